/*
 * Sets an activity's status bar colour and, on Android 6.0 (API 23) and later, switches the status
 * bar icons to dark when the colour is light so they stay readable.
 */
package com.veldeza.commonlib.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colouring for a screen.
 */
public class Eyes {

    private Eyes() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * 设置状态栏颜色；浅色背景时状态栏图标改为深色
     */
    public static void setStatusBarColor(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        // The translucent flag must be cleared and the draws-background flag set, otherwise the
        // colour set below does not show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (isLightColor(statusColor)) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    private static boolean isLightColor(int color) {
        // Weighted luma with the 0.299/0.587/0.114 weights, scaled to 0..1: white gives 1.0 and
        // gets dark icons; pure green gives 0.587, under 0.7, so icons stay light.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.7;
    }
}
