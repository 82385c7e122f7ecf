package com.pelvano.wangpay.bean;

/**
 * 预授权(免密)订单统计 (StoreOrder_orderStatisticsByPreOrder): count and sum of the orders in the
 * range. Both may be null when there is nothing to count.
 */
public class AuthorizedCount {

    /**
     * totalCount : 笔数
     */
    private Integer totalCount;
    /**
     * totalMoney : 总金额 (元)
     */
    private Double totalMoney;

    public Integer getTotalCount() {
        return totalCount;
    }

    public Double getTotalMoney() {
        return totalMoney;
    }
}
