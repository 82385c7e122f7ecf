/*
 * Binds each ShareItem to an item_share row: the adapter base inflates that layout per item and
 * calls convert to fill in the name, the icon and the selected state.
 */
package com.pelvano.wangpay.popwindow.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ShareItem;

import java.util.List;

/**
 * Desz: 分享图标ListAadapter
 */

public class ShareIconAdapter extends BaseQuickAdapter<ShareItem, BaseViewHolder> {

    public ShareIconAdapter(List<ShareItem> datas) {
        super(R.layout.item_share, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareItem item) {
        helper.setText(R.id.name, item.getName());
        helper.setImageResource(R.id.icon, item.getRes());
        // Selection is set on the icon view at every bind, so a recycled row never keeps the
        // previous item's selected state.
        helper.getView(R.id.icon).setSelected(item.isSelected());
    }
}
