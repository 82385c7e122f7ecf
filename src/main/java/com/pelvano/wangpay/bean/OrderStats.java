package com.pelvano.wangpay.bean;

/**
 * 一段时间 (或一种支付方式) 的交易汇总 (StoreOrder_orderListStatistics / orderStatsByDate /
 * orderStatsByPayPartyType).
 */
public class OrderStats {

    /**
     * payInterfacePartyType : 支付方式, 0 when the stats cover every type
     */
    private int payInterfacePartyType;
    /**
     * totalCount : 成功交易笔数
     */
    private int totalCount;
    /**
     * totalMoney : 交易金额 (元)
     */
    private double totalMoney;
    /**
     * totalArrivedMoney : 实收金额 (元)
     */
    private double totalArrivedMoney;
    /**
     * totalShopPromotionMoney : 商家优惠金额 (元)
     */
    private double totalShopPromotionMoney;

    public int getPayInterfacePartyType() {
        return payInterfacePartyType;
    }

    public void setPayInterfacePartyType(int payInterfacePartyType) {
        this.payInterfacePartyType = payInterfacePartyType;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public double getTotalArrivedMoney() {
        return totalArrivedMoney;
    }

    public double getTotalShopPromotionMoney() {
        return totalShopPromotionMoney;
    }
}
