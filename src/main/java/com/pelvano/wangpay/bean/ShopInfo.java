/*
 * Read-only snapshot of a shop's profile: ids, name, contact details, address parts, opening hours
 * and notice. Each value is exposed through a getter, and there are no setters. The class
 * implements Serializable so the whole object can be written out and read back.
 */
package com.pelvano.wangpay.bean;

import java.io.Serializable;

/**
 * 店铺信息 (Shop_shopInfo).
 */
public class ShopInfo implements Serializable {
    /**
     * Because the id is fixed, older serialized copies still load after fields are added or
     * removed. Fields missing from a copy are left null.
     */
    private static final long serialVersionUID = 1L;


    /**
     * shopId : 店铺id
     */
    private Long shopId;
    /**
     * shopStoreId : 主门店id
     */
    private Long shopStoreId;
    /**
     * shopName : 店铺名称
     */
    private String shopName;
    /**
     * shopLogo : 店铺logo
     */
    private String shopLogo;
    /**
     * shopTel : 店铺电话
     */
    private String shopTel;
    /**
     * shopImages : 店铺图片, comma separated
     */
    private String shopImages;
    /**
     * shopAddress : 店铺地址
     */
    private String shopAddress;
    /**
     * doorNumber : 门牌号
     */
    private String doorNumber;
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
     * businessHours : 营业时间
     */
    private String businessHours;
    /**
     * shopNotice : 店铺公告
     */
    private String shopNotice;

    public Long getShopId() {
        return shopId;
    }

    public Long getShopStoreId() {
        return shopStoreId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopTel() {
        return shopTel;
    }

    /**
     * Returns the raw comma-separated string; splitting it into single images is left to the
     * caller.
     */
    public String getShopImages() {
        return shopImages;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public String getDoorNumber() {
        return doorNumber;
    }

    /**
     * The province, city and district ids are boxed Longs and may be null.
     */
    public Long getProvinceId() {
        return provinceId;
    }

    public Long getCityId() {
        return cityId;
    }

    public Long getDistrictId() {
        return districtId;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public String getShopNotice() {
        return shopNotice;
    }
}
