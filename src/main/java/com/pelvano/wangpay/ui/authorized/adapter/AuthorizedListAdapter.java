/*
 * Renders each AuthorizedOrderInfo as an item_authorized_list row with the formatted creation
 * time, the amount, a remark, a payment-channel icon and a status label. The constructor is
 * injectable, so the generated factory can build the adapter from a provided list. Views are
 * recycled between rows, so convert() writes the icon and the status text on every call instead of
 * relying on what the view held before.
 */
package com.pelvano.wangpay.ui.authorized.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.AuthorizedOrderInfo;
import com.veldeza.commonlib.utils.TimeUtil;

import java.util.List;

import javax.inject.Inject;

public class AuthorizedListAdapter extends BaseQuickAdapter<AuthorizedOrderInfo, BaseViewHolder> {

    /**
     * The layout is fixed here, and the list passed in is the adapter's starting data.
     */
    @Inject
    public AuthorizedListAdapter(List<AuthorizedOrderInfo> data) {
        super(R.layout.item_authorized_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthorizedOrderInfo item) {
        // Time is formatted with TimeUtil.dateFormatHMS. An empty or null orderMark becomes "——"
        // before it is put into the authorize_remark resource, and that string is parsed by
        // Html.fromHtml so markup in the resource is shown as styled text.
        helper.setText(R.id.tv_date, TimeUtil.getStringByFormat(item.getCreateTime(), TimeUtil.dateFormatHMS))
                .setText(R.id.tv_money, mContext.getString(R.string.money, item.getPayMoney()))
                .setText(R.id.tv_remark, Html.fromHtml(mContext.getString(R.string.authorize_remark, TextUtils.isEmpty(item.getOrderMark()) ? "——" : item.getOrderMark())));
        ImageView image = helper.getView(R.id.iv_type);

        // Types 2 to 9 each pick a channel icon, and any other value falls to icon_bitmap_ai.
        // Every branch sets an image, so a recycled row never keeps the previous item's icon.
        switch (item.getPayInterfacePartyType()) {
            case 2://支付宝
                image.setImageResource(R.drawable.icon_bitmap_ali);
                break;
            case 3://微信
                image.setImageResource(R.drawable.icon_bitmap_wx);
                break;
            case 4://银联
                image.setImageResource(R.drawable.icon_bitmap_union);
                break;
            case 5://百度
                image.setImageResource(R.drawable.icon_bitmap_bd);
                break;
            case 6://QQ钱包
                image.setImageResource(R.drawable.icon_bitmap_qq);
                break;
            case 7://京东钱包
                image.setImageResource(R.drawable.icon_bitmap_jd);
                break;
            case 8://翼支付
                image.setImageResource(R.drawable.icon_bitmap_yipay);
                break;
            case 9://和包支付
                image.setImageResource(R.drawable.icon_bitmap_hebao);
                break;
            default:
                image.setImageResource(R.drawable.icon_bitmap_ai);
        }

        // Only statuses -50, 20 and 40 show a status. For any other value the status text is
        // cleared.
        TextView tvStatus = helper.getView(R.id.tv_status);
        // Clearing the text in the default branch keeps a recycled row from showing the previous
        // item's status.
        switch (item.getOrderStatus()) {
            case -50: //-50:预授权订单取消
                tvStatus.setText("已撤销");
                tvStatus.setTextColor(Color.parseColor("#333333"));
                break;
            case 20: //20:冻结中：收款中
                tvStatus.setText("冻结中");
                tvStatus.setTextColor(Color.parseColor("#e29000"));
                break;
            case 40: //40:解冻并完成：已收款
                // The amount shown is the pay money minus the refund money. For example, 100 paid
                // and 30 refunded formats 70 into the authorize_finish resource.
                tvStatus.setText(String.format(mContext.getString(R.string.authorize_finish), item.getPayMoney()-item.getRefundMoney()));
                tvStatus.setTextColor(Color.parseColor("#666666"));
                break;
            default:
                tvStatus.setText("");
                break;
        }

    }
}
