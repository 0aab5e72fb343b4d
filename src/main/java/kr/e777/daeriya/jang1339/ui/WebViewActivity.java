package kr.e777.daeriya.jang1339.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kr.e777.daeriya.jang1339.R;
import kr.e777.daeriya.jang1339.util.Utils;

/**
 * A web page: the "title" extra (else the screen's label) over the page of the "webUrl" extra.
 * Subclasses name another extra for the page, and a number that a call button dials.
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

        final String callNumber = getCallNumber();
        if (!TextUtils.isEmpty(callNumber)) {
            View callBtn = findViewById(R.id.call_btn);
            callBtn.setVisibility(View.VISIBLE);
            callBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.callTel(mCtx, callNumber);
                }
            });
        }
    }

    protected String getUrlExtra() {
        return "webUrl";
    }

    protected String getCallNumber() {
        return null;
    }
}
