/*
 * Header adapter for a vlayout DelegateAdapter that shows one item_subbranch_selection row holding
 * a single title. The title can be replaced through setDate, which rebinds the row. The supplied
 * LayoutHelper decides how vlayout places the row.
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

/**
 * 只有一个标题栏
 */

public class SelectionSubbranchAdapter extends DelegateAdapter.Adapter<SelectionSubbranchAdapter.SelectionViewHolder> {

    private Context mContext;

    private String mTitle;
    private LayoutHelper mLayoutHelper;


    public SelectionSubbranchAdapter(Context context, String title,
                                     LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mTitle = title;
        this.mLayoutHelper = layoutHelper;
    }

    /**
     * Despite its name, replaces the title and triggers a full rebind of the single row.
     */
    public void setDate(String title) {
        this.mTitle = title;
        this.notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public SelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("onCreateViewHolder", "SelectionViewHolder");
        return new SelectionViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_subbranch_selection, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectionViewHolder holder, int position) {
        holder.leftText.setText(mTitle);
    }

    /**
     * Always one row, so the title view is shown even when the title is empty.
     */
    @Override
    public int getItemCount() {
        return 1;
    }


    static class SelectionViewHolder extends RecyclerView.ViewHolder {
        public TextView leftText;

        public SelectionViewHolder(View itemView) {
            super(itemView);
            leftText = ViewHolder.get(itemView, R.id.tv_title);
        }
    }

}
