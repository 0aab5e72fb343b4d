package kr.e777.daeriya.jang1339.ui;

import android.os.Bundle;

/**
 * The flower page ("flowerPage") with a button that dials "flowerCall".
 */
public class FlowerActivity extends WebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showCallButton(getIntent().getStringExtra("flowerCall"));
    }

    @Override
    protected String getUrlExtra() {
        return "flowerPage";
    }
}
