/*
 * Binds each PrintBean into a list row showing its name, a connected or not-connected label, a
 * type icon and device-type text. As a side effect, whenever a row is bound while its bean is
 * connected, that bean's address is written to preferences under "extra_device".
 */
package com.pelvano.wangpay.ui.print.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.print.PrintBean;
import com.veldeza.commonlib.utils.PreferenceUtil;

import java.util.List;

public class PrintAdapter extends BaseQuickAdapter<PrintBean, BaseViewHolder> {
    public PrintAdapter(List<PrintBean> data) {
        super(R.layout.item_bluetooth_divice ,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrintBean item) {
        helper.setText(R.id.name,item.getName())
                .setText(R.id.address,item.isConnect?"已连接":"未连接")
                .setBackgroundRes(R.id.icon,item.getTypeIcon())
                .setText(R.id.start,item.getDeviceType(helper.getView(R.id.start)));

        // This runs on every bind, not once per connection, so the address is rewritten each time
        // a connected row is shown. With several connected beans, the one bound last decides the
        // stored value.
        if (item.isConnect)
            PreferenceUtil.saveStringValue(mContext, "extra_device" , item.address);
    }
}
