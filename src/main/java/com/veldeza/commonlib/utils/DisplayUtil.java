/*
 * Screen metrics, pixel conversion, a per-install device id, the app version name and amount
 * formatting, all as static helpers. dip2px and sp2px read the system-wide Resources, so they need
 * no Context but follow the system display rather than any per-app configuration. getUniqueId
 * falls back to a random id kept through DataHelper in the shared preferences, so the id stays the
 * same on later calls until app data is cleared.
 */
package com.veldeza.commonlib.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.UUID;

/**
 * Screen sizes and unit conversion (dp/sp from the system display metrics, so no Context is
 * needed), the device id sent at login, the app version name and number formatting for amounts.
 */
public class DisplayUtil {
    /** SharedPreferences key of the generated device id used when ANDROID_ID is not available. */
    private static final String KEY_UNIQUE_ID = "device_unique_id";

    private DisplayUtil() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    public static int dip2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(float spValue) {
        final float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's system font size setting, so the same sp value gives
        // more pixels when larger fonts are chosen.
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 状态栏高度（px），取不到时为 0
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // The height is looked up by name among the framework's own resources; getIdentifier
        // returns 0 when no such resource exists, hence the check below.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 设备唯一标识：ANDROID_ID；取不到时生成一个 UUID 并保存，之后一直使用它
     */
    public static String getUniqueId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID is used unless it is empty or equals the one excluded value; in either case
        // the generated id below is used instead.
        if (!TextUtils.isEmpty(androidId) && !"9774d56d682e549c".equals(androidId)) {
            return androidId;
        }
        String saved = DataHelper.getStringSF(context, KEY_UNIQUE_ID);
        if (TextUtils.isEmpty(saved)) {
            // A random UUID without dashes gives 32 hex characters; it is stored at once so every
            // later call returns this same value.
            saved = UUID.randomUUID().toString().replace("-", "");
            DataHelper.setStringSF(context, KEY_UNIQUE_ID, saved);
        }
        return saved;
    }

    /**
     * 应用版本名，读取失败时返回 ""
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName is null when the manifest sets none, so null is turned into "" like the
            // failure case.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 金额保留两位小数，如 1234.5 → "1234.50"
     */
    public static String formatPrice(double price) {
        DecimalFormat format = new DecimalFormat("0.00");
        // HALF_UP replaces DecimalFormat's default HALF_EVEN: 0.125 becomes "0.13" instead of
        // "0.12".
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(price);
    }

    /**
     * 数量千分位显示，最多两位小数，如 12345.6 → "12,345.6"；null 显示 "0"
     */
    public static String getFormatNum(Number num) {
        if (num == null) {
            return "0";
        }
        // Pattern groups by thousands, keeps at least one integer digit and drops trailing zeros:
        // 3.0 gives "3", 12.50 gives "12.5"; the separators come from the default locale.
        DecimalFormat format = new DecimalFormat("#,##0.##");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(num);
    }
}
