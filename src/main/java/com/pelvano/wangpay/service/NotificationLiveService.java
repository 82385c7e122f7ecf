/*
 * Registers as a notification listener, but both callbacks have empty bodies, so posted and
 * removed notifications are ignored.
 */
package com.pelvano.wangpay.service;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

public class NotificationLiveService extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {

    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {

    }
}
