/*
 * One layout holds two views, the request panel and listView, which showPart toggles when a tab is
 * tapped. getData fetches the withdrawable total and the withdrawal list in two independent calls.
 * A withdrawal request with a "Y" result clears the amount and calls getData again, so both views
 * show the change.
 */
package kr.e777.daeriya.jang1339.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import kr.e777.daeriya.jang1339.Constants;
import kr.e777.daeriya.jang1339.R;
import kr.e777.daeriya.jang1339.network.ApiCallback;
import kr.e777.daeriya.jang1339.network.RetrofitService;
import kr.e777.daeriya.jang1339.util.Utils;
import kr.e777.daeriya.jang1339.vo.ResultVO;
import kr.e777.daeriya.jang1339.vo.WithdrawInfoVO;

/**
 * Withdrawals: the request part (withdrawable total, amount, request) and the list of the
 * member's withdrawals. The "position" extra picks the part shown first (1: the list).
 */
public class BaseWithdrawActivity extends BaseListActivity implements View.OnClickListener {

    private View requestPanel;
    private TextView total;
    private EditText amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        listView = findViewById(R.id.list_view);
        requestPanel = findViewById(R.id.withdraw_request_panel);
        total = findViewById(R.id.withdraw_total);
        amount = findViewById(R.id.withdraw_amount);
        findViewById(R.id.withdraw_tab_request).setOnClickListener(this);
        findViewById(R.id.withdraw_tab_list).setOnClickListener(this);
        findViewById(R.id.withdraw_request_btn).setOnClickListener(this);

        // Any position other than 1 shows the request panel, and the default of 0 does so when the
        // extra is absent.
        showPart(getIntent().getIntExtra("position", 0));
        getData();
    }

    private void showPart(int position) {
        // Exactly one of the two views is visible for any position value.
        requestPanel.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
        listView.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }

    // The withdrawable total and the withdrawals, read again after each request.
    private void getData() {
        RetrofitService instance = defaultRestClient.getClient(RetrofitService.class, getUserAgent(), Constants.WITHDRAW_INFO_TOS);
        instance.withdrawInfo("{}").enqueue(new ApiCallback<WithdrawInfoVO>(mCtx) {
            @Override
            protected void onSuccess(WithdrawInfoVO vo) {
                // total_deposit arrives as a string. A missing or non-numeric value makes parseInt
                // throw, which ApiCallback turns into the error toast, and the total keeps its old
                // text.
                total.setText(getString(R.string.withdraw_total, Utils.moneyFormatToWon(mCtx, Integer.parseInt(vo.total_deposit))));
            }
        });
        // Both requests run at once, and their answers can arrive in either order.
        loadList(Constants.WITHDRAW_LIST_TOS, "{}");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.withdraw_tab_request:
                showPart(0);
                break;
            case R.id.withdraw_tab_list:
                showPart(1);
                break;
            case R.id.withdraw_request_btn:
                withdraw();
                break;
        }
    }

    // The server accepts or refuses the amount; its message is shown either way.
    private void withdraw() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The text is sent as typed, as a string, and the server decides whether it is valid;
            // an empty field sends an empty string.
            jsonObject.put("amount", amount.getText().toString());
        } catch (JSONException e) {
            return;
        }
        RetrofitService instance = defaultRestClient.getClient(RetrofitService.class, getUserAgent(), Constants.WITHDRAW_TOS);
        instance.withdraw(jsonObject.toString()).enqueue(new ApiCallback<ResultVO>(mCtx) {
            @Override
            protected void onSuccess(ResultVO vo) {
                Utils.toastShowing(mCtx, vo.message);
                // Any result other than "Y" leaves the typed amount in place and reloads nothing.
                if ("Y".equals(vo.result)) {
                    amount.setText("");
                    getData();
                }
            }
        });
    }

    @Override
    protected String rowText(HashMap<String, String> row) {
        // For example, the date, two spaces and the state, then the money in won. A money value
        // that is not an integer throws, so the whole list fails with the error toast.
        return row.get("date") + "  " + row.get("state") + "\n" + Utils.moneyFormatToWon(mCtx, Integer.parseInt(row.get("money")));
    }
}
