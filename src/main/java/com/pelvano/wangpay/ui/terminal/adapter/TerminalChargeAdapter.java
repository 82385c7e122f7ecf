/*
 * Renders the package rows of a terminal template: name, retail price, a business-type label
 * looked up in BuildConfig.TerminalBusinessType, and a quantity column. The business-type bean
 * list can only be supplied through the second constructor. It decides whether the quantity is
 * shown as seconds or as a count. Without that list the quantity column stays blank. The edit
 * button is registered as a child click so the hosting screen handles edits.
 */
package com.pelvano.wangpay.ui.terminal.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.TemplateBusinessTypeBean;
import com.pelvano.wangpay.bean.TemplatePackageBean;
import com.pelvano.wangpay.config.BuildConfig;

import java.util.List;

public class TerminalChargeAdapter extends BaseQuickAdapter<TemplatePackageBean, BaseViewHolder> {

    private List<TemplateBusinessTypeBean> mTemplateBusinessTypeBeans;

    public TerminalChargeAdapter(List<TemplatePackageBean> data) {
        super(R.layout.item_terminal_charge, data);
    }

    public TerminalChargeAdapter(List<TemplatePackageBean> data, List<TemplateBusinessTypeBean> templateBusinessTypeBeans) {
        super(R.layout.item_terminal_charge, data);
        this.mTemplateBusinessTypeBeans = templateBusinessTypeBeans;
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplatePackageBean item) {
        helper.setText(R.id.tv_terminal_charge_name, TextUtils.isEmpty(item.getPackageName()) ? "" : item.getPackageName())
                .setText(R.id.tv_item_charge_price, item.getRetailPrice() == null ? "" : String.valueOf(item.getRetailPrice()))
                .setText(R.id.tv_item_charge_type, item.getBusinessType() == null ? "" : BuildConfig.TerminalBusinessType.get(item.getBusinessType()));
        String time = "";
        if (mTemplateBusinessTypeBeans != null && mTemplateBusinessTypeBeans.size() > 0) {
            for (TemplateBusinessTypeBean bean : mTemplateBusinessTypeBeans) {
                // The first bean with a matching type that is flagged as time or coins sets the
                // text and stops the loop; a matching bean with neither flag is skipped. For
                // example, a time bean and a duration of 30 give "30秒", and a null duration gives
                // "0秒".
                if (bean.getType() == item.getBusinessType()) {
                    if (bean.getTime()) {
                        time = item.getBusinessDurationSecond() == null ? 0 + "秒" : item.getBusinessDurationSecond() + "秒";
                        break;
                    } else if (bean.getCoins()) {
                        time = item.getBusinessNum() == null ? 0 + "个" : item.getBusinessNum() + "个";
                        break;
                    }
                }
            }
        }
        helper.setText(R.id.tv_item_charge_time, time);
        helper.addOnClickListener(R.id.tv_item_charge_edit);
    }
}
