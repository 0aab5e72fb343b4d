/*
 * Tests the home screen and the intro's INIT call against the ApiServer's data file. The checks
 * cover deposit and level text, the area picker and its EDIT_AREA request, and service buttons
 * that list, dial or toast depending on how many directArrayList entries match. They also cover
 * the notice, banners, blinking, the location label, url extras, the version check, back-to-exit
 * and the two Utils formatters. Many tests change the static BaseActivity.directArrayList between
 * init() and the start of MainActivity, or rewrite one field of the data file with serverWith, to
 * reach a case the default data lacks.
 */
package kr.e777.daeriya.jang1339.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kr.e777.daeriya.jang1339.Constants;
import kr.e777.daeriya.jang1339.R;
import kr.e777.daeriya.jang1339.dialog.DialogNotice;
import kr.e777.daeriya.jang1339.util.Utils;

public class MainActivityTest extends AppTestBase {

    /**
     * Builds a minimal directArrayList row holding the four keys the tests touch; its id repeats
     * the name.
     */
    private static HashMap<String, String> entry(String type, String name, String phone) {
        HashMap<String, String> entry = new HashMap<>();
        entry.put("service_type", type);
        entry.put("name", name);
        entry.put("phone", phone);
        entry.put("id", name);
        return entry;
    }

