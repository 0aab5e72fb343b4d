/*
 * Holds fixed string settings as public static final fields: the package and company identifiers,
 * service and web page addresses, a phone-style number and a set of short code strings, with
 * nothing computed at run time.
 */
package kr.e777.daeriya.jang1339;

public class Constants {

    public static final String PACKAGE_NAME = "kr.e777.daeriya.jang1339";
    public static final String COMPANY_CODE = "30000347";
    public static final String COMPANY_KEYWORD = "jang1339";

    public static final String BASE ="https://api.company.example/";

    public static final String DAERIYA_API_URL = "comm.php";
    public static final String WEB_URL = "https://web.company.example/";
    public static final String SHOP_URL = "http://m.shop.example/";
    public static final String FLOWER_URL = "https://web.company.example/app/flower_new/web/main.php";
    /**
     * The app_com query value in these five addresses is written out literally and matches
     * COMPANY_KEYWORD, so changing the keyword does not update them.
     */
    public static final String NOTICE_URL = "https://api.company.example/app/company.php?type=bbs_notice&app_com=jang1339";
    public static final String FAQ_URL = "https://api.company.example/app/company.php?type=bbs_faq&app_com=jang1339";
    public static final String GUIDE_URL = "https://api.company.example/app/company.php?type=bbs_guide&app_com=jang1339";
    public static final String PRIVACY_URL = "https://api.company.example/app/agreement_02.php?app_com=jang1339";
    public static final String AGREEMENT_URL = "https://api.company.example/app/agreement_01.php?app_com=jang1339";
    /**
     * The id parameter repeats the PACKAGE_NAME value as a literal, so the two must be kept in
     * step.
     */
    public static final String MARKET_URL = "http://market.android.com/details?id=kr.e777.daeriya.jang1339";
    public static final String DAERICALL = "0300000000";
    /**
     * Carries two %s slots for a format call, filled in order with an app company id and then a
     * token.
     */
    public static final String RECOMMENDER_URL="https://web.company.example/app/recommend.php?app_com_id=%s&token=%s";
    public static final String URL_MOMOCALL = "http://call.company.example/";

    public static final String DEPOSIT_LIST_TOS = "DEPOSIT_LIST_NEW";
    public static final String STORE_LIST_TOS = "GET_FIND_STORE";
    public static final String USER_INFO_TOS = "PERSONAL_INFO";
    public static final String USER_JOIN_TOS = "JOIN";
    public static final String INIT_TOS = "INIT";
    public static final String USER_EDIT_TOS = "EDIT_PERSONAL";
    public static final String WITHDRAW_TOS = "WITHDRAW";
    public static final String EDIT_AREA_TOS = "EDIT_AREA";
    public static final String WITHDRAW_INFO_TOS = "DEPOSIT_INFO";
    public static final String WITHDRAW_LIST_TOS = "WITHDRAW_LIST";

}
