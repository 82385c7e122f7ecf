package com.pelvano.wangpay.bean;

/**
 * 一次提现要收的手续费 (Tran_changeCashQueryFeeAmt).
 */
public class FeeAmt {

    /**
     * feeMoney : 手续费 (元), 0 = 免费
     */
    private double feeMoney;
    /**
     * feeDesc : 手续费说明
     */
    private String feeDesc;

    public double getFeeMoney() {
        return feeMoney;
    }

    public String getFeeDesc() {
        return feeDesc;
    }
}
