package com.pelvano.wangpay.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.pelvano.wangpay.R;

/**
 * 前台保活服务：keeps the app's process in the foreground (with an ongoing notification in the
 * payment-announcement channel) so that pushed payments can still be announced while the app is in
 * the background. Started by the settings screen when notifications are allowed.
 */
public class ForegroundLiveService extends Service {
    private static final int NOTIFICATION_ID = 10086;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String channelId = getString(R.string.notification_channel_id);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(channelId) == null) {
                manager.createNotificationChannel(new NotificationChannel(channelId, "收款语音播报",
                        NotificationManager.IMPORTANCE_HIGH));
            }
        }
        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("收款语音播报运行中")
                .setSmallIcon(R.drawable.push_small)
                .setOngoing(true)
                .build();
        startForeground(NOTIFICATION_ID, notification);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
    }
}
