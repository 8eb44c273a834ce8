/*
 * Formats a millisecond timestamp as "yyyy-MM-dd HH:mm:ss" text in the default time zone; 0
 * becomes "1970-01-01 00:00:00" when that zone is UTC.
 */
package com.cv.media.c.config.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    private static final String DATE_FORMAT1 = "yyyy-MM-dd HH:mm:ss";

    /**
     * 时间戳转换成可读
     */
    public static String timeStamp2DateStr(long timeStamp) {
        String dateStr = null;
        // A new formatter is created on each call because SimpleDateFormat is not thread-safe to
        // share.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT1);
        Date date = new Date(timeStamp);
        dateStr = dateFormat.format(date);
        return dateStr;
    }
}
