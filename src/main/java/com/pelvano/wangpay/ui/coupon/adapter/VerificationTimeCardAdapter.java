/*
 * Binds each time-card verification detail to the same item_coupon_get_new row used for coupon
 * records, always in the used style. It shows the card name, the number of uses with a count
 * suffix, the card number and the verification time.
 */
package com.pelvano.wangpay.ui.coupon.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.TimecardMark;
import com.veldeza.commonlib.utils.TimeUtil;

import java.util.List;

public class VerificationTimeCardAdapter extends BaseQuickAdapter<TimecardMark.TimecardDetailBean, BaseViewHolder> {
    public VerificationTimeCardAdapter(List<TimecardMark.TimecardDetailBean> data) {
        super(R.layout.item_coupon_get_new, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TimecardMark.TimecardDetailBean cashCoupon) {

        TextView tvGetId = baseViewHolder.getView(R.id.tv_get_id);
        TextView tv_get_price = baseViewHolder.getView(R.id.tv_get_price);
        TextView tv_get_phone = baseViewHolder.getView(R.id.tv_get_phone);
        TextView tv_get_msg = baseViewHolder.getView(R.id.tv_get_msg);
        TextView tv_get_state = baseViewHolder.getView(R.id.tv_get_state);
        TextView tv_not_status = baseViewHolder.getView(R.id.tv_not_status);
        LinearLayout bg_layout = baseViewHolder.getView(R.id.layout_get_logo);


        // A null card name leaves only the prefix. The card number is concatenated directly, so a
        // null number shows as the word null.
        tvGetId.setText("卡名称:" + (cashCoupon.getCardName() == null ? "" : cashCoupon.getCardName()));
        // The times value is shown with a count suffix; for example, 5 gives 5 followed by the
        // suffix.
        tv_get_price.setText(cashCoupon.getTimes() + "次");
        tv_get_phone.setText("卡号:" + cashCoupon.getCardNo());


        // Only the background, the price color and two visibilities are set, which fixes the row
        // to the used look; the other text colors are not set here.
        bg_layout.setBackgroundResource(R.drawable.bg_coupon_get_used);

        tv_get_price.setTextColor(mContext.getResources().getColor(R.color.white));

        tv_get_state.setVisibility(View.VISIBLE);
        tv_not_status.setVisibility(View.GONE);
        // An empty or null modify time leaves only the prefix. Otherwise the time is formatted as
        // month/day hour:minute.
        tv_get_msg.setText("核销:" + (TextUtils.isEmpty(cashCoupon.getModifyTime())?"":TimeUtil.getStringByFormat(cashCoupon.getModifyTime(), "MM/dd HH:mm")));

    }
}
