/*
 * Describes a plain cash coupon: its code and text, issue limits, and switches for where and when
 * it can be claimed, on top of the common coupon data kept by BaseCoupon. It is Parcelable so it
 * can move between screens. The base class data goes first in the parcel, and this class's fields
 * follow in a fixed order that the Parcel constructor reads back the same way. Every numeric
 * setting is boxed, so a missing value stays null after parceling instead of becoming 0.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
* @名称：普通代金券优惠券
*/
public class CashCoupon extends BaseCoupon implements Parcelable {

    public CashCoupon() {
    }
    /**  代金券标识  */
    String cashCouponCode;
    /**  名称  */
    String title;
    /**  说明  */
    String introduce;
    /**  发行总数量0不限  */
    Integer totalCount;
    /**  超出发行数量不能再领取  */
    Integer overCount;
    /**  是否限定单笔订单，0不限定 ，1限定 （必须在领取门店内消费）  */
    Integer orderStatus;
    /**  是否支持每次支付后点击领取该券，0不支持、1支持 ,优先级低于openReceiveInYSC （如果openReceiveInYSC不为1 都走此逻辑）  */
    Integer openReceiveAfterPay;
    /**  是否支持门店在积分商城券管理进行领取、1支持 ,此优先级最高，openReceiveAfterPay被影响  */
    Integer openReceiveInYSC;
    /**  每个营业执照门店领取的总数量 0不控制   */
    Integer useCount;
    /**  是否开启裂变 1开启  */
    Integer openShareFission;
    /**  裂变领取用户的限定量   */
    Integer receiveMaxCount;
    public Integer getUseCount() {
        return useCount;
    }
    public void setUseCount(Integer useCount) {
        this.useCount = useCount;
    }
    public Integer getOpenShareFission() {
        return openShareFission;
    }
    public void setOpenShareFission(Integer openShareFission) {
        this.openShareFission = openShareFission;
    }
    public Integer getReceiveMaxCount() {
        return receiveMaxCount;
    }
    public void setReceiveMaxCount(Integer receiveMaxCount) {
        this.receiveMaxCount = receiveMaxCount;
    }
    public String getCashCouponCode() {
        return cashCouponCode;
    }
    public void setCashCouponCode(String cashCouponCode) {
        this.cashCouponCode = cashCouponCode;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getIntroduce() {
        return introduce;
    }
    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
    public Integer getTotalCount() {
        return totalCount;
    }
    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
    public Integer getOverCount() {
        return overCount;
    }
    public void setOverCount(Integer overCount) {
        this.overCount = overCount;
    }
    public Integer getOrderStatus() {
        return orderStatus;
    }
    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }
    public Integer getOpenReceiveAfterPay() {
        return openReceiveAfterPay;
    }
    public void setOpenReceiveAfterPay(Integer openReceiveAfterPay) {
        this.openReceiveAfterPay = openReceiveAfterPay;
    }
    public Integer getOpenReceiveInYSC() {
        return openReceiveInYSC;
    }
    public void setOpenReceiveInYSC(Integer openReceiveInYSC) {
        this.openReceiveInYSC = openReceiveInYSC;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the base data first keeps the layout aligned with the constructor, which calls
        // super(in) before reading anything of its own.
        super.writeToParcel(dest, flags);
        // The three texts go through writeString, which also carries null, so a coupon without a
        // title or introduction survives the trip unchanged.
        dest.writeString(this.cashCouponCode);
        dest.writeString(this.title);
        dest.writeString(this.introduce);
        // From here the limits and switches use writeValue, which records a type tag with each
        // boxed Integer, so a null count or flag is restored as null.
        dest.writeValue(this.totalCount);
        dest.writeValue(this.overCount);
        dest.writeValue(this.orderStatus);
        dest.writeValue(this.openReceiveAfterPay);
        dest.writeValue(this.openReceiveInYSC);
        dest.writeValue(this.useCount);
        dest.writeValue(this.openShareFission);
        dest.writeValue(this.receiveMaxCount);
    }

    protected CashCoupon(Parcel in) {
        // Must remain the first read: the base class consumes its own part of the parcel, and the
        // position it leaves behind is where cashCouponCode begins.
        super(in);
        this.cashCouponCode = in.readString();
        this.title = in.readString();
        this.introduce = in.readString();
        // Each cast relies on the matching writeValue having written an Integer or null;
        // reordering either side would give a value to the wrong field or make the cast fail.
        this.totalCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.overCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.orderStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.openReceiveAfterPay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.openReceiveInYSC = (Integer) in.readValue(Integer.class.getClassLoader());
        this.useCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.openShareFission = (Integer) in.readValue(Integer.class.getClassLoader());
        this.receiveMaxCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name when rebuilding CashCoupon objects; because it goes through
     * the Parcel constructor, the full subclass is restored along with the base data.
     */
    public static final Creator<CashCoupon> CREATOR = new Creator<CashCoupon>() {
        @Override
        public CashCoupon createFromParcel(Parcel source) {
            return new CashCoupon(source);
        }

        @Override
        public CashCoupon[] newArray(int size) {
            return new CashCoupon[size];
        }
    };
}
