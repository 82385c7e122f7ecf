package com.veldeza.commonlib.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.veldeza.commonlib.config.NeedLoginConfiguration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the open screens (ActivityLifecycle adds and removes them) so that all of them can be
 * closed at once, and shows messages posted from code that has no screen at hand.
 */
@Singleton
public class AppManager {
    /** A message whose obj is a text to show as a toast. */
    public static final int SHOW_TOAST = 5001;

    private static AppManager sAppManager;

    private final Application mApplication;
    private final NeedLoginConfiguration mNeedLoginConfiguration;
    private final List<Activity> mActivityList = new ArrayList<>();
    private final Handler mHandler;

    @Inject
    public AppManager(Application application, NeedLoginConfiguration needLoginConfiguration) {
        this.mApplication = application;
        this.mNeedLoginConfiguration = needLoginConfiguration;
        this.mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == SHOW_TOAST && msg.obj != null) {
                    Toast.makeText(mApplication, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        sAppManager = this;
    }

    public static AppManager getAppManager() {
        return sAppManager;
    }

    /**
     * Hands a message to the main thread, where a {@link #SHOW_TOAST} text is shown.
     */
    public static void post(Message msg) {
        if (sAppManager != null) {
            sAppManager.mHandler.sendMessage(msg);
        }
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
    }

    public synchronized List<Activity> getActivityList() {
        return new ArrayList<>(mActivityList);
    }

    /**
     * The server no longer knows the session: the app's NeedLoginConfiguration sends the user to login.
     */
    public void needLogin() {
        mNeedLoginConfiguration.needLogin(mApplication);
    }

    /**
     * Finishes every open screen.
     */
    public void killAll() {
        for (Activity activity : getActivityList()) {
            activity.finish();
        }
    }

    /**
     * Finishes every screen and ends the process.
     */
    public void appExit() {
        killAll();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
