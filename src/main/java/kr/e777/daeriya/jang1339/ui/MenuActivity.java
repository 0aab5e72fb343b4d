/*
 * Shows the main menu screen, where each menu button opens another screen and a recommend button
 * shares a message through Utils.shareRecommend. On creation it wires the click listeners and
 * starts a 500 ms loop that makes the recommend button blink. It also reads phone numbers and a
 * page value out of the inherited directArrayList. The customer-center button checks that same
 * list again before opening its screen. The blink loop runs on a Handler that onDestroy clears, so
 * the loop stops with the activity.
 */
package kr.e777.daeriya.jang1339.ui;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import kr.e777.daeriya.jang1339.R;
import kr.e777.daeriya.jang1339.databinding.ActivityMenuBinding;
import kr.e777.daeriya.jang1339.util.Utils;

public class MenuActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMenuBinding binding;
    private String allianceCall, inquireCall, installPage;
    private Handler handler;
    /**
     * Records which drawable the blink loop showed last; false means the plain one, so the first
     * tick switches to the _ov drawable.
     */
    private boolean handlerFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu);
        binding.setActivity(this);
        init();
    }

    private void init() {
        findViewById(R.id.menu_btn01).setOnClickListener(this);
        findViewById(R.id.menu_btn02).setOnClickListener(this);
        findViewById(R.id.menu_btn05).setOnClickListener(this);
        findViewById(R.id.menu_btn06).setOnClickListener(this);
        findViewById(R.id.menu_btn07).setOnClickListener(this);
        findViewById(R.id.menu_btn09).setOnClickListener(this);
        findViewById(R.id.recommand_btn).setOnClickListener(this);

        // Stored in the inherited field so the GPS check in onClick can use it.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        handler = new Handler();
        // Posts the first tick after 500 ms. Each tick flips handlerFlag and the background, then
        // posts itself again, so the button shows plain, then _ov at 500 ms, plain at 1000 ms, and
        // so on until onDestroy removes the callbacks.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (handlerFlag) {
                    handlerFlag = false;
                    binding.recommandBtn.setBackgroundResource(R.drawable.profit_btn);
                } else {
                    handlerFlag = true;
                    binding.recommandBtn.setBackgroundResource(R.drawable.profit_btn_ov);
                }
                handler.postDelayed(this, 500);
            }
        }, 500);  // 0.5초마다 바뀜


        setCallNumber();

    }


    // service_type 105: 설치페이지, 107: 가입및제휴, 101: 고객센터
    private void setCallNumber() {
        // With no list, the three fields stay null.
        if (directArrayList == null || directArrayList.size() == 0) return;

        // Each entry is a string map, and only its service_type decides which field it fills;
        // other types are skipped. A later entry of the same type overwrites an earlier one, e.g.
        // two entries of type 101 leave inquireCall holding the second entry's phone.
        for (int i = 0; i < directArrayList.size(); i++) {
            String serviceType = directArrayList.get(i).get("service_type");
            if (serviceType.equals("105")) {
                // For type 105 the value comes from the lat_lon key rather than phone.
                installPage = directArrayList.get(i).get("lat_lon");
            } else if (serviceType.equals("107")) {
                allianceCall = directArrayList.get(i).get("phone");
            } else if (serviceType.equals("101")) {
                inquireCall = directArrayList.get(i).get("phone");
            }
        }

    }


    @Override
    public void onClick(View v) {
        Intent goIntent = null;

        switch (v.getId()) {
            case R.id.recommand_btn:
                Utils.shareRecommend(mCtx, pref.getKakaotalkMessage());
                break;
            case R.id.menu_btn01: // 내통장
                goIntent = new Intent(mCtx, DepositActivity.class);
                startActivity(goIntent);

                break;
            case R.id.menu_btn02: // 추천하고 수익내기
                goIntent = new Intent(mCtx, WebViewActivity.class);
                goIntent.putExtra("title", getString(R.string.webview_title03));
                // String.format fills the page address with two values in order: the app
                // identifier, then the stored user token.
                goIntent.putExtra("webUrl", String.format("https://www.service.example/app/recommend.php?app_com_id=%s&token=%s", "YOUR_APP_COM_ID", pref.getUserToken()));
                startActivity(goIntent);
                break;
            case R.id.menu_btn05: // 고객센터
                // Availability is judged by counting type 101 entries, not by whether inquireCall
                // was filled.
                if (getCountOfServiceType("101") == 0) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                } else {
                    goIntent = new Intent(mCtx, InquireActivity.class);
                    goIntent.putExtra("inquireCall", inquireCall);
                    startActivity(goIntent);
                }
                break;
            case R.id.menu_btn06:
                // The inner if is the body of this one. The store screen opens only when the
                // category list is non-empty and the GPS check passes; otherwise the click does
                // nothing.
                if (initVO.cate_sub != null && initVO.cate_sub.size() > 0)
                    if (Utils.chkGpsService(mCtx, locationManager)) {
                        goIntent = new Intent(mCtx, BaseStoreActivity.class);
                        startActivity(goIntent);
                    }
                break;
            case R.id.menu_btn07: // 회원정보 수정
                goIntent = new Intent(mCtx, UserInfoActivity.class);
                goIntent.putExtra("type", "edit");
                goIntent.putExtra("isCheck", true);
                startActivity(goIntent);
                break;
            case R.id.menu_btn09: // 설정
                goIntent = new Intent(mCtx, SettingActivity.class);
                startActivity(goIntent);
                break;
        }

    }


    /**
     * Counts entries whose service_type equals s exactly and returns 0 for a null or empty list,
     * e.g. types 101, 107, 101 give 2 for "101".
     */
    private int getCountOfServiceType(String s) {
        int count = 0;
        if (directArrayList != null && directArrayList.size() > 0) {
            for (int i = 0; i < directArrayList.size(); i++) if (directArrayList.get(i).get("service_type").equals(s)) count++;
        }
        return count;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every pending tick of the blink loop; without it the runnable would keep posting
        // itself and touching the binding after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
