/*
 * Carries the optional filters of a statistics query so they can be handed between Android
 * components as a Parcelable: pay channel and party types, trade number, order date, and the
 * store, money-code, cashier and sale-user ids. Every field is a boxed type or a String, so any of
 * them can be left null. That null survives the Parcel round trip because writeToParcel and the
 * Parcel constructor use type-tagged values in the same order.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StatisticsParameter implements Parcelable {

    /**
     * The numeric fields stay boxed, so an unset value is null rather than 0.
     */
    Integer payInterfaceChannelType;
    Integer payInterfacePartyType;
    Integer tradeNo;
    String orderDate;
    Long shopStoreId;
    Long moneyCodeId;
    Long cashierUserId;
    Long saleUserId;

    public Integer getPayInterfaceChannelType() {
        return payInterfaceChannelType;
    }

    public void setPayInterfaceChannelType(Integer payInterfaceChannelType) {
        this.payInterfaceChannelType = payInterfaceChannelType;
    }

    public Integer getPayInterfacePartyType() {
        return payInterfacePartyType;
    }

    public void setPayInterfacePartyType(Integer payInterfacePartyType) {
        this.payInterfacePartyType = payInterfacePartyType;
    }

    public Integer getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(Integer tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public Long getShopStoreId() {
        return shopStoreId;
    }

    public void setShopStoreId(Long shopStoreId) {
        this.shopStoreId = shopStoreId;
    }

    public Long getMoneyCodeId() {
        return moneyCodeId;
    }

    public void setMoneyCodeId(Long moneyCodeId) {
        this.moneyCodeId = moneyCodeId;
    }

    public Long getCashierUserId() {
        return cashierUserId;
    }

    public void setCashierUserId(Long cashierUserId) {
        this.cashierUserId = cashierUserId;
    }

    public Long getSaleUserId() {
        return saleUserId;
    }

    public void setSaleUserId(Long saleUserId) {
        this.saleUserId = saleUserId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each value, which is how a null Integer or Long is
        // written and read back as null; writeString likewise accepts a null orderDate.
        dest.writeValue(this.payInterfaceChannelType);
        dest.writeValue(this.payInterfacePartyType);
        dest.writeValue(this.tradeNo);
        dest.writeString(this.orderDate);
        dest.writeValue(this.shopStoreId);
        dest.writeValue(this.moneyCodeId);
        dest.writeValue(this.cashierUserId);
        dest.writeValue(this.saleUserId);
    }

    public StatisticsParameter() {
    }

    /**
     * Reads back in the same order as writeToParcel. readValue returns the tagged value, so a
     * field written as null comes back as null before the cast. Changing the order on only one
     * side would misassign values or make a cast fail.
     */
    protected StatisticsParameter(Parcel in) {
        this.payInterfaceChannelType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.payInterfacePartyType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tradeNo = (Integer) in.readValue(Integer.class.getClassLoader());
        this.orderDate = in.readString();
        this.shopStoreId = (Long) in.readValue(Long.class.getClassLoader());
        this.moneyCodeId = (Long) in.readValue(Long.class.getClassLoader());
        this.cashierUserId = (Long) in.readValue(Long.class.getClassLoader());
        this.saleUserId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<StatisticsParameter> CREATOR = new Creator<StatisticsParameter>() {
        @Override
        public StatisticsParameter createFromParcel(Parcel source) {
            return new StatisticsParameter(source);
        }

        @Override
        public StatisticsParameter[] newArray(int size) {
            return new StatisticsParameter[size];
        }
    };
}
