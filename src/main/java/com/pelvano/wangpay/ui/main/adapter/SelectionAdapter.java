/*
 * Header adapter for a vlayout DelegateAdapter that always renders exactly one item_seletion row.
 * The row has a left title and two optional right titles. The LayoutHelper passed in decides how
 * vlayout lays the row out. setRightTitle swaps the right texts and rebinds the row, and a
 * registered listener receives row clicks.
 */
package com.pelvano.wangpay.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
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

public class SelectionAdapter extends DelegateAdapter.Adapter<SelectionAdapter.SelectionViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    private Context mContext;

    private String leftTitle;
    private String rightTitle;
    private String rightTitle2;
    private LayoutHelper mLayoutHelper;

    public SelectionAdapter(Context context, String leftTitle, String rightTitle, String rightTitle2,
                            LayoutHelper layoutHelper) {
        this.mContext = context;
        this.leftTitle = leftTitle;
        this.rightTitle = rightTitle;
        this.rightTitle2 = rightTitle2;
        this.mLayoutHelper = layoutHelper;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public SelectionAdapter setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * Replaces both right titles and calls notifyDataSetChanged, so the single row is rebound and
     * its visibility recomputed.
     */
    public void setRightTitle(String rightTitle, String rightTitle2) {
        this.rightTitle = rightTitle;
        this.rightTitle2 = rightTitle2;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public SelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("onCreateViewHolder", "SelectionViewHolder");
        return new SelectionViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_seletion, parent, false));
    }

    /**
     * The left title is set as given. Each right title is hidden with GONE when it is null or
     * empty, so it takes no space, and is made visible again when non-empty.
     */
    @Override
    public void onBindViewHolder(SelectionViewHolder holder, int position) {
        holder.leftText.setText(leftTitle);
        if (TextUtils.isEmpty(rightTitle)) {
            holder.rightText.setVisibility(View.GONE);
        } else {
            holder.rightText.setVisibility(View.VISIBLE);
            holder.rightText.setText(rightTitle);
        }
        if (TextUtils.isEmpty(rightTitle2)) {
            holder.rightText2.setVisibility(View.GONE);
        } else {
            holder.rightText2.setVisibility(View.VISIBLE);
            holder.rightText2.setText(rightTitle2);
        }

    }

    /**
     * Always one row, whatever the titles hold.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Non-static inner class, so the click handler reads the adapter's current listener at click
     * time; a listener set after the holder is created still receives clicks.
     */
    class SelectionViewHolder extends RecyclerView.ViewHolder {
        public TextView leftText;
        public TextView rightText;
        public TextView rightText2;

        public SelectionViewHolder(View itemView) {
            super(itemView);
            leftText = ViewHolder.get(itemView, R.id.tv_left);
            rightText = ViewHolder.get(itemView, R.id.tv_right);
            rightText2 = ViewHolder.get(itemView, R.id.tv_right_2);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnItemClickListener) {
                        // Passes the holder's layout position in the RecyclerView, which inside a
                        // vlayout DelegateAdapter need not be 0.
                        mOnItemClickListener.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
