/*
 * Shows each SaleShopUserBean as a row whose only content is its full name, in tv_string.
 */
package com.pelvano.wangpay.ui.vip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.SaleShopUserBean;

import java.util.List;

public class SelectSaleAdapter extends BaseQuickAdapter<SaleShopUserBean, BaseViewHolder> {
    public SelectSaleAdapter(List<SaleShopUserBean> data) {
        super(R.layout.item_select_string, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SaleShopUserBean s) {
        baseViewHolder.setText(R.id.tv_string, s.getFullName());
    }
}
