/*
 * Shows a page from the profitPage intent extra in a WebView, with a blinking share button below
 * it. init configures the WebView and installs a client that hands sms and tel links to Utils. The
 * client also asks the user what to do on a certificate error. init then starts a 500 ms Handler
 * loop that alternates the button's background. The share button sends the stored KakaoTalk
 * message, back presses walk the WebView history first, and onDestroy clears the Handler so the
 * loop ends with the activity.
 */
package kr.e777.daeriya.jang1339.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import kr.e777.daeriya.jang1339.R;
import kr.e777.daeriya.jang1339.databinding.ActivityProfitBinding;
import kr.e777.daeriya.jang1339.util.Utils;

public class ProfitActivity extends BaseActivity {

    private ActivityProfitBinding binding;
    private Intent intent;
    private String profitPage;
    private Handler handler;
    private boolean handlerFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profit);
        binding.setActivity(this);
        init();
    }

    private void init() {

        intent = getIntent();
        profitPage = intent.getStringExtra("profitPage");

        // Begins loading the page given by the caller; the settings and WebViewClient below are
        // applied after this call in the same method.
        binding.webView.loadUrl(profitPage);

        // 웹뷰 세팅
        WebSettings settings = binding.webView.getSettings();

        settings.setDefaultTextEncodingName("UTF-8");
        // Always fetches from the network instead of the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Together with the line above, lets page scripts ask for new windows.
        settings.setSupportMultipleWindows(true);
        settings.setAppCacheEnabled(true);

        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true); // 와이드 뷰포트 설정
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setLoadWithOverviewMode(true); // 컨텐츠 사이즈 맞추기 - 기기에 맞는 viewport 자동생성
        settings.setLoadsImagesAutomatically(true); // 이미지 자동 로드

        // API 20 and up renders the WebView in a hardware layer; older versions use a software
        // layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        else binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // These two setters exist from API 16 on; they stop file pages from reading other files or
        // other origins.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
            binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links starting with sms or tel go to Utils with the scheme prefix removed, e.g.
                // tel:1234 calls callTel with 1234. Returning true keeps the WebView from loading
                // them, and any other link gets the default handling.
                if (url.startsWith("sms")) {
                    Utils.smsTel(mCtx, url.replace("sms:", ""));
                    return true; // sms 전송 처리
                } else if (url.startsWith("tel")) {
                    Utils.callTel(mCtx, url.replace("tel:", ""));
                    return true; // 전화 전송 처리
                }

                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Loading waits on the SslErrorHandler, which is the handler parameter here and
                // not the blink Handler field. The dialog cannot be cancelled, so the user must
                // pick OK, which calls proceed, or Cancel, which calls cancel.
                AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
                builder.setTitle(getString(R.string.app_name));
                String message = getString(R.string.notification_error_ssl_cert_invalid);
                builder.setMessage(message).setCancelable(false).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        handler.proceed();
                    }
                }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                // Kept in the inherited dialog field.
                dialog = builder.create();
                dialog.show();
            }

        });


        /*
         * 하단 수익 버튼 깜빡임 표시
         */
        handler = new Handler();
        // Same blink loop as the menu screen: the first tick at 500 ms shows _ov, the next
        // restores the plain drawable, and it repeats until onDestroy clears the Handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (handlerFlag) {
                    handlerFlag = false;
                    binding.profitBtn.setBackgroundResource(R.drawable.profit_btn);
                } else {
                    handlerFlag = true;
                    binding.profitBtn.setBackgroundResource(R.drawable.profit_btn_ov);
                }
                handler.postDelayed(this, 500);
            }
        }, 500);  // 0.5초마다 바뀜


    }


    /**
     * Does not check which view was clicked; any view routed here shares the stored KakaoTalk
     * message.
     */
    public void onClick(View view) {
        Utils.shareRecommend(mCtx, pref.getKakaotalkMessage());
    }

    @Override
    public void onBackPressed() {
        // Steps back one page per press and closes the screen only when the WebView has no history
        // left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every pending blink tick so the loop does not outlive the screen.
        handler.removeCallbacksAndMessages(null);
    }
}
