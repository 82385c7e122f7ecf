/*
 * Lists per-cashier statistics in a vlayout DelegateAdapter, one item_cashier row per entry
 * showing head view, full name and trade amount. When the list is null or empty, a single
 * empty_view placeholder row takes its place. getItemViewType and getItemCount both check the list
 * state, so they agree on which mode is active. setData swaps the list reference and rebinds.
 */
package com.pelvano.wangpay.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OrderStatisticsCashier;
import com.pelvano.wangpay.widget.CashierHeadView;
import com.veldeza.commonlib.utils.ViewHolder;

import java.util.List;

/**
 * 单个的账户
 */

public class SingleCashierAdapter extends DelegateAdapter.Adapter<SingleCashierAdapter.SingleCashierViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private List<OrderStatisticsCashier> mData;


    public SingleCashierAdapter(Context context, LayoutHelper layoutHelper, List<OrderStatisticsCashier> data) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mData = data;
    }

    /**
     * Keeps the given list reference rather than copying it; later changes to that list show only
     * after another notify.
     */
    public void setData(List<OrderStatisticsCashier> orderStatisticsCashiers) {
        mData = orderStatisticsCashiers;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public SingleCashierViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // View type 0 inflates a cashier row, and any other type (1 in getItemViewType) inflates
        // the empty placeholder.
        if (viewType == 0) {
            return new SingleCashierViewHolder(
                    LayoutInflater.from(mContext).inflate(R.layout.item_cashier, parent, false));
        } else {
            return new SingleCashierViewHolder(
                    LayoutInflater.from(mContext).inflate(R.layout.empty_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(SingleCashierViewHolder holder, int position) {
        // Placeholder rows are left unbound, since there is no cashier to read at that position.
        if (getItemViewType(position) == 0) {

            OrderStatisticsCashier statisticsCashier = mData.get(position);
            holder.mCashierHeadView.setCashierId(statisticsCashier.getCashierUserId())
                    .setCashierImage(statisticsCashier.getCashierHeadLogo())
                    .setCashierName(statisticsCashier.getCashierFullName());
            holder.mCashierName.setText(statisticsCashier.getCashierFullName());
            // The trade_money string is formatted with the cashier's total money.
            holder.mTip.setText(mContext.getString(R.string.trade_money,statisticsCashier.getTotalMoney()));
        }
    }

    /**
     * The type depends on the list state, not the position: every row is 0 when data exists and 1
     * when the list is null or empty.
     */
    @Override
    public int getItemViewType(int position) {
        return mData == null || mData.size() == 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // Example: null or empty list gives a count of 1 (the placeholder); three cashiers give a
        // count of 3, each with type 0.
        return mData == null || mData.size() == 0 ? 1 : mData.size();
    }

    static class SingleCashierViewHolder extends RecyclerView.ViewHolder {
        public CashierHeadView mCashierHeadView;
        public TextView mCashierName;
        public TextView mTip;


        public SingleCashierViewHolder(View itemView) {
            super(itemView);
            mCashierHeadView = ViewHolder.get(itemView, R.id.cashier_head_view);
            mCashierName = ViewHolder.get(itemView, R.id.tv_cashier_full_name);
            mTip = ViewHolder.get(itemView, R.id.tv_master);
        }
    }
}