    /**
     * Advances the main looper's clock and runs every delayed task that falls due within the span.
     * The blink and banner tests drive time this way instead of using real time.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void introKeepsInitAndHomeShowsDepositAndLevel() throws Exception {
        MainActivity main = home();
        // The default data gives twelve service rows, and INIT's user token is stored in
        // SharedPref. The deposit text appears only after DEPOSIT_INFO answers, which is why the
        // test awaits it.
        assertEquals(12, BaseActivity.directArrayList.size());
        assertEquals("tok-7f3a21", pref.getUserToken());
        await(() -> text(main, R.id.total_money).length() > 0);
        // The data file's total_deposit of 125000 is shown through moneyFormatToWon, and userLevel
        // 10 is shown as the label asserted below.
        assertEquals("125,000원", text(main, R.id.total_money));
        assertEquals("실버 회원", text(main, R.id.profit_txt02));
    }

    @Test
    public void failedInitShowsErrorAndStays() throws Exception {
        // With the server stopped, INIT fails. The intro shows the generic error toast and neither
        // opens another screen nor finishes.
        server.stop();
        IntroActivity intro = start(IntroActivity.class, null);
        await(() -> toast() != null);
        assertEquals(intro.getString(R.string.toast_error_showing), toast());
        assertNull(shadowOf(intro).getNextStartedActivity());
        assertFalse(intro.isFinishing());
    }

    @Test
    public void levelTextOnlyForKnownLevelsAndBadTotalShowsError() throws Exception {
        // Level 130 has its own label while 55 gives empty text, so only listed levels get a
        // label.
        serverWith("\"userLevel\": \"10\"", "\"userLevel\": \"130\"");
        MainActivity main = home();
        await(() -> text(main, R.id.profit_txt02).length() > 0);
        assertEquals("VIP 대리점", text(main, R.id.profit_txt02));

        serverWith("\"userLevel\": \"10\"", "\"userLevel\": \"55\"");
        MainActivity other = home();
        await(() -> text(other, R.id.total_money).length() > 0);
        assertEquals("", text(other, R.id.profit_txt02));

        // 3000000000 is more than Integer.MAX_VALUE (2147483647). For that total the screen shows
        // the error toast instead of a money text.
        serverWith("\"total_deposit\": \"125000\"", "\"total_deposit\": \"3000000000\"");
        home();
        await(() -> toast() != null);
        assertEquals(main.getString(R.string.toast_error_showing), toast());
    }

    @Test
    public void areaPickerChoosesStoresAndSendsArea() throws Exception {
        MainActivity main = home();
        // With several areas and none stored, getDaeriCall returns -1 and the home screen opens
        // the picker by itself. The grid shows fourteen cells in two columns, more than the data
        // has areas for, so the remaining cells are padding.
        GridView grid = find(main.dialog.getWindow().getDecorView(), GridView.class);
        assertEquals(14, grid.getAdapter().getCount());
        assertEquals(2, grid.getNumColumns());

        // Cell 5 lies past the default data's areas, among the padding cells, so clicking it
        // leaves the picker open.
        grid.performItemClick(null, 5, 5);
        assertTrue(main.dialog.isShowing());
        await(() -> text(main, R.id.total_money).length() > 0);
        // The DEPOSIT_INFO record from start-up is removed once the deposit is shown. The later
        // await can then prove that choosing an area sends DEPOSIT_INFO again.
        server.lastRequests.remove("DEPOSIT_INFO");
        grid.performItemClick(null, 1, 1);
        assertFalse(main.dialog.isShowing());
        // Cell 1 stores index 1 among the type "1" entries. EDIT_AREA then carries that area's id
        // 12 and phone 0215880002.
        assertEquals(1, pref.getDaeriCall());
        assertEquals("서울 강북", text(main, R.id.my_area));
        await(() -> server.lastRequests.containsKey("EDIT_AREA"));
        assertEquals("12", server.lastRequests.get("EDIT_AREA").get("area_id").getAsString());
        assertEquals("0215880002", server.lastRequests.get("EDIT_AREA").get("area_phone").getAsString());
        // Calling idleFor inside the condition advances looper time, so the deposit request is
        // seen even if it is posted with a delay.
        await(() -> {
            idleFor(100);
            return server.lastRequests.containsKey("DEPOSIT_INFO");
        });

        click(main, R.id.area_btn);
        grid = find(main.dialog.getWindow().getDecorView(), GridView.class);
        // When the picker reopens, the stored cell is coloured with area_selected and the other
        // cells with a different colour.
        int selected = main.getColor(R.color.area_selected);
        assertEquals(selected, ((ColorDrawable) grid.getAdapter().getView(1, null, grid).getBackground()).getColor());
        assertTrue(selected != ((ColorDrawable) grid.getAdapter().getView(0, null, grid).getBackground()).getColor());
    }

    @Test
    public void areaGridPadsToFourteenAndUsesThreeColumnsPastIt() throws Exception {
        MainActivity main = home();
        // Adding eleven areas keeps the count at fourteen with two columns. The twelfth area makes
        // fifteen cells and switches to three columns, so padding only applies below fourteen.
        for (int i = 0; i < 11; i++) BaseActivity.directArrayList.add(entry("1", "area" + i, "0311111111"));
        click(main, R.id.area_btn);
        GridView grid = find(main.dialog.getWindow().getDecorView(), GridView.class);
        assertEquals(14, grid.getAdapter().getCount());
        assertEquals(2, grid.getNumColumns());

        BaseActivity.directArrayList.add(entry("1", "area15", "0311111111"));
        click(main, R.id.area_btn);
        grid = find(main.dialog.getWindow().getDecorView(), GridView.class);
        assertEquals(15, grid.getAdapter().getCount());
        assertEquals(3, grid.getNumColumns());
    }

    @Test
    public void singleAreaIsChosenWithoutDialog() throws Exception {
        Intent intent = init();
        // Leaves only the type "1" entry with id 11. With a single area no picker is created:
        // index 0 is stored and EDIT_AREA is sent for that area.
        BaseActivity.directArrayList.removeIf(e -> e.get("service_type").equals("1") && !e.get("id").equals("11"));
        MainActivity main = start(MainActivity.class, intent);
        assertNull(main.dialog);
        assertEquals(0, pref.getDaeriCall());
        assertEquals("서울 강남", text(main, R.id.my_area));
        await(() -> server.lastRequests.containsKey("EDIT_AREA"));
        assertEquals("11", server.lastRequests.get("EDIT_AREA").get("area_id").getAsString());
    }

    @Test
    public void driverCallDialsStoredIndexAmongAreasOrFallback() throws Exception {
        Intent intent = init();
        // Index 1 counts only type "1" entries. It therefore selects row b with 0200000004, not
        // the second row of the list.
        BaseActivity.directArrayList = new ArrayList<>(List.of(entry("2", "q", "0200000001"),
                entry("1", "a", "0200000002"), entry("3", "f", "0200000003"), entry("1", "b", "0200000004")));
        pref.setDaeriCall(1);
        MainActivity main = start(MainActivity.class, intent);
        click(main, R.id.daeri_call_btn);
        assertDial(main, "0200000004");
        assertEquals("b", text(main, R.id.my_area));

        // When the chosen area's phone is empty, the call button dials 0212345678 and the area
        // label is blank. The stored index is still 1.
        BaseActivity.directArrayList.get(3).put("phone", "");
        main = start(MainActivity.class, intent);
        click(main, R.id.daeri_call_btn);
        assertDial(main, "0212345678");
        assertEquals("", text(main, R.id.my_area));
    }

    @Test
    public void driverCallToastsWithoutServiceOrArea() throws Exception {
        MainActivity main = home();
        // Areas exist but none is chosen, so calling shows the area_wait toast. After every type
        // "1" entry is removed, the toast changes to service_prepare_no.
        click(main, R.id.daeri_call_btn);
        assertEquals(main.getString(R.string.area_wait), toast());

        BaseActivity.directArrayList.removeIf(e -> e.get("service_type").equals("1"));
        click(main, R.id.daeri_call_btn);
        assertEquals(main.getString(R.string.service_prepare_no), toast());
    }

    @Test
    public void noticeShowsUntilDontShowAgain() throws Exception {
        Intent intent = init();
        // The first pass presses OK, which leaves noticeState true, so the notice shows again. The
        // second pass presses the never button, which stores false, so the third start shows no
        // notice.
        for (int id : new int[]{R.id.dialog_ok_btn, R.id.notice_never_btn}) {
            start(MainActivity.class, intent);
            DialogNotice notice = latestNotice();
            assertEquals("연말 대리운전 요금 안내: 12월 한 달간 심야 할증이 없습니다.", text(notice, R.id.dialog_text));
            notice.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(id == R.id.dialog_ok_btn, pref.isNoticeState());
        }
        start(MainActivity.class, intent);
        assertNull(latestNotice());
    }

    private static DialogNotice latestNotice() {
        DialogNotice notice = null;
        // Each start in the loop adds its own dialog to the shown-dialog list, so this keeps the
        // last DialogNotice that is still showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog instanceof DialogNotice && dialog.isShowing()) notice = (DialogNotice) dialog;
        return notice;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void bannersAutoScrollOnlyWhenTwoOrMore() throws Exception {
        ViewPager banners = home().findViewById(R.id.banner_list);
        // Two banners advance every 1500 ms of looper time and wrap from page 1 back to 0.
        // Removing the second banner from the data file leaves a single page that never moves.
        assertEquals(2, banners.getAdapter().getCount());
        idleFor(1500);
        assertEquals(1, banners.getCurrentItem());
        idleFor(1500);
        assertEquals(0, banners.getCurrentItem());

        serverWith(",\n      \"https://web.company.example/banner/2.png\"", "");
        banners = home().findViewById(R.id.banner_list);
        assertEquals(1, banners.getAdapter().getCount());
        idleFor(1500);
        assertEquals(0, banners.getCurrentItem());
    }

    @Test
    public void recommendButtonAndDriverTextBlink() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, init()).setup();
        MainActivity main = screen.get();
        // Every 500 ms the span on the driver-call text switches between the two asserted colours.
        // At that moment the recommend button shows the con_bt_b_white background.
        idleFor(500);
        assertEquals(0xff1f1f1f, blinkColor(main));
        idleFor(500);
        assertEquals(0xffff0000, blinkColor(main));
        assertEquals(R.drawable.con_bt_b_white, shadowOf(main.findViewById(R.id.recommend_btn).getBackground()).getCreatedFromResId());
        assertBlinkStopsOnDestroy(screen, R.id.recommend_btn);
    }

    private static int blinkColor(MainActivity main) {
        // Reads the first ForegroundColorSpan on the driver-call label, and checks that the words
        // themselves stay the same while the colour blinks.
        Spanned text = (Spanned) ((TextView) main.findViewById(R.id.daeri_call_txt)).getText();
        assertEquals("대리운전 부르기", text.toString());
        return text.getSpans(0, text.length(), ForegroundColorSpan.class)[0].getForegroundColor();
    }

    @Test
    public void serviceButtonsListDialOrToastByCount() throws Exception {
        MainActivity main = home();
        // Type "2" has two rows, so its button opens the call list. The list shows the numbers
        // with hyphens and dials the raw digits.
        click(main, R.id.quick_call_btn);
        Intent list = next(main);
        assertEquals("2", list.getStringExtra("type"));
        MainCallListActivity callList = start(MainCallListActivity.class, list);
        assertEquals("퀵서비스", text(callList, R.id.main_call_list_title));
        RecyclerView rows = callList.findViewById(R.id.main_call_list);
        assertEquals(2, rows.getAdapter().getItemCount());
        View first = rows.getChildAt(0);
        assertEquals("전화번호 : 02-1599-1111", ((TextView) first.findViewById(R.id.item_phone)).getText().toString());
        first.performClick();
        assertDial(callList, "0215991111");

        // A service with a single matching entry dials it directly. Type 104 shows the
        // service_prepare_no toast once its entry is removed.
        click(main, R.id.tacsong_call_btn);
        assertDial(main, "0215774444");
        click(main, R.id.credit_card_call_btn);
        assertDial(main, "0215667777");
        BaseActivity.directArrayList.removeIf(e -> e.get("service_type").equals("104"));
        click(main, R.id.credit_card_call_btn);
        assertEquals(main.getString(R.string.service_prepare_no), toast());
    }

    @Test
    public void buttonsOpenTheirScreens() throws Exception {
        MainActivity main = home();
        click(main, R.id.flower_call_btn);
        Intent flower = next(main);
        assertEquals(FlowerActivity.class.getName(), flower.getComponent().getClassName());
        assertEquals("0215443333", flower.getStringExtra("flowerCall"));
        assertEquals("https://web.company.example/app/flower_new/web/main.php", flower.getStringExtra("flowerPage"));
        click(main, R.id.profit_btn);
        assertEquals("https://web.company.example/app/profit.php", next(main).getStringExtra("profitPage"));
        click(main, R.id.withdraw_btn);
        assertNext(main, BaseWithdrawActivity.class);
        click(main, R.id.setting_btn);
        assertNext(main, MenuActivity.class);

        // With GPS off, the location button starts nothing and shows chkGpsService's dialog. Once
        // the provider is on, the button opens LocationActivity.
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        click(main, R.id.location_btn);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.gps_message), text(ShadowDialog.getLatestDialog(), android.R.id.message));
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        click(main, R.id.location_btn);
        assertNext(main, LocationActivity.class);
    }

    @Test
    public void refrigeratorBenefitAndRecommend() throws Exception {
        MainActivity main = home();
        click(main, R.id.refrigerator_img_btn);
        assertEquals("https://web.company.example/app/refrigerator.php", next(main).getDataString());
        click(main, R.id.benefit_btn);
        assertEquals("https://web.company.example/app/benefit.php", next(main).getDataString());
        click(main, R.id.recommend_btn);
        Intent share = next(main);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(pref.getKakaotalkMessage(), share.getStringExtra(Intent.EXTRA_TEXT));

        // An empty banner URL makes the benefit button show a toast. Once the data file's phone
        // changes from "0" to 0219999999, the refrigerator button dials that number instead of
        // opening a page.
        pref.setBannerUrl("");
        click(main, R.id.benefit_btn);
        assertEquals(main.getString(R.string.service_prepare_no), toast());
        serverWith("\"phone\": \"0\"", "\"phone\": \"0219999999\"");
        main = home();
        click(main, R.id.refrigerator_img_btn);
        assertDial(main, "0219999999");
    }

    /**
     * Shadow that answers every reverse-geocode request with the same single Korean address line,
     * so the label's text is known in advance.
     */
    @Implements(Geocoder.class)
    public static class KoreanGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            Address address = new Address(Locale.KOREA);
            address.setAddressLine(0, "대한민국 서울특별시 강남구 역삼동");
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = KoreanGeocoder.class)
    public void locationLabelFillsFromUpdate() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, init()).setup();
        MainActivity main = screen.get();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(37.5);
        location.setLongitude(127.03);
        LocationManager locationManager = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).simulateLocation(location);
        await(() -> text(main, R.id.my_location).length() > 0);
        // The label leaves out the first word of the address line and ends with a newline. The
        // latitude is also stored in SharedPref.
        assertEquals("서울특별시 강남구 역삼동\n", text(main, R.id.my_location));
        assertEquals(37.5, pref.getLocationLat(), 0);

        // After destroy, a new fix at 35.1 leaves the stored latitude at 37.5. This shows the
        // destroyed screen no longer takes location updates.
        screen.destroy();
        location.setLatitude(35.1);
        location.setElapsedRealtimeNanos(1000000000L);
        shadowOf(locationManager).simulateLocation(location);
        idleFor(100);
        assertEquals(37.5, pref.getLocationLat(), 0);
    }

    @Test
    public void urlExtraOpensShopOrBrowserOnStartAndNewIntent() throws Exception {
        // On start, the http shop url extra opens ShopActivity with WEB_URL. A later url delivered
        // through newIntent opens a plain ACTION_VIEW instead.
        Intent intent = init().putExtra("url", "http://m.shop.example/item/7");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Intent shop = next(controller.get());
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("http://m.shop.example/item/7", shop.getStringExtra("WEB_URL"));

        controller.newIntent(new Intent().putExtra("url", "https://news.example/1"));
        Intent view = next(controller.get());
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://news.example/1", view.getDataString());
    }

    @Test
    public void otherVersionOffersMarketPage() throws Exception {
        // Changing app_version in the data from 1.0 to 1.1 makes the home screen show a dialog.
        // Its positive button opens MARKET_URL.
        serverWith("\"app_version\": \"1.0\"", "\"app_version\": \"1.1\"");
        MainActivity main = home();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Constants.MARKET_URL, next(main).getDataString());
    }

    @Test
    public void backTwiceExits() throws Exception {
        MainActivity main = home();
        // Both presses fall within BackPressCloseHandler's two-second window: the first shows a
        // toast and the second finishes the screen.
        main.onBackPressed();
        assertEquals(main.getString(R.string.back_press_exit), toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void phoneHyphenAndWonFormats() {
        // "021234567" takes the three-digit middle group. "12345" matches neither pattern and
        // comes back unchanged.
        assertEquals("02-1234-5678", Utils.phoneNumberHyphenAdd("0212345678"));
        assertEquals("02-123-4567", Utils.phoneNumberHyphenAdd("021234567"));
        assertEquals("010-1234-5678", Utils.phoneNumberHyphenAdd("01012345678"));
        assertEquals("031-123-4567", Utils.phoneNumberHyphenAdd("0311234567"));
        assertEquals("1588-5555", Utils.phoneNumberHyphenAdd("15885555"));
        assertEquals("12345", Utils.phoneNumberHyphenAdd("12345"));
        Context context = RuntimeEnvironment.getApplication();
        // Zero still prints one digit, because of the pattern #,##0.
        assertEquals("0원", Utils.moneyFormatToWon(context, 0));
        assertEquals("1,234,567원", Utils.moneyFormatToWon(context, 1234567));
    }
}
