package kr.e777.daeriya.jang1339.vo;

/**
 * Answer to EDIT_AREA: the area the server recorded for the member.
 */
public class EditAreaVO {
    public String area_id;
    public String area_phone;
}
