package com.pelvano.wangpay.bean;

/**
 * 资金账户 (Tran_myAmountAccount): the balance of one amount account type (see AmountType).
 */
public class AmountAccount {

    /**
     * balanceAmount : 账户余额 (元)
     */
    private Double balanceAmount;
    /**
     * settleType : 结算方式, 2 = 余额结算 (the wallet is shown only then)
     */
    private int settleType;

    public Double getBalanceAmount() {
        return balanceAmount;
    }

    public int getSettleType() {
        return settleType;
    }
}
