/*
 * Displays a marketing list with two row layouts. Items of type 1 use the regular marketing row
 * and items of type 0 use the support row. Each row's button is enabled from the item, and then
 * the texts are filled according to the type.
 */
package com.pelvano.wangpay.ui.vip.adapter;

import android.text.Html;
import android.widget.Button;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;

import java.util.List;

public class MarketingAdapter extends BaseMultiItemQuickAdapter<MarketManagerAdapter.MarketItem,BaseViewHolder> {
    public MarketingAdapter(List<MarketManagerAdapter.MarketItem> data) {
        super(data);
        // These numbers must match what getItemType returns on each item, or
        // BaseMultiItemQuickAdapter has no layout registered for that type.
        addItemType(1,R.layout.item_memeber_marketing);
        addItemType(0,R.layout.item_memeber_marketing_support);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketManagerAdapter.MarketItem item) {
        Button btn = helper.getView(R.id.button);
        btn.setEnabled(item.isEnable());
        switch (item.getItemType()){
            case 1:
                helper.setText(R.id.tv_active_name,item.getValue())
                        .setBackgroundRes(R.id.imageView,item.getIconRes());
                break;
            // Type 0 takes its title from a fixed string resource parsed as HTML, not from the
            // item.
            case 0:
                helper.setText(R.id.tv_active_name, Html.fromHtml(mContext.getResources().getString(R.string.support_marketing)))
                        .setText(R.id.imageView, Html.fromHtml(mContext.getResources().getString(R.string.support_marketing_desc)));
                break;

        }
    }
}
