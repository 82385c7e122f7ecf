package com.pelvano.wangpay.bean;

/**
 * 原订单下的一笔退款/预授权完成单 (reundOrderList / StoreOrder_preFinishOrderList).
 */
public class RefundOrderInfo {

    /**
     * tradeNo : 交易单号
     */
    private String tradeNo;
    /**
     * payTime : 时间
     */
    private String payTime;
    /**
     * payMoney : 金额 (元)
     */
    private double payMoney;

    public String getTradeNo() {
        return tradeNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public double getPayMoney() {
        return payMoney;
    }
}
