/*
 * Lists the settings entries: notice, FAQ and guide boards, the two policy pages, and member info
 * editing. The header shows the app name and version. Each board or policy button opens
 * WebViewActivity with its own title and page address.
 */
package kr.e777.daeriya.jang1339.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import kr.e777.daeriya.jang1339.R;
import kr.e777.daeriya.jang1339.databinding.ActivitySettingBinding;
import kr.e777.daeriya.jang1339.util.Utils;

public class SettingActivity extends BaseActivity {

    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.setActivity(this);

        // The text is the app name, a space, the info label, then Utils.getVersion with no space
        // before it.
        binding.settingAppInfo.setText(getResources().getString(R.string.app_name) + " " + getString(R.string.setting_app_info)+ Utils.getVersion(mCtx));
    }

    public void onClick(View view) {

        // One WebViewActivity intent is built per click, and the board and policy branches fill in
        // title and webUrl before starting it.
        Intent intent = new Intent(mCtx, WebViewActivity.class);

        // Ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.setting_notice_btn:
                intent.putExtra("title", getString(R.string.webview_title04));
                intent.putExtra("webUrl", "https://api.service.example/app/company.php?type=bbs_notice&app_com=jang1339");
                startActivity(intent);
                break;
            case R.id.setting_faq_btn:
                intent.putExtra("title", getString(R.string.webview_title05));
                intent.putExtra("webUrl", "https://api.service.example/app/company.php?type=bbs_faq&app_com=jang1339");
                startActivity(intent);
                break;
            case R.id.setting_use_guide_btn:
                intent.putExtra("title", getString(R.string.webview_title06));
                intent.putExtra("webUrl", "https://api.service.example/app/company.php?type=bbs_guide&app_com=jang1339");
                startActivity(intent);
                break;
            case R.id.setting_agreement_btn:
                intent.putExtra("title", mCtx.getString(R.string.webview_title01));
                intent.putExtra("webUrl", "https://api.service.example/app/agreement_01.php?app_com=jang1339");
                startActivity(intent);
                break;
            case R.id.setting_privacy_btn:
                intent.putExtra("title", mCtx.getString(R.string.webview_title02));
                intent.putExtra("webUrl", "https://api.service.example/app/agreement_02.php?app_com=jang1339");
                startActivity(intent);
                break;
            case R.id.setting_user_info_btn:
                // Member info uses its own intent, with the same type "edit" and isCheck true
                // extras that the menu screen sends.
                Intent goIntent = new Intent(mCtx, UserInfoActivity.class);
                goIntent.putExtra("type", "edit");
                goIntent.putExtra("isCheck", true);
                startActivity(goIntent);
                break;
        }
        
    }
}
