package com.pelvano.wangpay.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only whole numbers in, without a leading zero (typing "0" before other digits is dropped).
 */
public class NumberInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d+") || (result.length() > 1 && result.startsWith("0"))) {
            return "";
        }
        return null;
    }
}
