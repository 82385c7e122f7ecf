/*
 * Holds one shop membership card as mutable state and carries it between Android components
 * through a Parcel. The getters and setters only read and write fields. writeToParcel flattens the
 * card value by value, and the protected Parcel constructor, reached through CREATOR, reads the
 * values back in the same order. Boxed numbers go through writeValue and readValue so that a null
 * survives the round trip, while strings go through writeString and readString. The selected flag
 * is not part of the Parcel, so a card rebuilt from one always starts unselected.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementing Parcelable lets a card be put into an Intent extra or a Bundle and rebuilt on the
 * other side through CREATOR.
 */
public class MemberCard implements Parcelable {
    Long shopMemberCardId;//主键
    Long shopId;//商家店铺id
    String cardName;//卡名称
    String cardBackGroup;//卡背景图
    /**
     * Stored boxed like the other numeric flags, so an unset value stays null instead of 0, and
     * writeValue keeps that null across a Parcel.
     */
    Integer isFreeDelivery;//外卖是否免配送费 0：否，1：是
    Float discount;//卡折扣
    Integer initialIntegral;//初始积分
    Integer integralSwitch;//积分开关
    Double fullConsume;//全场消费
    Integer integral;//积分
    String integralDesc;//积分说明
    Integer highSwitch;//高增设置开启
    Integer cardLevel;//高增开启额度
    Integer cumulateConsumeCount;//累计消费次数
    Double cumulateConsumeMoney;//累计消费金额
    Integer cumulateScore;//累计赠送积分
    Integer expireType;//过期类型: 1表示自定义, 2表示统一过期
    Integer expireDayNum;//过期日期(单位/张)
    /**
     * Start and end times stay raw strings; nothing in this class parses them, so their format is
     * whatever the setter was given.
     */
    String startTime;//会员卡开始时间
    String endTime;//会员卡结束时间
    String servicePhone;//客服
    String useNotice;//使用说明
    Integer isEnable;//是否启用 0：否，1：是
    Integer openReceiveAfterPay;//开启领取会员卡在用户完成支付后
    Integer openReceiveInYSC;//开通领取会员卡在用户扫码时
    Integer openReceiveInQrc;//开通领取会员卡在进入店铺内
    Integer isDefault;//是否默认会员卡 0：否，1：是
    String cardSlogan;//会员卡宣传语
    String code;//卡编码
    Long shopMemberCardColorId;//会员卡颜色id
    /**
     * Local flag only: writeToParcel skips it and the Parcel constructor never reads it, so a card
     * that crosses a Parcel comes back with false.
     */
    boolean selected=false;

    /**
     * May return null; assigning the result to an int unboxes it and throws NullPointerException
     * when nothing was set.
     */
    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public Integer getOpenReceiveInQrc() {
        return openReceiveInQrc;
    }

    public void setOpenReceiveInQrc(Integer openReceiveInQrc) {
        this.openReceiveInQrc = openReceiveInQrc;
    }

    public Long getShopMemberCardId() {
        return shopMemberCardId;
    }

