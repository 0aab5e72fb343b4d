/*
 * Stateless static helpers shared by the screens: a short toast, won and phone-number formatting,
 * intents that pass a number or text to the dialer, a messaging app or a share target, a GPS check
 * that offers the settings screen, and the manifest version lookup. Each intent helper calls
 * startActivity directly on the context it is given.
 */
package kr.e777.daeriya.jang1339.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.text.DecimalFormat;

import kr.e777.daeriya.jang1339.R;

public class Utils {

    public static void toastShowing(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 12345 gives "12,345원".
     */
    public static String moneyFormatToWon(Context context, int money) {
        // The pattern "#,##0" groups thousands and always prints at least one digit. So 0 gives
        // "0" and 1234567 gives "1,234,567" before the money_won string wraps the result.
        return context.getString(R.string.money_won, new DecimalFormat("#,##0").format(money));
    }

    /**
     * Opens the dialer with the number, so the member confirms the call.
     */
    public static void callTel(Context context, String tel) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
    }

    public static void smsTel(Context context, String tel) {
        // An smsto: URI with ACTION_SENDTO opens a messaging app addressed to the number.
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + tel)));
    }

    public static void shareRecommend(Context context, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        context.startActivity(intent);
    }

    /**
     * True when GPS is on. Otherwise asks the member to turn it on (OK opens the location
     * settings) and returns false.
     */
    public static boolean chkGpsService(final Context context, LocationManager locationManager) {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        }
        // The dialog is shown but not waited on. The caller gets false at once and has to check
        // again after the member comes back from settings; Cancel only closes the dialog.
        new AlertDialog.Builder(context)
                .setMessage(R.string.gps_message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
        return false;
    }

    /**
     * "0212345678" gives "02-1234-5678", "01012345678" "010-1234-5678" and "15881234"
     * "1588-1234". Anything else comes back as it is.
     */
    public static String phoneNumberHyphenAdd(String number) {
        if (number == null) return "";
        // This check comes first because eight digits starting with 1 would not match the
        // area-code pattern below. For example, "15885555" is split after its fourth digit.
        if (number.matches("1[0-9]{7}")) {
            return number.substring(0, 4) + "-" + number.substring(4);
        }
        // The area code is 02 or 0 plus two digits, the middle group has three or four digits, and
        // the last group has four. For example, "0311234567" gives "031-123-4567". A string that
        // fails the anchored pattern, such as "12345", is returned unchanged.
        return number.replaceFirst("^(02|0[0-9]{2})([0-9]{3,4})([0-9]{4})$", "$1-$2-$3");
    }

    /**
     * The versionName of the manifest.
     */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
