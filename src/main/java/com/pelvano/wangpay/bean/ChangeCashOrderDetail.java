package com.pelvano.wangpay.bean;

/**
 * 提现单详情 (Tran_singleChangeCashOrder). The three times stay null until the step is reached.
 */
public class ChangeCashOrderDetail {

    /**
     * orderNumber : 提现单号
     */
    private String orderNumber;
    /**
     * changeCashMoney : 提现金额 (元)
     */
    private double changeCashMoney;
    /**
     * feeMoney : 手续费 (元)
     */
    private double feeMoney;
    /**
     * grantMoney : 实际到账金额 (元)
     */
    private double grantMoney;
    /**
     * changeCashStatus : 提现状态 (BuildConfig.WithdraStatus), 150 = 提现成功
     */
    private int changeCashStatus;
    /**
     * bankAccountName : 到账户名
     */
    private String bankAccountName;
    /**
     * bankAccountNo : 到账卡号
     */
    private String bankAccountNo;
    /**
     * createTime : 发起提现时间, null while pending
     */
    private String createTime;
    /**
     * grantTime : 结算时间, null while pending
     */
    private String grantTime;
    /**
     * finishTime : 到账时间, null while pending
     */
    private String finishTime;

    public String getOrderNumber() {
        return orderNumber;
    }

    public double getChangeCashMoney() {
        return changeCashMoney;
    }

    public double getFeeMoney() {
        return feeMoney;
    }

    public double getGrantMoney() {
        return grantMoney;
    }

    public int getChangeCashStatus() {
        return changeCashStatus;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGrantTime() {
        return grantTime;
    }

    public String getFinishTime() {
        return finishTime;
    }
}
