package com.pelvano.wangpay.commonutils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Input limits for number fields.
 */
public class EditTextUtils {

    /** Digits with at most one point and at most one digit after it. */
    private static final Pattern ONE_DECIMAL = Pattern.compile("^(\\d*(\\.\\d?)?)?$");

    private EditTextUtils() {
    }

    /**
     * Lets the field take a number with at most one digit after the point; a point typed first
     * reads as "0.". Whatever else is typed is dropped.
     */
    public static void afterDotOne(EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String input = source.subSequence(start, end).toString();
                if (input.isEmpty()) {
                    return null;
                }
                String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
                if (ONE_DECIMAL.matcher(result).matches()) {
                    return result.startsWith(".") ? "0" + input : null;
                }
                return dest.subSequence(dstart, dend);
            }
        }});
    }
}
