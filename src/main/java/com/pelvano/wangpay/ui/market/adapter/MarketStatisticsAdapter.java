/*
 * Binds each CashCouponMarket record to one row of the item_market_statistics layout, showing the
 * user name, who verified it and when, and the coupon's threshold and reduction amounts.
 * BaseQuickAdapter calls convert once for each row it shows.
 */
package com.pelvano.wangpay.ui.market.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CashCouponMarket;
import com.veldeza.commonlib.utils.RegexUtils;

import java.util.List;

import javax.inject.Inject;

public class MarketStatisticsAdapter extends BaseQuickAdapter<CashCouponMarket, BaseViewHolder> {
    @Inject
    public MarketStatisticsAdapter(List<CashCouponMarket> data) {
        super(R.layout.item_market_statistics,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CashCouponMarket cashCouponMarket) {
        baseViewHolder.setText(R.id.market_coupon_tv_phone, cashCouponMarket.getUserName());
        // TextUtils.isEmpty is true for both null and "", so a missing operator name prints as
        // nothing rather than as the text "null" in the concatenation below.
        String operaterName = TextUtils.isEmpty(cashCouponMarket.getOperateUserName())?"":cashCouponMarket.getOperateUserName();
        baseViewHolder.setText(R.id.market_coupon_tv_msg,"核销:"+operaterName +"  "+ cashCouponMarket.getUsedTime());
        baseViewHolder.setText(R.id.market_coupon_tv_reduction, "满" + RegexUtils.doubleToCleanZero(cashCouponMarket.getMinUsePrice()) + "元"+"减"+RegexUtils.doubleToCleanZero(cashCouponMarket.getPrice()));
    }
}
