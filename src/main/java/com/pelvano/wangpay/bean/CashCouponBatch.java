/*
 * Carries one coupon batch's three counts as plain ints, so a count the server leaves out reads as
 * 0 rather than null.
 */
package com.pelvano.wangpay.bean;

/**
 * 一批代金券的领取统计 (CashCoupon_cashCouponBatchCount).
 */
public class CashCouponBatch {

    /**
     * totalCount : 发放总数
     */
    private int totalCount;
    /**
     * overCount : 剩余未领取数
     */
    private int overCount;
    /**
     * useCount : 已使用数
     */
    private int useCount;

    public int getTotalCount() {
        return totalCount;
    }

    public int getOverCount() {
        return overCount;
    }

    public int getUseCount() {
        return useCount;
    }
}
