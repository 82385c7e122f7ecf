/*
 * Binds the home screen's top block from layout_today_trade_detail under a SingleLayoutHelper. It
 * shows the store name from the string list, today's trade count and money from OrderStatistics,
 * and six clickable areas that report to TopMenuClickListener. Nothing beyond the base binding
 * happens until setOrderStatistics supplies data. Before then, the buttons get no click handlers
 * and the side menus are not made visible.
 */
package com.pelvano.wangpay.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.veldeza.commonlib.base.BaseDelegateAdapter;
import com.veldeza.commonlib.utils.DisplayUtil;

import java.util.List;

public class MainIndexTopAdapter extends BaseDelegateAdapter<String> {
    OrderStatistics mOrderStatistics;
    TopMenuClickListener mTopMenuClickListener;

    public MainIndexTopAdapter(Context context, List<String> strings, TopMenuClickListener topMenuClickListener) {
        super(context, R.layout.layout_today_trade_detail, new SingleLayoutHelper(), strings);
        this.mTopMenuClickListener = topMenuClickListener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The base binding runs first; the stats-dependent part follows only when data is present.
        super.onBindViewHolder(holder, position);
        if (mOrderStatistics != null) {
            holder.setText(R.id.btn_subbranch, getItem(position));
            TextView tv = holder.getView(R.id.btn_subbranch);
            holder.setVisible(R.id.btn_main_right, true);
            holder.setVisible(R.id.btn_main_left, true);
            // Drops the drop-down arrow when the label equals the fixed text compared here, and
            // shows icon_down_tip_white for any other store name.
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, "当前门店".equals(getItem(position)) ? 0 : R.drawable.icon_down_tip_white, 0);
            // The money value is converted with doubleValue before DisplayUtil.formatPrice formats
            // it.
            holder.setText(R.id.tv_today_trade_count, mContext.getString(R.string.today_trade_count_main_index, mOrderStatistics.getTotalCount()))
                    .setText(R.id.tv_today_money, DisplayUtil.formatPrice(mOrderStatistics.getTotalMoney().doubleValue()));
            holder.getView(R.id.btn_main_left).setOnClickListener(v -> {
                if (mTopMenuClickListener != null) {
                    mTopMenuClickListener.onLeftMenuClick();
                }
            });
            holder.getView(R.id.btn_main_right).setOnClickListener(v -> {
                if (mTopMenuClickListener != null) {
                    mTopMenuClickListener.onRightMenuClick();
                }
            });
            holder.getView(R.id.btn_subbranch).setOnClickListener(v -> {
                if (mTopMenuClickListener != null) {
                    mTopMenuClickListener.onCenterMenuClick();
                }
            });
            // The gathering, QR-code and chart buttons share onMenuClick and pass the clicked
            // view, so the listener can tell them apart by id.
            holder.getView(R.id.btn_gathering).setOnClickListener(v -> {
                if (mTopMenuClickListener != null) {
                    mTopMenuClickListener.onMenuClick(v);
                }
            });
            holder.getView(R.id.btn_qr_code_manage).setOnClickListener(v -> {
                if (mTopMenuClickListener != null) {
                    mTopMenuClickListener.onMenuClick(v);
                }
            });
            holder.getView(R.id.btn_chart).setOnClickListener(v -> {
                if (mTopMenuClickListener != null) {
                    mTopMenuClickListener.onMenuClick(v);
                }
            });
        }
    }

    /**
     * Rebinds every row so the stats branch of onBindViewHolder runs with the new data.
     */
    public void setOrderStatistics(OrderStatistics orderStatistics) {
        mOrderStatistics = orderStatistics;
        notifyDataSetChanged();
    }

    public void setTopMenuClickListener(TopMenuClickListener topMenuClickListener) {
        this.mTopMenuClickListener = topMenuClickListener;
    }

    /**
     * The left, right and centre (store) areas each have their own callback; the three feature
     * buttons share onMenuClick.
     */
    public interface TopMenuClickListener {
        void onLeftMenuClick();

        void onRightMenuClick();

        void onCenterMenuClick();

        void onMenuClick(View view);

    }
}
