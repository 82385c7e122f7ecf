package com.pelvano.wangpay.bean;

/**
 * 一档充值赠送: pay rechargeMoney, get handselMoney on top. A list of them is kept as JSON in
 * MemberActive.itemContent.
 */
public class RechargeItem {

    /**
     * rechargeMoney : 充值金额 (元)
     */
    private double rechargeMoney;
    /**
     * handselMoney : 赠送金额 (元), 0 = 不赠送
     */
    private double handselMoney;

    public RechargeItem() {
    }

    public RechargeItem(double rechargeMoney, double handselMoney) {
        this.rechargeMoney = rechargeMoney;
        this.handselMoney = handselMoney;
    }

    public double getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(double rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public double getHandselMoney() {
        return handselMoney;
    }

    public void setHandselMoney(double handselMoney) {
        this.handselMoney = handselMoney;
    }
}
