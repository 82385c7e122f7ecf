package com.pelvano.wangpay.bean;

/**
 * 会员充值订单 (ShopMember recharge): paid when orderStatus is 40, else collected with wfTradeNo.
 */
public class RechargeOrder {

    /**
     * orderStatus : 订单状态, 40 = 已支付
     */
    private int orderStatus;
    /**
     * wfTradeNo : 收款单号, used to collect the payment
     */
    private String wfTradeNo;

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getWfTradeNo() {
        return wfTradeNo;
    }
}
