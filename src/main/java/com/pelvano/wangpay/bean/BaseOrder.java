package com.pelvano.wangpay.bean;

/**
 * 刚创建的收款订单 (StoreOrder_createOrder / createFuiouOrder): its trade number is used to ask for
 * the pay QR code and to poll the result.
 */
public class BaseOrder {

    /**
     * tradeNo : 交易单号
     */
    private String tradeNo;

    public String getTradeNo() {
        return tradeNo;
    }
}
