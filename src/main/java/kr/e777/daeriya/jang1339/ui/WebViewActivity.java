package kr.e777.daeriya.jang1339.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kr.e777.daeriya.jang1339.R;

/**
 * A web page: the "title" extra (else the screen's label) over the page of the "webUrl" extra.
 * Subclasses name another extra for the page.
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        if (getIntent().hasExtra("title")) setTitle(getIntent().getStringExtra("title"));

        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(getUrlExtra()));
    }

    protected String getUrlExtra() {
        return "webUrl";
    }
}
