package com.pelvano.wangpay.widget;

import android.content.Context;

/**
 * Size conversion with an explicit context (the start-up ad popup sizes its banner with it).
 */
public class DisplayUtils {

    private DisplayUtils() {
    }

    /** dp to pixels on this context's screen, rounded. */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
