/*
 * Fills a category spinner from initVO.cate_sub, and each selection requests the stores for that
 * category around the stored coordinates and refreshes the list. Tapping a row dials the phone
 * value of the matching entry in rows.
 */
package kr.e777.daeriya.jang1339.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import kr.e777.daeriya.jang1339.Constants;
import kr.e777.daeriya.jang1339.R;
import kr.e777.daeriya.jang1339.util.Utils;

/**
 * Stores near the member's last location, in the category chosen from initVO.cate_sub; a tap
 * dials the store.
 */
public class BaseStoreActivity extends BaseListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        listView = findViewById(R.id.list_view);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes rows, which loadList replaced in the same order as the shown
                // texts.
                Utils.callTel(mCtx, rows.get(position).get("phone"));
            }
        });

        Spinner spinner = findViewById(R.id.list_spinner);
        spinner.setVisibility(View.VISIBLE);
        // Needs initVO to have been set by IntroActivity in this process. cate_sub supplies both
        // the labels shown and the category values sent.
        spinner.setAdapter(new ArrayAdapter<>(mCtx, android.R.layout.simple_spinner_dropdown_item, initVO.cate_sub));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                getData(initVO.cate_sub.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void getData(String category) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("category", category);
            // The coordinates are the last ones stored in preferences, not a fresh location fix.
            jsonObject.put("lat", pref.getLocationLat());
            jsonObject.put("lon", pref.getLocationLon());
        } catch (JSONException e) {
            return;
        }
        loadList(Constants.STORE_LIST_TOS, jsonObject.toString());
    }

    @Override
    protected String rowText(HashMap<String, String> row) {
        // For example, the name, two spaces and the distance, then a new line with the phone
        // number hyphenated by Utils.phoneNumberHyphenAdd.
        return row.get("name") + "  " + row.get("distance") + "\n" + Utils.phoneNumberHyphenAdd(row.get("phone"));
    }
}
