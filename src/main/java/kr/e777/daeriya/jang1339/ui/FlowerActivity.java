package kr.e777.daeriya.jang1339.ui;

/**
 * The flower page ("flowerPage") with a button that dials "flowerCall".
 */
public class FlowerActivity extends WebViewActivity {

    @Override
    protected String getUrlExtra() {
        return "flowerPage";
    }

    @Override
    protected String getCallNumber() {
        return getIntent().getStringExtra("flowerCall");
    }
}
