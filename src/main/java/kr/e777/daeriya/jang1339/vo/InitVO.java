package kr.e777.daeriya.jang1339.vo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Answer to INIT. service_list becomes BaseActivity's directArrayList (each entry with
 * service_type, name, phone, id and lat_lon); banner_list holds banner image addresses and
 * cate_sub the store categories. app_version is the newest version of the app.
 */
public class InitVO {
    public ArrayList<HashMap<String, String>> service_list;
    public ArrayList<String> banner_list;
    public ArrayList<String> cate_sub;
    public String notice_content;
    public String banner_url;
    public String kakaotalk_message;
    public String user_token;
    public String app_version;
}
