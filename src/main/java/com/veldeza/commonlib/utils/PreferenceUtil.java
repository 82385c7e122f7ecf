package com.veldeza.commonlib.utils;

import android.content.Context;

/**
 * Small settings and flags (voice style, print switch, permission prompts shown, the chosen
 * printer ...) in the same SharedPreferences file as {@link DataHelper}. Objects use DataHelper's
 * encoding (Base64 of Java serialization), so what one class saves the other can read.
 */
public class PreferenceUtil {

    private PreferenceUtil() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * 读取 int 值，没有保存过（或保存的不是 int）时返回 0
     */
    public static int readIntValue(Context context, String key) {
        try {
            return DataHelper.getSharedPreferences(context).getInt(key, 0);
        } catch (ClassCastException e) {
            return 0;
        }
    }

    public static void saveIntValue(Context context, String key, int value) {
        DataHelper.getSharedPreferences(context).edit().putInt(key, value).apply();
    }

    /**
     * 读取 long 值（如登录时保存的 userId），没有保存过时返回 0
     */
    public static long readLongValue(Context context, String key) {
        return DataHelper.getLongSF(context, key);
    }

    /**
     * 读取字符串，没有保存过时返回 ""
     */
    public static String readStringValue(Context context, String key) {
        return DataHelper.getStringSF(context, key);
    }

    public static void saveStringValue(Context context, String key, String value) {
        DataHelper.setStringSF(context, key, value);
    }

    /**
     * 读取保存的对象，没有时返回 null
     */
    public static Object readObject(Context context, String key) {
        return DataHelper.readObject(context, key);
    }

    /**
     * 保存可序列化对象，null 表示清除
     */
    public static void saveObject(Context context, String key, Object object) {
        DataHelper.putObject(context, key, object);
    }
}
