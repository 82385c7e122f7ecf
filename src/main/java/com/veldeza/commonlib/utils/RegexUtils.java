/*
 * Static input checks and display formats for phone numbers, e-mail addresses and money amounts.
 * Each check method returns false for null, trims the text, and then matches the whole string
 * against one precompiled pattern. The format methods take numbers or phone strings and return
 * text for display.
 */
package com.veldeza.commonlib.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * Input checks (mobile and landline numbers, e-mail, money amounts) and small text formats for
 * amounts and phone numbers.
 */
public class RegexUtils {
    /** 中国大陆手机号：1 开头，第二位 3-9，共 11 位 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 固定电话：可带区号（0 开头 3-4 位，可加 "-"），号码 7-8 位，可带分机 "-1~4位" */
    private static final Pattern PHONE = Pattern.compile("^(0\\d{2,3}-?)?[1-9]\\d{6,7}(-\\d{1,4})?$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /** 金额：非负数，最多两位小数，整数部分不以 0 开头（0 本身除外） */
    private static final Pattern DECIMALS = Pattern.compile("^(0|[1-9]\\d*)(\\.\\d{1,2})?$");

    private RegexUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    public static boolean checkMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }

    public static boolean checkPhone(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    public static boolean checkEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean checkDecimals(String decimals) {
        return decimals != null && DECIMALS.matcher(decimals.trim()).matches();
    }

    /**
     * 金额保留两位小数，如 12.5 → "12.50"；null 显示 "0.00"
     */
    public static String formatDouble2MoneyStr(Number money) {
        // The pattern "0.00" always prints exactly two decimals and at least one integer digit,
        // and HALF_UP sets the rounding of the third decimal. For example, 12.5 gives "12.50" and
        // 0.125 gives "0.13".
        DecimalFormat format = new DecimalFormat("0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(money == null ? 0 : money.doubleValue());
    }

    /**
     * 手机号中间四位隐藏，如 13812345678 → 138****5678；不足 11 位时原样返回
     */
    public static String phoneNoHide(String phone) {
        // Only the first three and last four characters are kept, whatever the length above 11.
        // For example, "8613812345678" gives "861****5678".
        if (phone == null || phone.length() < 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * 金额去掉末尾的 0，如 10.0 → "10"，9.50 → "9.5"
     */
    public static String doubleToCleanZero(double value) {
        // String.valueOf gives the double's short decimal form, so BigDecimal sees "9.5" and not
        // the long binary expansion. toPlainString keeps 100.0 as "100" instead of the "1E+2" that
        // stripTrailingZeros would otherwise produce.
        return new java.math.BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
    }
}
