/*
 * Gates app start on consent to two policies. If the stored agree flag is already set, onCreate
 * forwards to IntroActivity at once. Otherwise it shows the agreement layout, which has two
 * checkboxes, an all checkbox and links to each policy page. Three flags drive the checkbox
 * images, and the agree button saves consent only when both policies are checked. Cancel saves
 * false and closes the screen once the denial dialog is dismissed.
 */
package kr.e777.daeriya.jang1339.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import kr.e777.daeriya.jang1339.R;
import kr.e777.daeriya.jang1339.dialog.DialogView;
import kr.e777.daeriya.jang1339.util.Utils;

public class SensitiveInformationPolicyAgree extends BaseActivity implements View.OnClickListener {
    private ImageView allCheck, agreementCheck, privacyCheck;

    /**
     * Every checkbox branch in onClick keeps allFlag equal to agreementFlag && privacyFlag. A box
     * shows ic_check_box_c when its flag is true and ic_check_box_u when it is false.
     */
    boolean allFlag = false;
    boolean agreementFlag = false;
    boolean privacyFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensitive_information_policy_agree);

        allCheck = findViewById(R.id.all_check);
        agreementCheck = findViewById(R.id.agreement_check);
        privacyCheck = findViewById(R.id.privacy_check);

        findViewById(R.id.btn_agree).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.all_check).setOnClickListener(this);
        findViewById(R.id.agreement_check).setOnClickListener(this);
        findViewById(R.id.privacy_check).setOnClickListener(this);
        findViewById(R.id.join_agreement_agreement_btn).setOnClickListener(this);
        findViewById(R.id.join_agreement_privacy_btn).setOnClickListener(this);

        // The listeners are already registered above, but when consent exists the screen finishes
        // right away.
        if (pref.getIsAgree()) {
            goToIntroActivity();
        } else {
            findViewById(R.id.fl_agreement_image).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Built on every click, but only the two policy link buttons send it.
        Intent intent = new Intent(mCtx, WebViewActivity.class);
        switch (v.getId()) {
            case R.id.all_check:
                // The all box sets all three flags to the opposite of allFlag.
                if (allFlag) {
                    allFlag = false;
                    agreementFlag = false;
                    privacyFlag = false;
                    agreementCheck.setBackgroundResource(R.drawable.ic_check_box_u);
                    privacyCheck.setBackgroundResource(R.drawable.ic_check_box_u);
                    allCheck.setBackgroundResource(R.drawable.ic_check_box_u);
                } else {
                    allFlag = true;
                    agreementFlag = true;
                    privacyFlag = true;
                    agreementCheck.setBackgroundResource(R.drawable.ic_check_box_c);
                    privacyCheck.setBackgroundResource(R.drawable.ic_check_box_c);
                    allCheck.setBackgroundResource(R.drawable.ic_check_box_c);
                }
                break;

            case R.id.agreement_check:
                // Unchecking one box always clears the all box. Checking it sets the all box only
                // when the other box is already checked, e.g. privacy on, then agreement on, turns
                // all on.
                if (agreementFlag) {
                    agreementFlag = false;
                    allFlag = false;
                    allCheck.setBackgroundResource(R.drawable.ic_check_box_u);
                    agreementCheck.setBackgroundResource(R.drawable.ic_check_box_u);
                } else {
                    agreementFlag = true;
                    agreementCheck.setBackgroundResource(R.drawable.ic_check_box_c);

                    if (agreementFlag && privacyFlag) {
                        allFlag = true;
                        allCheck.setBackgroundResource(R.drawable.ic_check_box_c);
                    }
                }
                break;

            case R.id.join_agreement_agreement_btn:
                intent.putExtra("title", mCtx.getString(R.string.webview_title01));
                intent.putExtra("webUrl", "https://api.service.example/app/agreement_01.php?app_com=jang1339");
                mCtx.startActivity(intent);
                break;
            case R.id.privacy_check:
                if (privacyFlag) {
                    privacyFlag = false;
                    allFlag = false;
                    allCheck.setBackgroundResource(R.drawable.ic_check_box_u);
                    privacyCheck.setBackgroundResource(R.drawable.ic_check_box_u);
                } else {
                    privacyFlag = true;
                    privacyCheck.setBackgroundResource(R.drawable.ic_check_box_c);

                    if (agreementFlag && privacyFlag) {
                        allFlag = true;
                        allCheck.setBackgroundResource(R.drawable.ic_check_box_c);
                    }
                }
                break;

            case R.id.join_agreement_privacy_btn:
                intent.putExtra("title", mCtx.getString(R.string.webview_title02));
                intent.putExtra("webUrl", "https://api.service.example/app/agreement_02.php?app_com=jang1339");
                mCtx.startActivity(intent);
                break;

            case R.id.btn_agree:
                // Both flags are required; allFlag is not checked separately.
                if (agreementFlag && privacyFlag) {
                    pref.setIsAgree(true);
                    goToIntroActivity();
                } else {
                    Utils.toastShowing(mCtx, getString(R.string.alert_msg_service_agreement_text));
                }
                break;

            case R.id.btn_cancel:
                // Consent is stored as false before the dialog appears. finish runs from the
                // dismiss listener, so the screen closes only after the dialog is gone.
                pref.setIsAgree(false);
                DialogView dialogView = new DialogView(mCtx, getString(R.string.alert_msg_service_agreement_denied_text), 1);
                dialogView.show();
                dialogView.setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });
                break;

        }
    }

    /**
     * finish removes this screen so going back from the intro does not return to it.
     */
    private void goToIntroActivity() {
        Intent intent = new Intent(SensitiveInformationPolicyAgree.this, IntroActivity.class);
        startActivity(intent);
        finish();
    }
}
