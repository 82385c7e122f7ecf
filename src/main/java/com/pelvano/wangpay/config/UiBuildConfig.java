/*
 * Holds compile-time boolean switches that turn features and screens on or off for this build.
 * Each flag is a static final literal, so it is inlined wherever it is read and branches on it can
 * be resolved at compile time. Changing a flag therefore needs a rebuild of the code that reads
 * it.
 */
package com.pelvano.wangpay.config;

/**
 * Description: 通用模块差异管理类
 */
public class UiBuildConfig {


    /**
     * One of only two flags set to false, along with IS_SHOW_GOLD_MANAGER. Code guarded by it does
     * not run in this build.
     */
    public static final boolean IS_UPGRADE = false;     // 是否有更新

    public static final boolean IS_MUSIC_PLAY = true;  // 是否语音播报

    public static final boolean IS_SHOW_SHOP_MANAGER = true;    // 是否显示商户管理

    public static final boolean IS_SHOW_LOGIN_LOGO = true;  // 是否显示登录页logo

    public static final boolean IS_MUSIC_PACKAGE = true; // 语音包

    public static final boolean IS_SHOW_MARKETING_STATISTICSR = true; // 营销收款统计

    public static final boolean IS_SHOW_MAIN_MAKERT = true; // 首页营销收款统计

    public static final boolean IS_SHOW_VIP_CARD_MANAGER = true;   // 是否显示会员卡管理

    public static final boolean IS_SHOW_VIP_CARD_MANAGER_SHARE = true;   // 是否显示会员卡管理页右上角的分享

    public static final boolean IS_PUSH_SETTING = true; // 推送设置

    public static final boolean IS_SHOW_AUTHORIZATION = true; // 授权管理 权限配置

    public static final boolean IS_SHOW_RED_PACKER = true; // 推广返现配置

    public static final boolean IS_SHOW_RED_PACKER_SHARE = true; // 推广返现配置- 分享推广平台

    public static final boolean IS_SHOW_VOUCHER = true; // 是否显示和会员卡相关的页面

    public static final boolean IS_SHOW_VIP_MEMBER = true; // 是否显示会员管理会员页面

    public static final boolean IS_SHOW_NETWORK_LOGO = true; // 是否显示网络图标

    public static final boolean IS_SHOW_CARD_VERIFICATION = true; // 是否显示卡券核销

    public static final boolean IS_SHOW_GOLD_MANAGER = false; // 是否显示金币模块
}
