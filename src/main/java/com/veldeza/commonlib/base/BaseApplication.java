/*
 * Application base that keeps a static reference to itself and forwards the App methods to a
 * delegate created in attachBaseContext, which Android calls before onCreate. The delegate is cast
 * to App on each call, so it has to implement App as well as AppLifecycles. At startup the stored
 * userId and sessionId are read through DataHelper and placed in the shared common data, where the
 * static getters read them back.
 */
package com.veldeza.commonlib.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.veldeza.commonlib.base.delegate.AppDelegate;
import com.veldeza.commonlib.base.delegate.AppLifecycles;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.DataHelper;

import pl.com.salsoft.sqlitestudioremote.SQLiteStudioService;

public class BaseApplication extends MultiDexApplication implements App {
    /**
     * Assigned only in onCreate, so the static getters below are usable only after onCreate has
     * run.
     */
    private static Application mApplication;
    private AppLifecycles mAppDelegate;

    public static Context getAppContext() {
        return mApplication;
    }

    public static Resources getAppResources() {
        return mApplication.getResources();
    }

    public static App getApp() {
        return ((App) mApplication);
    }

    /**
     * The cast is unchecked, so whatever was saved under "userId" must be a Long or null.
     */
    public static Long getUserId_2() {
        return (Long) getApp().getCommonData("userId");
    }

    public static String getSessionId() {
        return (String) getApp().getCommonData("sessionId");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the delegate call and the saves, so code they reach can already use the
        // static getters.
        mApplication = this;

        if (mAppDelegate != null) {
            this.mAppDelegate.onCreate(this);
        }
        saveCommonData("userId", DataHelper.getLongSF(this, "userId"));
        saveCommonData("sessionId", DataHelper.getStringSF(this, "sessionId"));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
        // The SQLiteStudio remote service starts only when the manifest marks the app debuggable.
        if ((base.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            SQLiteStudioService.instance().start(this);
        }
        if (mAppDelegate == null) {
            this.mAppDelegate = new AppDelegate(base);
        }
        mAppDelegate.attachBaseContext(base);
    }

    @Override
    public <T> T getCommonData(String key) {
        return ((App) mAppDelegate).getCommonData(key);
    }

    @Override
    public void saveCommonData(String key, Object object) {
        ((App) mAppDelegate).saveCommonData(key, object);
    }

    @Override
    public void clearCommonData(String key) {
        ((App) mAppDelegate).clearCommonData(key);
    }

    @Override
    public AppComponent getAppComponent() {
        return ((App) mAppDelegate).getAppComponent();
    }
}
