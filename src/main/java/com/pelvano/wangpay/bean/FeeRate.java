package com.pelvano.wangpay.bean;

/**
 * 一种支付方式的费率 (Shoper_payFeeRate).
 */
public class FeeRate {

    /**
     * payInterfacePartyType : 支付方式 (2 支付宝, 3 微信 ...)
     */
    private int payInterfacePartyType;
    /**
     * feeRate : 费率 (百分比)
     */
    private double feeRate;

    public int getPayInterfacePartyType() {
        return payInterfacePartyType;
    }

    public double getFeeRate() {
        return feeRate;
    }
}
