package kr.e777.daeriya.jang1339.vo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Answer to DEPOSIT_LIST_NEW (date, memo, money), WITHDRAW_LIST (date, money, state) and
 * GET_FIND_STORE (name, distance, phone): one map per row, like directArrayList.
 */
public class MapListVO {
    public ArrayList<HashMap<String, String>> list;
}
