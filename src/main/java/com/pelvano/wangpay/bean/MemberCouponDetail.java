/*
 * Adds a cash coupon's id, code, title, introduction, shop id and shop image to BaseCoupon and
 * sends the whole object through a Parcel. writeToParcel lets BaseCoupon write first and then
 * appends these six values. The Parcel constructor runs super(in) first and then reads the six
 * values back in the same order, so the base data and subclass data stay aligned.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberCouponDetail extends BaseCoupon implements Parcelable {
    Long cashCouponId;
    String cashCouponCode;
    String title;
    String introduce;
    Long shopId;
    String shopImage;


    public Long getCashCouponId() {
        return cashCouponId;
    }

    public void setCashCouponId(Long cashCouponId) {
        this.cashCouponId = cashCouponId;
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

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getShopImage() {
        return shopImage;
    }

    public void setShopImage(String shopImage) {
        this.shopImage = shopImage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first, because super(in) consumes the base values before the reads below;
        // moving it shifts every field.
        super.writeToParcel(dest, flags);
        // Order and kind here must match the reads after super(in): Longs go through writeValue
        // and strings through writeString.
        dest.writeValue(this.cashCouponId);
        dest.writeString(this.cashCouponCode);
        dest.writeString(this.title);
        dest.writeString(this.introduce);
        dest.writeValue(this.shopId);
        dest.writeString(this.shopImage);
    }

    public MemberCouponDetail() {
    }

    protected MemberCouponDetail(Parcel in) {
        super(in);
        this.cashCouponId = (Long) in.readValue(Long.class.getClassLoader());
        this.cashCouponCode = in.readString();
        this.title = in.readString();
        this.introduce = in.readString();
        this.shopId = (Long) in.readValue(Long.class.getClassLoader());
        this.shopImage = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Android looks this field up on the concrete class, so this is what rebuilds a
     * MemberCouponDetail, running super(in) and then the six reads.
     */
    public static final Parcelable.Creator<MemberCouponDetail> CREATOR = new Parcelable.Creator<MemberCouponDetail>() {
        @Override
        public MemberCouponDetail createFromParcel(Parcel source) {
            return new MemberCouponDetail(source);
        }

        @Override
        public MemberCouponDetail[] newArray(int size) {
            return new MemberCouponDetail[size];
        }
    };
}
