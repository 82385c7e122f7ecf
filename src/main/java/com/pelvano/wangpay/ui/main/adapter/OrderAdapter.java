/*
 * Binds order search results to item_search_order rows: time, signed amount, remark, store name, a
 * cashier or source name, a payment-channel icon and a status line. The order category drives the
 * sign, the icon variant and the status. Category 2 gets the plus sign, the full-colour icon and a
 * mapped status; every other category gets the minus sign and the disabled icon. The @Inject
 * constructor lets Dagger build the adapter through OrderAdapter_Factory.
 */
package com.pelvano.wangpay.ui.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.config.BuildConfig;
import com.veldeza.commonlib.utils.TimeUtil;

import java.util.List;

import javax.inject.Inject;

public class OrderAdapter extends BaseQuickAdapter<OrderInfo, BaseViewHolder> {

    /**
     * Dagger builds this through OrderAdapter_Factory, which supplies the list from its provider.
     */
    @Inject
    public OrderAdapter(List<OrderInfo> data) {
        super(R.layout.item_search_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfo item) {
        // Amounts are prefixed with "+" only for category 2 and with "-" for any other category,
        // for example 1002, before the formatted money string.
        helper.setText(R.id.tv_time, TimeUtil.getStringByFormat(item.getCreateTime(), TimeUtil.dateFormatHMS))
                .setText(R.id.tv_money, (item.getOrderCategory() == 2 ? "+" : "-")
                        + mContext.getString(R.string.money, item.getPayMoney()))
                .setText(R.id.tv_remark, item.getOrderMark())
                .setText(R.id.tv_shop_name, item.getStoreName());
        setName(helper, item);
        ImageView ivType = helper.getView(R.id.iv_type);
        // For channel types 2 to 9 each case picks one channel drawable: the normal variant when
        // the category is 2, the _disable variant otherwise.
        switch (item.getPayInterfacePartyType()) {
            case 4:
                ivType.setImageResource(item.getOrderCategory() == 2 ? R.drawable.icon_bitmap_union :
                        R.drawable.icon_bitmap_union_disable);
                break;
            case 2:
                ivType.setImageResource(item.getOrderCategory() == 2 ? R.drawable.icon_bitmap_ali :
                        R.drawable.icon_bitmap_ali_disable);
                break;
            case 3:
                ivType.setImageResource(item.getOrderCategory() == 2 ? R.drawable.icon_bitmap_wx :
                        R.drawable.icon_bitmap_wx_disable);
                break;
            case 5:
                ivType.setImageResource(item.getOrderCategory() == 2 ? R.drawable.icon_bitmap_bd :
                        R.drawable.icon_bitmap_bd_disable);
                break;
            case 6:
                ivType.setImageResource(item.getOrderCategory() == 2 ? R.drawable
                        .icon_bitmap_qq : R.drawable.icon_bitmap_qq_disable);
                break;
            case 7:
                ivType.setImageResource(item.getOrderCategory() == 2 ? R.drawable
                        .icon_bitmap_jd : R.drawable.icon_bitmap_jd_disable);
                break;
            case 8:
                ivType.setImageResource(item.getOrderCategory() == 2 ? R.drawable
                        .icon_bitmap_yipay : R.drawable.icon_bitmap_yipay_disable);
                break;
            case 9:
                ivType.setImageResource(item.getOrderCategory() == 2 ? R.drawable
                        .icon_bitmap_hebao : R.drawable.icon_bitmap_hebao_disable);
                break;
            default:
                // Every branch of this inner switch falls through to the same icon, so unknown
                // channel types show icon_bitmap_ai whatever the category.
                switch (item.getOrderCategory()) {
                    case 2:
                    case 1002:
                    default:
                        ivType.setImageResource(R.drawable.icon_bitmap_ai);
                }
        }
        if (item.getOrderCategory() == 2) {
            // For category 2 the status text is looked up in BuildConfig.OrderStatus by the order
            // status code.
            helper.setText(R.id.tv_status, BuildConfig.OrderStatus.get(item.getOrderStatus()));
            // Status -50 is shown in orange, and all other statuses of category 2 in black_3.
            if (item.getOrderStatus() == -50) {
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.orange));
            } else {
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.black_3));
            }
        } else if (item.getOrderCategory() == 1002) {
            helper.setText(R.id.tv_status, "退款成功");
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_E75765));
        } else {
            // Categories other than 2 and 1002 show no status text and only set the colour here.
            helper.setText(R.id.tv_status, "");
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.black_9));
        }
    }

    /**
     * 根据情况设置名称
     */
    private void setName(BaseViewHolder helper, OrderInfo info) {
        // Chooses the name in priority order: POS terminal name, then collection-code name, then
        // cashier full name. The first non-empty value wins, for example a POS name hides the code
        // name.
        if (!TextUtils.isEmpty(info.getPosTerminalName())) {//POS刷卡
            helper.setText(R.id.cashier_head_view, info.getPosTerminalName());
        } else if (!TextUtils.isEmpty(info.getCodeName())) {//收钱码
            helper.setText(R.id.cashier_head_view, info.getCodeName());
        } else {//APP收款
            helper.setText(R.id.cashier_head_view, info.getCashierFullName());
        }
    }
}
