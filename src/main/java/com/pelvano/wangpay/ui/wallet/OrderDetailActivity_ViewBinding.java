/*
 * Connects sixteen of OrderDetailActivity's view fields to the views in its layout and clears them
 * again. The constructor looks up each id under source and fails with the quoted field description
 * if a view is missing or has the wrong type. No listeners are attached, so unbind only nulls the
 * fields. unbind works once; a second call throws.
 */
package com.pelvano.wangpay.ui.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The decor view is used as the root, so the content layout must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // These assignments fill the @BindView fields that initView and onReturnChangeOrderDetail use,
    // so both need this binding to have run first.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mIvStatusType = Utils.findRequiredViewAsType(source, R.id.iv_status_type, "field 'mIvStatusType'", ImageView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTradeMoney = Utils.findRequiredViewAsType(source, R.id.tv_trade_money, "field 'mTvTradeMoney'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mTvGrantTime = Utils.findRequiredViewAsType(source, R.id.tv_grant_time, "field 'mTvGrantTime'", TextView.class);
    target.mTvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'mTvFinishTime'", TextView.class);
    target.mTvChangeBank = Utils.findRequiredViewAsType(source, R.id.tv_change_bank, "field 'mTvChangeBank'", TextView.class);
    target.mTvChangeAccount = Utils.findRequiredViewAsType(source, R.id.tv_change_account, "field 'mTvChangeAccount'", TextView.class);
    target.mLayoutSale = Utils.findRequiredViewAsType(source, R.id.layout_sale, "field 'mLayoutSale'", LinearLayout.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mTvGetMoney = Utils.findRequiredViewAsType(source, R.id.tv_get_money, "field 'mTvGetMoney'", TextView.class);
    target.mTvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'mTvRate'", TextView.class);
    target.mLayoutRate = Utils.findRequiredViewAsType(source, R.id.layout_rate, "field 'mLayoutRate'", LinearLayout.class);
    target.mRecyclerViewStep = Utils.findRequiredViewAsType(source, R.id.recycler_view_step, "field 'mRecyclerViewStep'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails the check above instead of
    // running again.
    this.target = null;

    // Nulling the fields drops the activity's references to its views; after this, any code that
    // touches them would meet null.
    target.mTitleBar = null;
    target.mIvStatusType = null;
    target.mTvMoney = null;
    target.mTvStatus = null;
    target.mTvTradeMoney = null;
    target.mTvCreateTime = null;
    target.mTvGrantTime = null;
    target.mTvFinishTime = null;
    target.mTvChangeBank = null;
    target.mTvChangeAccount = null;
    target.mLayoutSale = null;
    target.mTvOrderNum = null;
    target.mTvGetMoney = null;
    target.mTvRate = null;
    target.mLayoutRate = null;
    target.mRecyclerViewStep = null;
  }
}
