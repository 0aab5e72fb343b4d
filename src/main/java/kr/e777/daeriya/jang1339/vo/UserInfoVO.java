package kr.e777.daeriya.jang1339.vo;

/**
 * The member's details: the answer to PERSONAL_INFO and the body of EDIT_PERSONAL.
 */
public class UserInfoVO {
    public String name;
    public String phone;
    public String bank;
    public String account;
}
