/* Stand-in for Huawei HMS 2.x (com.huawei.hms.api), which Maven Central does not serve: HMS error resolution. */
package com.huawei.hms.api;

import android.app.Activity;

/**
 * Whether the user could fix an HMS error (by installing or updating HMS). This host has no HMS
 * and no way to install it, so no error is user-resolvable and resolveError does nothing.
 */
public class HuaweiApiAvailability {

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    private HuaweiApiAvailability() {
    }

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public boolean isUserResolvableError(int errorCode) {
        return false;
    }

    public void resolveError(Activity activity, int errorCode, int requestCode) {
    }
}
