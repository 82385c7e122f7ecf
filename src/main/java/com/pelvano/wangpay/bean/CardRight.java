/*
 * Holds the benefits attached to a membership card: a discount rate, joining points, and a rule
 * for earning points by spending. It is Parcelable so it can be passed between Android components.
 * writeToParcel and the Parcel constructor work as a pair, using one fixed order: discount,
 * initial points, switch, spend threshold, points, description. Adding or moving a field means
 * changing both in step.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @名称：会员卡权益
 */
public class CardRight implements Parcelable {
    /**
     * Boxed, so null means no discount has been set; following the note's range, an 8-off card
     * (8折) stores 0.8.
     */
    Float discount;//	商品折扣(1-10折此值为0.1~1)
    Integer initialIntegral;//	入会积分
    Integer integralSwitch;//	消费礼遇是否开启：0-否，1-是
    /**
     * Works together with integral: a purchase reaching this amount earns that many points, for
     * example 100.0 spent giving 10 points.
     */
    Double fullConsume;//	满足该金额时才赠送积分
    Integer integral;//	所获积分
    String integralDesc;//	积分回收规则描述

    public CardRight() {
    }

    public Float getDiscount() {
        return discount;
    }

    public void setDiscount(Float discount) {
        this.discount = discount;
    }

    public Integer getInitialIntegral() {
        return initialIntegral;
    }

    public void setInitialIntegral(Integer initialIntegral) {
        this.initialIntegral = initialIntegral;
    }

    public Integer getIntegralSwitch() {
        return integralSwitch;
    }

    public void setIntegralSwitch(Integer integralSwitch) {
        this.integralSwitch = integralSwitch;
    }

    public Double getFullConsume() {
        return fullConsume;
    }

    public void setFullConsume(Double fullConsume) {
        this.fullConsume = fullConsume;
    }

    public Integer getIntegral() {
        return integral;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public String getIntegralDesc() {
        return integralDesc;
    }

    public void setIntegralDesc(String integralDesc) {
        this.integralDesc = integralDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each boxed value, so a null field comes back as null
        // rather than as zero.
        dest.writeValue(this.discount);
        dest.writeValue(this.initialIntegral);
        dest.writeValue(this.integralSwitch);
        dest.writeValue(this.fullConsume);
        dest.writeValue(this.integral);
        // writeString also carries null, so the rule description may be absent after the round
        // trip.
        dest.writeString(this.integralDesc);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; each readValue returns the boxed type that
     * was written, so the casts hold only while both orders match.
     */
    protected CardRight(Parcel in) {
        this.discount = (Float) in.readValue(Float.class.getClassLoader());
        this.initialIntegral = (Integer) in.readValue(Double.class.getClassLoader());
        this.integralSwitch = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fullConsume = (Double) in.readValue(Double.class.getClassLoader());
        this.integral = (Integer) in.readValue(Double.class.getClassLoader());
        this.integralDesc = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild CardRight objects and arrays from a
     * Parcel.
     */
    public static final Creator<CardRight> CREATOR = new Creator<CardRight>() {
        @Override
        public CardRight createFromParcel(Parcel source) {
            return new CardRight(source);
        }

        @Override
        public CardRight[] newArray(int size) {
            return new CardRight[size];
        }
    };
}
