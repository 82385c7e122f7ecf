package com.pelvano.wangpay.commonutils;

import android.content.Context;
import android.widget.Toast;

/**
 * A plain short toast on the given screen's application context.
 */
public class SCToastUtil {

    private SCToastUtil() {
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
