/*
 * Holds a shop worker's full name and user id; the id is a boxed Long, so it is null until set.
 */
package com.pelvano.wangpay.bean;

public class SaleShopUserBean {
    String fullName;
    Long shopWorkerUserId;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public Long getShopWorkerUserId() {
        return shopWorkerUserId;
    }

    public void setShopWorkerUserId(Long shopWorkerUserId) {
        this.shopWorkerUserId = shopWorkerUserId;
    }
}
