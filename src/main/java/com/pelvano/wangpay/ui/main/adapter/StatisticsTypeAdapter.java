/*
 * Shows one statistics record per cell in a two-column grid section of a vlayout DelegateAdapter.
 * The caller passes in the list at construction and can swap it later with setOrderStatisticsList,
 * which rebinds the whole section. Each cell shows the record's count and amount through formatted
 * string resources. It picks its logo and name from the record's type code, and codes outside the
 * handled range blank those two views.
 */
package com.pelvano.wangpay.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OrderStats;

import java.util.List;

public class StatisticsTypeAdapter extends DelegateAdapter.Adapter<StatisticsTypeAdapter.StatisticsHolder> {
    Context mContext;

    /**
     * The list is held by reference and is not copied, so changes the caller makes to it appear
     * after the next rebind. It may be null, and getItemCount then treats the section as empty.
     */
    List<OrderStats> mOrderStatisticsList;

    public StatisticsTypeAdapter(Context mContext, List<OrderStats> orderStatisticsList) {
        this.mContext = mContext;
        mOrderStatisticsList = orderStatisticsList;
    }

    /**
     * Replaces the list reference and rebinds every cell in this section. Passing null empties the
     * section, because getItemCount then reports zero.
     */
    public void setOrderStatisticsList(List<OrderStats> orderStatisticsList) {
        mOrderStatisticsList = orderStatisticsList;
        this.notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The grid has two columns with a gap of 1, and the grey background shows through the
        // gaps. With the eight placeholder records the section lays out as four rows of two.
        // Auto-expand is off, so a lone cell in an odd last row keeps its single-column width
        // instead of stretching across.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setGap(1);
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setBgColor(Color.parseColor("#eeeeee"));
        return gridLayoutHelper;
    }

    @Override
    public StatisticsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot set to false because RecyclerView attaches the item view
        // itself. The parent is still passed so that the item layout's own layout params are
        // applied.
        return new StatisticsHolder(LayoutInflater.from(mContext).inflate(R.layout.item_statistics_type, parent, false));
    }

    @Override
    public void onBindViewHolder(StatisticsHolder holder, int position) {

        // Skips binding for a position beyond the current list, and the holder then keeps whatever
        // it showed before.
        if (position < mOrderStatisticsList.size()) {
            OrderStats orderStats = mOrderStatisticsList.get(position);
            // The count and money values are format arguments to the string resources, so the
            // format specifiers in those resources must match their types.
            holder.tradeNum.setText(mContext.getString(R.string.trade_num_type, orderStats.getTotalCount()));
            holder.tradeMoney.setText(mContext.getString(R.string.trade_money_type, orderStats.getTotalMoney()));
            // Type codes 2 to 9 each set a logo and a name. Any other code clears the logo and
            // name views.
            switch (orderStats.getPayInterfacePartyType()) {
                case 2: {
                    holder.logo.setImageResource(R.drawable.icon_pay_type_ali);
                    holder.typeName.setText(mContext.getString(R.string.alipay_wallet));
                    break;
                }
                case 3: {
                    holder.logo.setImageResource(R.drawable.icon_pay_type_wx);
                    holder.typeName.setText(mContext.getString(R.string.wx_wallet));
                    break;
                }
                case 4: {
                    holder.logo.setImageResource(R.drawable.icon_type_union_s);
                    holder.typeName.setText(mContext.getString(R.string.unionpay));
                    break;
                }
                case 5: {
                    holder.logo.setImageResource(R.drawable.icon_pay_type_bd);
                    holder.typeName.setText(mContext.getString(R.string.bd_wallet));
                    break;
                }
                case 6: {
                    holder.logo.setImageResource(R.drawable.icon_type_qq_60);
                    holder.typeName.setText(mContext.getString(R.string.qq_wallet));
                    break;
                }
                case 7: {
                    holder.logo.setImageResource(R.drawable.icon_pay_type_jd_big);
                    holder.typeName.setText(mContext.getString(R.string.jd_wallet));
                    break;
                }
                case 8: {
                    holder.logo.setImageResource(R.drawable.icon_pay_type_yipay_big);
                    holder.typeName.setText(mContext.getString(R.string.yipay));
                    break;
                }
                case 9: {
                    holder.logo.setImageResource(R.drawable.icon_pay_type_hebao_big);
                    holder.typeName.setText(mContext.getString(R.string.hebao));
                    break;
                }
                default:
                    // Clearing is needed because holders are recycled. Without it, a cell with an
                    // unknown code would keep the logo and name of the record it last showed.
                    holder.logo.setImageDrawable(null);
                    holder.typeName.setText("");
                    break;
            }

        }
    }

    @Override
    public int getItemCount() {
        return mOrderStatisticsList == null ? 0 : mOrderStatisticsList.size();
    }

    /**
     * Looks up the four child views once per inflated item, so binding never searches the view
     * tree again.
     */
    static class StatisticsHolder extends RecyclerView.ViewHolder {
        ImageView logo;
        TextView tradeMoney, tradeNum, typeName;

        public StatisticsHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.iv_logo);
            tradeMoney = itemView.findViewById(R.id.tv_trade_money);
            tradeNum = itemView.findViewById(R.id.tv_trade_num);
            typeName = itemView.findViewById(R.id.tv_type_name);
        }
    }
}
