/*
 * Robolectric tests for the screens reached from the menu. Each test builds an activity, clicks
 * its views and checks the intent it starts, a toast, a text or the URL its WebView loaded. Values
 * that come from the API server are awaited rather than read at once, because they are filled in
 * after setup. The helpers, `pref` and `server` come from AppTestBase, and tests that read
 * `BaseActivity.directArrayList` call `init()` first.
 */
package kr.e777.daeriya.jang1339.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import kr.e777.daeriya.jang1339.R;

public class MenuScreensTest extends AppTestBase {

    /**
     * Rows are compared through the adapter item's `toString()`, so expected strings must match
     * that text exactly, line breaks included.
     */
    private static String row(ListView list, int position) {
        return list.getAdapter().getItem(position).toString();
    }

    /**
     * Reads the URL that the shadow of the screen's `web_view` last loaded, whatever called the
     * load.
     */
    private static String loaded(android.app.Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void menuOpensItsScreensSharesAndBlinks() throws Exception {
        init();
        ActivityController<MenuActivity> screen = Robolectric.buildActivity(MenuActivity.class).setup();
        MenuActivity menu = screen.get();
        click(menu, R.id.menu_btn01);
        assertNext(menu, DepositActivity.class);
        click(menu, R.id.menu_btn02);
        // Only the ending is checked, so the base address may vary while the token query parameter
        // must be appended last.
        assertTrue(next(menu).getStringExtra("webUrl").endsWith("token=tok-7f3a21"));
        click(menu, R.id.menu_btn05);
        assertEquals("15885555", next(menu).getStringExtra("inquireCall"));
        // The store button is clicked with GPS enabled, the case in which it is expected to open
        // BaseStoreActivity.
        shadowOf((LocationManager) menu.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        click(menu, R.id.menu_btn06);
        assertNext(menu, BaseStoreActivity.class);
        click(menu, R.id.menu_btn07);
        assertEquals("edit", next(menu).getStringExtra("type"));
        click(menu, R.id.menu_btn09);
        assertNext(menu, SettingActivity.class);
        click(menu, R.id.recommand_btn);
        assertEquals(pref.getKakaotalkMessage(), next(menu).getStringExtra(Intent.EXTRA_TEXT));
        // Advancing the main looper by 500 ms lets the recommend button's blink step once, after
        // which its background is expected to be the highlighted drawable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(R.drawable.profit_btn_ov, shadowOf(menu.findViewById(R.id.recommand_btn).getBackground()).getCreatedFromResId());

        // Removing the service entries of type "101" leaves the inquiry button with no number, so
        // it shows the "not prepared" toast instead of opening a screen.
        BaseActivity.directArrayList.removeIf(e -> e.get("service_type").equals("101"));
        click(menu, R.id.menu_btn05);
        assertEquals(menu.getString(R.string.service_prepare_no), toast());
        assertBlinkStopsOnDestroy(screen, R.id.recommand_btn);
    }

    @Test
    public void settingsShowVersionAndOpenPages() throws Exception {
        SettingActivity setting = start(SettingActivity.class, null);
        // The expected text is built from the app name and version resources.
        assertEquals("장대리 1339 버전 1.0", text(setting, R.id.setting_app_info));
        int[] buttons = {R.id.setting_notice_btn, R.id.setting_faq_btn, R.id.setting_use_guide_btn, R.id.setting_agreement_btn, R.id.setting_privacy_btn};
        String[] pages = {"bbs_notice", "bbs_faq", "bbs_guide", "agreement_01", "agreement_02"};
        // `buttons` and `pages` are parallel arrays: the button at index i must open
        // WebViewActivity titled with its own label and with a URL containing page i.
        for (int i = 0; i < buttons.length; i++) {
            click(setting, buttons[i]);
            Intent page = next(setting);
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(((android.widget.TextView) setting.findViewById(buttons[i])).getText(), page.getStringExtra("title"));
            assertTrue(page.getStringExtra("webUrl").contains(pages[i]));
        }
        click(setting, R.id.setting_user_info_btn);
        assertNext(setting, UserInfoActivity.class);
    }

    @Test
    public void profitPageRoutesLinksAsksOnSslSharesAndStepsBack() throws Exception {
        ActivityController<ProfitActivity> screen = Robolectric.buildActivity(ProfitActivity.class, extras("profitPage", "https://web.company.example/app/profit.php")).setup();
        ProfitActivity profit = screen.get();
        WebView web = profit.findViewById(R.id.web_view);
        assertEquals("https://web.company.example/app/profit.php", loaded(profit));
        WebViewClient client = shadowOf(web).getWebViewClient();
        // `true` means the client handles the link itself. A `tel:` link becomes a dial intent for
        // the same digits.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:0212345678"));
        assertDial(profit, "0212345678");
        assertTrue(client.shouldOverrideUrlLoading(web, "sms:01012345678"));
        // An `sms:` link is re-issued with `smsto:` data.
        assertEquals("smsto:01012345678", next(profit).getDataString());
        // Ordinary web links return `false`, so the WebView loads them itself.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://web.company.example/app/next.php"));

        // A one-element array lets the anonymous handler append to a value the test can read,
        // since a captured local must be effectively final.
        String[] answer = {""};
        // The first pass presses the dialog's positive button and the second its negative one, so
        // the handlers append "proceed " then "cancel", giving "proceed cancel". A wrong mapping
        // would give another order or text.
        for (int button : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            client.onReceivedSslError(web, new SslErrorHandler() {
                @Override
                public void proceed() {
                    answer[0] += "proceed ";
                }

                @Override
                public void cancel() {
                    answer[0] += "cancel";
                }
            }, null);
            ((AlertDialog) profit.dialog).getButton(button).performClick();
            // Idling runs work posted by the click before the next SSL error opens a new dialog.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("proceed cancel", answer[0]);

        click(profit, R.id.profit_btn);
        assertEquals(Intent.ACTION_SEND, next(profit).getAction());
        // Back steps through WebView history while there is any, counted once by
        // `getGoBackInvocations`. Only with no history does it finish the activity.
        shadowOf(web).setCanGoBack(true);
        profit.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(profit.isFinishing());
        shadowOf(web).setCanGoBack(false);
        profit.onBackPressed();
        assertTrue(profit.isFinishing());
        assertBlinkStopsOnDestroy(screen, R.id.profit_btn);
    }

    @Test
    public void webShopFlowerAndInquireScreens() throws Exception {
        WebViewActivity web = start(WebViewActivity.class, extras("title", "공지사항", "webUrl", "https://api.service.example/n"));
        assertEquals("공지사항", web.getTitle());
        assertEquals("https://api.service.example/n", loaded(web));
        assertEquals("http://m.shop.example/1", loaded(start(ShopActivity.class, extras("WEB_URL", "http://m.shop.example/1"))));
        FlowerActivity flower = start(FlowerActivity.class, extras("flowerPage", "https://web.company.example/f", "flowerCall", "0215443333"));
        assertEquals("https://web.company.example/f", loaded(flower));
        click(flower, R.id.call_btn);
        assertDial(flower, "0215443333");
        InquireActivity inquire = start(InquireActivity.class, extras("inquireCall", "15885555"));
        // The number is shown with a hyphen after its first four digits: "15885555" becomes
        // "1588-5555".
        assertEquals("1588-5555", text(inquire, R.id.info_text));
        click(inquire, R.id.call_btn);
        assertDial(inquire, "15885555");
    }

    /**
     * The geocoder shadow supplies the Korean address line that the expected text starts with.
     */
    @Test
    @Config(shadows = MainActivityTest.KoreanGeocoder.class)
    public void locationShowsAddressAndCoordinates() throws Exception {
        pref.setLocationLat(37.5);
        pref.setLocationLon(127.03);
        LocationActivity location = start(LocationActivity.class, null);
        // The text is filled in after setup, so the test polls until it is non-empty.
        await(() -> text(location, R.id.info_text).length() > 0);
        assertEquals("대한민국 서울특별시 강남구 역삼동\n위도 37.5, 경도 127.03", text(location, R.id.info_text));
    }

    @Test
    public void bankbookListsDeposits() throws Exception {
        ListView list = start(DepositActivity.class, null).findViewById(R.id.list_view);
        await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        // Row 1 shows date and description, then the amount with thousands separators: 120000
        // becomes "120,000원".
        assertEquals("2026-12-08  퀵서비스 추천 적립\n120,000원", row(list, 1));
    }

    @Test
    public void withdrawalLowersTotalOrIsRefused() throws Exception {
        BaseWithdrawActivity withdraw = start(BaseWithdrawActivity.class, null);
        ListView list = withdraw.findViewById(R.id.list_view);
        // The balance arrives from the server. The request panel shows first, with the list
        // hidden.
        await(() -> text(withdraw, R.id.withdraw_total).equals("출금 가능 금액 125,000원"));
        assertEquals(View.GONE, list.getVisibility());
        EditText amount = withdraw.findViewById(R.id.withdraw_amount);
        // 125001 is one won over the 125,000 balance. The server refuses amounts above the balance
        // or not above zero.
        amount.setText("125001");
        click(withdraw, R.id.withdraw_request_btn);
        await(() -> "출금 가능 금액을 넘었습니다.".equals(toast()));
        // 25000 is accepted, so the balance drops to 125,000 − 25,000 = 100,000 and the list gains
        // a row whose state is "신청".
        amount.setText("25000");
        click(withdraw, R.id.withdraw_request_btn);
        await(() -> text(withdraw, R.id.withdraw_total).equals("출금 가능 금액 100,000원"));
        await(() -> list.getAdapter().getCount() == 2);
        assertTrue(row(list, 1).endsWith("신청\n25,000원"));
        click(withdraw, R.id.withdraw_tab_list);
        assertEquals(View.VISIBLE, list.getVisibility());

        // A `position` extra of 1 opens the list tab first, with the request panel hidden.
        BaseWithdrawActivity listFirst = start(BaseWithdrawActivity.class, new Intent().putExtra("position", 1));
        assertEquals(View.VISIBLE, listFirst.findViewById(R.id.list_view).getVisibility());
        assertEquals(View.GONE, listFirst.findViewById(R.id.withdraw_request_panel).getVisibility());
    }

    @Test
    public void memberInfoLoadsAndSaves() throws Exception {
        UserInfoActivity info = start(UserInfoActivity.class, extras("type", "edit"));
        await(() -> text(info, R.id.user_name).equals("김회원"));
        ((EditText) info.findViewById(R.id.user_bank)).setText("신한은행");
        click(info, R.id.user_save_btn);
        await(() -> "회원정보가 수정되었습니다.".equals(toast()));
        // A fresh screen reloads from the server, whose member info was changed by the save. Only
        // fields it already held are overwritten, so the phone keeps its value.
        UserInfoActivity again = start(UserInfoActivity.class, extras("type", "edit"));
        await(() -> text(again, R.id.user_bank).equals("신한은행"));
        assertEquals("01098765432", text(again, R.id.user_phone));
    }

    @Test
    public void storesOfChosenCategoryNearestFirstAndTapDials() throws Exception {
        init();
        pref.setLocationLat(37.5006);
        pref.setLocationLon(127.0364);
        BaseStoreActivity stores = start(BaseStoreActivity.class, null);
        ListView list = stores.findViewById(R.id.list_view);
        await(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getCount());
        // Rows are sorted by great-circle distance from the stored location. "0.0km" means under
        // 50 m after one-decimal rounding.
        assertEquals("역삼 국밥  0.0km\n02-5555-0001", row(list, 0));
        assertTrue(row(list, 1).startsWith("강남 한우"));
        assertTrue(row(list, 2).startsWith("판교 식당"));
        // A delta of 0 requires the longitude sent to the server to equal the stored one exactly.
        assertEquals(127.0364, server.lastRequests.get("GET_FIND_STORE").get("lon").getAsDouble(), 0);

        ((Spinner) stores.findViewById(R.id.list_spinner)).setSelection(1);
        // Selecting the second category sends a new query. Its single store is tapped, and the
        // dialed number has no hyphens.
        await(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        assertDial(stores, "0255550004");
    }
}
