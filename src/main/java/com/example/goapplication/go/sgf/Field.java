package com.example.goapplication.go.sgf;

/**
 * SGF坐标 "cd"：第一个字母是 i（棋盘的行、点目数组的第一维），第二个是 j，'a' 为 0。
 * A pass ("" or "tt" on 19) gives a value outside the board.
 */
public class Field {
    public static int i(String s) {
        return s.length() < 2 ? -1 : s.charAt(0) - 'a';
    }

    public static int j(String s) {
        return s.length() < 2 ? -1 : s.charAt(1) - 'a';
    }
}
