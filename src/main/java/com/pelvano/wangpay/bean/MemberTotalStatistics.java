package com.pelvano.wangpay.bean;

/**
 * 会员总览 (ShopMember_getShopMemberData). JSON keys are the snake_case field names.
 */
public class MemberTotalStatistics {

    /**
     * total_member_num : 会员总数
     */
    private int total_member_num;
    /**
     * total_consume : 累计消费 (元)
     */
    private double total_consume;
    /**
     * total_member_balance : 会员储值余额 (元)
     */
    private double total_member_balance;
    /**
     * total_recharge : 累计充值 (元)
     */
    private double total_recharge;
    /**
     * today_cash_recharge : 今日现金充值 (元)
     */
    private double today_cash_recharge;
    /**
     * today_online_recharge : 今日在线充值 (元)
     */
    private double today_online_recharge;
    /**
     * today_total_recharge : 今日充值合计 (元)
     */
    private double today_total_recharge;
    /**
     * today_cash_back : 今日充值赠送 (元)
     */
    private double today_cash_back;
    /**
     * today_activation_num : 今日开卡数
     */
    private int today_activation_num;
    /**
     * today_total_consume : 今日消费合计 (元)
     */
    private double today_total_consume;

    public int getTotal_member_num() {
        return total_member_num;
    }

    public double getTotal_consume() {
        return total_consume;
    }

    public double getTotal_member_balance() {
        return total_member_balance;
    }

    public double getTotal_recharge() {
        return total_recharge;
    }

    public double getToday_cash_recharge() {
        return today_cash_recharge;
    }

    public double getToday_online_recharge() {
        return today_online_recharge;
    }

    public double getToday_total_recharge() {
        return today_total_recharge;
    }

    public double getToday_cash_back() {
        return today_cash_back;
    }

    public int getToday_activation_num() {
        return today_activation_num;
    }

    public double getToday_total_consume() {
        return today_total_consume;
    }
}
