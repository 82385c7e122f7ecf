/*
 * Holds a coupon's batch order id, its receive, expiry and create time strings, and its
 * minimum-use price and price, and writes them to a Parcel. writeToParcel and the Parcel
 * constructor handle the fields in one shared order.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseCoupon implements Parcelable {

   /**
    * The id and both prices are boxed, so they can be null. They go through writeValue and
    * readValue, which keep that null.
    */
   Long cashCouponBatchOrderId;
    String receiveTime;
    String expireDay;
    String createTime;
    Double minUsePrice;
    Double price;

    public Long getCashCouponBatchOrderId() {
        return cashCouponBatchOrderId;
    }

    public void setCashCouponBatchOrderId(Long cashCouponBatchOrderId) {
        this.cashCouponBatchOrderId = cashCouponBatchOrderId;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getExpireDay() {
        return expireDay;
    }

    public void setExpireDay(String expireDay) {
        this.expireDay = expireDay;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Double getMinUsePrice() {
        return minUsePrice;
    }

    public void setMinUsePrice(Double minUsePrice) {
        this.minUsePrice = minUsePrice;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public BaseCoupon() {
    }

    /**
     * The field order here must match the protected constructor's reads exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.cashCouponBatchOrderId);
        dest.writeString(this.receiveTime);
        dest.writeString(this.expireDay);
        dest.writeString(this.createTime);
        dest.writeValue(this.minUsePrice);
        dest.writeValue(this.price);
    }

    /**
     * Casts each readValue result back to its boxed type. A null that was written comes back as
     * null.
     */
    protected BaseCoupon(Parcel in) {
        this.cashCouponBatchOrderId = (Long) in.readValue(Long.class.getClassLoader());
        this.receiveTime = in.readString();
        this.expireDay = in.readString();
        this.createTime = in.readString();
        this.minUsePrice = (Double) in.readValue(Double.class.getClassLoader());
        this.price = (Double) in.readValue(Double.class.getClassLoader());
    }
}
