/* Stand-in for Huawei HMS 2.x (com.huawei.hms.support.api.push), which Maven Central does not serve: the push API id. */
package com.huawei.hms.support.api.push;

import com.huawei.hms.api.Api;

public class HuaweiPush {
    public static final Api<Void> PUSH_API = new Api<>("HuaweiPush.API");

    private HuaweiPush() {
    }
}
