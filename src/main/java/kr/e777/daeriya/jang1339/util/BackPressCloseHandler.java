/*
 * Turns two back presses into an exit for one activity. The only state is the time of the last
 * warning press, and a second press within 2000 ms of it calls finishAffinity.
 */
package kr.e777.daeriya.jang1339.util;

import android.app.Activity;

import kr.e777.daeriya.jang1339.R;

/**
 * Back once shows a toast; back again within two seconds closes the app.
 */
public class BackPressCloseHandler {

    private final Activity activity;
    private long backKeyPressedTime = 0;

    public BackPressCloseHandler(Activity activity) {
        this.activity = activity;
    }

    public void onAllBackPressed() {
        // The test is strictly greater-than. Because the stamp starts at 0, the first press always
        // shows the toast. With a stamp of 10000, a press at 12000 exits and a press at 12001
        // shows the toast again and resets the stamp.
        if (System.currentTimeMillis() > backKeyPressedTime + 2000) {
            backKeyPressedTime = System.currentTimeMillis();
            Utils.toastShowing(activity, activity.getString(R.string.back_press_exit));
            return;
        }
        activity.finishAffinity();
    }
}
