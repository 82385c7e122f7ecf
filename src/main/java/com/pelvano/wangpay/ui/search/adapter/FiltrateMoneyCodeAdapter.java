/*
 * Lists MoneyCode entries by code name and holds one selected row. The id and name derived from
 * that row are what callers read through getSelectId and getName.
 */
package com.pelvano.wangpay.ui.search.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MoneyCode;

import java.util.List;

public class FiltrateMoneyCodeAdapter extends BaseQuickAdapter<MoneyCode, BaseViewHolder> {
    private int selectIndex = -1;

    /**
     * Starts as the same label that setSelectIndex(0) assigns, while id stays null until a
     * selection is made.
     */
    String name = "所有收款码";
    Long id = null;

    public FiltrateMoneyCodeAdapter(List<MoneyCode> data) {
        super(R.layout.item_search_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyCode item) {
        TextView mTextView = helper.getView(R.id.tv_filtrate_name);
        helper.setText(R.id.tv_filtrate_name, item.getCodeName());
        // Compares against the holder's adapter position, the same numbering that setSelectIndex
        // receives.
        mTextView.setSelected(selectIndex == helper.getAdapterPosition());
    }

    public void setSelectIndex(int index) {
        selectIndex = index;
        // Indexes above 0 read getItem(index) directly. Index 0 is handled as the catch-all
        // choice, with id 0L and the fixed label. A negative index clears the selection to a null
        // id and an empty name.
        if (index > 0) {
            MoneyCode moneyCode = getItem(index);
            id = moneyCode.getMoneyCodeId();
            name = moneyCode.getCodeName();
        } else if (index == 0) {
            id = 0L;
            name = "所有收款码";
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
