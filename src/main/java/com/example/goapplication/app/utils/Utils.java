package com.example.goapplication.app.utils;

/**
 * 时间工具
 */
public class Utils {

    /**
     * 当前 UTC 时间，自 1970-01-01 起的秒数
     */
    public static String getUTCTimeStr() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
