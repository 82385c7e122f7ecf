/*
 * Fills each row of the gold coin list from a GoldCoin: the balance, a friendly time, and the
 * signed change amount colored by useType.
 */
package com.pelvano.wangpay.ui.goldore.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.GoldCoin;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.TimeUtil;

import java.util.List;

public class GoldScoreListAdapter extends BaseQuickAdapter<GoldCoin, BaseViewHolder> {
    public GoldScoreListAdapter(List<GoldCoin> goldCoinList) {
        super(R.layout.item_gold_list, goldCoinList);
    }


    @Override
    protected void convert(BaseViewHolder helper, GoldCoin item) {
        // The time uses finishTime when it is non-empty and createTime otherwise, parses it with
        // the YMDHMS pattern into milliseconds and shows it as a friendly time.
        helper.setText(R.id.tv_gold_coin_total, DisplayUtil.getFormatNum(item.getBalanceGoldCoin()))
                .setText(R.id.tv_time, TimeUtil.getfriendlyTime(TimeUtil.getDatelongMills(TimeUtil.dateFormatYMDHMS,
                        TextUtils.isEmpty(item.getFinishTime())? item.getCreateTime() : item.getFinishTime())));
        // A useType of 1 is shown as a red plus amount and 2 as a black_6 minus amount; any other
        // value sets neither text nor color on that view.
        if(item.getUseType()==1){
            helper.setText(R.id.tv_current_gold_coin_num,  "+" + DisplayUtil.getFormatNum(item.getTranGoldCoin()));
            helper.setTextColor(R.id.tv_current_gold_coin_num, Color.parseColor("#E64844"));
        } else if(item.getUseType()==2){ //扣金
            helper.setText(R.id.tv_current_gold_coin_num,  "-" + DisplayUtil.getFormatNum(item.getTranGoldCoin()));
            helper.setTextColor(R.id.tv_current_gold_coin_num, ContextCompat.getColor(mContext, R.color.black_6));
        }
    }
}
