/*
 * Drives the home screen. On creation it forwards any "url" extra to ShopActivity or an external
 * viewer. It then copies each service entry in directArrayList into the phone and page fields,
 * resolves the stored area index into daeriCall, shows the banners and starts a 500 ms blink loop.
 * Most service buttons in onClick count the entries of one service_type and then toast, dial, open
 * a page or open MainCallListActivity for that type. Picking an area stores its index, posts it to
 * the server and reloads the deposit summary through getData. Location fixes are saved to pref and
 * reverse-geocoded into the myLocation label.
 */
package kr.e777.daeriya.jang1339.ui;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.e777.daeriya.jang1339.Constants;
import kr.e777.daeriya.jang1339.R;
import kr.e777.daeriya.jang1339.adapter.AreaListAdapter;
import kr.e777.daeriya.jang1339.adapter.BannerListAdapter;
import kr.e777.daeriya.jang1339.databinding.ActivityMainBinding;
import kr.e777.daeriya.jang1339.dialog.DialogNotice;
import kr.e777.daeriya.jang1339.network.RetrofitService;
import kr.e777.daeriya.jang1339.util.Utils;
import kr.e777.daeriya.jang1339.vo.EditAreaVO;
import kr.e777.daeriya.jang1339.vo.WithdrawInfoVO;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;

    // Handler
    private Handler handler;

    // Handler 구동 체크
    private boolean handlerFlag = false;

    // activity
    private Intent intent;

    // location
    private GPSLocationTask mGPSLocationTask;

    // banner list adapter
    private BannerListAdapter bannerListAdapter;

    // phone
    private String daeriCall;
    /**
     * Like the other call fields, this is set by setCallNumber to the phone of the last entry of
     * its service_type, so with several entries only the last one survives; buttons dial it
     * directly only when exactly one entry exists.
     */
    private String quickCall;
    private String flowerCall;
    private String tacsongCall;
    private String refrigeratorCall;
    /**
     * Filled from the lat_lon column of the type 102 entry and opened as a URL when
     * refrigeratorCall is empty or "0".
     */
    private String refrigeratorPage;
    private String flowerSms;
    /**
     * Comes from the lat_lon column of the type 103 entry and is passed to FlowerActivity together
     * with flowerCall, which comes from type 3.
     */
    private String flowerPage;
    private String inquireCall;
    private String creditCardCall;

    // profitPage
    private String profitPage;

    // 선택된 대리 지역 id
    private String daeriCallId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setActivity(this);
        Bundle bundle = getIntent().getExtras();
        // A "url" extra is opened before init. URLs starting with Constants.SHOP_URL go to
        // ShopActivity as WEB_URL, and any other URL is handed to ACTION_VIEW.
        if (bundle != null && bundle.containsKey("url")) {
            if (bundle.getString("url").startsWith(Constants.SHOP_URL)) {
                final Intent shopIntent = new Intent(mCtx, ShopActivity.class);
                shopIntent.putExtra("WEB_URL", bundle.getString("url"));
                startActivity(shopIntent);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bundle.getString("url"))));
            }

        }
        // init still runs after a URL activity has been started, so the home screen is built
        // underneath it.
        init();
        versionCheck();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Routes a "url" extra the same way as onCreate when this activity already exists; the
        // screen is not rebuilt and setIntent is not called.
        if (intent.hasExtra("url")) {
            if (intent.getStringExtra("url").startsWith(Constants.SHOP_URL)) {
                final Intent shopIntent = new Intent(mCtx, ShopActivity.class);
                shopIntent.putExtra("WEB_URL", intent.getStringExtra("url"));
                startActivity(shopIntent);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra("url"))));
            }
        }
    }

    // 초기 세팅
    private void init() {
        // On dismiss, the dialog's isCancel() result is written back to the notice flag, and that
        // flag decides whether the notice shows at the next launch.
        if (pref.isNoticeState()) {
            final DialogNotice dialogNotice = new DialogNotice(mCtx, pref.getNoticeContent());
            dialogNotice.show();
            dialogNotice.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    pref.setNoticeState(dialogNotice.isCancel());
                }
            });
        }

        // locationManager must be assigned here, before setLocationProvider registers the listener
        // and before onDestroy removes it.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        binding.myLocation.setSelected(true);

        // location
        setLocationProvider();

        // 번호 세팅
        setCallNumber();

        // 지역 설정을 안 해 놓으면 자동으로 Alertdialog를 띄우기
        if (pref.getDaeriCall() == -1) {
            // 위치 선택 Dialog Open
            setArea();
        } else {
            // 대리 지역이 하나뿐이면 자동으로 선택
            if (getCountOfServiceType("1") == 1) {
                // With a stored area and a single type 1 entry, index 0 is written again and also
                // posted to the server, because editFlag is true.
                pref.setDaeriCall(0);
                displayCall(true);
            } else {
                // With several areas, the stored index is only resolved into daeriCall and the
                // label, and nothing is sent to the server.
                displayCall(false);
            }
        }

        // When displayCall posted an area above, its callback calls getData again a second after
        // the reply, so the summary can be requested twice.
        getData();

        // 배너 세팅
        if (initVO != null && initVO.banner_list != null && initVO.banner_list.size() > 0) {
            binding.bannerList.setVisibility(View.VISIBLE);
            bannerListAdapter = new BannerListAdapter(mCtx, initVO.banner_list);
            binding.bannerList.setAdapter(bannerListAdapter);
            // A single banner stays still; with two or more, the list advances every 1500 ms.
            if (initVO.banner_list.size() != 1) {
                binding.bannerList.setInterval(1500);
                binding.bannerList.startAutoScroll();
            }
        } else {
            binding.bannerList.setVisibility(View.GONE);
        }

        // 추천 버튼 / 대리 문구 깜빡임 핸들러
        handler = new Handler();
        // Every 500 ms the runnable flips handlerFlag. This swaps the recommend button between
        // white and yellow and the second phrase between #ff0000 and #1f1f1f. It reposts itself,
        // so it keeps running until onDestroy clears the handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (handlerFlag) {
                    // 변경
                    handlerFlag = false;
                    binding.recommendBtn.setBackgroundResource(R.drawable.con_bt_b_white);
                    // The Html.fromHtml overload with a flags argument exists only from API 24
                    // (N); older releases use the one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.daeriCallTxt.setText(Html.fromHtml(getString(R.string.daeri_call_txt01) + " <font color='#ff0000'>" + getString(R.string.daeri_call_txt02) + "</font>", 0));
                    } else {
                        binding.daeriCallTxt.setText(Html.fromHtml(getString(R.string.daeri_call_txt01) + " <font color='#ff0000'>" + getString(R.string.daeri_call_txt02) + "</font>"));
                    }
                } else {
                    // 변경
                    handlerFlag = true;
                    binding.recommendBtn.setBackgroundResource(R.drawable.con_bt_b_yellow);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.daeriCallTxt.setText(Html.fromHtml(getString(R.string.daeri_call_txt01) + " <font color='#1f1f1f'>" + getString(R.string.daeri_call_txt02) + "</font>", 0));
                    } else {
                        binding.daeriCallTxt.setText(Html.fromHtml(getString(R.string.daeri_call_txt01) + " <font color='#1f1f1f'>" + getString(R.string.daeri_call_txt02) + "</font>"));
                    }
                }
                handler.postDelayed(this, 500);
            }
        }, 500);
    }

    private void getData() {
        try {
            RetrofitService instance = defaultRestClient.getClient(RetrofitService.class, getUserAgent(), Constants.WITHDRAW_INFO_TOS);
            // Requests withdraw info with the empty JSON body "{}" and shows total_deposit in won
            // along with a phrase for the user level.
            Call<WithdrawInfoVO> call = instance.withdrawInfo("{}");
            call.enqueue(new Callback<WithdrawInfoVO>() {
                @Override
                public void onResponse(Call<WithdrawInfoVO> call, Response<WithdrawInfoVO> response) {
                    try {
                        WithdrawInfoVO vo = response.body();
                        // A null body, a null field or a total_deposit that is not an integer
                        // throws here and lands in the catch, which shows the generic error toast.
                        binding.totalMoney.setText(Utils.moneyFormatToWon(mCtx, Integer.parseInt(vo.total_deposit)));

                        // Level codes 0, 10, 20, 100, 110, 120 and 130 map in order to
                        // profit_txt01 through profit_txt07. Any other code leaves the previous
                        // text in place.
                        String userLevel = vo.userLevel;
                        if (userLevel.equals("0")) {
                            binding.profitTxt02.setText(getString(R.string.profit_txt01));
                        } else if (userLevel.equals("10")) {
                            binding.profitTxt02.setText(getString(R.string.profit_txt02));
                        } else if (userLevel.equals("20")) {
                            binding.profitTxt02.setText(getString(R.string.profit_txt03));
                        } else if (userLevel.equals("100")) {
                            binding.profitTxt02.setText(getString(R.string.profit_txt04));
                        } else if (userLevel.equals("110")) {
                            binding.profitTxt02.setText(getString(R.string.profit_txt05));
                        } else if (userLevel.equals("120")) {
                            binding.profitTxt02.setText(getString(R.string.profit_txt06));
                        } else if (userLevel.equals("130")) {
                            binding.profitTxt02.setText(getString(R.string.profit_txt07));
                        }
                    } catch (Exception e) {
                        Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                    }
                }

                @Override
                public void onFailure(Call<WithdrawInfoVO> call, Throwable t) {
                    Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                }
            });
        } catch (Exception e) {
            // Catches failures while building the client or the call; network errors arrive in
            // onFailure instead.
            Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
        }
    }

    public void onClick(View v) {
        // Dispatches on view id. Ids without a case fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.area_btn:
                // 지역 선택
                setArea();
                break;

            case R.id.flower_call_btn:
                // 화환
                if (getCountOfServiceType("3") == 0) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                } else {
                    // intent is a shared field reused by several branches; each branch builds a
                    // new Intent before starting it.
                    intent = new Intent(mCtx, FlowerActivity.class);
                    intent.putExtra("flowerCall", flowerCall);
                    intent.putExtra("flowerPage", flowerPage);
                    startActivity(intent);
                }
                break;

            case R.id.setting_btn:
                // 설정
                startActivity(new Intent(mCtx, MenuActivity.class));
                break;

            case R.id.withdraw_btn:
                // 출금 신청
                startActivity(new Intent(mCtx, BaseWithdrawActivity.class));
                break;

            case R.id.location_btn:
                // 현재 위치 정보
                if (Utils.chkGpsService(mCtx, locationManager)) {
                    startActivity(new Intent(this, LocationActivity.class));
                }
                break;

            case R.id.recommend_btn:
                // 카카오톡 추천 버튼
                Utils.shareRecommend(mCtx, pref.getKakaotalkMessage());
                break;

            case R.id.daeri_call_btn:
                // 대리 번호
                if (getCountOfServiceType("1") == 0) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                    break;
                }
                // -1 means no area has been chosen yet. This branch returns instead of breaking,
                // which has the same effect because nothing follows the switch.
                if (pref.getDaeriCall() == -1) {
                    Utils.toastShowing(mCtx, getString(R.string.area_wait));
                    return;
                }
                Utils.callTel(mCtx, daeriCall);
                break;

            case R.id.quick_call_btn:
                // 퀵서비스 버튼
                if (getCountOfServiceType("2") == 0) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                } else {
                    // With exactly one quick entry, quickCall is dialled directly; with two or
                    // more, MainCallListActivity opens filtered to type "2". The tacsong and
                    // credit-card buttons below follow the same rule.
                    if (getCountOfServiceType("2") == 1) {
                        Utils.callTel(mCtx, quickCall);
                    } else {
                        intent = new Intent(mCtx, MainCallListActivity.class);
                        intent.putExtra("title", getString(R.string.main_call_list_quick_title));
                        intent.putExtra("type", "2");
                        startActivity(intent);
                    }
                }
                break;

            case R.id.profit_btn:
                // 이익정산
                if (getCountOfServiceType("4") == 0) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                } else {
                    intent = new Intent(mCtx, ProfitActivity.class);
                    intent.putExtra("profitPage", profitPage);
                    startActivity(intent);
                }
                break;

            case R.id.tacsong_call_btn:
                // 탁송 버튼
                if (getCountOfServiceType("5") == 0) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                } else {
                    if (getCountOfServiceType("5") == 1) {
                        Utils.callTel(mCtx, tacsongCall);
                    } else {
                        intent = new Intent(mCtx, MainCallListActivity.class);
                        intent.putExtra("title", getString(R.string.main_call_list_tacsong_title));
                        intent.putExtra("type", "5");
                        startActivity(intent);
                    }
                }
                break;

            case R.id.credit_card_call_btn:
                // 신용카드
                if (getCountOfServiceType("104") == 0) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                } else {
                    if (getCountOfServiceType("104") == 1)
                        Utils.callTel(mCtx, creditCardCall);
                    else {
                        intent = new Intent(mCtx, MainCallListActivity.class);
                        intent.putExtra("title", getString(R.string.main_call_list_credit_card_title));
                        intent.putExtra("type", "104");
                        startActivity(intent);
                    }
                }
                break;

            case R.id.refrigerator_img_btn:
                // 냉장고
                if (getCountOfServiceType("102") == 0) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                } else {
                    // For type 102, an empty phone or "0" opens refrigeratorPage in a viewer; any
                    // other value is dialled.
                    if (TextUtils.isEmpty(refrigeratorCall) || refrigeratorCall.equals("0")) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(refrigeratorPage)));
                    } else {
                        Utils.callTel(mCtx, refrigeratorCall);
                    }
                }
                break;

            case R.id.benefit_btn:
                // Uses the banner URL stored in pref rather than the service list, so this button
                // has no service_type check.
                if (TextUtils.isEmpty(pref.getBannerUrl())) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pref.getBannerUrl())));
                }
                break;
        }
    }

    private void setArea() {
        // Without a service list there is nothing to choose, so no dialog opens.
        if (directArrayList == null) return;

        // 대리 지역이 하나뿐이면 선택 없이 바로 지정
        if (getCountOfServiceType("1") == 1) {
            // A single area is stored as index 0 and posted without showing the dialog.
            pref.setDaeriCall(0);
            displayCall(true);
            return;
        }

        final GridView gridview = new GridView(this);

        final ArrayList landList = new ArrayList();

        // Only type 1 names go into the grid, in list order, so a grid position equals the index
        // that displayCall counts.
        for (HashMap<String, String> lists : directArrayList) {
            if (lists.get("service_type").equals("1")) {
                landList.add(lists.get("name"));
            }
        }

        // Lists shorter than 14 are padded with empty names up to 14 cells; for example, 5 areas
        // get 9 blanks. The pad count uses getCountOfServiceType("1"), which equals
        // landList.size() at this point.
        if (landList.size() < 14) {
            for (int i = 0; i < 14 - getCountOfServiceType("1"); i++) {
                landList.add("");
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
        builder.setView(gridview);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle(getString(R.string.area_select));
        builder.setCancelable(true);
        // dialog is an inherited field that the item listener dismisses after a valid pick.
        dialog = builder.create();
        // Outside touches do not close the dialog, but the back key still cancels it because
        // setCancelable(true) was set.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // The adapter receives the stored index, which is -1 when no area has been saved.
        gridview.setAdapter(new AreaListAdapter(mCtx, landList, pref.getDaeriCall()));

        // More than 14 areas use three columns, otherwise two. Padded lists hold exactly 14 cells,
        // so they always get two columns.
        if (landList.size() > 14) {
            gridview.setNumColumns(3);
        } else {
            gridview.setNumColumns(2);
        }

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on padding cells land at positions at or beyond the area count and are
                // ignored; with 5 areas, positions 5 to 13 do nothing.
                if (position < getCountOfServiceType("1")) {
                    pref.setDaeriCall(position);
                    displayCall(true);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Resolves the stored area index into a phone number. The index counts only type "1" entries.
     * For example, with entries typed [2, 1, 3, 1], index 1 selects the fourth entry. When
     * editFlag is true, the choice is also sent to the server.
     */
    private void displayCall(boolean editFlag) {
        // message is filled only when the chosen entry has a phone. An entry with an empty phone
        // therefore clears the area label.
        String message = "";
        int count = 0;

        if (directArrayList != null) {
            for (int i = 0; i < directArrayList.size(); i++) {
                if (directArrayList.get(i).get("service_type").equals("1")) {
                    if (pref.getDaeriCall() == count) {

                        // An entry with an empty phone leaves daeriCallId and the pref values
                        // unchanged, and a fixed number is set instead.
                        if (directArrayList.get(i).get("phone").length() > 0) {
                            daeriCallId = directArrayList.get(i).get("id");
                            daeriCall = directArrayList.get(i).get("phone");

                            pref.setDaeriCallId(daeriCallId);
                            pref.setDaeriCallNumber(daeriCall);

                            message = directArrayList.get(i).get("name");
                        } else {
                            daeriCall = "0212345678";
                        }
                        // Stops at the chosen entry. If the stored index is beyond the area count,
                        // the loop ends without a match and daeriCall keeps the value from
                        // setCallNumber.
                        break;
                    } else {
                        count++;
                    }
                }
            }

            // The post sends whatever daeriCallId holds. With no match or an empty phone, that is
            // the earlier value, possibly null, and org.json's put drops the key for a null value.
            if (editFlag) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("area_id", daeriCallId);
                    jsonObject.put("area_phone", daeriCall);

                    RetrofitService instance = defaultRestClient.getClient(RetrofitService.class, getUserAgent(), Constants.EDIT_AREA_TOS);
                    Call<EditAreaVO> call = instance.editArea(jsonObject.toString());
                    call.enqueue(new Callback<EditAreaVO>() {
                        @Override
                        public void onResponse(Call<EditAreaVO> call, Response<EditAreaVO> response) {
                            try {
                                // Only a successful HTTP reply schedules the reload. Error codes
                                // only toast, while onFailure both toasts and reloads after one
                                // second.
                                if (response.isSuccessful()) {
                                    System.out.println("sjw response : " + response.code() + ", " + response.message());

                                    // 입금 정보 다시 조회
                                    (new Handler()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getData();
                                        }
                                    }, 1000);

                                } else {
                                    Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                                }
                            } catch (Exception e) {
                                Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                            }
                        }

                        @Override
                        public void onFailure(Call<EditAreaVO> call, Throwable t) {
                            Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));

                            (new Handler()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getData();
                                }
                            }, 1000);

                        }
                    });


                } catch (Exception e) {
                    Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                }
            }
        } else {
            // With no service list, the fixed number is used and message stays empty.
            daeriCall = "0212345678";
        }

        // Only when no entry matched can daeriCall be null or empty here, carried over from
        // setCallNumber; the label then keeps its old text.
        if (daeriCall != null && daeriCall.length() > 0) {
            binding.myArea.setText(message);
        }
    }

    /**
     * For each entry, copies the phone into the field for its service_type; for types 4, 102 and
     * 103 it also copies the lat_lon column, which is used as a page URL. A later entry overwrites
     * an earlier one of the same type, so quickCall ends as the phone of the last type 2 entry.
     * Unlisted types are ignored.
     */
    private void setCallNumber() {
        if (directArrayList == null || directArrayList.size() == 0) return;
        for (int i = 0; i < directArrayList.size(); i++) {
            if (directArrayList.get(i).get("service_type").equals("1")) {
                daeriCall = directArrayList.get(i).get("phone");
            } else if (directArrayList.get(i).get("service_type").equals("2")) {
                quickCall = directArrayList.get(i).get("phone");
            } else if (directArrayList.get(i).get("service_type").equals("3")) {
                flowerCall = directArrayList.get(i).get("phone");
            } else if (directArrayList.get(i).get("service_type").equals("4")) {
                profitPage = directArrayList.get(i).get("lat_lon");
            } else if (directArrayList.get(i).get("service_type").equals("5")) {
                tacsongCall = directArrayList.get(i).get("phone");
            } else if (directArrayList.get(i).get("service_type").equals("101")) {
                inquireCall = directArrayList.get(i).get("phone");
            } else if (directArrayList.get(i).get("service_type").equals("102")) {
                refrigeratorCall = directArrayList.get(i).get("phone");
                refrigeratorPage = directArrayList.get(i).get("lat_lon");
            } else if (directArrayList.get(i).get("service_type").equals("103")) {
                flowerSms = directArrayList.get(i).get("phone");
                flowerPage = directArrayList.get(i).get("lat_lon");
            } else if (directArrayList.get(i).get("service_type").equals("104")) {
                creditCardCall = directArrayList.get(i).get("phone");
            }
        }
    }

    /**
     * Counts the entries whose service_type equals the argument, returning 0 for a null or empty
     * list. Callers often call it twice in a row, and each call scans the whole list again.
     */
    private int getCountOfServiceType(String serviceType) {
        int count = 0;
        if (directArrayList != null && directArrayList.size() > 0) {
            for (int i = 0; i < directArrayList.size(); i++) {
                if (directArrayList.get(i).get("service_type").equals(serviceType)) {
                    count++;
                }
            }
        }
        return count;
    }

    // ++++++++++++++++++++++++++++++++++++++++
    // Implement Location
    // ++++++++++++++++++++++++++++++++++++++++

    private void setLocationProvider() {
        // If neither location permission is granted, no listener is registered and the label is
        // never filled. Otherwise the GPS and network providers feed the same listener with a 100
        // ms and 1 m minimum, so a fix can come from either one.
        if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED)) {
            return;
        }
        // GPS Provider
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 100, 1, mLocationListener);
        // Network Provider
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 100, 1, mLocationListener);
    }

    // 위치리스너
    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Every fix is saved to pref and starts a new GPSLocationTask. mGPSLocationTask holds
            // only the latest task, so onDestroy can cancel only that one.
            pref.setLocationLat(location.getLatitude());   //위도
            pref.setLocationLon(location.getLongitude()); //경도

            mGPSLocationTask = new GPSLocationTask();
            mGPSLocationTask.execute();
        }

        public void onProviderDisabled(String provider) {
        }

        public void onProviderEnabled(String provider) {
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    // GpsTask
    private class GPSLocationTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected Boolean doInBackground(String... strings) {
            // Reverse-geocodes the coordinates in pref into at most one address and builds the
            // label text on the UI thread.
            Geocoder geocoder = new Geocoder(mCtx);
            List<Address> addresses = null;
            try {
                // Reads pref rather than the Location object, so a newer fix saved before this
                // runs is the one looked up.
                addresses = geocoder.getFromLocation(pref.getLocationLat(), pref.getLocationLon(), 1);

                // Copied into a final local so the anonymous Runnable can capture it.
                final List<Address> finalAddresses = addresses;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StringBuffer myArea = new StringBuffer();

                        // Address lines are appended without separators, and the text is set after
                        // each line. The final label is therefore all the lines joined, plus a
                        // newline, with the two country-name prefixes removed.
                        for (Address addr : finalAddresses) {
                            for (int i = 0; i <= addr.getMaxAddressLineIndex(); i++) {
                                myArea.append(addr.getAddressLine(i));
                                String sTmp = myArea + "\n";
                                sTmp = sTmp.replace("대한민국 ", "")
                                        .replace("남한 ", "");
                                binding.myLocation.setText(sTmp);
                            }
                        }
                    }
                });
            } catch (IOException e) {
                // Geocoder I/O failures are only logged, and the label keeps its previous text.
                e.printStackTrace();
            }
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses go to the inherited backPressCloseHandler instead of finishing the activity
        // directly.
        backPressCloseHandler.onAllBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the geocoding task, removes every pending blink runnable and unregisters the
        // listener, so none of them runs after destruction.
        if (mGPSLocationTask != null) mGPSLocationTask.cancel(true);
        handler.removeCallbacksAndMessages(null);
        locationManager.removeUpdates(mLocationListener);
    }

}
