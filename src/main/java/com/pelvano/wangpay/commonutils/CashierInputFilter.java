/*
 * Money-amount InputFilter that lets through digits and one decimal point, refuses a leading point
 * and a third decimal digit, and stops the value going past Integer.MAX_VALUE. Returning "" drops
 * the typed text; returning source keeps it.
 */
package com.pelvano.wangpay.commonutils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 余额输入过滤器
 */

public class CashierInputFilter implements InputFilter {

    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");
    private static final String POINTER = ".";
    private static final String ZERO = "0";
    private static final int POINTER_LENGTH = 2;
    private static final int MAX_VALUE = Integer.MAX_VALUE;


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        //source:即将输入的字符
        String str = source.toString();
        //获取原字符:
        String destStr = dest.toString();
        if (TextUtils.isEmpty(str)) return "";

        Matcher matcher = mPattern.matcher(source);
        //已经存在小数点的情况下
        if (destStr.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(str)) {
                    //已存在小数点的情况下，不能再输入小数点
                    return "";
                }
            }
            //验证小数点精度，保证小数点后只能输入两位
            int index = destStr.indexOf(POINTER);
            // length counts the point and what follows it: "12.3" gives 2, so one more digit fits;
            // "12.34" gives 3, so a digit typed after the point is refused, while digits typed
            // before it still pass.
            int length = (destStr.length() - index);
            if (length > POINTER_LENGTH && index < dstart) {
                return "";
            }
        } else {
            //未输入小数点的情况下
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(str)) {
                    if (TextUtils.isEmpty(destStr)) {
                        // 首位输入小数点
                        return "";
                    }
                }
            }
        }
        // The check treats the new text as appended at the end. When the value is too large, the
        // replaced span is returned, so the field keeps its old content.
        double sumText = Double.parseDouble(destStr + str);
        if (sumText > MAX_VALUE) {
            //超过界限
            return dest.subSequence(dstart, dend);
        }
        return str;
    }
}
