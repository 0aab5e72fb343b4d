/*
 * Shows each list element as the text of a reusable TextView cell. The cell whose index equals
 * selected gets the highlight color, and every other cell gets the normal color.
 */
package kr.e777.daeriya.jang1339.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.e777.daeriya.jang1339.R;

/**
 * Cells of the area picker: the area names, then blank padding. The stored choice is marked.
 */
public class AreaListAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList list;
    private final int selected;

    /**
     * The list is held, not copied, and selected is an index into it. A value outside 0 to size
     * minus 1, such as -1, leaves every cell in the normal color.
     */
    public AreaListAdapter(Context context, ArrayList list, int selected) {
        this.context = context;
        this.list = list;
        this.selected = selected;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes the root of item_area is a TextView. A recycled convertView is reused
        // without inflating again.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_area, parent, false));
        // String.valueOf turns a null element into the text "null" instead of throwing.
        view.setText(String.valueOf(list.get(position)));
        // Both branches set a background. This way a recycled cell that was highlighted at its old
        // position loses the highlight when it is shown at another one.
        view.setBackgroundResource(position == selected ? R.color.area_selected : R.color.area_normal);
        return view;
    }
}
