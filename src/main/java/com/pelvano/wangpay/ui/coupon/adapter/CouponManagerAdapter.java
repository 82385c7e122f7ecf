/*
 * Binds a merchant's issued cash coupon to a row of item_coupon with its amounts, title, counts
 * and expiry text, then decides from one active flag how the row is styled. That flag sets the
 * enabled state of the amount views and the share button, and picks the status and share-fission
 * icons. Clicks on the save-code and share buttons go through the adapter's child-click listener.
 */
package com.pelvano.wangpay.ui.coupon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CashCoupon;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.TimeUtil;

import java.util.List;

public class CouponManagerAdapter extends BaseQuickAdapter<CashCoupon, BaseViewHolder> {
    public CouponManagerAdapter(List<CashCoupon> data) {
        super(R.layout.item_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CashCoupon cashCoupon) {
        // Amounts pass through doubleToCleanZero before being placed into the string resources.
        baseViewHolder.setText(R.id.tv_coupon_money, mContext.getResources().getString(R.string.coupon_money_s, RegexUtils.doubleToCleanZero(cashCoupon.getPrice())))
                .setText(R.id.tv_coupon_min, mContext.getResources().getString(R.string.coupon_need_money, RegexUtils.doubleToCleanZero(cashCoupon.getMinUsePrice())))
                .setText(R.id.tv_coupon_name, cashCoupon.getTitle())
                .setText(R.id.tv_coupon_sum, mContext.getResources().getString(R.string.coupon_remainder, cashCoupon.getOverCount()))
                .setText(R.id.tv_coupon_date, mContext.getResources().getString(R.string.expire_day, TimeUtil.getStringByFormat(cashCoupon.getExpireDay(), TimeUtil.dateFormatYMD)))
                .setText(R.id.tv_coupon_get_num, mContext.getResources().getString(R.string.coupon_get, cashCoupon.getTotalCount() - cashCoupon.getOverCount()))
                .setText(R.id.tv_coupon_use_num, mContext.getResources().getString(R.string.coupon_use, cashCoupon.getUseCount()))
                .addOnClickListener(R.id.btn_save_code)
                .addOnClickListener(R.id.btn_share)
                .setVisible(R.id.btn_share, true);
        // The coupon is active only when compare_date returns a positive value for the expiry day
        // against the current time and the order status is 2 or 3. Any other status, or a zero or
        // negative comparison, gives an inactive row.
        boolean mark = TimeUtil.compare_date(cashCoupon.getExpireDay(), TimeUtil.getCurrentDate(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHMS)))>0 &&
                (cashCoupon.getOrderStatus().equals(2) || cashCoupon.getOrderStatus().equals(3));
        TextView tvCouponMoney =baseViewHolder.getView(R.id.tv_coupon_money);
        TextView tvCouponMin = baseViewHolder.getView(R.id.tv_coupon_min);
        ImageView ivStatus = baseViewHolder.getView(R.id.iv_status);
        ImageView ivCouponFission = baseViewHolder.getView(R.id.iv_coupon_fission);

        // The fission badge shows only for the value 1; null or any other value hides it. Its
        // image is chosen later from the active flag.
        if (cashCoupon.getOpenShareFission()!=null&&cashCoupon.getOpenShareFission()==1){
            ivCouponFission.setVisibility(View.VISIBLE);
        }else {
            ivCouponFission.setVisibility(View.GONE);
        }

        tvCouponMoney.setEnabled(mark);
        tvCouponMin.setEnabled(mark);
        baseViewHolder.getView(R.id.btn_share).setEnabled(mark);

        if (mark) {
            ivStatus.setVisibility(View.GONE);
            ivCouponFission.setImageResource(R.drawable.icon_coupon_fission);

        } else {
            ivStatus.setVisibility(View.VISIBLE);
            ivCouponFission.setImageResource(R.drawable.icon_coupon_fission_unselect);
            // The same comparison picks the icon. A negative result shows the expired icon; zero,
            // or a positive result that reached this branch because the order status is not 2 or
            // 3, shows the disabled icon.
            if (TimeUtil.compare_date(cashCoupon.getExpireDay(), TimeUtil.getCurrentDate(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHMS)))<0) {
                ivStatus.setImageResource(R.drawable.icon_coupon_expire);
            } else {
                ivStatus.setImageResource(R.drawable.icon_coupon_disable);
            }
        }
    }
}
