/*
 * Shows a filter list with an extra first row labelled 全部 placed ahead of the supplied
 * FiltrateData items, so adapter position p maps to data index p - 1. Row clicks go to an optional
 * OnItemClickListener along with the row's layout position. setSelectIndex records the chosen
 * position, highlights it, and derives the id and name that callers read back.
 */
package com.pelvano.wangpay.ui.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.OnItemClickListener;

import java.util.List;

public class FiltrateDataAdapter extends RecyclerView.Adapter<FiltrateDataAdapter.FiltrateDataHolder> {

    Context mContext;
    OnItemClickListener mOnItemClickListener;
    List<? extends FiltrateData> mData;

    private int selectIndex = -1;

    String name = "";
    Long id = null;

    public FiltrateDataAdapter(Context context) {
        mContext = context;
    }

    public FiltrateDataAdapter(Context context, List<? extends FiltrateData> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public FiltrateDataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FiltrateDataHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final FiltrateDataHolder holder, int position) {
        View itemView = holder.itemView;
        // Row 0 is the fixed label. With three data items there are four rows, and row 3 shows
        // mData.get(2).
        if (position == 0) {
            holder.mTextView.setText("全部");
        } else {
            FiltrateData filtrateData = mData.get(position - 1);
            holder.mTextView.setText(filtrateData.getFiltrateName());
        }

        holder.mTextView.setSelected(selectIndex == position);

        // The listener is attached only if it was set before the row was bound; setting one later
        // affects only rows bound after that.
        if (mOnItemClickListener != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's position at click time instead of the position captured
                    // at bind, which can be out of date once rows shift.
                    int position = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields no rows at all, not even the leading label row.
        return mData == null || mData.size() == 0 ? 0 : mData.size() + 1;
    }

    /**
     * Set this before data arrives, because onBindViewHolder only wires clicks when a listener is
     * already present.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setNewData(List<? extends FiltrateData> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public class FiltrateDataHolder extends RecyclerView.ViewHolder {

        TextView mTextView;

        public FiltrateDataHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.tv_filtrate_name);
        }
    }

    public void setSelectIndex(int index) {
        selectIndex = index;
        // Indexes map through index - 1, the same way binding does. Index 0 sets id 0L and takes
        // the name from the first item's allData(), so mData must be non-empty at that point. A
        // negative index sets id -1L and leaves name at its previous value.
        if (index > 0) {
            FiltrateData filtrateData = mData.get(index - 1);
            id = filtrateData.getFiltrateId();
            name = filtrateData.getFiltrateName();
        } else if (index == 0) {
            id = 0L;
            name = mData.get(0).allData();
        } else {
            id = -1L;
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
