package com.pelvano.wangpay.bean;

/**
 * 一张被领取的代金券及领取人 (CashCoupon_cashCouponList).
 */
public class CashCouponGet {

    /**
     * userName : 领取人账号
     */
    private String userName;
    /**
     * nickName : 领取人昵称, shown instead of userName when present
     */
    private String nickName;
    /**
     * userImage : 领取人头像
     */
    private String userImage;
    /**
     * createTime : 领取时间 yyyy-MM-dd HH:mm:ss
     */
    private String createTime;
    /**
     * usedStatus : 使用状态, 2 = 已使用
     */
    private Integer usedStatus;
    /**
     * usedTime : 使用时间 yyyy-MM-dd HH:mm:ss
     */
    private String usedTime;

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getUsedStatus() {
        return usedStatus;
    }

    public String getUsedTime() {
        return usedTime;
    }
}
