/*
 * Toast and snackbar helpers that always build their views on the main thread. runOnMain runs the
 * work at once when already on the main thread and otherwise posts it through one shared
 * main-looper Handler. Toasts use the application context from BaseApplication. The snackbar
 * attaches to the content view of the last activity, held by AppManager, that is not finishing,
 * and falls back to a toast when there is none.
 */
package com.veldeza.commonlib.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.veldeza.commonlib.R;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.manager.AppManager;

import java.util.List;

/**
 * Toasts on the application context, callable from any thread (work off the main thread is posted
 * to it): plain short/long texts, a centred text with an icon, and a snackbar on the screen in
 * front.
 */
public class ToastUitl {
    /**
     * This Handler is bound to the main looper when the class loads, so work posted from any
     * thread runs on the main thread.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private ToastUitl() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    private static void runOnMain(Runnable runnable) {
        // On the main thread the toast is shown immediately and in call order. From other threads
        // it waits until the main thread handles the posted message.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            sMainHandler.post(runnable);
        }
    }

    public static void showShort(final String msg) {
        // The application context lets a toast be shown even when no activity is open.
        runOnMain(() -> Toast.makeText(BaseApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show());
    }

    public static void showLong(final String msg) {
        runOnMain(() -> Toast.makeText(BaseApplication.getAppContext(), msg, Toast.LENGTH_LONG).show());
    }

    /**
     * 居中显示带图标的 Toast（R.layout.toast_custom）
     */
    public static void showToastWithImg(final String msg, final int imgRes) {
        runOnMain(() -> {
            Context context = BaseApplication.getAppContext();
            // The layout is inflated with no parent, so the Toast takes the view's size from its
            // own content.
            View view = LayoutInflater.from(context).inflate(R.layout.toast_custom, null);
            TextView tv = view.findViewById(R.id.toast_custom_tv);
            tv.setText(msg == null ? "" : msg);
            ImageView iv = view.findViewById(R.id.toast_custom_iv);
            // An imgRes of 0 means "no icon". The image is made visible explicitly when an icon is
            // given.
            if (imgRes != 0) {
                iv.setImageResource(imgRes);
                iv.setVisibility(View.VISIBLE);
            } else {
                iv.setVisibility(View.GONE);
            }
            // The Toast is built with a custom view through setView, centred with no offset, and
            // uses the short duration.
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(view);
            toast.show();
        });
    }

    /**
     * Same centred text-with-icon toast, shown for the long duration (used for longer hints).
     */
    public static void show(final String msg, final int imgRes) {
        runOnMain(() -> {
            Context context = BaseApplication.getAppContext();
            View view = LayoutInflater.from(context).inflate(R.layout.toast_custom, null);
            ((TextView) view.findViewById(R.id.toast_custom_tv)).setText(msg == null ? "" : msg);
            ImageView iv = view.findViewById(R.id.toast_custom_iv);
            // When imgRes is non-zero, this variant sets only the image, so the icon keeps the
            // visibility given in the layout.
            if (imgRes != 0) {
                iv.setImageResource(imgRes);
            } else {
                iv.setVisibility(View.GONE);
            }
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(view);
            toast.show();
        });
    }

    /**
     * Snackbar on the content view of the screen in front; a short toast when no screen is open.
     */
    public static void showSnackbar(final String msg) {
        runOnMain(() -> {
            Activity top = topActivity();
            // The snackbar is placed in the activity's android.R.id.content frame.
            View content = top == null ? null : top.findViewById(android.R.id.content);
            if (content != null) {
                Snackbar.make(content, msg == null ? "" : msg, Snackbar.LENGTH_SHORT).show();
            } else {
                // The fallback toast is used when AppManager has no unfinished activity or that
                // activity has no content view.
                Toast.makeText(BaseApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The search walks AppManager's list from the end backwards and returns the first activity
     * that is not finishing. It returns null when the manager or such an activity is missing.
     */
    private static Activity topActivity() {
        AppManager manager = AppManager.getAppManager();
        if (manager == null) {
            return null;
        }
        List<Activity> activities = manager.getActivityList();
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }
}
