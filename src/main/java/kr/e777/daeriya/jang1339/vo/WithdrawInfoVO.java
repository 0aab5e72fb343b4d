package kr.e777.daeriya.jang1339.vo;

/**
 * Answer to DEPOSIT_INFO: the member's withdrawable total and level, both as strings.
 */
public class WithdrawInfoVO {
    public String total_deposit;
    public String userLevel;
}
