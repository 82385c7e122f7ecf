package com.pelvano.wangpay.bean;

import com.veldeza.commonlib.widget.IPickViewData;

/**
 * 店铺经营类目 (Shop_shopCategoryList); an entry of the category picker.
 */
public class ShopCategory extends IPickViewData {

    /**
     * shopCategoryId : 类目id
     */
    private Long shopCategoryId;
    /**
     * name : 类目名称
     */
    private String name;

    public Long getShopCategoryId() {
        return shopCategoryId;
    }

    public String getName() {
        return name;
    }

    @Override
    public Long getId() {
        return shopCategoryId;
    }
}
