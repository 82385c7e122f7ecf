package com.pelvano.wangpay.bean;

/**
 * 资金账户类型, sent as amountAccountType to the Tran_* (wallet) calls.
 */
public enum AmountType {

    /**
     * 富友结算账户
     */
    FUIOU(1);

    private final int type;

    AmountType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
