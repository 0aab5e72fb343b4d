/*
 * Stand-in for the Android system's part in a start (`mvn -q test -Dtest=AppStart`, kept out of
 * the normal test run): starts the stand-in server with its data file (-Ddata=PATH for another),
 * launches the launcher screen under Robolectric, builds each next screen from the intent the app
 * started, and prints each screen's name and visible texts, stopping at the first screen that
 * opens no other. -Dagreed=true: consent was given on an earlier start.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import companyapi.ApiServer;
import kr.e777.daeriya.jang1339.util.SharedPref;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer(System.getProperty("data", ApiServer.DEFAULT_DATA));
        System.setProperty("daeriya.api.base", server.baseUrl());
        Context context = RuntimeEnvironment.getApplication();
        if (Boolean.getBoolean("agreed")) new SharedPref(context).setIsAgree(true);
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            while (intent != null && intent.getComponent() != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
                Intent next = null;
                for (int i = 0; i < 60 && next == null; i++) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idle();
                    next = shadowOf(activity).getNextStartedActivity();
                }
                print(activity);
                intent = next;
                if (next != null && next.getComponent() == null) System.out.println("-> " + next);
            }
        } finally {
            server.stop();
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : "") + " ==");
        printTexts(activity.getWindow().getDecorView(), "  ");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("  [dialog]");
                printTexts(dialog.getWindow().getDecorView(), "    ");
            }
        }
        if (ShadowToast.getLatestToast() != null) System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
    }

    private static void printTexts(View view, String indent) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i), indent);
        }
    }
}
