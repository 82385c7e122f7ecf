/*
 * Header adapter for a vlayout DelegateAdapter that renders one header_complex row with left,
 * centre and right texts. The three texts are fixed at construction, and no method here changes
 * them. The supplied LayoutHelper decides how vlayout places the row.
 */
package com.pelvano.wangpay.ui.main.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.ViewHolder;

public class SelectionDateAdapter extends DelegateAdapter.Adapter<SelectionDateAdapter.SelectionViewHolder> {

    private Context mContext;

    private String leftTitle;
    private String rightTitle;
    private String centerTitle;
    private LayoutHelper mLayoutHelper;


    /**
     * Parameters come in the order left, centre, right, which differs from the field order;
     * swapping arguments moves text into the wrong column.
     */
    public SelectionDateAdapter(Context context, String leftTitle, String centerTitle, String rightTitle,
                                LayoutHelper layoutHelper) {
        this.mContext = context;
        this.leftTitle = leftTitle;
        this.centerTitle = centerTitle;
        this.rightTitle = rightTitle;
        this.mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public SelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("onCreateViewHolder", "SelectionViewHolder");
        return new SelectionViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.header_complex, parent, false));
    }

    /**
     * Sets all three texts as stored with no empty check, so no view is ever hidden.
     */
    @Override
    public void onBindViewHolder(SelectionViewHolder holder, int position) {
        holder.leftText.setText(leftTitle);
        holder.rightText.setText(rightTitle);
        holder.centerText.setText(centerTitle);


    }

    /**
     * Always exactly one header row.
     */
    @Override
    public int getItemCount() {
        return 1;
    }


    static class SelectionViewHolder extends RecyclerView.ViewHolder {
        public TextView leftText;
        public TextView rightText;
        public TextView centerText;


        public SelectionViewHolder(View itemView) {
            super(itemView);
            leftText = ViewHolder.get(itemView, R.id.tv_selection_left);
            rightText = ViewHolder.get(itemView, R.id.tv_selection_right);
            centerText = ViewHolder.get(itemView, R.id.tv_selection_center);
        }
    }

}
