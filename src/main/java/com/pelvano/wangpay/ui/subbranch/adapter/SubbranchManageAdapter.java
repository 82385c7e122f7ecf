/*
 * Binds each ShopStore to an item_subbranch_manage row for the store list screen, which supplies
 * the backing list and load-more.
 */
package com.pelvano.wangpay.ui.subbranch.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ShopStore;

import java.util.List;

public class SubbranchManageAdapter extends BaseQuickAdapter<ShopStore, BaseViewHolder> {

    public SubbranchManageAdapter(List<ShopStore> data) {
        super(R.layout.item_subbranch_manage,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopStore shopStore) {
        // BaseQuickAdapter calls convert once per row: the name goes to the title view and the
        // address to the remark view.
        baseViewHolder.setText(R.id.tv_shop_store_name, shopStore.getStoreName())
                .setText(R.id.tv_shop_store_remark, shopStore.getStoreAddress());

    }
}
