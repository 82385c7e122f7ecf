/*
 * Carries a merchant's application data as Serializable state: identity and shop images, bank and
 * Alipay account details, contact details, promoter info, and the status and notes of the
 * application order. Fields are read and written only through plain getters and setters, and
 * toString prints all of them. Every field is a String, an Integer or an int, so default Java
 * serialization covers the whole object without custom hooks. bankFrontImage has two accessor
 * pairs that both act on the same field.
 */
package com.pelvano.wangpay.bean;

import java.io.Serializable;

/**
 * 商家基本信息
 */
public class OperatorInfo implements Serializable {
    /**
     * Fixed so that instances serialized earlier still deserialize after compatible field changes;
     * changing it makes old data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 3617580682941214467L;
    /**
     * idFrontImage : 身份证正面图片
     */
    private String idFrontImage;
    /**
     * idBackImage : 身份证反面图片
     */
    private String idBackImage;
    /**
     * idPersonalImage : 手持身份证图片
     */
    private String idPersonalImage;
    /**
     * businessLicenceImage : 营业执照
     */
    private String businessLicenceImage;
    /**
     * shopSignImage : 门头图
     */
    private String shopSignImage;
    /**
     * shopConditionImages : 经营场所
     */
    private String shopConditionImages;
    /**
     * attachImages : 其他证照
     */
    private String attachImages;
    /**
     * alipayAccount : 支付宝账户
     */
    private String alipayAccount;
    /**
     * contactEmail : 联系人邮箱
     */
    private String contactEmail;
    /**
     * bankName : 银行名称
     */
    private String bankName;
    /**
     * bankAccountName : 银行账户名
     */
    private String bankAccountName;
    /**
     * bankAccountNo : 银行账号
     */
    private String bankAccountNo;
    /**
     * bankLocation : 开户地
     */
    private String bankLocation;
    /**
     * bankFrontImage : 银行卡正面图片
     */
    private String bankFrontImage;
    /**
     * orderStatus : 订单状态
     */
    private Integer orderStatus;
    /**
     * orderMark : 订单提示
     */
    private String orderMark;
    /**
     * businessSimpleName : 商家简称
     */

    private String businessSimpleName;
    /**
     * contactPersonName : 联系人名称
     */
    private String contactPersonName;
    /**
     * contactPhoneNum : 联系人电话
     */
    private String contactPhoneNum;
    /**
     * 推广员信息
     */

    private String promoterInfo;
    /**
     * alipayPersonName : 支付宝账户名
     */
    private String alipayPersonName;

    /**
     * applyOrderType : 申请订单类型
     */
    private int applyOrderType;
    /**
     * applyMark : 申请提示信息
     */
    private String applyMark;


    /**
     * Image fields hold whatever string the setter received; no parsing or checking happens here.
     */
    public String getIdFrontImage() {
        return idFrontImage;
    }

    public void setIdFrontImage(String idFrontImage) {
        this.idFrontImage = idFrontImage;
    }

    public String getIdBackImage() {
        return idBackImage;
    }

    public void setIdBackImage(String idBackImage) {
        this.idBackImage = idBackImage;
    }

    public String getIdPersonalImage() {
        return idPersonalImage;
    }

    public void setIdPersonalImage(String idPersonalImage) {
        this.idPersonalImage = idPersonalImage;
    }

    public String getBusinessLicenceImage() {
        return businessLicenceImage;
    }

    /**
     * Setters store the reference as given, including null, with no validation.
     */
    public void setBusinessLicenceImage(String businessLicenceImage) {
        this.businessLicenceImage = businessLicenceImage;
    }

    public String getShopSignImage() {
        return shopSignImage;
    }

    public void setShopSignImage(String shopSignImage) {
        this.shopSignImage = shopSignImage;
    }

    public String getShopConditionImages() {
        return shopConditionImages;
    }

