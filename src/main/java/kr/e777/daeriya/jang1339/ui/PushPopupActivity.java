/*
 * Shows a push message as a titled popup over a transparent, blurred background, with an optional
 * image. The title, message, image address, target url and target class name all come from intent
 * extras read in init. OK opens the named screen in this app and passes it the url; Cancel just
 * closes the popup.
 */
package kr.e777.daeriya.jang1339.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import kr.e777.daeriya.jang1339.Constants;
import kr.e777.daeriya.jang1339.R;
import kr.e777.daeriya.jang1339.databinding.ActivityPushPopupBinding;

public class PushPopupActivity extends Activity {

    private ActivityPushPopupBinding binding;
    private String title;
    private String message;
    private String img;
    private String url;
    private String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features and flags are set before super.onCreate and setContentView, because
        // requestWindowFeature has to run before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // 화면 켜짐 유지
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND); // 다른부분 블러처리
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // transparency
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_push_popup);
        binding.setActivity(this);
        init();
    }


    private void init() {

        title = getIntent().getStringExtra("title");
        message = getIntent().getStringExtra("message");
        img = getIntent().getStringExtra("img");
        url = getIntent().getStringExtra("url");
        className = getIntent().getStringExtra("className");

        binding.pushPopupTitle.setText(title);
        binding.pushPopupContent.setText(message);

        // A null or empty image address hides the image view; otherwise Glide loads the image into
        // it.
        if(TextUtils.isEmpty(img)){
            binding.pushPopupImg.setVisibility(View.GONE);
        } else {
            binding.pushPopupImg.setVisibility(View.VISIBLE);
            Glide.with(this).load(img).into(binding.pushPopupImg);
        }
    }


    // 값을 dp 단위로 보고 픽셀로 변환
    private int convertDpToPixels(float dp) {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // applyDimension multiplies dp by the screen density and the cast drops the fraction, e.g.
        // 10 dp at density 2.625 gives 26.25, returned as 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.push_popup_ok:

                Intent intent = new Intent();
                // The target is the package constant with className appended as is, so className
                // has to supply the rest of the full class name, including any leading dot.
                intent.setClassName(Constants.PACKAGE_NAME, Constants.PACKAGE_NAME+className);

                // Withdraw screens also receive position 1.
                if(className.contains("BaseWithdrawActivity")) {
                    intent.putExtra("position", 1);
                }

                intent.putExtra("url", url);
                // If the target screen is already in the task, the screens above it are cleared so
                // it comes to the front.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // The popup closes after launching so it does not stay behind the new screen.
                finish();
                break;
            case R.id.push_popup_cancel:
                finish();
                break;
        }

    }

}
