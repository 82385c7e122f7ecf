/*
 * Binds each transaction record into an item_balance row of a list, showing what it was used for,
 * its time and its signed amount.
 */
package com.pelvano.wangpay.ui.wallet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.TranRecord;

import java.util.List;

/**
 * @description: 余额明细
 * @packate: com.pelvano.wangpay.ui.wallet.adapter
 */
public class BalanceListAdapter extends BaseQuickAdapter<TranRecord, BaseViewHolder> {

    /**
     * The given list becomes the adapter's backing data, and every row inflates item_balance.
     */
    public BalanceListAdapter(List<TranRecord> data) {
        super(R.layout.item_balance, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TranRecord item) {
        helper.setText(R.id.tv_record_desc, item.getUseWay())
                .setText(R.id.tv_time, item.getCreateTime());

        // Use type 1 gets a plus sign; any other value, such as 0 or 2, gets a minus sign. An
        // amount of 50 shows as "+50" or "-50".
        if (item.getUseType() == 1) {
            helper.setText(R.id.tv_record_money, "+" + item.getTranMoney());
        } else {
            helper.setText(R.id.tv_record_money, "-" + item.getTranMoney());
        }
    }
}
