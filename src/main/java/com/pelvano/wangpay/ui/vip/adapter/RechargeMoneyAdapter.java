/*
 * Shows each tier as a single text made of the amount followed by 元. When the handsel money is
 * above zero, a second line with 送 and that amount is added. For example, 100.0 and 20.0 give
 * "100.0元" and then "送20.0元".
 */
package com.pelvano.wangpay.ui.vip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.RechargeItem;

import java.util.List;

public class RechargeMoneyAdapter extends BaseQuickAdapter<RechargeItem,BaseViewHolder>{

    public RechargeMoneyAdapter(List<RechargeItem> data) {
        super(R.layout.item_recharge_money, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeItem item) {
        String content = item.getRechargeMoney()+"元";
        if(item.getHandselMoney()>0){
            content += "\n"+"送"+item.getHandselMoney()+"元";
        }
        helper.setText(R.id.tv_filtrate_name,content);
    }
}
