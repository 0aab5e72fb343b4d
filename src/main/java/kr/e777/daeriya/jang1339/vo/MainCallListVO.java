package kr.e777.daeriya.jang1339.vo;

import java.util.ArrayList;

/**
 * Rows of the call list screen.
 */
public class MainCallListVO {
    public ArrayList<ListVO> list = new ArrayList<>();

    public static class ListVO {
        public String name;
        public String phone;
    }
}
