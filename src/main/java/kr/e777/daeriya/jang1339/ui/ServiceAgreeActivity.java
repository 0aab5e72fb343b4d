/*
 * Asks the user to allow or deny an authority setting stored in pref. Deny stores false and goes
 * to IntroActivity; allow stores true and closes the screen.
 */
package kr.e777.daeriya.jang1339.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import kr.e777.daeriya.jang1339.R;
import kr.e777.daeriya.jang1339.databinding.ActivityServiceAgreeBinding;

public class ServiceAgreeActivity extends BaseActivity {

    private ActivityServiceAgreeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_agree);

        // When the setting is not already true, the screen opens IntroActivity and finishes. The
        // binding below is still set, because finish does not end onCreate.
        if (!pref.isAuthority()) {
            startActivity(new Intent(mCtx, IntroActivity.class));
            finish();
        }

        binding.setActivity(this);

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.service_agree_btn01:
                pref.setAuthority(false);
                startActivity(new Intent(mCtx, IntroActivity.class));
                finish();
                break;
            case R.id.service_agree_btn02:
                pref.setAuthority(true);
                finish();
                break;
        }
        
    }
}
