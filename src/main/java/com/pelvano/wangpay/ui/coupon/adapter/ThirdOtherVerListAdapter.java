/*
 * Binds each verification entry of a third-party coupon list to a row of item_thrid_other_ver,
 * showing the user's nickname, time and round avatar. Two switches map the numeric source type and
 * the verification status to fixed labels, and the status switch also sets the verify button's
 * text and background.
 */
package com.pelvano.wangpay.ui.coupon.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ThirdOtherCouponBean;
import com.veldeza.commonlib.utils.GlideUtils;

import java.util.List;

public class ThirdOtherVerListAdapter extends BaseQuickAdapter<ThirdOtherCouponBean.ThirdOtherCouponDetail, BaseViewHolder> {
    public ThirdOtherVerListAdapter(List<ThirdOtherCouponBean.ThirdOtherCouponDetail> data) {
        super(R.layout.item_thrid_other_ver, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThirdOtherCouponBean.ThirdOtherCouponDetail item) {
        // String concatenation turns each value into text, so a null nickname or time shows as the
        // word null.
        helper.setText(R.id.tv_user_name, item.getNickName() + "");
        helper.setText(R.id.tv_coupon_time, item.getCreateTime() + "");

        GlideUtils.loadCircleImage(mContext, item.getHeadLogo(), (ImageView) helper.getView(R.id.iv_user_head));

        // Types 1 to 5 each set a fixed label; any other value leaves the type label's text
        // untouched.
        switch (item.getCashCouponType()) {
            case 1:
                helper.setText(R.id.tv_coupon_type, "平台");
                break;
            case 2:
                helper.setText(R.id.tv_coupon_type, "店家");
                break;
            case 3:
                helper.setText(R.id.tv_coupon_type, "美团");

                break;
            case 4:
                helper.setText(R.id.tv_coupon_type, "抖音");
                break;
            case 5:
                helper.setText(R.id.tv_coupon_type, "其他");
                break;
            default:
                break;
        }

//        cellationStatus   1已核销  2无效  0待核销
        switch (item.getCellationStatus()) {
            // Only the pending state 0 gets the blue selector background. States 1 and 2 use the
            // gray background and copy their status label onto the button.
            case 0:
                helper.setText(R.id.tv_coupon_satus, "待核销");
                helper.setText(R.id.btn_verification, "核销");
                helper.setBackgroundRes(R.id.btn_verification, R.drawable.btn_blue_selector);
                break;
            case 1:
                helper.setText(R.id.tv_coupon_satus, "已核销");
                helper.setText(R.id.btn_verification, "已核销");
                helper.setBackgroundRes(R.id.btn_verification, R.drawable.bg_gray);
                break;
            case 2:
                helper.setText(R.id.tv_coupon_satus, "无效");
                helper.setText(R.id.btn_verification, "无效");
                helper.setBackgroundRes(R.id.btn_verification, R.drawable.bg_gray);
                break;
            default:
                break;
        }
    }
}
