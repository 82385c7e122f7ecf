/*
 * Renders each FeeRate as a row showing the rate as a percentage, plus a name and a logo chosen by
 * the payment party type. One DecimalFormat is built per adapter and reused for every row it
 * binds. Types 1 to 9 map to fixed labels and icons, and any other value falls to a generic label.
 */
package com.pelvano.wangpay.ui.rate.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.FeeRate;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

public class FeeRateAdapter extends BaseQuickAdapter<FeeRate, BaseViewHolder> {
    /**
     * Shared by every bind call, so it is set up once in the constructor instead of per row.
     */
    DecimalFormat df;

    public FeeRateAdapter(List<FeeRate> data) {
        super(R.layout.item_fee_rate, data);

        // The percent pattern multiplies by 100 and keeps exactly two decimals. For example, 0.006
        // shows as 0.60%, and 0.001953125 (0.1953125%) rounds half up to 0.20%.
        df = new DecimalFormat("0.00%");
        df.setRoundingMode(RoundingMode.HALF_UP);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FeeRate feeRate) {
        baseViewHolder.setText(R.id.tv_fee_rate, df.format(feeRate.getFeeRate()));
        // Each branch sets both the name and the logo because row views are reused, and a branch
        // that set only one would leave the other from an earlier row. Type 1 uses the app's own
        // name resource and its round logo, while types 2 to 9 use fixed labels with matching
        // icons.
        switch (feeRate.getPayInterfacePartyType()) {
            case 1:
                baseViewHolder.setText(R.id.tv_fee_rate_name, mContext.getString(R.string.app_name_platform))
                        .setImageResource(R.id.iv_fee_rate_logo, R.drawable.ic_logo_round);
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_fee_rate_name, "支付宝收款")
                        .setImageResource(R.id.iv_fee_rate_logo, R.drawable.icon_pay_type_ali);
                break;
            case 3:
                baseViewHolder.setText(R.id.tv_fee_rate_name, "微信收款")
                        .setImageResource(R.id.iv_fee_rate_logo, R.drawable.icon_pay_type_wx);
                break;
            case 4:
                baseViewHolder.setText(R.id.tv_fee_rate_name, "银联")
                        .setImageResource(R.id.iv_fee_rate_logo, R.drawable.icon_pay_type_unionpay);
                break;
            case 5:
                baseViewHolder.setText(R.id.tv_fee_rate_name, "百度钱包")
                        .setImageResource(R.id.iv_fee_rate_logo, R.drawable.icon_pay_type_bd);
                break;
            case 6:
                baseViewHolder.setText(R.id.tv_fee_rate_name, "QQ钱包收款")
                        .setImageResource(R.id.iv_fee_rate_logo, R.drawable.icon_pay_type_qq);
                break;
            case 7:
                baseViewHolder.setText(R.id.tv_fee_rate_name, "京东钱包收款")
                        .setImageResource(R.id.iv_fee_rate_logo, R.drawable.icon_pay_type_jd_big);
                break;
            case 8:
                baseViewHolder.setText(R.id.tv_fee_rate_name, "翼支付收款")
                        .setImageResource(R.id.iv_fee_rate_logo, R.drawable.icon_pay_type_yipay_big);
                break;
            case 9:
                baseViewHolder.setText(R.id.tv_fee_rate_name, "和包支付收款")
                        .setImageResource(R.id.iv_fee_rate_logo, R.drawable.icon_pay_type_hebao_big);
                break;
            // Unknown types set the name and clear the logo view, so no earlier image remains.
            default:
                baseViewHolder.setText(R.id.tv_fee_rate_name, "第三方平台")
                        .setImageResource(R.id.iv_fee_rate_logo, 0);
                break;
        }
    }
}
