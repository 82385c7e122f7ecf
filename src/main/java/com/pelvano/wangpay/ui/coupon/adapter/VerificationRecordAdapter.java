/*
 * Binds each claimed coupon record to the two-state ticket row of item_coupon_get_new. A used
 * status of 1 draws the unused ticket style with the claim time; any other value, including null,
 * draws the used style with the operator name and the use time. Both branches set the same
 * background, four text colors and two visibilities, so a recycled row carries nothing over from
 * its previous item.
 */
package com.pelvano.wangpay.ui.coupon.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CashCouponMarket;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.TimeUtil;

import java.util.List;

public class VerificationRecordAdapter extends BaseQuickAdapter<CashCouponMarket, BaseViewHolder> {
    public VerificationRecordAdapter(List<CashCouponMarket> data) {
        super(R.layout.item_coupon_get_new, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CashCouponMarket cashCoupon) {

        TextView tvGetId = baseViewHolder.getView(R.id.tv_get_id);
        TextView tv_get_price = baseViewHolder.getView(R.id.tv_get_price);
        TextView tv_get_phone = baseViewHolder.getView(R.id.tv_get_phone);
        TextView tv_get_msg = baseViewHolder.getView(R.id.tv_get_msg);
        TextView tv_get_state = baseViewHolder.getView(R.id.tv_get_state);
        TextView tv_not_status = baseViewHolder.getView(R.id.tv_not_status);
        LinearLayout bg_layout = baseViewHolder.getView(R.id.layout_get_logo);


        // A null coupon ID leaves only the prefix, and a null price shows 0 instead of going
        // through doubleToCleanZero.
        tvGetId.setText("ID:" + (cashCoupon.getCashCouponId() == null ? "" : cashCoupon.getCashCouponId()));
        tv_get_price.setText("￥" + (cashCoupon.getPrice() == null ? "0" : RegexUtils.doubleToCleanZero(cashCoupon.getPrice())));
        tv_get_phone.setText(cashCoupon.getUserName());

        // Only the value 1 selects the unused style. The status is boxed, so the null check must
        // come first to avoid unboxing a null.
        if (cashCoupon.getUsedStatus() != null && cashCoupon.getUsedStatus() == 1) {
            bg_layout.setBackgroundResource(R.drawable.bg_coupon_get_unused);

            tv_get_price.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            tvGetId.setTextColor(mContext.getResources().getColor(R.color.black_9));
            tv_get_phone.setTextColor(mContext.getResources().getColor(R.color.black_9));
            tv_get_msg.setTextColor(mContext.getResources().getColor(R.color.black_3));

            tv_get_state.setVisibility(View.GONE);
            tv_not_status.setVisibility(View.VISIBLE);
            // Both branches format times as month/day hour:minute.
            tv_get_msg.setText("领取:   " + TimeUtil.getStringByFormat(cashCoupon.getCreateTime(), "MM/dd HH:mm"));
        } else {
            bg_layout.setBackgroundResource(R.drawable.bg_coupon_get_used);

            tv_get_price.setTextColor(mContext.getResources().getColor(R.color.white));
            tvGetId.setTextColor(mContext.getResources().getColor(R.color.black_3));
            tv_get_phone.setTextColor(mContext.getResources().getColor(R.color.black_6));
            tv_get_msg.setTextColor(mContext.getResources().getColor(R.color.black_6));

            tv_get_state.setVisibility(View.VISIBLE);
            tv_not_status.setVisibility(View.GONE);
            // An empty or null operator name leaves only the prefix and the spacing before the use
            // time.
            tv_get_msg.setText("核销:" + (TextUtils.isEmpty(cashCoupon.getOperateUserName())?"":cashCoupon.getOperateUserName()) + "   " + TimeUtil.getStringByFormat(cashCoupon.getUsedTime(), "MM/dd HH:mm"));
        }
    }
}
