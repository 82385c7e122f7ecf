/*
 * Read-only row of statistics for one payment type. The count is a primitive int, but the amount
 * is a boxed Double.
 */
package com.pelvano.wangpay.bean;

/**
 * 一种支付方式的交易统计 (StoreOrder_orderStatisticsByPayPartyType).
 */
public class OrderStatisticsType {

    /**
     * payInterfacePartyType : 支付方式
     */
    private int payInterfacePartyType;
    /**
     * totalCount : 笔数
     */
    private int totalCount;
    /**
     * totalMoney : 金额 (元)
     */
    private Double totalMoney;

    public int getPayInterfacePartyType() {
        return payInterfacePartyType;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * May return null when no amount was set, so check it before unboxing.
     */
    public Double getTotalMoney() {
        return totalMoney;
    }
}
