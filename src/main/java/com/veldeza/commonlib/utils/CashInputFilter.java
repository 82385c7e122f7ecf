package com.veldeza.commonlib.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * EditText filter for money: digits with at most one point and two decimals. A point typed first
 * becomes "0.", and a leading zero may only be followed by the point.
 */
public class CashInputFilter implements InputFilter {
    /** 整数部分最多位数 */
    private static final int MAX_INTEGER_LENGTH = 9;
    private static final Pattern MONEY = Pattern.compile("^((0|[1-9]\\d{0," + (MAX_INTEGER_LENGTH - 1) + "})(\\.\\d{0,2})?)?$");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        if (input.length() == 0) {
            // deleting is always allowed
            return null;
        }
        String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
        if (MONEY.matcher(result).matches()) {
            return null;
        }
        // "." typed in front of everything reads as "0."
        if (".".equals(input) && dstart == 0
                && MONEY.matcher("0." + dest.subSequence(dend, dest.length())).matches()) {
            return "0.";
        }
        return dest.subSequence(dstart, dend);
    }
}
