package com.pelvano.wangpay.bean;

/**
 * 一条资金流水 (Tran_tranRecords / tranSingleRecord).
 */
public class TranRecord {

    /**
     * useType : 1 = 收入, 其他 = 支出
     */
    private int useType;
    /**
     * useWay : 说明
     */
    private String useWay;
    /**
     * tranMoney : 金额 (元)
     */
    private double tranMoney;
    /**
     * createTime : 时间
     */
    private String createTime;

    public int getUseType() {
        return useType;
    }

    public String getUseWay() {
        return useWay;
    }

    public double getTranMoney() {
        return tranMoney;
    }

    public String getCreateTime() {
        return createTime;
    }
}
