/*
 * Binds each RefundOrderInfo in the list to one item_deal_refund row, showing its pay time and its
 * pay money as a negative amount in yuan.
 */
package com.pelvano.wangpay.ui.deal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.RefundOrderInfo;

import java.util.List;

public class DealDetailAdapter extends BaseQuickAdapter<RefundOrderInfo, BaseViewHolder> {


    public DealDetailAdapter(List<RefundOrderInfo> data) {
        super(R.layout.item_deal_refund,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundOrderInfo item) {
        // The amount text is "-" + value + "元", so a payMoney that prints as 12.5 shows as -12.5元.
        helper.setText(R.id.tv_date, item.getPayTime())
                .setText(R.id.tv_deal_refund_money, "-" +item.getPayMoney()+"元");
    }
}