    public void setShopMemberCardId(Long shopMemberCardId) {
        this.shopMemberCardId = shopMemberCardId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardBackGroup() {
        return cardBackGroup;
    }

    public void setCardBackGroup(String cardBackGroup) {
        this.cardBackGroup = cardBackGroup;
    }

    public Integer getIsFreeDelivery() {
        return isFreeDelivery;
    }

    public void setIsFreeDelivery(Integer isFreeDelivery) {
        this.isFreeDelivery = isFreeDelivery;
    }

    /**
     * Boxed Float, so a card without a discount yields null; check for null before using it in
     * arithmetic.
     */
    public Float getDiscount() {
        return discount;
    }

    public void setDiscount(Float discount) {
        this.discount = discount;
    }

    public Integer getCardLevel() {
        return cardLevel;
    }

    public void setCardLevel(Integer cardLevel) {
        this.cardLevel = cardLevel;
    }

    public Integer getCumulateConsumeCount() {
        return cumulateConsumeCount;
    }

    public void setCumulateConsumeCount(Integer cumulateConsumeCount) {
        this.cumulateConsumeCount = cumulateConsumeCount;
    }

    public Double getCumulateConsumeMoney() {
        return cumulateConsumeMoney;
    }

    public void setCumulateConsumeMoney(Double cumulateConsumeMoney) {
        this.cumulateConsumeMoney = cumulateConsumeMoney;
    }

    public Integer getCumulateScore() {
        return cumulateScore;
    }

    public void setCumulateScore(Integer cumulateScore) {
        this.cumulateScore = cumulateScore;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getUseNotice() {
        return useNotice;
    }

    public void setUseNotice(String useNotice) {
        this.useNotice = useNotice;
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

    public Integer getHighSwitch() {
        return highSwitch;
    }

    public void setHighSwitch(Integer highSwitch) {
        this.highSwitch = highSwitch;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Compare by value after a null check; == between two Integer objects compares references for
     * values outside the small-integer cache.
     */
    public Integer getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(Integer isEnable) {
        this.isEnable = isEnable;
    }

    public Integer getExpireType() {
        return expireType;
    }

    public void setExpireType(Integer expireType) {
        this.expireType = expireType;
    }

    public Integer getExpireDayNum() {
        return expireDayNum;
    }

    public void setExpireDayNum(Integer expireDayNum) {
        this.expireDayNum = expireDayNum;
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

    public String getCardSlogan() {
        return cardSlogan;
    }

    public void setCardSlogan(String cardSlogan) {
        this.cardSlogan = cardSlogan;
    }

    public Long getShopMemberCardColorId() {
        return shopMemberCardColorId;
    }

    public void setShopMemberCardColorId(Long shopMemberCardColorId) {
        this.shopMemberCardColorId = shopMemberCardColorId;
    }

    /**
     * Reflects only setSelected calls made in this process, never data from a Parcel.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Leaves every boxed and String field null and selected false, ready to be filled by the
     * setters.
     */
    public MemberCard() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: the Parcel constructor reads the same 30 values in this
        // exact sequence and kind, so adding, removing or reordering a field here must be matched
        // there, or every later value is misread.
        dest.writeValue(this.shopMemberCardId);
        dest.writeValue(this.shopId);
        // Strings use writeString, which stores null as its own marker so that readString hands
        // back null.
        dest.writeString(this.cardName);
        dest.writeString(this.cardBackGroup);
        dest.writeValue(this.isFreeDelivery);
        // writeValue tags the value with its boxed type, so readValue later returns a Float and
        // the cast in the constructor holds.
        dest.writeValue(this.discount);
        dest.writeValue(this.initialIntegral);
        dest.writeValue(this.integralSwitch);
        dest.writeValue(this.fullConsume);
        dest.writeValue(this.integral);
        dest.writeString(this.integralDesc);
        dest.writeValue(this.highSwitch);
        dest.writeValue(this.cardLevel);
        dest.writeValue(this.cumulateConsumeCount);
        dest.writeValue(this.cumulateConsumeMoney);
        dest.writeValue(this.cumulateScore);
        dest.writeValue(this.expireType);
        dest.writeValue(this.expireDayNum);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.servicePhone);
        dest.writeString(this.useNotice);
        dest.writeValue(this.isEnable);
        dest.writeValue(this.openReceiveAfterPay);
        dest.writeValue(this.openReceiveInYSC);
        dest.writeValue(this.openReceiveInQrc);
        dest.writeValue(this.isDefault);
        dest.writeString(this.cardSlogan);
        dest.writeString(this.code);
        // Last value written; the constructor's final read must be this same Long.
        dest.writeValue(this.shopMemberCardColorId);
    }

    protected MemberCard(Parcel in) {
        // Mirrors writeToParcel one to one. Each cast names the boxed type that was tagged on
        // write, so a reordered read fails with ClassCastException or silently swaps values of the
        // same type.
        this.shopMemberCardId = (Long) in.readValue(Long.class.getClassLoader());
        this.shopId = (Long) in.readValue(Long.class.getClassLoader());
        this.cardName = in.readString();
        this.cardBackGroup = in.readString();
        this.isFreeDelivery = (Integer) in.readValue(Integer.class.getClassLoader());
        this.discount = (Float) in.readValue(Float.class.getClassLoader());
        this.initialIntegral = (Integer) in.readValue(Integer.class.getClassLoader());
        this.integralSwitch = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fullConsume = (Double) in.readValue(Double.class.getClassLoader());
        this.integral = (Integer) in.readValue(Integer.class.getClassLoader());
        this.integralDesc = in.readString();
        this.highSwitch = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cardLevel = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cumulateConsumeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cumulateConsumeMoney = (Double) in.readValue(Double.class.getClassLoader());
        this.cumulateScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.expireType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.expireDayNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.servicePhone = in.readString();
        this.useNotice = in.readString();
        this.isEnable = (Integer) in.readValue(Integer.class.getClassLoader());
        this.openReceiveAfterPay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.openReceiveInYSC = (Integer) in.readValue(Integer.class.getClassLoader());
        this.openReceiveInQrc = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isDefault = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cardSlogan = in.readString();
        this.code = in.readString();
        this.shopMemberCardColorId = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Android finds this static field by name when unparceling, both for a single card and for
     * arrays or lists of cards.
     */
    public static final Parcelable.Creator<MemberCard> CREATOR = new Parcelable.Creator<MemberCard>() {
        @Override
        public MemberCard createFromParcel(Parcel source) {
            // Delegates to the protected constructor, so all the reading logic stays in one place.
            return new MemberCard(source);
        }

        @Override
        public MemberCard[] newArray(int size) {
            // Returns an array of nulls of the given size for the framework to fill.
            return new MemberCard[size];
        }
    };
}
