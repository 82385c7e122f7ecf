package com.veldeza.commonlib.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Builds the Intent that a push notification opens, from the push payload's "Activity" object:
 * {"ActivityName": "DealDetailActivity", "tradeNo-String": "T1", "orderStatus-Integer": 40}.
 * ActivityName is a full class name, a name relative to the package (".ui.deal.DealDetailActivity")
 * or a bare class name looked up among the app's activities. Every other key is "extraName-Type",
 * with Type one of String, Integer/Int, Long, Double, Float, Boolean; the value is put as an extra
 * of that type (unknown types as String).
 */
public class NotificationIntentUtils {
    public static final String KEY_ACTIVITY_NAME = "ActivityName";

    private NotificationIntentUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    public static Intent getIntent(Context context, JSONObject activityJson) {
        String className = resolveActivity(context, activityJson == null ? null : activityJson.optString(KEY_ACTIVITY_NAME));
        Intent intent;
        if (className == null) {
            // Unknown screen: open the app at its launcher screen.
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                intent = new Intent(Intent.ACTION_MAIN);
                intent.setPackage(context.getPackageName());
            }
        } else {
            intent = new Intent();
            intent.setClassName(context.getPackageName(), className);
        }
        if (activityJson == null) {
            return intent;
        }
        Iterator<String> keys = activityJson.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (KEY_ACTIVITY_NAME.equals(key)) {
                continue;
            }
            int split = key.lastIndexOf('-');
            String name = split > 0 ? key.substring(0, split) : key;
            String type = split > 0 ? key.substring(split + 1) : "String";
            switch (type) {
                case "Integer":
                case "Int":
                case "int":
                    intent.putExtra(name, activityJson.optInt(key));
                    break;
                case "Long":
                case "long":
                    intent.putExtra(name, activityJson.optLong(key));
                    break;
                case "Double":
                case "double":
                    intent.putExtra(name, activityJson.optDouble(key));
                    break;
                case "Float":
                case "float":
                    intent.putExtra(name, (float) activityJson.optDouble(key));
                    break;
                case "Boolean":
                case "boolean":
                    intent.putExtra(name, activityJson.optBoolean(key));
                    break;
                default:
                    intent.putExtra(name, activityJson.optString(key));
                    break;
            }
        }
        return intent;
    }

    /**
     * Full class name of the activity, or null when it can not be found.
     */
    private static String resolveActivity(Context context, String activityName) {
        if (TextUtils.isEmpty(activityName)) {
            return null;
        }
        String packageName = context.getPackageName();
        if (activityName.startsWith(".")) {
            return packageName + activityName;
        }
        if (activityName.contains(".")) {
            return activityName;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    if (activity.name.equals(activityName) || activity.name.endsWith("." + activityName)) {
                        return activity.name;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // fall through
        }
        return null;
    }
}
