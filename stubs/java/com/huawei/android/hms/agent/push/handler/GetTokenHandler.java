/* Stand-in for Huawei HMSAgent (com.huawei.android.hms.agent), source-distributed by Huawei and not on Maven Central: result of a token request. */
package com.huawei.android.hms.agent.push.handler;

/**
 * Gets the result code of a push-token request (the token itself arrives through the push
 * receiver on a real phone).
 */
public interface GetTokenHandler {
    void onResult(int rst);
}
