/*
 * Turns amounts into Chinese uppercase numerals for money text. The int version and the private
 * String helper walk the digits from the ones place, prefixing each with a unit from ChineseUnit
 * starting at index 2 (点), then collapse zeros with regular expressions. The double version and
 * digitUppercase reuse the String helper for the integer part and build the fraction themselves,
 * while newArabNumToChineseRMB groups digits by four under 万 and 亿 on its own. Every public
 * version returns "零元" for zero.
 */
package com.pelvano.wangpay.commonutils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 阿拉伯数字金额转换成中国传统形式的人民币金额工具类
 *
 */
public class Money2RMB {

    private static final char[] ChineseNum = new char[]{'零', '壹', '贰', '叁', '肆', '伍',
            '陆', '柒', '捌', '玖'};

    /**
     * Indices 0 and 1 are the fraction units and index 2 is the point after the ones digit.
     * Indices 3 to 13 give place units up to 仟亿, which is why the String helper allows at most
     * twelve digits.
     */
    private static final char[] ChineseUnit = new char[]{'分', '角', '点', '拾', '佰', '仟', '万',
            '拾', '佰', '仟', '亿', '拾', '佰', '仟'};

    public static String arabNumToChineseRMB(int amount) {
        if (amount == 0)
            return "零元";
        String chineseStr = "";
        // Negative input skips the loop and returns an empty string. For 105 the loop builds
        // "壹佰零拾伍点", then 零拾 becomes 零, giving "壹佰零伍点".
        for (int i = 2; amount > 0; i++) {
            chineseStr = ChineseUnit[i] + chineseStr;
            chineseStr = ChineseNum[(amount % 10)] + chineseStr;
            amount /= 10;
        }
        chineseStr = chineseStr.replaceAll("零[拾佰仟]", "零");
        chineseStr = chineseStr.replaceAll("零+亿", "亿");
        chineseStr = chineseStr.replaceAll("零+万", "万");
        chineseStr = chineseStr.replaceAll("零+元", "元");
        chineseStr = chineseStr.replaceAll("零+", "零");
        return chineseStr;
    }

    private static String arabNumToChineseRMB(String AmountDecimal)
            throws Exception {
        //判断字符长度
        int len = AmountDecimal.length();
        // Twelve digits use indices 2 to 13, the last entry of ChineseUnit; longer strings would
        // run past it. A non-digit character makes parseInt throw.
        if (len > 12)// 过于庞大的数字
            throw new Exception("Number too large!");
        if ("0".equals(AmountDecimal)) {
            return "零点";
        }
        String chineseStr = "";
        int j = 2;
        // 从个位数中取数值逐个转换
        for (int i = len - 1; i >= 0; ) {
            int codeNum = Integer
                    .parseInt("" + AmountDecimal.charAt(i--));
            chineseStr = ChineseUnit[j] + chineseStr;
            chineseStr = ChineseNum[codeNum] + chineseStr;
            j++;
        }
        // 封装零之前的中文替换
        chineseStr = chineseStr.replaceAll("零[拾佰仟]", "零");
        chineseStr = chineseStr.replaceAll("零+亿", "亿");
        chineseStr = chineseStr.replaceAll("零+万", "万");
        chineseStr = chineseStr.replaceAll("零+元", "元");
        chineseStr = chineseStr.replaceAll("零+", "零");
        return chineseStr;
    }

    public static String newArabNumToChineseRMB(String amount) throws Exception {

        if (amount.length() == 0) {
            return "";
        }
        if (Double.parseDouble(amount) == 0) {
            return "零元";
        }

        String chineseStr = "";

        String[] digit = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
        String[][] unit = {{"", "万", "亿"}, {"", "拾", "佰", "仟"}};

        String[] string = amount.split("\\.");
        double n = Double.parseDouble(amount);
        int integerPart = (int) Math.floor(n);
        // Each pass handles one four-digit group, lowest first, with unit "", then 万, then 亿. An
        // all-zero group above the lowest is written as 零 with no unit. For "1234.5" one pass
        // gives "壹仟贰佰叁拾肆", then the fraction adds "点伍" and the trailing 元.
        for (int i = 0; i < unit[0].length && integerPart > 0; i++) {
            String p = "";
            if (integerPart % 10000 == 0 && i != 0) {
                integerPart = integerPart / 10000;
                p = "零" + chineseStr;
            } else {
                for (int j = 0; j < unit[1].length && integerPart > 0; j++) {
                    p = digit[integerPart % 10] + unit[1][j] + p;
                    integerPart = integerPart / 10;
                }
                // Collapses a zero with its unit, an empty group and doubled zeros into a single
                // 零.
                p = p.replaceAll("(零.)+", "零").replaceAll("^$", "零").replaceAll("(零零)+", "零");
                p = p + unit[0][i] + chineseStr;
            }
            chineseStr = p.replace("零" + unit[0][i], unit[0][i] + "零");
            if (i > 0) {
                chineseStr = chineseStr.replace("零" + unit[0][i - 1], unit[0][i - 1] + "零");
            }
        }

        if (string.length > 1) {
            //小数部分

            String decimals = string[1];
            String decimal = "";
            int length = decimals.length();
            for (int i = 0; i < length; i++) {
                String num = decimals.substring(i, i + 1);
                int intValue = Integer.parseInt(num);
                if (chineseStr.length() > 0 && decimal.length() == 0 && i > 0) {
                    decimal = "零";
                }
                decimal += digit[intValue];
            }
            if (decimals.equals("0") || decimals.equals("00")) {
                decimal = "";
            }
            if (decimal.length() > 0) {
                chineseStr += "点";
            }
            chineseStr += decimal;
        } else {
            chineseStr += "元";
        }
        chineseStr = chineseStr.replaceAll("(零零)+", "零");
        chineseStr = chineseStr.replace("零整", "整");

        if (string.length > 1) {
            chineseStr += "元";
        }
        // An integer part of 0 leaves the string starting at 点, so "0.05" becomes "零点零伍元".
        if ((int) Math.floor(n) == 0) {
            chineseStr = "零" + chineseStr;
        }
        return chineseStr;
    }

