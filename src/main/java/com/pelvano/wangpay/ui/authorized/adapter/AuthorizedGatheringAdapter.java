/*
 * Binds each RefundOrderInfo to an item_deal_refund row with a fixed "收款" label, the pay time, and
 * the pay money shown as a gain.
 */
package com.pelvano.wangpay.ui.authorized.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.RefundOrderInfo;

import java.util.List;

/**
 * 预授权详情收款adapter
 */
public class AuthorizedGatheringAdapter extends BaseQuickAdapter<RefundOrderInfo, BaseViewHolder> {
    public AuthorizedGatheringAdapter(List<RefundOrderInfo> data) {
        super(R.layout.item_deal_refund, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundOrderInfo item) {
        // The money is joined as text, so a payMoney of 12.5 shows as "+12.5元"; its text form
        // comes straight from getPayMoney().
        helper.setText(R.id.tv_state_name, "收款")
                .setText(R.id.tv_date, item.getPayTime())
                .setText(R.id.tv_deal_refund_money, "+"+item.getPayMoney()+"元");
    }
}
