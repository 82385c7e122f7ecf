/*
 * Records one cash coupon movement: the amounts before and after use, the scene, the operator, and
 * the times. It also serves as an entry of BaseSection, with MarketStatisticsTag as its header
 * type. getHeadSection hands out the record's tag, and isEquals treats two records as the same
 * section when their tag strings match. MarketStatisticsTag holds a header label with a money
 * total and a count, and parcels those three values in a fixed order.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.veldeza.commonlib.widget.section.BaseSection;

/**
 * @名称：闪送券营销记录
 */
public class CashCouponMarket extends BaseSection<CashCouponMarket.MarketStatisticsTag> implements Parcelable {
    public CashCouponMarket() {
    }

    /**
     * id : 1
     */
    Long cashCouponId;
    /**
     * 使用时间
     */
    String usedTime;
    /**
     * 过期时间
     */
    String expireDay;

    /**
     * 创建时间
     */
    String createTime;
    /**
     * 现金券金额
     */
    Double price;
    /**
     * 使用前金额
     */
    Double usedBeforePrice;

    /**
     * 使用后金额
     */
    Double usedDiscountPrice;
    /**
     * 使用简介
     */
    String usedIntro;
    /**
     * 使用场景：0没有使用，1充值，2现金买单，3一元购商品
     */
    String usedSceneType;
    /**
     * 现金券收入或者支出
     */
    Integer usedStatus;

    Long operateUserId;

    String operateUserName;
    /**
     * 满多少可以使用金额
     */
    Double minUsePrice;

    /**
     * 历史现金券股东id
     */
    Long userId;
    String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * 店号
     */
    Long cashCouponBatchOrderId;
    /**
     * 比如xxx推荐xxx进入股东xxx   标签
     */
    MarketStatisticsTag marketStatisticsTag;

    public Long getCashCouponId() {
        return cashCouponId;
    }

    public void setCashCouponId(Long cashCouponId) {
        this.cashCouponId = cashCouponId;
    }

    public MarketStatisticsTag getMarketStatisticsTag() {
        return marketStatisticsTag;
    }

    public void setMarketStatisticsTag(MarketStatisticsTag marketStatisticsTag) {
        this.marketStatisticsTag = marketStatisticsTag;
    }

    public Long getCashCouponBatchOrderId() {
        return cashCouponBatchOrderId;
    }

    public void setCashCouponBatchOrderId(Long cashCouponBatchOrderId) {
        this.cashCouponBatchOrderId = cashCouponBatchOrderId;
    }

    public String getExpireDay() {
        return expireDay;
    }

    public void setExpireDay(String expireDay) {
        this.expireDay = expireDay;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Double getMinUsePrice() {
        return minUsePrice;
    }

    public void setMinUsePrice(Double minUsePrice) {
        this.minUsePrice = minUsePrice;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getUsedBeforePrice() {
        return usedBeforePrice;
    }

    public void setUsedBeforePrice(Double usedBeforePrice) {
        this.usedBeforePrice = usedBeforePrice;
    }

    public Double getUsedDiscountPrice() {
        return usedDiscountPrice;
    }

    public void setUsedDiscountPrice(Double usedDiscountPrice) {
        this.usedDiscountPrice = usedDiscountPrice;
    }

    public String getUsedIntro() {
        return usedIntro;
    }

    public void setUsedIntro(String usedIntro) {
        this.usedIntro = usedIntro;
    }

    public String getUsedSceneType() {
        return usedSceneType;
    }

    public void setUsedSceneType(String usedSceneType) {
        this.usedSceneType = usedSceneType;
    }

    public Integer getUsedStatus() {
        return usedStatus;
    }

    public void setUsedStatus(Integer usedStatus) {
        this.usedStatus = usedStatus;
    }

    public String getUsedTime() {
        return usedTime;
    }

    public void setUsedTime(String usedTime) {
        this.usedTime = usedTime;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getOperateUserId() {
        return operateUserId;
    }

    public void setOperateUserId(Long operateUserId) {
        this.operateUserId = operateUserId;
    }

    public String getOperateUserName() {
        return operateUserName;
    }

    public void setOperateUserName(String operateUserName) {
        this.operateUserName = operateUserName;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected CashCouponMarket(Parcel in) {
    }

    public static final Creator<CashCouponMarket> CREATOR = new Creator<CashCouponMarket>() {
        @Override
        public CashCouponMarket createFromParcel(Parcel source) {
            return new CashCouponMarket(source);
        }

        @Override
        public CashCouponMarket[] newArray(int size) {
            return new CashCouponMarket[size];
        }
    };

    /**
     * Returns the live header object rather than a copy, so changing its total or count is seen
     * wherever this record's header is read.
     */
    @Override
    public MarketStatisticsTag getHeadSection() {
        return marketStatisticsTag;
    }

    /**
     * True only when the other record has a header whose tag is non-null and equals this record's
     * tag; totals and counts play no part. Example: tags "A" and "A" give true even if one total
     * is 50.0 and the other 80.0. A missing header on either side gives false, and so does a null
     * tag on this side, because equals(null) is false.
     */
    @Override
    public boolean isEquals(BaseSection<MarketStatisticsTag> baseSection) {
        if (baseSection != null && baseSection.getHeadSection() != null
                && baseSection.getHeadSection().getTag() != null && marketStatisticsTag != null) {
            return baseSection.getHeadSection().getTag().equals(marketStatisticsTag.getTag());
        }
        return false;
    }

    /**
     * Section header: a label plus the money total and count for the records under it. Its only
     * public constructor takes all three values, so every header is created with them set.
     */
    public static class MarketStatisticsTag implements Parcelable {
        private String mTag;
        /**
         * A primitive double, so it can never be null and defaults to 0.0 only if the parcel holds
         * zero.
         */
        private double mTotalMoney;
        private int mCount;

        public MarketStatisticsTag(String tag, double totalMoney, int count) {
            mTag = tag;
            mTotalMoney = totalMoney;
            mCount = count;
        }

        public String getTag() {
            return mTag;
        }

        public void setTag(String tag) {
            mTag = tag;
        }

        public double getTotalMoney() {
            return mTotalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            mTotalMoney = totalMoney;
        }

        public int getCount() {
            return mCount;
        }

        public void setCount(int count) {
            mCount = count;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order is tag, total, count, and the Parcel constructor reads in that same order;
         * only mTag can be null, which writeString supports.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mTag);
            dest.writeDouble(this.mTotalMoney);
            dest.writeInt(this.mCount);
        }

        protected MarketStatisticsTag(Parcel in) {
            this.mTag = in.readString();
            this.mTotalMoney = in.readDouble();
            this.mCount = in.readInt();
        }

        /**
         * Android finds this field by name to rebuild headers through the protected Parcel
         * constructor.
         */
        public static final Creator<MarketStatisticsTag> CREATOR = new Creator<MarketStatisticsTag>() {
            @Override
            public MarketStatisticsTag createFromParcel(Parcel source) {
                return new MarketStatisticsTag(source);
            }

            @Override
            public MarketStatisticsTag[] newArray(int size) {
                return new MarketStatisticsTag[size];
            }
        };
    }
}
