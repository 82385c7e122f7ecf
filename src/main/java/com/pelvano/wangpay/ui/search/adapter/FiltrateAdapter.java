/*
 * Shows a list of PayType options, each as a name plus an optional icon. Exactly one row is
 * highlighted by setting its item_content container selected; setSelection moves the highlight and
 * redraws every row.
 */
package com.pelvano.wangpay.ui.search.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.PayType;

import java.util.List;

public class FiltrateAdapter extends BaseQuickAdapter<PayType, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int mSelectedPosition = 0;

    public FiltrateAdapter(List<PayType> data) {
        super(R.layout.item_filtrate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayType item) {
        helper.setText(R.id.tv_filtrate_name, item.getName());
        // An icon id of 0 or below means there is no icon. The logo is then hidden, so a recycled
        // row does not keep showing a previous item's image.
        if (item.getIcon() > 0) {
            helper.setImageResource(R.id.iv_logo, item.getIcon());
            helper.setVisible(R.id.iv_logo, true);

        } else {
            helper.setVisible(R.id.iv_logo, false);
        }
        LinearLayout linearLayout = helper.getView(R.id.item_content);
        linearLayout.setSelected(helper.getAdapterPosition() == mSelectedPosition);
    }

    public void setSelection(int position) {
        mSelectedPosition = position;
        // A full refresh, so both the previously selected row and the newly selected row run
        // convert again.
        notifyDataSetChanged();
    }
}