    public static String arabNumToChineseRMB(double amount) throws Exception {
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        // The "#.00" pattern drops a leading zero, so 0.5 formats as ".50" and the empty integer
        // part is reset to "0" below. The US symbols keep the separator a dot.
        String amountDecimal = df.format(amount);
        if (amount == 0) {
            return "零元";
        }
        String woleStr = amountDecimal.split("\\.")[0];
        if (woleStr.isEmpty()) {
            woleStr = "0";
        }
        String decimalStr = amountDecimal.split("\\.")[1].substring(0, 2);

        int dealInt = Integer.parseInt(decimalStr);
        int j = 0;
        String chineseStr = "";
        for (; dealInt > 0; j++) {
            int k = dealInt % 10;
            chineseStr = ChineseUnit[j] + chineseStr;
            chineseStr = ChineseNum[k] + chineseStr;
            dealInt /= 10;
        }
        //将“[分、角、厘]”推断为零
        chineseStr = chineseStr.replaceAll("零[里分角]", "零");
        // A j below 2 means the tenths digit was 0, so 零 is prefixed: "05" becomes "伍分", then
        // "零伍分", and finally "零伍元". "00" leaves only 零, which the trailing-zero step removes.
        if (j < 2) {

            chineseStr = "零" + chineseStr;
        }
        chineseStr = chineseStr.replaceAll("零+", "零");
        //过滤最后的零
        if (chineseStr.endsWith("零")) {
            chineseStr = chineseStr.substring(0, (chineseStr.length() - 1));
        }
        //去掉角、分单位，以“元”结尾
        if (chineseStr.endsWith("角") || chineseStr.endsWith("分")) {
            // Once 角 and 分 are stripped, "50" ends as "伍元", and 12.5 becomes "壹拾贰点伍元".
            chineseStr = chineseStr.replaceAll("角", "").replaceAll("分", "");
            chineseStr += "元";
        }
        chineseStr = arabNumToChineseRMB(woleStr) + chineseStr;
        // With no fraction the string ends in the helper's 点, which is swapped for 元. 10.00 gives
        // "壹拾零元", and the next step turns that into "壹拾元".
        if (chineseStr.endsWith("点")) {
            chineseStr = chineseStr.replaceAll("点", "");
            chineseStr += "元";
        }
        if (chineseStr.endsWith("零元")) {
            chineseStr = chineseStr.replace("零元", "元");
        }

        return chineseStr;
    }


    /**
     * 阿拉伯数字转成大写
     *
     * @param amount 金额字符串
     */
    public static String digitUppercase(String amount) throws Exception {

        if (amount.length() == 0) {
            return "";
        }
        if (amount.equals(".")) {
            return "点";
        }
        if (Double.parseDouble(amount) == 0) {
            return "零元";
        }

        String chineseStr = "";
        String[] digit = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
        String[] unit = {"元", "角", "分", "整", "点"};

        // split with limit -1 keeps an empty fraction, so "12." yields integer "12" and an empty
        // decimal part.
        String[] string = new String[2];
        if (amount.contains(".")) {
            string[0] = amount.split("\\.", -1)[0];
            string[1] = amount.split("\\.", -1)[1];
        } else {
            string[0] = amount;
        }
        String decimals = "";
        if (!TextUtils.isEmpty(string[1])) {
            decimals = string[1];
            if (!TextUtils.isEmpty(decimals)) {
                if (decimals.length() > 2) {
                    // Digits past the second are cut, not rounded: "1.239" keeps "23".
                    decimals = decimals.substring(0, 2);
                }
            }
        }

        String integerPart = string[0];
        String decimal = "";
        if (!TextUtils.isEmpty(decimals)) {
            if (!decimals.equals("0") && !decimals.equals("00")) {
                char[] cdigit = decimals.toCharArray();
                for (char c : cdigit) {
                    decimal += digit[c - '0'];
                }
            }

        }

        String integerPartStr = arabNumToChineseRMB(integerPart);
        if (!integerPartStr.equals("零点")) {
            // The helper's result ends in 点. Removing "零点" drops a trailing zero ("10" gives
            // "壹拾"), except for an integer of "0", whose "零点" is kept and reduced to "零" on the
            // next line.
            integerPartStr = integerPartStr.replaceAll("零点", "");
        }
        integerPartStr = integerPartStr.replaceAll("点", "");

        if (!TextUtils.isEmpty(integerPartStr)) {
            chineseStr += integerPartStr;
        }
        if (!TextUtils.isEmpty(decimal)) {
            chineseStr += "点" + decimal;
        }
        if (!TextUtils.isEmpty(chineseStr)) {
            chineseStr += unit[0];
        } else {
            chineseStr += digit[0] + unit[0];
        }
        return chineseStr;
    }

}
