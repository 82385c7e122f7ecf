/*
 * Lists cashier day-info rows without reading their Integer data. Each bind gives the head image
 * one of five circle backgrounds at random, so a row's color can change whenever it is rebound.
 */
package com.pelvano.wangpay.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;

import java.util.List;
import java.util.Random;

public class CashierDealInfoAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {


    private int[] colors = {R.drawable.bg_green_circle, R.drawable.bg_oringe_circle, R.drawable.bg_zi_circle,
            R.drawable.bg_yellow_circle, R.drawable.bg_red_circle};

    public CashierDealInfoAdapter(List<Integer> data) {
        super(R.layout.item_cashier_day_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        Random r= new Random();
        // nextInt(5) yields 0 to 4, one index for each entry in colors.
        int  bac = r.nextInt(5);
        helper.setBackgroundRes(R.id.iv_cashier_head,colors[bac]);
    }
}
