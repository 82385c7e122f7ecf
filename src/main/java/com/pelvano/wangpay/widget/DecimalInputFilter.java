package com.pelvano.wangpay.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a decimal number within a number of integer digits and of decimals, e.g. (1, 2) allows
 * "0.95" but refuses "10" and "0.955". An edit that would break the limits is dropped.
 */
public class DecimalInputFilter implements InputFilter {
    private final int mIntegerDigits;
    private final int mDecimalDigits;

    public DecimalInputFilter(int integerDigits, int decimalDigits) {
        this.mIntegerDigits = integerDigits;
        this.mDecimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d*(\\.\\d*)?")) {
            return "";
        }
        int dot = result.indexOf('.');
        String integer = dot < 0 ? result : result.substring(0, dot);
        String decimals = dot < 0 ? "" : result.substring(dot + 1);
        if (integer.length() > mIntegerDigits || decimals.length() > mDecimalDigits) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
