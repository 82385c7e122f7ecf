package com.pelvano.wangpay.bean;

import java.io.Serializable;

/**
 * 商户的支付通道 (Shoper_payChannel). Kept as the "extra_pay_channel" common data and preference
 * object, so it is Serializable.
 */
public class PayChannel implements Serializable {

    private static final long serialVersionUID = -2157400731264419046L;

    /**
     * payInterfaceChannelType : 支付通道类型, 200 = 官方通道 (the default when unknown), 300 ...
     */
    private Integer payInterfaceChannelType;

    public Integer getPayInterfaceChannelType() {
        return payInterfaceChannelType;
    }

    public void setPayInterfaceChannelType(Integer payInterfaceChannelType) {
        this.payInterfaceChannelType = payInterfaceChannelType;
    }
}
