/*
 * Shows order records as cashier deal rows inside a vlayout delegate adapter, or a single
 * empty-view row when there are no orders. getItemCount and getItemViewType both depend only on
 * whether the list is null or empty, so type 0 rows map one-to-one onto orders and type 1 is a
 * lone placeholder. Binding fills in the cashier head, cashier name, amount, relative time and
 * store name. A tap on a row reports its position to an optional listener.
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
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.widget.CashierHeadView;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.utils.ViewHolder;

import java.util.List;

public class CashierDealListAdapter extends DelegateAdapter.Adapter<CashierDealListAdapter.CashierDealListViewHolder> {
    private List<OrderInfo> mStringList;

    private Context mContext;
    private LayoutHelper mLinearLayoutHelper;
    private OnItemClickListener mOnItemClickListener;

    public CashierDealListAdapter(Context mContext, LayoutHelper mLinearLayoutHelper, List<OrderInfo> mStringList) {
        this.mContext = mContext;
        this.mLinearLayoutHelper = mLinearLayoutHelper;
        this.mStringList = mStringList;
    }

    public void setData(List<OrderInfo> orderInfoList) {
        // The list is kept by reference, not copied; null is accepted and switches the adapter to
        // the single empty row.
        mStringList = orderInfoList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // vlayout arranges these rows with the helper passed to the constructor.
        return mLinearLayoutHelper;
    }

    @Override
    public CashierDealListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is an order row; any other type gets the empty view, which onBindViewHolder
        // leaves as inflated.
        if (viewType == 0) {
            return new CashierDealListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cashier_day_info, parent, false));
        } else {
            return new CashierDealListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.empty_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(CashierDealListViewHolder holder, final int position) {
        if (getItemViewType(position) == 0) {
            OrderInfo orderInfo = mStringList.get(position);
            // The head view's setters are chained, so the cashier id, name and image are applied
            // in one expression.
            holder.mCashierHeadView.setCashierId(orderInfo.getCashierUserId()).setCashierName(orderInfo.getCashierFullName()).setCashierImage(orderInfo.getCashierHeadLogo());
            holder.cashierName.setText(orderInfo.getCashierFullName());
            holder.totalMoney.setText(mContext.getString(R.string.trade_money, orderInfo.getPayMoney()));
            // createTime is parsed with TimeUtil.dateFormatYMDHMS into milliseconds, and
            // getfriendlyTime turns that into the displayed text.
            holder.time.setText(TimeUtil.getfriendlyTime(TimeUtil.getDatelongMills(TimeUtil.dateFormatYMDHMS, orderInfo.getCreateTime())));
            holder.shopName.setText(orderInfo.getStoreName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // Only the position captured at bind time is passed on, not the OrderInfo
                        // itself.
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    @Override
    public int getItemViewType(int position) {
        // The type ignores position. For example, with 3 orders every position is type 0, and with
        // none the single position 0 is type 1.
        if (mStringList == null || mStringList.size() == 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one item, so the empty view gets a slot.
        if (mStringList == null || mStringList.size() == 0) {
            return 1;
        }
        return mStringList.size();
    }

    /**
     * Finds the row's text views and cashier head view once, when the holder is created, so
     * binding only sets values.
     */
    class CashierDealListViewHolder extends RecyclerView.ViewHolder {
        public TextView shopName, time, totalMoney, cashierName;
        public CashierHeadView mCashierHeadView;

        public CashierDealListViewHolder(View itemView) {
            super(itemView);
            shopName = ViewHolder.get(itemView, R.id.tv_shop_name);
            time = ViewHolder.get(itemView, R.id.tv_time);
            totalMoney = ViewHolder.get(itemView, R.id.tv_money);
            cashierName = ViewHolder.get(itemView, R.id.tv_cashier_all_name);
            mCashierHeadView = ViewHolder.get(itemView, R.id.cashier_head_view);
        }
    }
}
