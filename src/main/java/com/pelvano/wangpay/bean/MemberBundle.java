/*
 * Holds the nine values entered for a new member and carries them to another screen through an
 * Android Parcel. The values are set once in the constructor and only read after that. The Parcel
 * constructor and writeToParcel keep one field order, with the ids sent through writeValue so they
 * may be null and sex sent as a plain int.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 新会员的表单数据, carried from the member form to the WeChat binding screen before the member
 * exists.
 */
public class MemberBundle implements Parcelable {

    /**
     * fullName : 姓名
     */
    private String fullName;
    /**
     * phoneNum : 手机号
     */
    private String phoneNum;
    /**
     * sex : 性别 1 男, 0 女
     */
    private int sex;
    /**
     * shopMemberCardId : 会员卡id
     */
    private Long shopMemberCardId;
    /**
     * birthday : 生日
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
     * Stores each argument as given, without checks. The card and region ids may be null and stay
     * null through parcelling.
     */
    public MemberBundle(String fullName, String phoneNum, int sex, Long shopMemberCardId, String birthday,
                        Long provinceId, Long cityId, Long districtId, String remark) {
        this.fullName = fullName;
        this.phoneNum = phoneNum;
        this.sex = sex;
        this.shopMemberCardId = shopMemberCardId;
        this.birthday = birthday;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.districtId = districtId;
        this.remark = remark;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public int getSex() {
        return sex;
    }

    public Long getShopMemberCardId() {
        return shopMemberCardId;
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

    /**
     * Reads in writeToParcel's order: two strings, sex as an int, the card id, birthday, three
     * region ids, then remark. A new field must go at the same position in both methods.
     */
    protected MemberBundle(Parcel in) {
        this.fullName = in.readString();
        this.phoneNum = in.readString();
        this.sex = in.readInt();
        // readValue returns null when a null card id was written, which readLong could not do.
        this.shopMemberCardId = (Long) in.readValue(Long.class.getClassLoader());
        this.birthday = in.readString();
        this.provinceId = (Long) in.readValue(Long.class.getClassLoader());
        this.cityId = (Long) in.readValue(Long.class.getClassLoader());
        this.districtId = (Long) in.readValue(Long.class.getClassLoader());
        this.remark = in.readString();
    }

    /**
     * Android requires this public static CREATOR field to rebuild a MemberBundle from a Parcel.
     */
    public static final Creator<MemberBundle> CREATOR = new Creator<MemberBundle>() {
        @Override
        public MemberBundle createFromParcel(Parcel source) {
            return new MemberBundle(source);
        }

        @Override
        public MemberBundle[] newArray(int size) {
            return new MemberBundle[size];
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
        // Nothing here checks for null, so a null name or phone number is written and read back as
        // null.
        dest.writeString(this.fullName);
        dest.writeString(this.phoneNum);
        dest.writeInt(this.sex);
        dest.writeValue(this.shopMemberCardId);
        dest.writeString(this.birthday);
        dest.writeValue(this.provinceId);
        dest.writeValue(this.cityId);
        dest.writeValue(this.districtId);
        dest.writeString(this.remark);
    }
}
