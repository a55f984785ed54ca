/*
 * Formats Date values with fixed patterns under Locale.CHINA, in the device's default time zone.
 */
package com.example.wygxw.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates shown in lists: formatDate gives the day ("2024-03-18"), formatTime the day and minute
 * ("2024-03-18 09:05").
 */
public class DateFormatUtils {

    public static String formatDate(Date date) {
        // A new SimpleDateFormat is made on each call, because instances of that class are not
        // safe to share across threads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    public static String formatTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }
}
