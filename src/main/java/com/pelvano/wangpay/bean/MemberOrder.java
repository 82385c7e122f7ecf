/*
 * Describes one member order row (nickname, paid amount, finish time, activity text and a second
 * order type) and serves as a BaseSection item whose header is a MemberDateStatistics.
 * getHeadSection returns the attached statistics object. isEquals decides whether two rows share a
 * header by comparing the headers' dates after TimeUtil reformats them. The header is set
 * separately, so a row without one matches no other row.
 */
package com.pelvano.wangpay.bean;

import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.widget.section.BaseSection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class MemberOrder extends BaseSection<MemberDateStatistics> {
    /**
     * Declares no members and is dropped after compilation, so it acts only as a marker in source.
     */
    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MemberOrderType {
    }

    public final static int TYPE_CASH_RECHARGE = 1;//现金充值
    public final static int TYPE_ON_LINE_RECHARGE = 2;//在线充值

    public final static int TYPE_MEMBER_CONSUME = 3;//会员卡支付


    /**
     * Header object for this row: null until setMemberDateStatistics runs, then read by
     * getHeadSection and isEquals.
     */
    private MemberDateStatistics mMemberDateStatistics;

    String finishTime;
    String nickName;
    String shopMemberActivityInfo;
    Integer secondShopMemberOrderType;
    Double payMoney;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(Double payMoney) {
        this.payMoney = payMoney;
    }


    public Integer getSecondShopMemberOrderType() {
        return secondShopMemberOrderType;
    }

    public void setSecondShopMemberOrderType(Integer secondShopMemberOrderType) {
        this.secondShopMemberOrderType = secondShopMemberOrderType;
    }

    public String getShopMemberActivityInfo() {
        return shopMemberActivityInfo;
    }

    public void setShopMemberActivityInfo(String shopMemberActivityInfo) {
        this.shopMemberActivityInfo = shopMemberActivityInfo;
    }

    public MemberDateStatistics getMemberDateStatistics() {
        return mMemberDateStatistics;
    }

    public void setMemberDateStatistics(MemberDateStatistics memberDateStatistics) {
        mMemberDateStatistics = memberDateStatistics;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    @Override
    public MemberDateStatistics getHeadSection() {
        return mMemberDateStatistics;
    }

    // 两个分组的日期格式化为年月日后相同即视为同一组
    @Override
    public boolean isEquals(BaseSection<MemberDateStatistics> otherSectionData) {
        // A missing header or date on either side falls through to false, so two rows that both
        // lack a date are still not equal.
        if (otherSectionData != null && otherSectionData.getHeadSection() != null && otherSectionData.getHeadSection().getDate() != null)
            if (mMemberDateStatistics != null && mMemberDateStatistics.getDate() != null) {
                // ' 00:00:00' is appended to each date before TimeUtil reformats it with
                // dateFormatYMDofChinese; both sides get the same treatment, so the two strings
                // are comparable.
                String otherDate = TimeUtil.getStringByFormat((otherSectionData.getHeadSection().getDate().concat(" 00:00:00")), TimeUtil.dateFormatYMDofChinese);
                String nowDate = TimeUtil.getStringByFormat(mMemberDateStatistics.getDate().concat(" 00:00:00"), TimeUtil.dateFormatYMDofChinese);
                return otherDate.equals(nowDate);
            }
        return false;
    }
}
