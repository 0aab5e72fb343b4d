/*
 * Tests the screens shown before the home screen: the consent screen's checkboxes, agree and
 * refuse buttons and document links, the push popup, and the service-agree screen that sets the
 * authority flag. A checkbox's state is judged both by the screen's public flag and by the
 * drawable resource behind the view's background. Stored choices are read back through SharedPref.
 */
package kr.e777.daeriya.jang1339.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import kr.e777.daeriya.jang1339.R;

public class EntryScreensTest extends AppTestBase {

    private static boolean checked(SensitiveInformationPolicyAgree screen, int id) {
        // Robolectric records the resource a drawable was inflated from. This returns true only
        // when that resource is ic_check_box_c.
        return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId() == R.drawable.ic_check_box_c;
    }

    private static void assertChecks(SensitiveInformationPolicyAgree screen, boolean all, boolean agreement, boolean privacy) {
        // Each expected value is compared with the flag AND the drawable together. A true
        // expectation therefore needs both to be set, while a false one passes when either is off.
        assertEquals(all, screen.allFlag && checked(screen, R.id.all_check));
        assertEquals(agreement, screen.agreementFlag && checked(screen, R.id.agreement_check));
        assertEquals(privacy, screen.privacyFlag && checked(screen, R.id.privacy_check));
    }

    @Test
    public void allFollowsBothItems() {
        // The all box follows the two items: checking both sets it, unchecking one clears it, and
        // pressing all sets or clears both items together.
        SensitiveInformationPolicyAgree consent = start(SensitiveInformationPolicyAgree.class, null);
        click(consent, R.id.agreement_check);
        assertChecks(consent, false, true, false);
        click(consent, R.id.privacy_check);
        assertChecks(consent, true, true, true);
        click(consent, R.id.agreement_check);
        assertChecks(consent, false, false, true);
        click(consent, R.id.all_check);
        assertChecks(consent, true, true, true);
        click(consent, R.id.all_check);
        assertChecks(consent, false, false, false);
    }

    @Test
    public void agreeNeedsBothThenOpensIntro() throws Exception {
        SensitiveInformationPolicyAgree consent = start(SensitiveInformationPolicyAgree.class, null);
        assertEquals(View.VISIBLE, consent.findViewById(R.id.fl_agreement_image).getVisibility());
        click(consent, R.id.agreement_check);
        // With only one item checked, agree shows the service-agreement toast and does not store
        // consent.
        click(consent, R.id.btn_agree);
        assertEquals(consent.getString(R.string.alert_msg_service_agreement_text), toast());
        assertFalse(pref.getIsAgree());
        click(consent, R.id.privacy_check);
        click(consent, R.id.btn_agree);
        assertTrue(pref.getIsAgree());
        assertNext(consent, IntroActivity.class);
        assertTrue(consent.isFinishing());

        // Once consent is stored, a new start skips the form: the screen opens the intro at once
        // and finishes.
        SensitiveInformationPolicyAgree again = start(SensitiveInformationPolicyAgree.class, null);
        assertNext(again, IntroActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void refuseStoresRefusalAndClosesAfterDialog() {
        SensitiveInformationPolicyAgree consent = start(SensitiveInformationPolicyAgree.class, null);
        // Consent is set to true first, so the test shows that refusing overwrites a stored true
        // with false.
        pref.setIsAgree(true);
        click(consent, R.id.btn_cancel);
        assertFalse(pref.getIsAgree());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(consent.getString(R.string.alert_msg_service_agreement_denied_text),
                ((TextView) dialog.findViewById(R.id.dialog_text)).getText().toString());
        // The screen stays open while the refusal dialog is up. It finishes only after the
        // dialog's OK button is pressed and the looper has idled.
        assertFalse(consent.isFinishing());
        dialog.findViewById(R.id.dialog_ok_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(consent.isFinishing());
    }

    @Test
    public void documentButtonsOpenTermsAndPrivacy() throws Exception {
        SensitiveInformationPolicyAgree consent = start(SensitiveInformationPolicyAgree.class, null);
        click(consent, R.id.join_agreement_agreement_btn);
        Intent terms = next(consent);
        assertEquals("이용약관", terms.getStringExtra("title"));
        // Both document buttons open a web screen. The two documents differ only by the
        // agreement_01 or agreement_02 part of the webUrl extra.
        assertTrue(terms.getStringExtra("webUrl").contains("agreement_01"));
        click(consent, R.id.join_agreement_privacy_btn);
        Intent privacy = next(consent);
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertTrue(privacy.getStringExtra("webUrl").contains("agreement_02"));
    }

    @Test
    public void pushPopupShowsMessageAndOpensNamedScreen() throws Exception {
        // The className extra is relative to the package and starts with a dot. A withdraw target
        // receives position 1, and the url extra is passed through unchanged.
        PushPopupActivity popup = start(PushPopupActivity.class, extras("title", "출금 완료", "message", "25,000원이 입금되었습니다.",
                "url", "https://web.company.example/w", "className", ".ui.BaseWithdrawActivity"));
        assertEquals("출금 완료", text(popup, R.id.push_popup_title));
        assertEquals("25,000원이 입금되었습니다.", text(popup, R.id.push_popup_content));
        // Without an img extra the image view is gone; the second popup, which has one, shows it.
        assertEquals(View.GONE, popup.findViewById(R.id.push_popup_img).getVisibility());
        click(popup, R.id.push_popup_ok);
        Intent withdraw = next(popup);
        assertEquals(BaseWithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals(1, withdraw.getIntExtra("position", 0));
        assertEquals("https://web.company.example/w", withdraw.getStringExtra("url"));
        assertTrue(popup.isFinishing());

        popup = start(PushPopupActivity.class, extras("img", "https://web.company.example/p.png",
                "url", "https://news.example/2", "className", ".ui.MainActivity"));
        assertEquals(View.VISIBLE, popup.findViewById(R.id.push_popup_img).getVisibility());
        click(popup, R.id.push_popup_ok);
        Intent home = next(popup);
        // When the target is the home screen, no position is added. The url still travels in the
        // intent: starting MainActivity with that intent after an INIT run opens the address.
        assertFalse(home.hasExtra("position"));
        init();
        assertEquals("https://news.example/2", next(start(MainActivity.class, home)).getDataString());

        popup = start(PushPopupActivity.class, extras("className", ".ui.MainActivity"));
        // Cancel finishes the popup and starts nothing.
        click(popup, R.id.push_popup_cancel);
        assertTrue(popup.isFinishing());
        assertNull(shadowOf(popup).getNextStartedActivity());
    }

    @Test
    public void serviceAgreeWithoutAuthorityGoesToIntroAndButtonsSetIt() throws Exception {
        // With authority false, which is the default, the screen forwards to the intro straight
        // away.
        ServiceAgreeActivity agree = start(ServiceAgreeActivity.class, null);
        assertNext(agree, IntroActivity.class);
        assertTrue(agree.isFinishing());

        pref.setAuthority(true);
        agree = start(ServiceAgreeActivity.class, null);
        assertFalse(agree.isFinishing());
        // btn02 leaves authority true and finishes the screen. btn01 clears authority and opens
        // the intro.
        click(agree, R.id.service_agree_btn02);
        assertTrue(pref.isAuthority());
        assertTrue(agree.isFinishing());

        agree = start(ServiceAgreeActivity.class, null);
        click(agree, R.id.service_agree_btn01);
        assertFalse(pref.isAuthority());
        assertNext(agree, IntroActivity.class);
        assertTrue(agree.isFinishing());
    }
}
