/*
 * Date helpers that build a new SimpleDateFormat on each call. They reformat date strings, format
 * or parse timestamps, report the current hour or a stamp, and describe how long ago a time was.
 * Second-based values become Dates by appending three zeros to the decimal string, and the
 * relative description is computed from whole seconds.
 */
package com.melviria.plateset.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具类
 *
 */
public class DateUtils {

    /**
     * 将紧凑的日期字符串转标准日期字符串
     */
    public static String convertCompactDate(String s) {
        try {
            String dateString = s;
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            // Parses as yyyyMMdd and rewrites as yyyy-MM-dd. On a ParseException the input is
            // returned unchanged, so callers may get either form back.
            Date date = format.parse(dateString);
            SimpleDateFormat formatNew = new SimpleDateFormat("yyyy-MM-dd");
            return formatNew.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return s;
    }

    public static String formatDateString(String s, String formatOld, String formatNew) {
        try {
            // Empty format arguments fall back to the same compact and dashed patterns as
            // convertCompactDate, and a failed parse returns s unchanged.
            if (TextUtils.isEmpty(formatOld)) {
                formatOld = "yyyyMMdd";
            }
            if (TextUtils.isEmpty(formatNew)) {
                formatNew = "yyyy-MM-dd";
            }
            SimpleDateFormat format = new SimpleDateFormat(formatOld);
            Date date = format.parse(s);
            SimpleDateFormat formatNew2 = new SimpleDateFormat(formatNew);
            return formatNew2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return s;
    }

    public static String formatShortTime(long millis) {
        // Zero is treated as no time and gives an empty string.
        if (0 == millis) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        return sdf.format(new Date(millis));
    }

    /**
     * 获取当前小时
     */
    public static String getCurrentHour() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH", Locale.CHINA);
        return sdf.format(new Date());
    }

    /**
     * 获取当前分钟戳
     */
    public static String getCurrentMinuteStamp() {
        // Both stamps are fixed-width digits ordered from the year downward, so they sort as
        // strings in time order.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA);
        return sdf.format(new Date());
    }
    /**
     * 获取当前秒数戳
     */
    public static String getCurrentSecondStamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        return sdf.format(new Date());
    }

    /**
     * 将秒级时间戳转换成相对于当前时间的描述
     *
     * @param seconds 目标秒级时间戳
     * @param time    当前时间
     */
    public static String getRelativeTimeFromMillis(long seconds, Date time) {
        // The first argument is in seconds and is converted with secondsToDate before the
        // comparison.
        return getRelativeTime(secondsToDate(seconds), time);
    }

    /**
     * 将时间解析成相对于某个时间的时间描述
     *
     * @param compTime           历史时间
     * @param presentTime        当前时间
     * @return 相对于当前的时间描述
     */
    @SuppressLint("SimpleDateFormat")
    public static String getRelativeTime(Date compTime, Date presentTime) {
        // Whole seconds: 90 s gives "1分钟前", 7200 s gives "2小时前". Any future
        // time (negative diff) matches no range and falls to the full date format.
        long diff = (presentTime.getTime() - compTime.getTime()) / 1000;

        String relative = "";
        if (diff >= 0 && diff < 60) {
            relative = "刚刚";
        } else if (diff >= 60 && diff < 3600) {
            relative = diff / 60 + "分钟前";
        } else if (diff >= 3600 && diff < 86400) {
            relative = diff / 3600 + "小时前";
        } else if (diff >= 86400) {
            relative = diff / 86400 + "天前";
        } else {
            relative = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(compTime);
        }

        return relative;
    }

    /**
     * 格式化日期
     *
     * @param timestamp  毫秒时间戳
     * @param dataFormat 日期时间格式
     */
    public static String formatTimestamp(String timestamp, String dataFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dataFormat);
        // The string must hold milliseconds as a decimal long; anything else throws a
        // NumberFormatException, which is not caught here.
        Long ctime = new Long(timestamp);
        return formatter.format(new Date(ctime));
    }

    //秒数转换成Date
    public static Date secondsToDate(long seconds) {
        return secondsStringToDate(String.valueOf(seconds));
    }

    //秒数转换成Date
    public static Date secondsStringToDate(String secondsString) {
        // Appending "000" multiplies by 1000 as text: "1500" becomes "1500000" ms, which is 1500
        // s. A non-numeric string throws a NumberFormatException.
        secondsString += "000";
        Long ctime = new Long(secondsString);
        return new Date(ctime);
    }

    //解析日期字符串，失败时返回当前时间
    public static Date parseDate(String dateStr, String dateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        try {
            Date date = sdf.parse(dateStr);
            return date;
        } catch (ParseException e) {
            System.out.println(e.getMessage());
        }
        // A failed parse returns the current time, so callers cannot tell a failure from a string
        // that names the present moment.
        return new Date();
    }

}
