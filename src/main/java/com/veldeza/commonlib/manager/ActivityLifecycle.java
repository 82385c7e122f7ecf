/*
 * Registered as activity lifecycle callbacks, it adds each activity to AppManager's list when the
 * activity is created and removes it when it is destroyed. AppManager.killAll therefore finishes
 * the screens created and not yet destroyed. The other callbacks do nothing.
 */
package com.veldeza.commonlib.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.LruCache;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells the AppManager which screens are open.
 */
@Singleton
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private final AppManager mAppManager;

    /**
     * The application and cache arguments are only taken for injection and are not kept.
     */
    @Inject
    public ActivityLifecycle(AppManager appManager, Application application, LruCache<String, Object> cache) {
        this.mAppManager = appManager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // addActivity skips an activity that is already listed, so a second create callback adds
        // no duplicate.
        mAppManager.addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mAppManager.removeActivity(activity);
    }
}
