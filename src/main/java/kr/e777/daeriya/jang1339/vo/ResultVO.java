package kr.e777.daeriya.jang1339.vo;

/**
 * Answer to WITHDRAW and EDIT_PERSONAL: "Y" or "N" and the message to show.
 */
public class ResultVO {
    public String result;
    public String message;
}
