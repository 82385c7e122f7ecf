package com.veldeza.commonlib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Session and account data kept in the SharedPreferences file "common": plain long/String values
 * (userId, sessionId, userName, channelId ...) and whole objects (the logged-in UserInfo, the saved
 * account list ...). Objects are stored as Base64 text of their Java serialization, so they must be
 * {@link Serializable}; saving null removes the key. {@link PreferenceUtil} uses the same file and
 * the same object encoding, so a value saved here can be read there and the other way round.
 */
public class DataHelper {
    private static final String TAG = "DataHelper";
    public static final String SP_NAME = "common";

    private DataHelper() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    static SharedPreferences getSharedPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 读取 long 值，没有保存过（或保存的不是 long）时返回 0
     */
    public static long getLongSF(Context context, String key) {
        try {
            return getSharedPreferences(context).getLong(key, 0L);
        } catch (ClassCastException e) {
            return 0L;
        }
    }

    public static void setLongSF(Context context, String key, long value) {
        getSharedPreferences(context).edit().putLong(key, value).apply();
    }

    /**
     * 读取字符串，没有保存过（或保存的不是字符串）时返回 ""
     */
    public static String getStringSF(Context context, String key) {
        try {
            String value = getSharedPreferences(context).getString(key, "");
            return value == null ? "" : value;
        } catch (ClassCastException e) {
            return "";
        }
    }

    public static void setStringSF(Context context, String key, String value) {
        getSharedPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * 保存和设备/登录账号相关的对象（如 UserInfo、OperatorInfo），null 表示清除
     */
    public static void saveDeviceData(Context context, String key, Object data) {
        putObject(context, key, data);
    }

    /**
     * 读取 {@link #saveDeviceData} 保存的对象，没有时返回 null
     */
    public static Object getDeviceData(Context context, String key) {
        return readObject(context, key);
    }

    /**
     * 保存任意可序列化对象（如账号列表 List&lt;LoginInfo&gt;），null 表示清除
     */
    public static void saveObjectData(Context context, String key, Object data) {
        putObject(context, key, data);
    }

    public static Object getObjectData(Context context, String key) {
        return readObject(context, key);
    }

    /**
     * Writes the object as Base64 text of its Java serialization; null removes the key.
     *
     * @throws IllegalArgumentException if the object (or anything it holds) is not Serializable
     */
    static void putObject(Context context, String key, Object data) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        if (data == null) {
            editor.remove(key).apply();
            return;
        }
        editor.putString(key, encode(data)).apply();
    }

    /**
     * Reads an object written by {@link #putObject}; null when the key is absent or its value can
     * not be decoded (for example a plain string or a class that has changed).
     */
    static Object readObject(Context context, String key) {
        String text;
        try {
            text = getSharedPreferences(context).getString(key, null);
        } catch (ClassCastException e) {
            return null;
        }
        if (text == null || text.length() == 0) {
            return null;
        }
        return decode(text);
    }

    static String encode(Object data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(data);
            out.close();
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot store " + data.getClass().getName() + ": " + e, e);
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    static Object decode(String text) {
        try {
            byte[] bytes = Base64.decode(text, Base64.NO_WRAP);
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (IllegalArgumentException | IOException | ClassNotFoundException e) {
            Log.w(TAG, "stored object can not be read: " + e);
            return null;
        }
    }
}
