/*
 * Posts a delayed finish of the given activity on the main looper and pushes it back on each
 * onActivity call. A battery receiver, registered in onResume and removed in onPause, keeps
 * onBattery current. While plugged in, onActivity only cancels and never re-posts. onPause and
 * shutdown both cancel the pending finish.
 */
package com.pelvano.wangpay.zxing.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes a scanning screen after five minutes without a scan while the phone runs on its battery,
 * to save power. Plugged in, the screen stays open.
 */
public class InactivityTimer {

    /**
     * 5 × 60 × 1000 = 300 000 ms.
     */
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BroadcastReceiver powerStatusReceiver = new PowerStatusReceiver();
    private final Runnable finishTask = new Runnable() {
        @Override
        public void run() {
            activity.finish();
        }
    };
    private boolean registered;
    /**
     * Starts true, so the timer runs until the first battery broadcast says otherwise.
     */
    private boolean onBattery = true;

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        onActivity();
    }

    /** Something happened (a scan): the five minutes start again. */
    public synchronized void onActivity() {
        cancel();
        // No new post while plugged in, or once the activity is already finishing.
        if (onBattery && !activity.isFinishing()) {
            handler.postDelayed(finishTask, INACTIVITY_DELAY_MS);
        }
    }

    public synchronized void onPause() {
        cancel();
        if (registered) {
            activity.unregisterReceiver(powerStatusReceiver);
            registered = false;
        }
    }

    public synchronized void onResume() {
        if (!registered) {
            // The battery broadcast is sticky, so registering hands the current state to the
            // receiver at once, which sets onBattery.
            activity.registerReceiver(powerStatusReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            registered = true;
        }
        onActivity();
    }

    public void shutdown() {
        cancel();
    }

    private synchronized void cancel() {
        handler.removeCallbacks(finishTask);
    }

    private final class PowerStatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                // 0 = 用电池
                onBattery = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) <= 0;
                onActivity();
            }
        }
    }
}
