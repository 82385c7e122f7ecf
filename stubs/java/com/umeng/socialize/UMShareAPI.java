/* Stand-in for the Umeng share SDK (com.umeng.socialize), which is served only by Umeng's own repository: where share results come back. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Keeps the share that was handed to a platform app and reports its outcome when the platform
 * answers: through {@link #onActivityResult} (RESULT_OK = shared, otherwise cancelled) or the
 * WeChat callback activity.
 */
public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private SHARE_MEDIA pendingPlatform;
    private UMShareListener pendingListener;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            finishPending(0, null);
        } else {
            finishPending(-2, null);
        }
    }

    synchronized void setPending(SHARE_MEDIA platform, UMShareListener listener) {
        pendingPlatform = platform;
        pendingListener = listener;
    }

    /** Ends the pending share: code 0 shared, -2 cancelled, any other an error with message. */
    synchronized void finishPending(int code, String message) {
        SHARE_MEDIA platform = pendingPlatform;
        UMShareListener listener = pendingListener;
        pendingPlatform = null;
        pendingListener = null;
        if (platform == null || listener == null) {
            return;
        }
        if (code == 0) {
            listener.onResult(platform);
        } else if (code == -2) {
            listener.onCancel(platform);
        } else {
            listener.onError(platform, new Throwable(message));
        }
    }

    /** For the WeChat callback activity (another package). */
    public static void deliverPlatformResult(int code, String message) {
        INSTANCE.finishPending(code, message);
    }
}
