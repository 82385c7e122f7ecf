/*
 * Fills WithdrawListActivity's title bar, list and refresh fields from the views under a root and
 * nulls them in unbind(); clearing target first makes any later unbind() throw.
 */
package com.pelvano.wangpay.ui.wallet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

/**
 * Binds the list screen's title bar, list and pull-to-refresh layout (activity_balance_list).
 */
public class WithdrawListActivity_ViewBinding implements Unbinder {
  private WithdrawListActivity target;

  public WithdrawListActivity_ViewBinding(WithdrawListActivity target) {
    // Uses the activity window's decor view as the root, so ids are searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawListActivity_ViewBinding(WithdrawListActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed: a layout without the id, or with a view of another class
    // under it, makes the constructor throw.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
