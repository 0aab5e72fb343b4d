/*
 * Loads the member's deposits once, on creation, with DEPOSIT_LIST_TOS and an empty JSON body.
 */
package kr.e777.daeriya.jang1339.ui;

import android.os.Bundle;

import java.util.HashMap;

import kr.e777.daeriya.jang1339.Constants;
import kr.e777.daeriya.jang1339.R;
import kr.e777.daeriya.jang1339.util.Utils;

/**
 * The bankbook: the member's deposits (date, what for, amount).
 */
public class DepositActivity extends BaseListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        listView = findViewById(R.id.list_view);
        loadList(Constants.DEPOSIT_LIST_TOS, "{}");
    }

    @Override
    protected String rowText(HashMap<String, String> row) {
        // A money value that is not an integer throws inside loadList's onSuccess, so the list
        // shows nothing new and the error toast appears.
        return row.get("date") + "  " + row.get("memo") + "\n" + Utils.moneyFormatToWon(mCtx, Integer.parseInt(row.get("money")));
    }
}
