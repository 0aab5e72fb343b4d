/*
 * Wraps one private SharedPreferences file named "daeriya" in typed getters and setters. Each
 * setter writes a single key through apply(), so a value is visible to the next getter at once
 * while the disk write happens later. Strings and booleans go through the two private put
 * overloads, and ints and doubles are written inline. The defaults decide what a fresh install
 * does: false for consent and authority, true for the notice state, -1 for the area index and
 * empty strings for text.
 */
package kr.e777.daeriya.jang1339.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the app keeps between starts: consent, the chosen area, what INIT gave and the last
 * location.
 */
public class SharedPref {

    private final SharedPreferences prefs;

    public SharedPref(Context context) {
        prefs = context.getSharedPreferences("daeriya", Context.MODE_PRIVATE);
    }

    private void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    private void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean getIsAgree() {
        return prefs.getBoolean("isAgree", false);
    }

    public void setIsAgree(boolean isAgree) {
        put("isAgree", isAgree);
    }

    public boolean isAuthority() {
        return prefs.getBoolean("authority", false);
    }

    public void setAuthority(boolean authority) {
        put("authority", authority);
    }

    /** True (the default) shows the notice at the next start. */
    public boolean isNoticeState() {
        return prefs.getBoolean("noticeState", true);
    }

    public void setNoticeState(boolean noticeState) {
        put("noticeState", noticeState);
    }

    public String getNoticeContent() {
        return prefs.getString("noticeContent", "");
    }

    public void setNoticeContent(String noticeContent) {
        put("noticeContent", noticeContent);
    }

    /** Index of the chosen area among the type "1" entries; -1 until one is chosen. */
    public int getDaeriCall() {
        return prefs.getInt("daeriCall", -1);
    }

    public void setDaeriCall(int daeriCall) {
        prefs.edit().putInt("daeriCall", daeriCall).apply();
    }

    public void setDaeriCallId(String daeriCallId) {
        put("daeriCallId", daeriCallId);
    }

    public void setDaeriCallNumber(String daeriCallNumber) {
        put("daeriCallNumber", daeriCallNumber);
    }

    public String getBannerUrl() {
        return prefs.getString("bannerUrl", "");
    }

    public void setBannerUrl(String bannerUrl) {
        put("bannerUrl", bannerUrl);
    }

    public String getKakaotalkMessage() {
        return prefs.getString("kakaotalkMessage", "");
    }

    public void setKakaotalkMessage(String kakaotalkMessage) {
        put("kakaotalkMessage", kakaotalkMessage);
    }

    public String getUserToken() {
        return prefs.getString("userToken", "");
    }

    public void setUserToken(String userToken) {
        put("userToken", userToken);
    }

    /**
     * SharedPreferences has no double type, so each coordinate is kept as its raw 64-bit pattern
     * in a long. The default long 0 decodes to 0.0, so an unset location reads as 0.0.
     */
    public double getLocationLat() {
        return Double.longBitsToDouble(prefs.getLong("locationLat", 0));
    }

    /**
     * The round trip is exact: 37.5 goes through doubleToLongBits and comes back from
     * longBitsToDouble as 37.5, with none of the precision a float would lose.
     */
    public void setLocationLat(double lat) {
        prefs.edit().putLong("locationLat", Double.doubleToLongBits(lat)).apply();
    }

    public double getLocationLon() {
        return Double.longBitsToDouble(prefs.getLong("locationLon", 0));
    }

    public void setLocationLon(double lon) {
        prefs.edit().putLong("locationLon", Double.doubleToLongBits(lon)).apply();
    }
}
