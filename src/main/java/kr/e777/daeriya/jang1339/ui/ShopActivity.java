package kr.e777.daeriya.jang1339.ui;

/**
 * The shop page of a "url" extra (MainActivity passes it as WEB_URL).
 */
public class ShopActivity extends WebViewActivity {

    @Override
    protected String getUrlExtra() {
        return "WEB_URL";
    }
}
