/*
 * Holds a merchant's account details as read-only values and carries them between screens through
 * an Android Parcel. The Parcel constructor and writeToParcel visit the eighteen fields in one
 * shared order, and CREATOR joins the two so the platform can rebuild an instance where it is
 * received. Any string may be null, and promoterUserId is a boxed Long sent with writeValue so
 * that a null id survives the trip.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商户账户信息 (Shoper_accountInfo): business, settlement account, contact and promoter details shown
 * on the user info screen. Passed to the next screen as a Parcelable extra.
 */
public class AccountInfo implements Parcelable {

    /**
     * businessName : 商户名称
     */
    private String businessName;
    /**
     * businessSimpleName : 商户简称
     */
    private String businessSimpleName;
    /**
     * businessRange : 经营类目
     */
    private String businessRange;
    /**
     * businessCity : 所在城市
     */
    private String businessCity;
    /**
     * businessAddress : 经营地址
     */
    private String businessAddress;
    /**
     * alipayAccount : 支付宝账户
     */
    private String alipayAccount;
    /**
     * alipayPersonName : 支付宝账户姓名
     */
    private String alipayPersonName;
    /**
     * contactPersonName : 联系人姓名
     */
    private String contactPersonName;
    /**
     * contactPhoneNum : 联系人电话
     */
    private String contactPhoneNum;
    /**
     * contactEmail : 联系人邮箱
     */
    private String contactEmail;
    /**
     * bankName : 开户银行
     */
    private String bankName;
    /**
     * bankLocation : 开户行所在地
     */
    private String bankLocation;
    /**
     * bankAccountName : 开户名
     */
    private String bankAccountName;
    /**
     * bankAccountNo : 银行卡号
     */
    private String bankAccountNo;
    /**
     * promoterInfo : 推广人信息, empty when the merchant has no promoter
     */
    private String promoterInfo;
    /**
     * promoterUserId : 推广人id
     */
    private Long promoterUserId;
    /**
     * promoterFullName : 推广人姓名
     */
    private String promoterFullName;
    /**
     * promoterPhoneNum : 推广人电话
     */
    private String promoterPhoneNum;

    /**
     * Leaves every field null. The class has no setters, so the Parcel constructor is the only
     * code here that assigns the fields.
     */
    public AccountInfo() {
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessSimpleName() {
        return businessSimpleName;
    }

    public String getBusinessRange() {
        return businessRange;
    }

    public String getBusinessCity() {
        return businessCity;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public String getAlipayPersonName() {
        return alipayPersonName;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public String getContactPhoneNum() {
        return contactPhoneNum;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankLocation() {
        return bankLocation;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public String getPromoterInfo() {
        return promoterInfo;
    }

    /**
     * Returns a boxed Long that is null when no promoter id was set, so unboxing it to long
     * without a check throws a NullPointerException.
     */
    public Long getPromoterUserId() {
        return promoterUserId;
    }

    public String getPromoterFullName() {
        return promoterFullName;
    }

    public String getPromoterPhoneNum() {
        return promoterPhoneNum;
    }

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel. readString gives back null
     * wherever a null was written, so absent fields stay null rather than becoming empty strings.
     */
    protected AccountInfo(Parcel in) {
        this.businessName = in.readString();
        this.businessSimpleName = in.readString();
        this.businessRange = in.readString();
        this.businessCity = in.readString();
        this.businessAddress = in.readString();
        this.alipayAccount = in.readString();
        this.alipayPersonName = in.readString();
        this.contactPersonName = in.readString();
        this.contactPhoneNum = in.readString();
        this.contactEmail = in.readString();
        this.bankName = in.readString();
        this.bankLocation = in.readString();
        this.bankAccountName = in.readString();
        this.bankAccountNo = in.readString();
        this.promoterInfo = in.readString();
        // Must stay paired with writeValue below: readValue expects the type tag that writeValue
        // puts before the value, and returns null when a null was written.
        this.promoterUserId = (Long) in.readValue(Long.class.getClassLoader());
        this.promoterFullName = in.readString();
        this.promoterPhoneNum = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to turn a Parcel back into an
     * AccountInfo, so renaming it or making it non-static breaks unparceling.
     */
    public static final Creator<AccountInfo> CREATOR = new Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(Parcel source) {
            return new AccountInfo(source);
        }

        @Override
        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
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
        // businessName goes first. A new field needs its write and its read at the same position
        // in both methods, or every later value lands in the wrong field.
        dest.writeString(this.businessName);
        dest.writeString(this.businessSimpleName);
        dest.writeString(this.businessRange);
        dest.writeString(this.businessCity);
        dest.writeString(this.businessAddress);
        dest.writeString(this.alipayAccount);
        dest.writeString(this.alipayPersonName);
        dest.writeString(this.contactPersonName);
        dest.writeString(this.contactPhoneNum);
        dest.writeString(this.contactEmail);
        dest.writeString(this.bankName);
        dest.writeString(this.bankLocation);
        dest.writeString(this.bankAccountName);
        dest.writeString(this.bankAccountNo);
        dest.writeString(this.promoterInfo);
        // Uses writeValue rather than writeLong because promoterUserId is a boxed Long that may be
        // null, and writeLong would unbox it.
        dest.writeValue(this.promoterUserId);
        dest.writeString(this.promoterFullName);
        dest.writeString(this.promoterPhoneNum);
    }
}
