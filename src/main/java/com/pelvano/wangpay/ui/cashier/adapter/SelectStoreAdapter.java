/*
 * List adapter that shows each ShopStore's name in a single text row; create builds its rows from
 * a new list, optionally headed by an all-stores entry.
 */
package com.pelvano.wangpay.ui.cashier.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ShopStore;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectStoreAdapter extends BaseQuickAdapter<ShopStore, BaseViewHolder> {
    @Inject
    public SelectStoreAdapter(List<ShopStore> data) {
        super(R.layout.item_select_string, data);
    }

    /**
     * Copies data into a new list, leaving the caller's list untouched; with needAll the first row
     * is a store with id 0 labelled 全部门店, and null data yields only that row or an empty list.
     */
    public static SelectStoreAdapter create(List<ShopStore> data, boolean needAll) {

        List<ShopStore> shopStores = new ArrayList<>();
        if (needAll) {
            ShopStore allShop = new ShopStore();
            allShop.setShopStoreId(0L);
            allShop.setStoreName("全部门店");
            shopStores.add(0, allShop);
        }
        if (data != null) {
            shopStores.addAll(data);
        }
        return new SelectStoreAdapter(shopStores);
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopStore item) {
        helper.setText(R.id.tv_string, item.getStoreName());
    }
}
