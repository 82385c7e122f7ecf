package com.pelvano.wangpay.bean;

/**
 * 版本检查的结果 (Complex_appUpgrade). upgradeType 3 = 应用内下载, 1 = 打开网页, other or null =
 * 已是最新版本.
 */
public class UpgradeInfo {

    /**
     * upgradeType : 升级方式
     */
    private Integer upgradeType;
    /**
     * isMustUpgrade : 是否强制升级, 1 = 是
     */
    private Integer isMustUpgrade;
    /**
     * upgradeContent : 更新说明
     */
    private String upgradeContent;
    /**
     * upgradeUrl : 下载地址
     */
    private String upgradeUrl;

    public Integer getUpgradeType() {
        return upgradeType;
    }

    public Integer getIsMustUpgrade() {
        return isMustUpgrade;
    }

    public String getUpgradeContent() {
        return upgradeContent;
    }

    public String getUpgradeUrl() {
        return upgradeUrl;
    }
}
