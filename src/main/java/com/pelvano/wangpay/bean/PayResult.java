/*
 * Read-only result of a payment. It exposes the trade number, status, amount and payment type
 * through getters only.
 */
package com.pelvano.wangpay.bean;

/**
 * 扫码/付款码支付的结果 (StoreOrder_createf2fOrder / payByF2F ...).
 */
public class PayResult {

    /**
     * tradeNo : 交易单号
     */
    private String tradeNo;
    /**
     * orderStatus : 订单状态, 40 = 支付成功
     */
    private int orderStatus;
    /**
     * payMoney : 支付金额 (元)
     */
    private Double payMoney;
    /**
     * payInterfacePartyType : 支付方式
     */
    private int payInterfacePartyType;

    public String getTradeNo() {
        return tradeNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    /**
     * Unlike the int fields, this is a boxed Double, so it can be null; unbox it only after a null
     * check.
     */
    public Double getPayMoney() {
        return payMoney;
    }

    public int getPayInterfacePartyType() {
        return payInterfacePartyType;
    }
}
