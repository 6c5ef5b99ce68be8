/*
 * Formats and parses times with a new SimpleDateFormat per call, in Locale.CHINA and the device's
 * default time zone. It also turns second or millisecond counts into countdown texts padded to two
 * digits.
 */
package com.yt.mylibrary.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date formatting for the screens, and the countdown formats. */
public class DateUtils {

    private static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";

    /** "yyyy-MM-dd HH:mm:ss" to epoch ms; 0 when it can't be read. */
    public static long dateToTime(String date) {
        if (date == null) {
            return 0;
        }
        try {
            // Text that doesn't match the pattern throws ParseException and yields 0, the same
            // result as null input.
            Date d = new SimpleDateFormat(YMDHMS, Locale.CHINA).parse(date.trim());
            return d == null ? 0 : d.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** The current time as the countdowns count it (epoch ms). */
    public static long getServiceSystemTime() {
        // Reads the device clock, so the countdowns follow it.
        return System.currentTimeMillis();
    }

    /** Seconds as "HH:mm:ss" (hours may pass 24). */
    public static String getHMSTime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // Hours are not wrapped at 24: 3725 seconds gives "01:02:05", and 90000 seconds gives
        // "25:00:00"; negative counts are clamped to "00:00:00".
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** Milliseconds as "HH:mm:ss:m", the last part in tenths of a second. */
    public static String getHMSmTime(long millis) {
        if (millis < 0) {
            millis = 0;
        }
        long seconds = millis / 1000;
        // 3725450 ms gives "01:02:05" plus ":4", the tenths digit from 450 / 100.
        return getHMSTime(seconds) + ":" + (millis % 1000) / 100;
    }

    /** Milliseconds as "mm:ss" (minutes may pass 60). */
    public static String getTimeMS(long millis) {
        if (millis < 0) {
            millis = 0;
        }
        long seconds = millis / 1000;
        // 125000 ms gives "02:05", and 3600000 ms gives "60:00".
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String getTimeYMD(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    public static String getTimeYMDHMS(long millis) {
        return getTimeYMDHMS(new Date(millis));
    }

    public static String getTimeYMDHMS(Date date) {
        return new SimpleDateFormat(YMDHMS, Locale.CHINA).format(date);
    }

    public static String getTimeFormatYMDHMS(long millis) {
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }
}
