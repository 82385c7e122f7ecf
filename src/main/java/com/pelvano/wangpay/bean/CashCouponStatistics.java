package com.pelvano.wangpay.bean;

/**
 * 一段时间内代金券核销的统计 (营销统计). The app caches one per day under the day string it
 * asked for, which it also stores in tag.
 */
public class CashCouponStatistics {

    /**
     * deductionAmount : 抵扣总金额 (元)
     */
    private Double deductionAmount;
    /**
     * usedCount : 核销张数
     */
    private int usedCount;
    /**
     * tag : 本地: the day (yyyy-MM-dd) this statistic was requested for
     */
    private String tag;

    public Double getDeductionAmount() {
        return deductionAmount;
    }

    public int getUsedCount() {
        return usedCount;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
