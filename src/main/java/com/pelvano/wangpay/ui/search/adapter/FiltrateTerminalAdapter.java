/*
 * Lists PosTerminal entries by terminal name with one selected row. setSelectIndex turns that row
 * into the terminal id and name that callers read through getSelectId and getName, and it redraws
 * the list so the highlight follows.
 */
package com.pelvano.wangpay.ui.search.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.PosTerminal;

import java.util.List;

public class FiltrateTerminalAdapter extends BaseQuickAdapter<PosTerminal, BaseViewHolder> {

    private int selectIndex = -1;
    /**
     * Begins as the same label that index 0 produces, paired with a null id that means nothing has
     * been chosen yet.
     */
    String name = "所有终端设备";
    Long id = null;

    public FiltrateTerminalAdapter(List<PosTerminal> data) {
        super(R.layout.item_search_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PosTerminal item) {
        TextView mTextView = helper.getView(R.id.tv_filtrate_name);
        helper.setText(R.id.tv_filtrate_name, item.getPosTerminalName());
        // The selected state drives the row's appearance; it is true only at the stored index.
        mTextView.setSelected(selectIndex == helper.getAdapterPosition());
    }


    public void setSelectIndex(int index) {
        selectIndex = index;
        // Indexes above 0 read getItem(index)'s terminal id and name. Index 0 gives id 0L with the
        // fixed label and skips the first item's data. A negative index yields a null id and an
        // empty name, so callers should check for null before unboxing.
        if (index > 0) {
            PosTerminal posTerminal = getItem(index);
            id = posTerminal.getPosTerminalId();
            name = posTerminal.getPosTerminalName();
        } else if (index == 0) {
            id = 0L;
            name = "所有终端设备";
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
