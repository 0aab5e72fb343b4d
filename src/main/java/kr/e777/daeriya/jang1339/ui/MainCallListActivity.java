/*
 * Lists every service entry whose service_type equals the "type" extra in a RecyclerView titled
 * with the "title" extra. Each row shows the entry's name and a label followed by its hyphenated
 * phone. MainActivity opens this screen for types that have more than one entry.
 */
package kr.e777.daeriya.jang1339.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import kr.e777.daeriya.jang1339.R;
import kr.e777.daeriya.jang1339.adapter.MainCallListAdapter;
import kr.e777.daeriya.jang1339.databinding.ActivityMainCallListBinding;
import kr.e777.daeriya.jang1339.util.Utils;
import kr.e777.daeriya.jang1339.vo.MainCallListVO;

public class MainCallListActivity extends BaseActivity {

    private ActivityMainCallListBinding binding;

    private String title;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_call_list);
        binding.setActivity(this);
        init();
    }

    private void init() {
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");

        binding.mainCallListTitle.setText(title);

        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(getApplicationContext(),
                        new LinearLayoutManager(this).getOrientation());
        binding.mainCallList.addItemDecoration(dividerItemDecoration);

        getData();
    }

    private void getData() {
        MainCallListVO vo = new MainCallListVO();

        // directArrayList must be non-null here. Matching entries keep their list order, and a
        // type with no matches gives an empty list.
        for (int i = 0; i < directArrayList.size(); i++) {
            if (directArrayList.get(i).get("service_type").equals(type)) {
                MainCallListVO.ListVO listVO = new MainCallListVO.ListVO();
                listVO.name = directArrayList.get(i).get("name");
                // The phone is hyphenated by Utils.phoneNumberHyphenAdd and prefixed with the
                // main_call_list_item_number string.
                listVO.phone = getString(R.string.main_call_list_item_number) + Utils.phoneNumberHyphenAdd(directArrayList.get(i).get("phone"));
                vo.list.add(listVO);
            }
        }

        // The type is passed to the adapter along with the rows.
        MainCallListAdapter mainCallListAdapter = new MainCallListAdapter(mCtx, vo.list, type);
        binding.mainCallList.setAdapter(mainCallListAdapter);
    }

}
