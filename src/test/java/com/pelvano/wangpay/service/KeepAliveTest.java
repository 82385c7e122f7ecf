package com.pelvano.wangpay.service;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Keep-alive: the foreground service the settings screen starts keeps an ongoing notification up,
 * and the notification listener is declared for the system to bind once access is granted.
 */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {

    @Test
    public void foregroundServiceStaysInTheForeground() throws PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // as SettingActivity starts it when notifications are allowed
        ForegroundLiveService service = Robolectric.buildService(ForegroundLiveService.class,
                new Intent(app, ForegroundLiveService.class)).create().startCommand(0, 1).get();

        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertFalse(shadowOf(service).isForegroundStopped());

        ServiceInfo listener = app.getPackageManager()
                .getServiceInfo(new ComponentName(app, NotificationLiveService.class), 0);
        assertEquals(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, listener.permission);
    }
}
