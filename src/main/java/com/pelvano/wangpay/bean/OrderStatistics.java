package com.pelvano.wangpay.bean;

/**
 * 一个日期的交易统计 (StoreOrder_orderListStatisticsByDate / orderStatisticsByDate). Boxed: the
 * main page reads them with intValue()/doubleValue().
 */
public class OrderStatistics {

    /**
     * orderDate : 日期 yyyy-MM-dd
     */
    private String orderDate;
    /**
     * totalCount : 成功交易笔数
     */
    private Integer totalCount;
    /**
     * totalMoney : 成功交易金额 (元)
     */
    private Double totalMoney;

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(Double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
