/*
 * Shows a list of call entries in a RecyclerView. Each row shows an entry's name and its phone
 * text. A tap on a row strips every non-digit from that phone text and hands the remaining digits
 * to Utils.callTel together with the adapter's context.
 */
package kr.e777.daeriya.jang1339.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kr.e777.daeriya.jang1339.R;
import kr.e777.daeriya.jang1339.util.Utils;
import kr.e777.daeriya.jang1339.vo.MainCallListVO;

/**
 * Rows of one service type: name and labelled number. A tap dials the number's digits.
 */
public class MainCallListAdapter extends RecyclerView.Adapter<MainCallListAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<MainCallListVO.ListVO> list;

    /**
     * The list is held, not copied. Changes made to it later appear only after the caller notifies
     * the adapter.
     */
    public MainCallListAdapter(Context context, ArrayList<MainCallListVO.ListVO> list, String type) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_main_call_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Declared final so the click listener below can capture the entry bound at this position.
        final MainCallListVO.ListVO listVO = list.get(position);
        holder.name.setText(listVO.name);
        holder.phone.setText(listVO.phone);
        // A new listener replaces the old one on each bind, so a recycled row always dials the
        // entry it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone text is shown as is but dialed as digits only. For example,
                // "02-1234-5678" becomes "0212345678".
                Utils.callTel(context, listVO.phone.replaceAll("[^0-9]", ""));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the two text views looked up once when the row is created, so each bind skips the id
     * search.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView phone;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_name);
            phone = itemView.findViewById(R.id.item_phone);
        }
    }
}
