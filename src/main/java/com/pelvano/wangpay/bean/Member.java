/*
 * Holds one shop member's profile, card and spending figures as read-only values and carries them
 * between screens through an Android Parcel. The Parcel constructor and writeToParcel walk the
 * nineteen fields in one shared order, and CREATOR joins them so the platform can rebuild the
 * object. The ids and the discount are boxed types sent with writeValue and readValue so they can
 * be null. Sex, wallet, score and the two totals are primitives sent with writeInt and
 * writeDouble, and they default to 0.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 店铺会员 (ShopMember_*). Passed between the member screens as a Parcelable extra.
 */
public class Member implements Parcelable {

    /**
     * shopMemberId : 会员id
     */
    private Long shopMemberId;
    /**
     * customerUserId : 会员的用户id
     */
    private Long customerUserId;
    /**
     * fullName : 姓名
     */
    private String fullName;
    /**
     * phoneNum : 手机号
     */
    private String phoneNum;
    /**
     * headLogo : 头像地址
     */
    private String headLogo;
    /**
     * sex : 性别 1 男, 0 女
     */
    private int sex;
    /**
     * birthday : 生日 yyyy-MM-dd
     */
    private String birthday;
    /**
     * provinceId : 省id
     */
    private Long provinceId;
    /**
     * cityId : 市id
     */
    private Long cityId;
    /**
     * districtId : 区id
     */
    private Long districtId;
    /**
     * remark : 备注
     */
    private String remark;
    /**
     * shopMemberCardId : 会员卡id
     */
    private Long shopMemberCardId;
    /**
     * cardName : 会员卡名称
     */
    private String cardName;
    /**
     * discount : 会员卡折扣 (0.85 = 8.5折)
     */
    private Float discount;
    /**
     * wallet : 储值余额 (元)
     */
    private double wallet;
    /**
     * score : 积分
     */
    private int score;
    /**
     * totalConsumeCount : 累计消费次数
     */
    private int totalConsumeCount;
    /**
     * totalConsumeMoney : 累计消费金额 (元)
     */
    private double totalConsumeMoney;
    /**
     * becomeMemberTime : 开卡时间
     */
    private String becomeMemberTime;

    /**
     * Leaves the ids, the discount and the strings null and the primitive fields 0. There are no
     * setters, so the Parcel constructor is the only code here that assigns fields.
     */
    public Member() {
    }

    public Long getShopMemberId() {
        return shopMemberId;
    }

    public Long getCustomerUserId() {
        return customerUserId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getHeadLogo() {
        return headLogo;
    }

    /**
     * An int, so a missing value reads as 0, which the field's own coding maps to 女.
     */
    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public Long getCityId() {
        return cityId;
    }

    public Long getDistrictId() {
        return districtId;
    }

    public String getRemark() {
        return remark;
    }

    public Long getShopMemberCardId() {
        return shopMemberCardId;
    }

    public String getCardName() {
        return cardName;
    }

    /**
     * Null when no discount was set, so callers must check before unboxing. With the coding 0.85 =
     * 8.5折, a price of 100 times 0.85 gives 85.
     */
    public Float getDiscount() {
        return discount;
    }

    public double getWallet() {
        return wallet;
    }

    public int getScore() {
        return score;
    }

    public int getTotalConsumeCount() {
        return totalConsumeCount;
    }

    public double getTotalConsumeMoney() {
        return totalConsumeMoney;
    }

    public String getBecomeMemberTime() {
        return becomeMemberTime;
    }

    /**
     * Reads the fields back in writeToParcel's order. It uses readValue for each boxed field and
     * readInt or readDouble for each primitive, mirroring the writer exactly, and one mismatch
     * shifts every later field.
     */
    protected Member(Parcel in) {
        this.shopMemberId = (Long) in.readValue(Long.class.getClassLoader());
        this.customerUserId = (Long) in.readValue(Long.class.getClassLoader());
        this.fullName = in.readString();
        this.phoneNum = in.readString();
        this.headLogo = in.readString();
        // readInt pairs with writeInt at the same position. Making sex a boxed Integer would mean
        // changing both sides to readValue and writeValue.
        this.sex = in.readInt();
        this.birthday = in.readString();
        this.provinceId = (Long) in.readValue(Long.class.getClassLoader());
        this.cityId = (Long) in.readValue(Long.class.getClassLoader());
        this.districtId = (Long) in.readValue(Long.class.getClassLoader());
        this.remark = in.readString();
        this.shopMemberCardId = (Long) in.readValue(Long.class.getClassLoader());
        this.cardName = in.readString();
        // Passes Float's class loader, as the other boxed fields pass Long's. The cast fails if
        // the writer sent a different type at this position.
        this.discount = (Float) in.readValue(Float.class.getClassLoader());
        this.wallet = in.readDouble();
        this.score = in.readInt();
        this.totalConsumeCount = in.readInt();
        this.totalConsumeMoney = in.readDouble();
        this.becomeMemberTime = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to turn a Parcel back into a Member.
     */
    public static final Creator<Member> CREATOR = new Creator<Member>() {
        @Override
        public Member createFromParcel(Parcel source) {
            return new Member(source);
        }

        @Override
        public Member[] newArray(int size) {
            return new Member[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed ids go through writeValue, which tags the type and allows null, so readValue on
        // the receiving side can return null.
        dest.writeValue(this.shopMemberId);
        dest.writeValue(this.customerUserId);
        dest.writeString(this.fullName);
        dest.writeString(this.phoneNum);
        dest.writeString(this.headLogo);
        dest.writeInt(this.sex);
        dest.writeString(this.birthday);
        dest.writeValue(this.provinceId);
        dest.writeValue(this.cityId);
        dest.writeValue(this.districtId);
        dest.writeString(this.remark);
        dest.writeValue(this.shopMemberCardId);
        dest.writeString(this.cardName);
        dest.writeValue(this.discount);
        // wallet and the later totals are primitives written raw, so readDouble and readInt must
        // meet them at the same positions.
        dest.writeDouble(this.wallet);
        dest.writeInt(this.score);
        dest.writeInt(this.totalConsumeCount);
        dest.writeDouble(this.totalConsumeMoney);
        dest.writeString(this.becomeMemberTime);
    }
}
