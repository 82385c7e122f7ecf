package com.pelvano.wangpay.bean;

/**
 * 会员卡支付的结果: the amount actually charged and the promotion applied.
 */
public class MemberRecharge {

    /**
     * totalTurnoverPrice : 实际交易金额 (元)
     */
    private Double totalTurnoverPrice;
    /**
     * shopPromotionStr : 优惠说明
     */
    private String shopPromotionStr;

    public Double getTotalTurnoverPrice() {
        return totalTurnoverPrice;
    }

    public String getShopPromotionStr() {
        return shopPromotionStr;
    }
}
