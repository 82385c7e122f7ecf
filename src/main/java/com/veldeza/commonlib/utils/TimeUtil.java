/*
 * Date helpers that create a new SimpleDateFormat with Locale.CHINA on each call. Every method
 * that takes a date string first passes it through parse, which tries the accepted layouts
 * strictly, longest first. The conversion, offset, comparison and start-of-day helpers are all
 * built on parse. getfriendlyTime uses getFirstTimeOfDay(null) as the start of today when choosing
 * its wording.
 */
package com.veldeza.commonlib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting, parsing, comparison and offsets. Date strings from the server and the pickers
 * come as "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd" or "yyyy-MM"; methods that take a
 * date string accept any of these.
 */
public class TimeUtil {
    public static final String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static final String dateFormatYMDHM = "yyyy-MM-dd HH:mm";
    public static final String dateFormatYMD = "yyyy-MM-dd";
    public static final String dateFormatYM = "yyyy-MM";
    public static final String dateFormatMD = "MM-dd";
    public static final String dateFormatMDHM = "MM-dd HH:mm";
    public static final String dateFormatHMS = "HH:mm:ss";
    public static final String dateFormatYMDofChinese = "yyyy年MM月dd日";

    /** Formats tried, longest first, when a date string is parsed. */
    private static final String[] PARSE_FORMATS = {dateFormatYMDHMS, dateFormatYMDHM, dateFormatYMD, dateFormatYM};

    private TimeUtil() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * Parses a date string in any of {@link #PARSE_FORMATS}; null when it matches none.
     */
    private static Date parse(String date) {
        if (date == null) {
            return null;
        }
        String text = date.trim();
        // The order matters because SimpleDateFormat.parse(String) only needs the start of the
        // text to match. If "yyyy-MM" were tried first, "2019-05-01 10:20" would parse as May 1st
        // at midnight and lose the time.
        for (String format : PARSE_FORMATS) {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            // Non-lenient parsing rejects out-of-range fields such as "2019-02-30" or month 13,
            // instead of rolling them into the next month.
            sdf.setLenient(false);
            try {
                return sdf.parse(text);
            } catch (ParseException ignored) {
                // try the next, shorter format
            }
        }
        return null;
    }

    /**
     * 当前时间按格式输出
     */
    public static String getCurrentDate(String format) {
        // Because a new formatter is created on every call, no SimpleDateFormat is ever shared
        // between threads.
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date());
    }

    /**
     * 当前时间偏移后按格式输出，field 为 Calendar 字段（如 Calendar.DAY_OF_MONTH）
     */
    public static String getCurrentDateByOffset(String format, int calendarField, int offset) {
        return getStringByOffset(new Date(), format, calendarField, offset);
    }

    public static String getStringByOffset(Date date, String format, int calendarField, int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add carries over into the larger fields. For example, 2019-01-31 plus one
        // DAY_OF_MONTH gives 2019-02-01, and a negative offset moves the date backwards.
        calendar.add(calendarField, offset);
        return new SimpleDateFormat(format, Locale.CHINA).format(calendar.getTime());
    }

    /**
     * 日期字符串偏移后按格式输出；无法解析时返回 ""
     */
    public static String getStringByOffset(String date, String format, int calendarField, int offset) {
        Date d = parse(date);
        if (d == null) {
            return "";
        }
        return getStringByOffset(d, format, calendarField, offset);
    }

    /**
     * 日期字符串转换格式，如 ("2019-05-01 10:20:30", "MM-dd") → "05-01"。
     * null 返回 ""，无法解析时原样返回。
     */
    public static String getStringByFormat(String date, String format) {
        if (date == null) {
            return "";
        }
        Date d = parse(date);
        if (d == null) {
            // Text that cannot be parsed is returned unchanged, so a caller that displays the
            // result still shows the original string.
            return date;
        }
        return new SimpleDateFormat(format, Locale.CHINA).format(d);
    }

    public static String getStringByFormat(Date date, String format) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * 按给定格式解析，失败时返回 null
     */
    public static Date getDateByFormat(String date, String format) {
        if (date == null) {
            return null;
        }
        try {
            // Unlike parse, this tries only the given format and uses the formatter's default
            // lenient mode.
            return new SimpleDateFormat(format, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 按给定格式解析为毫秒，失败时返回 0
     */
    public static long getDatelongMills(String format, String date) {
        Date d = getDateByFormat(date, format);
        // A failed parse and the epoch itself both give 0.
        return d == null ? 0L : d.getTime();
    }

    /**
     * 比较两个日期字符串：date1 晚于 date2 返回 1，早于返回 -1，相同或无法解析返回 0
     */
    public static int compare_date(String date1, String date2) {
        Date d1 = parse(date1);
        Date d2 = parse(date2);
        if (d1 == null || d2 == null) {
            return 0;
        }
        // signum keeps the result within -1..1, and the two strings may use different layouts. For
        // example, "2019-05-02" against "2019-05-01 23:00" gives 1.
        return Integer.signum(Long.compare(d1.getTime(), d2.getTime()));
    }

    /**
     * (开始, 结束) 的时间段可用时为 true：first 不晚于 second
     */
    public static boolean compare_date(Date first, Date second) {
        if (first == null || second == null) {
            return false;
        }
        // Equal times count as a usable range.
        return first.getTime() <= second.getTime();
    }

    /**
     * 该日期字符串所在日 00:00:00 的毫秒数；无法解析时为今天 00:00:00
     */
    public static long getFirstTimeOfDay(String date) {
        Date d = parse(date);
        Calendar calendar = Calendar.getInstance();
        // When the string is null or cannot be parsed, the calendar keeps the current time, so the
        // result is midnight today. getfriendlyTime relies on this by passing null.
        if (d != null) {
            calendar.setTime(d);
        }
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 今天 23:59:59.999 的毫秒数
     */
    public static long getLastTimeOfDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * 年月日拼成 yyyy-MM-dd，month 从 1 开始
     */
    public static String formatTime(int year, int month, int day) {
        // The values are not checked, so month 13 simply gives "2019-13-01".
        return String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day);
    }

    /**
     * 友好时间：刚刚 / x分钟前 / x小时前 / 昨天 HH:mm / 前天 HH:mm / yyyy-MM-dd HH:mm
     */
    public static String getfriendlyTime(long timeMillis) {
        // A zero or negative time stands for "no time", and an empty string is returned for it.
        if (timeMillis <= 0) {
            return "";
        }
        long now = System.currentTimeMillis();
        long diff = now - timeMillis;
        // A time in the future makes diff negative. It then skips the "just now", "minutes" and
        // "hours" branches and also fails the yesterday tests, so it falls through to the full
        // date.
        if (diff >= 0 && diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff >= 0 && diff < 60 * 60 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        }
        long todayStart = getFirstTimeOfDay(null);
        // This branch covers times at least one hour old that are still today. For example, 3 h 20
        // min ago gives "3小时前".
        if (diff >= 0 && timeMillis >= todayStart) {
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        String hm = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(timeMillis));
        long day = 24 * 60 * 60 * 1000L;
        // Days are fixed 24-hour blocks before the start of today. For example, a time at 22:15
        // yesterday gives "昨天 22:15".
        if (timeMillis < todayStart && timeMillis >= todayStart - day) {
            return "昨天 " + hm;
        }
        if (timeMillis < todayStart - day && timeMillis >= todayStart - 2 * day) {
            return "前天 " + hm;
        }
        return new SimpleDateFormat(dateFormatYMDHM, Locale.CHINA).format(new Date(timeMillis));
    }
}
