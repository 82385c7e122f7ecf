/*
 * Holds one withdrawal request for a list row: its number, target card, amount, status and time.
 * Every field is read-only, and the primitive fields read as 0 when absent.
 */
package com.pelvano.wangpay.bean;

/**
 * 一条提现申请 (Tran_changeCashOrderList).
 */
public class ChangeCashOrder {

    /**
     * orderNumber : 提现单号
     */
    private String orderNumber;
    /**
     * accountSimpleName : 到账银行卡简称
     */
    private String accountSimpleName;
    /**
     * changeCashMoney : 提现金额 (元)
     */
    private double changeCashMoney;
    /**
     * changeCashStatus : 提现状态 (BuildConfig.WithdraStatus), 150 = 提现成功
     */
    private int changeCashStatus;
    /**
     * createTime : 申请时间 yyyy-MM-dd HH:mm:ss
     */
    private String createTime;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getAccountSimpleName() {
        return accountSimpleName;
    }

    public double getChangeCashMoney() {
        return changeCashMoney;
    }

    public int getChangeCashStatus() {
        return changeCashStatus;
    }

    /**
     * Keeps the time as the string the server sent, unparsed, so any formatting happens where it
     * is shown.
     */
    public String getCreateTime() {
        return createTime;
    }
}
