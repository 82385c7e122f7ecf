package com.veldeza.commonlib.base.delegate;

import android.app.Application;
import android.content.Context;

/**
 * The Application's life-cycle steps that BaseApplication hands to its delegate.
 */
public interface AppLifecycles {

    void attachBaseContext(Context base);

    void onCreate(Application application);
}
