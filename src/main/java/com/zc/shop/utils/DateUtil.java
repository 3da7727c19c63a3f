/*
 * Parses the string as epoch milliseconds (throws NumberFormatException if not numeric) and
 * formats it in the default time zone, using a fresh formatter per call.
 */
package com.zc.shop.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具：把毫秒时间戳（字符串）转成日期文字。
 */
public class DateUtil {

    public static String TimeStamp2Date(String timestamp) {
        return TimeStamp2Date(timestamp, "yyyy-MM-dd HH:mm:ss");
    }

    public static String TimeStamp2Date(String timestamp, String format) {
        long time = Long.parseLong(timestamp);
        return new SimpleDateFormat(format).format(new Date(time));
    }
}
