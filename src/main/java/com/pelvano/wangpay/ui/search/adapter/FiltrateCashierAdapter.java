/*
 * Lists Worker entries by full name and tracks one selected row. From that row it derives the
 * worker id and name that callers read back through getSelectId and getName.
 */
package com.pelvano.wangpay.ui.search.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.Worker;

import java.util.List;

public class FiltrateCashierAdapter extends BaseQuickAdapter<Worker, BaseViewHolder> {
    /**
     * -1 means nothing is selected, so no row is highlighted at first.
     */
    private int selectIndex = -1;

    String name = null;
    private Long id = null;

    public FiltrateCashierAdapter(List<Worker> data) {
        super(R.layout.item_search_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Worker item) {
        TextView mTextView = helper.getView(R.id.tv_filtrate_name);
        helper.setText(R.id.tv_filtrate_name, item.getFullName());
        mTextView.setSelected(selectIndex == helper.getAdapterPosition());
    }

    public void setSelectIndex(int index) {
        selectIndex = index;
        // Indexes above 0 read getItem(index) directly; for example, setSelectIndex(2) takes that
        // worker's shop user id and full name. Index 0 is never read as a worker: it gives id 0L
        // and a null name. A negative index clears both to null.
        if (index > 0) {
            Worker worker = getItem(index);
            id = worker.getShopWorkerUserId();
            name = worker.getFullName();
        } else if (index == 0) {
            id = 0L;
            name = null;
        } else {
            id = null;
            name = null;
        }
        notifyDataSetChanged();
    }

    /**
     * null means no selection and 0L means the index-0 choice; any other value is a worker id.
     */
    public Long getSelectId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
