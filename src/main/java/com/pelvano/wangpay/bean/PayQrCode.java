/*
 * Read-only pair of a trade number and QR content for one order. With no setters or constructor
 * arguments, a fresh instance holds null in both.
 */
package com.pelvano.wangpay.bean;

/**
 * 一笔订单的收款二维码 (StoreOrder_payQrcode / payFuiouQrcode).
 */
public class PayQrCode {

    /**
     * tradeNo : 交易单号
     */
    private String tradeNo;
    /**
     * qrCodeContent : 二维码内容
     */
    private String qrCodeContent;

    public String getTradeNo() {
        return tradeNo;
    }

    public String getQrCodeContent() {
        return qrCodeContent;
    }
}
