/* Stand-in for Xiaomi MiPush (com.xiaomi.mipush.sdk), which is only a jar download, not on Maven Central: registration with Xiaomi's push service. */
package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * Registers the app with MiPush. Xiaomi's push service is outside this host; the registration is
 * only remembered (a push would be handed in by the host calling the app's receiver).
 */
public class MiPushClient {

    private static String registeredAppId;

    private MiPushClient() {
    }

    public static synchronized void registerPush(Context context, String appId, String appKey) {
        registeredAppId = appId;
    }

    /** The app id of the last registerPush, or null. */
    public static synchronized String getRegisteredAppId() {
        return registeredAppId;
    }
}
