package com.pelvano.wangpay.bean;

/**
 * 绑定的结算银行卡 (Tran_myBindBankCardInfo).
 */
public class BankInfo {

    /**
     * accountSimpleName : 银行卡简称, e.g. 招商银行(尾号1234)
     */
    private String accountSimpleName;
    /**
     * bankLogo : 银行图标地址
     */
    private String bankLogo;

    public String getAccountSimpleName() {
        return accountSimpleName;
    }

    public String getBankLogo() {
        return bankLogo;
    }
}
