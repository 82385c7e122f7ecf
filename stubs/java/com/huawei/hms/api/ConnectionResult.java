/* Stand-in for Huawei HMS 2.x (com.huawei.hms.api), which Maven Central does not serve: why an HMS connection failed. */
package com.huawei.hms.api;

/**
 * Outcome of a failed connection.
 */
public class ConnectionResult {
    /** HMS (the phone's Huawei Mobile Services app) is not present. */
    public static final int SERVICE_MISSING = 1;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
