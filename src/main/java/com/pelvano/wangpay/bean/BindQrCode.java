/*
 * Pairs a QR code string with an optional shop member id and parcels both. The string goes first,
 * then the id, in both writeToParcel and the constructor.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BindQrCode implements Parcelable {

    String qrCode;


    /**
     * Boxed so that it can be null. writeValue and readValue carry that null through the Parcel.
     */
    Long shopMemberId;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public Long getShopMemberId() {
        return shopMemberId;
    }

    public void setShopMemberId(Long shopMemberId) {
        this.shopMemberId = shopMemberId;
    }


    public static final Creator<BindQrCode> CREATOR = new Creator<BindQrCode>() {
        @Override
        public BindQrCode createFromParcel(Parcel in) {
            return new BindQrCode(in);
        }

        @Override
        public BindQrCode[] newArray(int size) {
            return new BindQrCode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.qrCode);
        dest.writeValue(this.shopMemberId);
    }

    public BindQrCode() {
    }

    /**
     * Reads in the order writeToParcel writes: qrCode first, then shopMemberId.
     */
    protected BindQrCode(Parcel in) {
        this.qrCode = in.readString();
        this.shopMemberId = (Long) in.readValue(Long.class.getClassLoader());
    }
}
