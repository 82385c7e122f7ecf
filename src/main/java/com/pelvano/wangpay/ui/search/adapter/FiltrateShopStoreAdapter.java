/*
 * Lists ShopStore entries by store name and tracks a single selected row. The store id and name
 * taken from that row are exposed to callers through getSelectId and getName.
 */
package com.pelvano.wangpay.ui.search.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ShopStore;

import java.util.List;

public class FiltrateShopStoreAdapter extends BaseQuickAdapter<ShopStore, BaseViewHolder> {
    private int selectIndex = -1;

    /**
     * The initial name matches the label that setSelectIndex(0) assigns, although id remains null
     * until a selection is made.
     */
    private String name = "全部门店";
    private Long id = null;

    public FiltrateShopStoreAdapter(List<ShopStore> data) {
        super(R.layout.item_search_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopStore item) {
        TextView mTextView = helper.getView(R.id.tv_filtrate_name);
        helper.setText(R.id.tv_filtrate_name, item.getStoreName());
        // Highlights only the row whose adapter position equals the last index passed to
        // setSelectIndex.
        mTextView.setSelected(selectIndex == helper.getAdapterPosition());
    }


    public void setSelectIndex(int index) {
        selectIndex = index;
        // Indexes above 0 take getItem(index)'s store id and name; for example, index 3 reads the
        // fourth item. Index 0 gives id 0L and the fixed label instead of the first store. A
        // negative index gives a null id and an empty name.
        if (index > 0) {
            ShopStore shopStore = getItem(index);
            id = shopStore.getShopStoreId();
            name = shopStore.getStoreName();
        } else if (index == 0) {
            id = 0L;
            name = "全部门店";
        } else {
            id = null;
            name = "";
        }
        notifyDataSetChanged();
    }

    public Long getSelectId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
