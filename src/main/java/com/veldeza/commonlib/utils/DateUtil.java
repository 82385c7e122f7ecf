package com.veldeza.commonlib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date to text with a given pattern, and comparison of two date texts in one pattern.
 */
public class DateUtil {

    private DateUtil() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    public static String dateToStr(Date date, String format) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * 按格式比较两个时间：time1 晚于 time2 返回 1，早于返回 -1，相同返回 0；
     * 无法解析时返回 0
     */
    public static int compareTime(String time1, String time2, String format) {
        if (time1 == null || time2 == null) {
            return 0;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        try {
            Date d1 = sdf.parse(time1);
            Date d2 = sdf.parse(time2);
            return Integer.signum(d1.compareTo(d2));
        } catch (ParseException e) {
            return 0;
        }
    }
}
