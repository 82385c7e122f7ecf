/*
 * Binds withdrawal orders into item_withdraw rows: the account's short name, the formatted amount,
 * the creation time, and a status label whose colour depends on the status code.
 */
package com.pelvano.wangpay.ui.wallet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ChangeCashOrder;
import com.veldeza.commonlib.utils.TimeUtil;

import java.util.List;

/**
 * @description: 提现列表
 * @packate: com.pelvano.wangpay.ui.wallet.adapter
 */
public class WithdrawListAdapter extends BaseQuickAdapter<ChangeCashOrder, BaseViewHolder> {


    public WithdrawListAdapter(List<ChangeCashOrder> data) {
        super(R.layout.item_withdraw, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeCashOrder item) {
        // The amount is passed as a format argument to the trade_money string resource. The time
        // is formatted by TimeUtil with its dateFormatYMDHMS pattern.
        helper.setText(R.id.tv_bank_name, item.getAccountSimpleName())
                .setText(R.id.tv_withdraw_money, mContext.getString(R.string.trade_money, item.getChangeCashMoney()))
                .setText(R.id.tv_time, TimeUtil.getStringByFormat(item.getCreateTime(), TimeUtil.dateFormatYMDHMS));

        // Red is the default colour, and only status 150 switches it to green, so every other
        // code, matched or not, stays red.
        int colorId = mContext.getResources().getColor(R.color.red_DD2726);

        // Only codes 100, 110, 120, 150, 200 and 210 set a label; any other code sets no text and
        // leaves the status view's existing text untouched.
        switch (item.getChangeCashStatus()) {
            case 100:
                helper.setText(R.id.tv_withdraw_status, "结算中");
                break;
            case 110:
                helper.setText(R.id.tv_withdraw_status, "处理中");
                break;
            case 120:
                helper.setText(R.id.tv_withdraw_status, "银行处理中");
                break;
            case 150:
                helper.setText(R.id.tv_withdraw_status, "提现成功");
                colorId = mContext.getResources().getColor(R.color.green_28803f);
                break;
            case 200:
                helper.setText(R.id.tv_withdraw_status, "转账失败");
                break;
            case 210:
                helper.setText(R.id.tv_withdraw_status, "退款");
                break;
        }

        // The colour is applied after the switch so that it covers every status, including codes
        // the switch does not match.
        helper.setTextColor(R.id.tv_withdraw_status, colorId);
    }
}
