/*
 * Holds one row of the per-cashier statistics. Every field is private and has only a getter, so
 * callers get read-only access to whatever values the object was built with.
 */
package com.pelvano.wangpay.bean;

/**
 * 一个收银员的交易统计 (StoreOrder_orderStatisticsByCashier).
 */
public class OrderStatisticsCashier {

    /**
     * cashierUserId : 收银员id
     */
    private long cashierUserId;
    /**
     * cashierFullName : 收银员姓名
     */
    private String cashierFullName;
    /**
     * cashierHeadLogo : 收银员头像
     */
    private String cashierHeadLogo;
    /**
     * totalMoney : 交易金额 (元)
     */
    private double totalMoney;

    public long getCashierUserId() {
        return cashierUserId;
    }

    public String getCashierFullName() {
        return cashierFullName;
    }

    public String getCashierHeadLogo() {
        return cashierHeadLogo;
    }

    /**
     * This is a primitive double, so an amount that was never set reads as 0.0, not null.
     */
    public double getTotalMoney() {
        return totalMoney;
    }
}
