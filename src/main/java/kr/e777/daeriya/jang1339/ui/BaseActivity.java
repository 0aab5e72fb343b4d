/*
 * Shared setup for every screen. onCreate creates the preferences wrapper, the REST client factory
 * and the back-press handler, so subclasses must call super.onCreate before they use pref,
 * defaultRestClient or mCtx. The static INIT answer is written once by IntroActivity and read by
 * later screens for the version check and the store categories.
 */
package kr.e777.daeriya.jang1339.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

import kr.e777.daeriya.jang1339.Constants;
import kr.e777.daeriya.jang1339.R;
import kr.e777.daeriya.jang1339.network.DefaultRestClient;
import kr.e777.daeriya.jang1339.util.BackPressCloseHandler;
import kr.e777.daeriya.jang1339.util.SharedPref;
import kr.e777.daeriya.jang1339.util.Utils;
import kr.e777.daeriya.jang1339.vo.InitVO;

/**
 * Base of the app's screens. initVO and directArrayList hold the INIT answer that IntroActivity
 * received; they are shared by every screen.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Null until IntroActivity's INIT succeeds in this process, and screens that read it, such as
     * BaseStoreActivity, rely on that having happened.
     */
    protected static InitVO initVO;
    protected static ArrayList<HashMap<String, String>> directArrayList;

    protected Context mCtx;
    protected SharedPref pref;
    protected DefaultRestClient defaultRestClient;
    protected LocationManager locationManager;
    protected AlertDialog dialog;
    protected BackPressCloseHandler backPressCloseHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCtx = this;
        pref = new SharedPref(this);
        defaultRestClient = new DefaultRestClient();
        backPressCloseHandler = new BackPressCloseHandler(this);
    }

    protected String getUserAgent() {
        // Joins the platform's http.agent string, a space, the company keyword, a slash and this
        // app's version; it is sent as the User-Agent header on every request.
        return System.getProperty("http.agent") + " " + Constants.COMPANY_KEYWORD + "/" + Utils.getVersion(mCtx);
    }

    /**
     * When INIT names another version than this app's, offers the market page to update.
     */
    protected void versionCheck() {
        // Shows no dialog when INIT is missing, names no version, or names exactly this version.
        // The test is plain string equality, so "1.2" and "1.2.0" count as different.
        if (initVO == null || TextUtils.isEmpty(initVO.app_version) || initVO.app_version.equals(Utils.getVersion(mCtx))) {
            return;
        }
        new AlertDialog.Builder(mCtx)
                .setMessage(R.string.version_update)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The negative button has no listener and only closes the dialog.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.MARKET_URL)));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** Shows the screen's call button (R.id.call_btn), which dials the number. */
    protected void showCallButton(final String number) {
        // Must run after setContentView with a layout that holds call_btn; otherwise findViewById
        // returns null here.
        View callBtn = findViewById(R.id.call_btn);
        callBtn.setVisibility(View.VISIBLE);
        callBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.callTel(mCtx, number);
            }
        });
    }
}
