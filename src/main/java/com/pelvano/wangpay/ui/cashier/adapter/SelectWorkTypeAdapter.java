/*
 * List adapter that turns worker type codes into role names from string resources, one text row
 * per Integer in its data.
 */
package com.pelvano.wangpay.ui.cashier.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;

import java.util.List;

import javax.inject.Inject;

public class SelectWorkTypeAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    @Inject
    public SelectWorkTypeAdapter(List<Integer> data) {
        super(R.layout.item_select_string, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // Codes 100 to 104 each map to the string resource named in their case; any other code
        // leaves the row text empty instead of failing.
        String workName = "";
        switch (item) {
            case 104:
                workName = mContext.getResources().getString(R.string.worker_shopowner);
                break;
            case 103:
                workName = mContext.getResources().getString(R.string.worker_cfo);
                break;
            case 100:
                workName = mContext.getResources().getString(R.string.worker_lead);
                break;
            case 102:
                workName = mContext.getResources().getString(R.string.worker_sale);
                break;
            case 101:
                workName = mContext.getResources().getString(R.string.worker_cashier);
                break;
        }
        helper.setText(R.id.tv_string, workName);
    }


}
