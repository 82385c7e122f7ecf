package com.pelvano.wangpay.bean;

/**
 * 一天的会员充值/消费合计 (ShopMember_getShopMemberOrderDataByDate); also the section header of
 * the member order list. JSON keys are the snake_case field names.
 */
public class MemberDateStatistics {

    /**
     * total_recharge : 当日充值总额 (元)
     */
    private double total_recharge;
    /**
     * total_consume : 当日消费总额 (元)
     */
    private double total_consume;
    /**
     * date : 日期 yyyy-MM-dd
     */
    private String date;

    public MemberDateStatistics() {
    }

    public MemberDateStatistics(double total_recharge, double total_consume, String date) {
        this.total_recharge = total_recharge;
        this.total_consume = total_consume;
        this.date = date;
    }

    public double getTotal_recharge() {
        return total_recharge;
    }

    public double getTotal_consume() {
        return total_consume;
    }

    public String getDate() {
        return date;
    }
}
