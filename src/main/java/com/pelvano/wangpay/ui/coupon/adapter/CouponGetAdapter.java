/*
 * Binds each coupon claim record to a row of item_coupon_get, showing the claimer's display name,
 * avatar and claim time. The use time and a status label appear only when the coupon has been
 * used.
 */
package com.pelvano.wangpay.ui.coupon.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CashCouponGet;
import com.veldeza.commonlib.utils.GlideUtils;
import com.veldeza.commonlib.utils.TimeUtil;

import java.util.List;

public class CouponGetAdapter extends BaseQuickAdapter<CashCouponGet, BaseViewHolder> {
    public CouponGetAdapter(List<CashCouponGet> data) {
        super(R.layout.item_coupon_get, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CashCouponGet cashCoupon) {
        // Falls back to the user name when the nickname is null or empty; both timestamps here use
        // the month-day-hour-minute format.
        baseViewHolder.setText(R.id.tv_get_name, TextUtils.isEmpty(cashCoupon.getNickName()) ? cashCoupon.getUserName() : cashCoupon.getNickName())
                .setText(R.id.tv_get_time, TimeUtil.getStringByFormat(cashCoupon.getCreateTime(), TimeUtil.dateFormatMDHM));

        GlideUtils.loadImage240(mContext, cashCoupon.getUserImage(), (ImageView) baseViewHolder.getView(R.id.iv_get_logo));

        // Only status 2 counts as used, and null counts as unused. Rows are recycled, so the else
        // branch must hide both views again, or a used row's time would stay on an unused one.
        if (cashCoupon.getUsedStatus() != null && cashCoupon.getUsedStatus().equals(2)) {
            baseViewHolder.setText(R.id.tv_use_time, TimeUtil.getStringByFormat(cashCoupon.getUsedTime(), TimeUtil.dateFormatMDHM))
                    .setVisible(R.id.tv_use_time, true)
                    .setVisible(R.id.tv_status, true);
        } else {
            baseViewHolder.setVisible(R.id.tv_status, false);
            baseViewHolder.setVisible(R.id.tv_use_time, false);
        }
    }
}
