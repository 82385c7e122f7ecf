/*
 * Builds the AppComponent once in onCreate, lets it fill the three injected fields, then registers
 * the two activity life-cycle callbacks with the Application. getAppComponent returns null until
 * onCreate has run. The common-data methods make a key-value store backed by the injected
 * LruCache.
 */
package com.veldeza.commonlib.base.delegate;

import android.app.Application;
import android.content.Context;
import android.util.LruCache;

import com.veldeza.commonlib.base.App;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.component.DaggerAppComponent;
import com.veldeza.commonlib.di.module.AppModule;
import com.veldeza.commonlib.di.module.GlobalConfigModule;
import com.veldeza.commonlib.manager.ActivityLifecycle;
import com.veldeza.commonlib.manager.lifecycle.ActivityLifecycleForRxLifecycle;

import javax.inject.Inject;

/**
 * Does the Application's work for BaseApplication: builds the app-wide Dagger graph, registers the
 * activity life-cycle callbacks and keeps the shared values of {@link App}.
 */
public class AppDelegate implements App, AppLifecycles {
    @Inject
    ActivityLifecycle mActivityLifecycle;
    @Inject
    ActivityLifecycleForRxLifecycle mActivityLifecycleForRxLifecycle;
    @Inject
    LruCache<String, Object> mLruCache;

    private AppComponent mAppComponent;

    public AppDelegate(Context context) {
    }

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(application))
                .globalConfigModule(new GlobalConfigModule())
                .build();
        // Fills the @Inject fields; it must come before the registrations below, which would
        // otherwise pass null.
        mAppComponent.inject(this);
        application.registerActivityLifecycleCallbacks(mActivityLifecycle);
        application.registerActivityLifecycleCallbacks(mActivityLifecycleForRxLifecycle);
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    @Override
    public void saveCommonData(String key, Object object) {
        // LruCache refuses null values: saving null clears the key.
        if (object == null) {
            mLruCache.remove(key);
        } else {
            mLruCache.put(key, object);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getCommonData(String key) {
        // Returns null for a missing or evicted key; the cast is unchecked, so a wrong T fails
        // only where the caller uses the value.
        return (T) mLruCache.get(key);
    }

    @Override
    public void clearCommonData(String key) {
        mLruCache.remove(key);
    }
}
