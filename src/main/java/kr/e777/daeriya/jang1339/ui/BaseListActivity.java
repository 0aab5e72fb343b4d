/*
 * Shared list loading for the deposit, withdrawal and store screens: a subclass sets listView,
 * calls loadList with a TOS and a JSON body, and implements rowText. The texts are built in the
 * same order as vo.list, so a tapped position indexes rows directly.
 */
package kr.e777.daeriya.jang1339.ui;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

import kr.e777.daeriya.jang1339.network.ApiCallback;
import kr.e777.daeriya.jang1339.network.RetrofitService;
import kr.e777.daeriya.jang1339.vo.MapListVO;

/**
 * A screen that asks for a list (DEPOSIT_LIST_NEW, WITHDRAW_LIST, GET_FIND_STORE) and shows one
 * row per entry in listView, as rowText writes it.
 */
public abstract class BaseListActivity extends BaseActivity {

    protected ListView listView;
    protected ArrayList<HashMap<String, String>> rows = new ArrayList<>();

    protected void loadList(String tos, String json) {
        RetrofitService instance = defaultRestClient.getClient(RetrofitService.class, getUserAgent(), tos);
        instance.getList(json).enqueue(new ApiCallback<MapListVO>(mCtx) {
            @Override
            protected void onSuccess(MapListVO vo) {
                ArrayList<String> texts = new ArrayList<>();
                for (HashMap<String, String> row : vo.list) {
                    texts.add(rowText(row));
                }
                // rows is replaced only together with a new adapter, which keeps positions in
                // step. A missing list throws inside onSuccess, and ApiCallback then shows the
                // error toast while the old rows stay.
                rows = vo.list;
                listView.setAdapter(new ArrayAdapter<>(mCtx, android.R.layout.simple_list_item_1, texts));
            }
        });
    }

    protected abstract String rowText(HashMap<String, String> row);
}
