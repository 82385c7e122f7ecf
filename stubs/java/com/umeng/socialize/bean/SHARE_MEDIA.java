/* Stand-in for the Umeng share SDK (com.umeng.socialize), which is served only by Umeng's own repository: the share platforms. */
package com.umeng.socialize.bean;

/**
 * A share target and the package of the app that carries it out.
 */
public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    QQ("com.tencent.mobileqq"),
    QZONE("com.tencent.mobileqq");

    private final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    /** Package of the app that shares to this platform. */
    public String getAppPackage() {
        return appPackage;
    }
}
