/*
 * Holds one page of coupon records: paging and count fields around a list of
 * ThirdOtherCouponDetail entries. Each entry describes a single coupon with its owner, images,
 * usage state and prices. ThridOtherCouponStatistic is a separate holder with one Integer field
 * that starts at 0. None of these classes is Parcelable or Serializable; they are plain getter and
 * setter holders with no logic.
 */
package com.pelvano.wangpay.bean;

import java.util.List;

public class ThirdOtherCouponBean {

    /**
     * Int fields such as this one and totalCount read 0 when never set.
     */
    private int firstResult;

    /**
     * Stored as an int rather than a boolean, so any value, not only 0 and 1, is kept exactly as
     * given.
     */
    private int isStatistics;
    private int totalCount;
    private String keyword;
    /**
     * Stays null until setList is called, so callers iterating getList must handle null as well as
     * an empty list.
     */
    private List<ThirdOtherCouponDetail> list;


    public int getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(int firstResult) {
        this.firstResult = firstResult;
    }

    public int getIsStatistics() {
        return isStatistics;
    }

    public void setIsStatistics(int isStatistics) {
        this.isStatistics = isStatistics;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public List<ThirdOtherCouponDetail> getList() {
        return list;
    }

    public void setList(List<ThirdOtherCouponDetail> list) {
        this.list = list;
    }



    public static class ThirdOtherCouponDetail{

        /**
         * Identifiers are boxed Long and can be null, while the status and type fields below are
         * primitive ints that read 0 when absent.
         */
        private Long cashCouponId;
        private Long shoperUserId;
        private Long userId;
        private String headLogo;
        private String nickName;
        private String cashCouponImage;
        private String createTime;
        private String usedIntro;
        private int cellationStatus;
        private int cashCouponType;
        private int usedSceneType;
        private int usedStatus;
        /**
         * Prices are doubles, so sums of them can carry binary rounding; for example 0.1 + 0.2
         * gives 0.30000000000000004.
         */
        private double usedBeforePrice;
        private double usedDiscountPrice;

        public Long getCashCouponId() {
            return cashCouponId;
        }

        public void setCashCouponId(Long cashCouponId) {
            this.cashCouponId = cashCouponId;
        }

        public Long getShoperUserId() {
            return shoperUserId;
        }

        public void setShoperUserId(Long shoperUserId) {
            this.shoperUserId = shoperUserId;
        }

        public Long getUserId() {
            return userId;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }

        public String getHeadLogo() {
            return headLogo;
        }

        public void setHeadLogo(String headLogo) {
            this.headLogo = headLogo;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getCashCouponImage() {
            return cashCouponImage;
        }

        public void setCashCouponImage(String cashCouponImage) {
            this.cashCouponImage = cashCouponImage;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUsedIntro() {
            return usedIntro;
        }

        public void setUsedIntro(String usedIntro) {
            this.usedIntro = usedIntro;
        }

        public int getCellationStatus() {
            return cellationStatus;
        }

        public void setCellationStatus(int cellationStatus) {
            this.cellationStatus = cellationStatus;
        }

        public int getCashCouponType() {
            return cashCouponType;
        }

        public void setCashCouponType(int cashCouponType) {
            this.cashCouponType = cashCouponType;
        }

        public int getUsedSceneType() {
            return usedSceneType;
        }

        public void setUsedSceneType(int usedSceneType) {
            this.usedSceneType = usedSceneType;
        }

        public int getUsedStatus() {
            return usedStatus;
        }

        public void setUsedStatus(int usedStatus) {
            this.usedStatus = usedStatus;
        }

        public double getUsedBeforePrice() {
            return usedBeforePrice;
        }

        public void setUsedBeforePrice(double usedBeforePrice) {
            this.usedBeforePrice = usedBeforePrice;
        }

        public double getUsedDiscountPrice() {
            return usedDiscountPrice;
        }

        public void setUsedDiscountPrice(double usedDiscountPrice) {
            this.usedDiscountPrice = usedDiscountPrice;
        }
    }

    /**
     * Its only field is a boxed Integer initialized to 0. The getter returns 0 until a setter call
     * replaces it, and setNoWriteNoffStatus(null) makes it return null.
     */
    public static class ThridOtherCouponStatistic{
        private Integer noWriteNoffStatus = 0;

        public Integer getNoWriteNoffStatus() {
            return noWriteNoffStatus;
        }

        public void setNoWriteNoffStatus(Integer noWriteNoffStatus) {
            this.noWriteNoffStatus = noWriteNoffStatus;
        }
    }
}
