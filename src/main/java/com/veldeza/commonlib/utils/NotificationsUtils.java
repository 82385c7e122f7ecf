package com.veldeza.commonlib.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the app may post notifications, and the way to the system screen that turns them on.
 */
public class NotificationsUtils {

    private NotificationsUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * Runs once notifications are known to be on.
     */
    public interface OnNextListener {
        void onNext();
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 通知已开启时直接执行 listener，否则打开本应用的通知设置页（用户开启后回到页面时再检查）
     */
    public static void OpenNotificationSetting(Context context, OnNextListener listener) {
        if (isNotificationEnabled(context)) {
            if (listener != null) {
                listener.onNext();
            }
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Fallback: the app details screen, which links to the notification settings.
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            if (!(context instanceof Activity)) {
                details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(details);
        }
    }
}
