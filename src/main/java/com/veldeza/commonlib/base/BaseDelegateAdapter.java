/*
 * Inflates the one item layout for every row and counts items from the held list, leaving the
 * binding to subclasses. replaceData and addData change that list and notify the RecyclerView.
 */
package com.veldeza.commonlib.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of a vlayout page: a list of items shown with one item layout, placed by the given
 * LayoutHelper.
 */
public class BaseDelegateAdapter<T> extends DelegateAdapter.Adapter<BaseViewHolder> {
    protected Context mContext;
    private final int mLayoutId;
    private final LayoutHelper mLayoutHelper;
    private final List<T> mData;

    public BaseDelegateAdapter(Context context, int layoutId, LayoutHelper layoutHelper, List<T> data) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.mLayoutHelper = layoutHelper;
        // A null list becomes an empty one; any other list is kept as given, not copied.
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /**
     * If the caller passes the held list itself, clearing it first would empty both, so the copy
     * is skipped and only the notify runs.
     */
    public void replaceData(List<T> data) {
        if (data != mData) {
            mData.clear();
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** Shows these items instead (the list may be the one the adapter already shows). */
    public void setNewData(List<T> data) {
        replaceData(data);
    }

    public void addData(List<T> data) {
        // The old size is where the new items start: with 5 items, adding 3 notifies positions 5
        // to 7.
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }
}
