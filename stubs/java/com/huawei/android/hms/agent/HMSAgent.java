/* Stand-in for Huawei HMSAgent (com.huawei.android.hms.agent), source-distributed by Huawei and not on Maven Central: the HMS helper facade. */
package com.huawei.android.hms.agent;

import android.os.Handler;
import android.os.Looper;

import com.huawei.android.hms.agent.push.handler.GetTokenHandler;

/**
 * HMS helper. HMS is absent here, so a token request ends with
 * {@link #RESULT_NO_CONNECTION} (on the main thread, after the call returns).
 */
public final class HMSAgent {

    /** Result code: there is no connection to HMS. */
    public static final int RESULT_NO_CONNECTION = -1005;

    private HMSAgent() {
    }

    public static final class Push {
        private Push() {
        }

        public static void getToken(final GetTokenHandler handler) {
            if (handler == null) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    handler.onResult(RESULT_NO_CONNECTION);
                }
            });
        }
    }
}
