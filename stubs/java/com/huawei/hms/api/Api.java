/* Stand-in for Huawei HMS 2.x (com.huawei.hms.api), which Maven Central does not serve: an HMS API a client can add. */
package com.huawei.hms.api;

/**
 * Names an HMS API (e.g. HuaweiPush.PUSH_API).
 */
public class Api<O> {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getApiName() {
        return name;
    }
}
