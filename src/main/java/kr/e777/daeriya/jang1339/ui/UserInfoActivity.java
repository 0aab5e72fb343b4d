/*
 * Fills four fields from a USER_INFO request, and the save button serializes the current field
 * values with Gson and sends them as USER_EDIT. The two requests are independent, so a save made
 * before the load answers sends whatever the fields hold at that moment.
 */
package kr.e777.daeriya.jang1339.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;

import kr.e777.daeriya.jang1339.Constants;
import kr.e777.daeriya.jang1339.R;
import kr.e777.daeriya.jang1339.network.ApiCallback;
import kr.e777.daeriya.jang1339.network.RetrofitService;
import kr.e777.daeriya.jang1339.util.Utils;
import kr.e777.daeriya.jang1339.vo.ResultVO;
import kr.e777.daeriya.jang1339.vo.UserInfoVO;

/**
 * Member info edit: loads the member's details, and saving sends them back and shows the answer.
 */
public class UserInfoActivity extends BaseActivity {

    private EditText name, phone, bank, account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        name = findViewById(R.id.user_name);
        phone = findViewById(R.id.user_phone);
        bank = findViewById(R.id.user_bank);
        account = findViewById(R.id.user_account);
        findViewById(R.id.user_save_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        RetrofitService instance = defaultRestClient.getClient(RetrofitService.class, getUserAgent(), Constants.USER_INFO_TOS);
        // A failed load shows the error toast and leaves the fields as they were, so a save from
        // that state sends their current, possibly empty, text.
        instance.userInfo("{}").enqueue(new ApiCallback<UserInfoVO>(mCtx) {
            @Override
            protected void onSuccess(UserInfoVO vo) {
                name.setText(vo.name);
                phone.setText(vo.phone);
                bank.setText(vo.bank);
                account.setText(vo.account);
            }
        });
    }

    private void save() {
        // A fresh object is built, so any other UserInfoVO fields keep their defaults. Gson leaves
        // out fields that are null by default.
        UserInfoVO vo = new UserInfoVO();
        vo.name = name.getText().toString();
        vo.phone = phone.getText().toString();
        vo.bank = bank.getText().toString();
        vo.account = account.getText().toString();

        RetrofitService instance = defaultRestClient.getClient(RetrofitService.class, getUserAgent(), Constants.USER_EDIT_TOS);
        instance.userEdit(new Gson().toJson(vo)).enqueue(new ApiCallback<ResultVO>(mCtx) {
            @Override
            protected void onSuccess(ResultVO vo) {
                // The server's message is shown whatever the result, and the fields are not
                // reloaded afterwards.
                Utils.toastShowing(mCtx, vo.message);
            }
        });
    }
}