    public void setShopConditionImages(String shopConditionImages) {
        this.shopConditionImages = shopConditionImages;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    /**
     * Kept as a String, so leading zeros and long digit runs are preserved exactly as given.
     */
    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getBankLocation() {
        return bankLocation;
    }

    public void setBankLocation(String bankLocation) {
        this.bankLocation = bankLocation;
    }

    /**
     * Boxed, so this is null when never set; unboxing the result into an int without a check
     * throws NullPointerException.
     */
    public Integer getOrderStatus() {
        return orderStatus;
    }

    /**
     * Accepts null, which getOrderStatus then returns unchanged and toString prints as null.
     */
    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderMark() {
        return orderMark;
    }

    public void setOrderMark(String orderMark) {
        this.orderMark = orderMark;
    }

    public String getPromoterInfo() {
        return promoterInfo;
    }

    public void setPromoterInfo(String promoterInfo) {
        this.promoterInfo = promoterInfo;
    }

    public String getBusinessSimpleName() {
        return businessSimpleName;
    }

    public void setBusinessSimpleName(String businessSimpleName) {
        this.businessSimpleName = businessSimpleName;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    /**
     * Also a String, so formatting such as spaces or a plus sign is kept.
     */
    public String getContactPhoneNum() {
        return contactPhoneNum;
    }

    public void setContactPhoneNum(String contactPhoneNum) {
        this.contactPhoneNum = contactPhoneNum;
    }

    public String getAlipayPersonName() {
        return alipayPersonName;
    }

    public String getAttachImages() {
        return attachImages;
    }

    public void setAttachImages(String attachImages) {
        this.attachImages = attachImages;
    }

    /**
     * Second getter for bankFrontImage; it returns the same value as getBankFrontImage.
     */
    public String getBankFontImage() {
        return bankFrontImage;
    }

    /**
     * Writes bankFrontImage, so this setter and setBankFrontImage overwrite each other and the
     * last call wins.
     */
    public void setBankFontImage(String bankFontImage) {
        bankFrontImage = bankFontImage;
    }

    public void setAlipayPersonName(String alipayPersonName) {
        this.alipayPersonName = alipayPersonName;
    }


    public String getBankFrontImage() {
        return bankFrontImage;
    }

    public void setBankFrontImage(String bankFrontImage) {
        this.bankFrontImage = bankFrontImage;
    }

    /**
     * Returns 0 rather than null when nothing was set, because the field is a primitive int.
     */
    public int getApplyOrderType() {
        return applyOrderType;
    }

    /**
     * Unboxes the Integer into the int field, so the caller must pass a non-null value or a
     * NullPointerException is thrown.
     */
    public void setApplyOrderType(Integer applyOrderType) {
        this.applyOrderType = applyOrderType;
    }

    public String getApplyMark() {
        return applyMark;
    }

    public void setApplyMark(String applyMark) {
        this.applyMark = applyMark;
    }

    @Override
    public String toString() {
        // Builds one line that lists all 23 fields in declaration order. Strings are wrapped in
        // single quotes, so a null one prints as 'null', while orderStatus and applyOrderType
        // appear unquoted.
        return "OperatorInfo{" +
            "idFrontImage='" + idFrontImage + '\'' +
            ", idBackImage='" + idBackImage + '\'' +
            ", idPersonalImage='" + idPersonalImage + '\'' +
            ", businessLicenceImage='" + businessLicenceImage + '\'' +
            ", shopSignImage='" + shopSignImage + '\'' +
            ", shopConditionImages='" + shopConditionImages + '\'' +
            ", attachImages='" + attachImages + '\'' +
            ", alipayAccount='" + alipayAccount + '\'' +
            ", contactEmail='" + contactEmail + '\'' +
            ", bankName='" + bankName + '\'' +
            ", bankAccountName='" + bankAccountName + '\'' +
            ", bankAccountNo='" + bankAccountNo + '\'' +
            ", bankLocation='" + bankLocation + '\'' +
            ", bankFrontImage='" + bankFrontImage + '\'' +
            ", orderStatus=" + orderStatus +
            ", orderMark='" + orderMark + '\'' +
            ", businessSimpleName='" + businessSimpleName + '\'' +
            ", contactPersonName='" + contactPersonName + '\'' +
            ", contactPhoneNum='" + contactPhoneNum + '\'' +
            ", promoterInfo='" + promoterInfo + '\'' +
            ", alipayPersonName='" + alipayPersonName + '\'' +
            ", applyOrderType=" + applyOrderType +
            ", applyMark='" + applyMark + '\'' +
            '}';
    }
}
