/*
 * Static helpers that reach app-wide state. They read the injection graph from the application,
 * the version from the package manager, and screen control from AppManager's static instance. Each
 * call works on its own, and none of them keeps state in this class.
 */
package com.veldeza.commonlib.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.TextView;

import androidx.core.content.pm.PackageInfoCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldeza.commonlib.R;
import com.veldeza.commonlib.base.App;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.manager.AppManager;

/**
 * App-wide shortcuts: the injection graph from any context, the app version, closing every screen
 * or the whole app, opening a link in the browser and small view helpers.
 */
public class ArmsUtils {

    private ArmsUtils() {
        // Throwing, rather than having only a private constructor, also blocks instantiation
        // through reflection.
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * The application's {@link AppComponent}; the application must implement {@link App}.
     */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        // Throws ClassCastException if the application class does not implement App.
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    /**
     * 当前应用的 versionCode（字符串形式），读取失败时返回 "0"
     */
    public static String getVersionCode() {
        // Uses the static application context, so callers need no context of their own.
        Context context = BaseApplication.getAppContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The long version code rendered as decimal, for example 105 becomes "105".
            return String.valueOf(PackageInfoCompat.getLongVersionCode(info));
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    /**
     * 关闭所有页面
     */
    public static void killAll() {
        AppManager manager = AppManager.getAppManager();
        // Before any AppManager is constructed both this call and exitApp do nothing.
        if (manager != null) {
            manager.killAll();
        }
    }

    /**
     * 关闭所有页面并退出应用
     */
    public static void exitApp() {
        AppManager manager = AppManager.getAppManager();
        if (manager != null) {
            // On success appExit ends the process, so nothing after this call runs.
            manager.appExit();
        }
    }

    /**
     * 用系统浏览器打开链接
     */
    public static void sendUrl(Context context, String url) {
        // A null or empty link is ignored silently, without any toast.
        if (url == null || url.length() == 0) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The browsable category limits the match to apps that accept links opened from a browser.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // As in WebActivity.startAction, a non-activity context needs a new task to start the
        // viewer.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no installed app can open the link, the user gets a toast instead of a crash.
            ToastUitl.showShort("没有可以打开链接的应用");
        }
    }

    /**
     * Shows the value as text, or the default when the value is null.
     */
    public static void setText(TextView textView, Object value, String defaultText) {
        if (textView == null) {
            return;
        }
        // For example, a value of 12 shows "12", and null shows defaultText, which may itself be
        // null. A null view makes the call do nothing.
        textView.setText(value == null ? defaultText : String.valueOf(value));
    }

    /**
     * 下拉刷新圈使用主题色
     */
    public static void configSwipeRefreshViewDefaultColor(SwipeRefreshLayout refreshLayout) {
        // A null layout is skipped. Otherwise the four colours are applied in the listed order to
        // the refresh spinner.
        if (refreshLayout != null) {
            refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.blue_108ee9,
                    R.color.green_4CAF50, R.color.yellow_FF9800);
        }
    }
}
