/*
 * Binds each business-type bean to one row of the shared string-selection layout and shows only
 * its type name in the single text view. No click listeners are registered, so the screen that
 * owns the adapter handles row selection itself.
 */
package com.pelvano.wangpay.ui.terminal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.TemplateBusinessTypeBean;

import java.util.List;

public class TemplateBusinessTypeAdapter extends BaseQuickAdapter<TemplateBusinessTypeBean, BaseViewHolder> {

    public TemplateBusinessTypeAdapter(List<TemplateBusinessTypeBean> data) {
        super(R.layout.item_select_string, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TemplateBusinessTypeBean templateBusinessTypeBean) {
        baseViewHolder.setText(R.id.tv_string, templateBusinessTypeBean.getTypeName());
    }
}
