/*
 * Describes a shop's recharge campaign: which shop, stores and cards take part, its date range,
 * its expiry style and type, whether it is enabled, and its reward tiers. The tiers are stored as
 * a raw JSON string. The setter takes that string, and the getter parses it into RechargeItem
 * objects with GsonUtils on every call. Parceling writes and reads the fields in one fixed order
 * and carries the JSON as plain text.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.veldeza.commonlib.utils.GsonUtils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;

/**
 * @名称：充值活动
 */
public class MemberActive implements Parcelable {

    /**
     * Equals the activityType code for a recharge bonus; getActivityType() is a boxed Integer, so
     * comparing a null result with this int unboxes it and throws, so check for null first.
     */
    public static final int RECHARGE_PRESENT = 1;//	充值赠送


    /**
     * Source-only marker with no members: it is dropped at compile time, so on parameters, fields
     * and methods it documents intent but checks nothing at runtime.
     */
    @Retention(value = RetentionPolicy.SOURCE)
    @Target(value = {ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
    public @interface ActiveType {
    }

    /**
     * 店id
     */
    Long shopId;
    /**
     * 活动id
     */
    Long shopMemberActivityId;
    /**
     * 活动名称
     */
    String activityName;
    /**
     * 内容可以是json
     */
    String itemContent;
    /**
     * 过期类型：0动态，1固定
     */
    Integer expireType;
    /**
     * 活动类型：1充值赠送，2首次充值赠送
     */
    Integer activityType;
    /**
     * 开启时间（日期格式：yyyy-MM-dd）
     */
    String startTime;
    /**
     * 结束时间 （日期格式：yyyy-MM-dd）
     */
    String endTime;
    /**
     * 参与的门店id
     */
    String shopStoreIds;
    /**
     * 参与的卡id
     */
    String shopMemberCardIds;
    /**
     * 是否启用：0启用，1禁用（导购弹出的时候过滤出0）
     */
    Integer isEnable;

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getShopMemberActivityId() {
        return shopMemberActivityId;
    }

    public void setShopMemberActivityId(Long shopMemberActivityId) {
        this.shopMemberActivityId = shopMemberActivityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    /**
     * Parses itemContent fresh on each call and caches nothing, so edits to the returned list are
     * never written back; keep the result in a local variable rather than calling this inside a
     * loop. Note that the types differ: the setter takes a JSON string, but this getter returns a
     * List.
     */
    public List<RechargeItem> getItemContent() {
        return GsonUtils.jsonToList(itemContent, RechargeItem.class);
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }

    public Integer getExpireType() {
        return expireType;
    }

    public void setExpireType(Integer expireType) {
        this.expireType = expireType;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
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

    public String getShopStoreIds() {
        return shopStoreIds;
    }

    public void setShopStoreIds(String shopStoreIds) {
        this.shopStoreIds = shopStoreIds;
    }

    public String getShopMemberCardIds() {
        return shopMemberCardIds;
    }

    public void setShopMemberCardIds(String shopMemberCardIds) {
        this.shopMemberCardIds = shopMemberCardIds;
    }

    public Integer getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(Integer isEnable) {
        this.isEnable = isEnable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ids and numeric codes go through writeValue so a null survives; the strings, including
        // the JSON tier list, go through writeString.
        dest.writeValue(this.shopId);
        dest.writeValue(this.shopMemberActivityId);
        dest.writeString(this.activityName);
        dest.writeString(this.itemContent);
        dest.writeValue(this.expireType);
        dest.writeValue(this.activityType);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.shopStoreIds);
        dest.writeString(this.shopMemberCardIds);
        dest.writeValue(this.isEnable);
    }

    /**
     * Mirrors writeToParcel field for field; itemContent comes back as unparsed JSON, so
     * getItemContent still parses it after the trip.
     */
    protected MemberActive(Parcel in) {
        this.shopId = (Long) in.readValue(Long.class.getClassLoader());
        this.shopMemberActivityId = (Long) in.readValue(Long.class.getClassLoader());
        this.activityName = in.readString();
        this.itemContent = in.readString();
        this.expireType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.activityType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.shopStoreIds = in.readString();
        this.shopMemberCardIds = in.readString();
        this.isEnable = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this field by name to rebuild MemberActive objects and arrays from a
     * Parcel.
     */
    public static final Creator<MemberActive> CREATOR = new Creator<MemberActive>() {
        @Override
        public MemberActive createFromParcel(Parcel source) {
            return new MemberActive(source);
        }

        @Override
        public MemberActive[] newArray(int size) {
            return new MemberActive[size];
        }
    };
}
