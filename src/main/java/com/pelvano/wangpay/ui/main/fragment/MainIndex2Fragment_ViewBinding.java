/*
 * Binds the fragment's ten view fields to views found by id in the given root view, and clears
 * them again on unbind. findRequiredViewAsType throws an exception naming the field when an id is
 * missing or the view has the wrong type, so the layout must contain all ten ids. unbind may run
 * only once: it drops the target first and then nulls every field, and a second call throws
 * IllegalStateException.
 */
package com.pelvano.wangpay.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class MainIndex2Fragment_ViewBinding implements Unbinder {
  private MainIndex2Fragment target;

  public MainIndex2Fragment_ViewBinding(MainIndex2Fragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mBtnSubbranch = Utils.findRequiredViewAsType(source, R.id.btn_subbranch, "field 'mBtnSubbranch'", TextView.class);
    target.mBtnGathering = Utils.findRequiredViewAsType(source, R.id.btn_gathering, "field 'mBtnGathering'", TextView.class);
    target.mBtnQrCodeManage = Utils.findRequiredViewAsType(source, R.id.btn_qr_code_manage, "field 'mBtnQrCodeManage'", TextView.class);
    target.mBtnChart = Utils.findRequiredViewAsType(source, R.id.btn_chart, "field 'mBtnChart'", TextView.class);
    target.mTvTodayMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_money, "field 'mTvTodayMoney'", TextView.class);
    target.mTvTradeCount = Utils.findRequiredViewAsType(source, R.id.tv_trade_count, "field 'mTvTradeCount'", TextView.class);
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view_manager1, "field 'mRecyclerView1'", RecyclerView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_manager2, "field 'mRecyclerView2'", RecyclerView.class);
    target.mRecyclerView3 = Utils.findRequiredViewAsType(source, R.id.recycler_view_manager3, "field 'mRecyclerView3'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainIndex2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, which is why stopRefresh checks
    // mRefreshLayout before using it.
    target.mRefreshLayout = null;
    target.mBtnSubbranch = null;
    target.mBtnGathering = null;
    target.mBtnQrCodeManage = null;
    target.mBtnChart = null;
    target.mTvTodayMoney = null;
    target.mTvTradeCount = null;
    target.mRecyclerView1 = null;
    target.mRecyclerView2 = null;
    target.mRecyclerView3 = null;
  }
}
