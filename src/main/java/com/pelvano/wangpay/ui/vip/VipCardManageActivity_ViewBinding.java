/*
 * Connects VipCardManageActivity's title bar, list, refresh layout, floating button and card table
 * view to the views found under a root view, and sends the button's clicks to addCard(). The
 * one-argument constructor uses the window's decor view as that root. Every lookup is required, so
 * a layout lacking one of these ids fails inside the constructor instead of leaving a field null.
 * unbind() nulls the fields, detaches the click listener and clears target, so a second call
 * throws.
 */
package com.pelvano.wangpay.ui.vip;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.vipcard.VipCardTableView;

/**
 * Wires the fields and click handlers of {@link VipCardManageActivity} to its views, as ButterKnife generates it
 * (this class was missing and is written by hand); unbind() may run only once.
 */
public class VipCardManageActivity_ViewBinding implements Unbinder {
  private VipCardManageActivity target;

  /**
   * Kept only so unbind() can remove the click listener set on it.
   */
  private View btnFabView;

  public VipCardManageActivity_ViewBinding(VipCardManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipCardManageActivity_ViewBinding(final VipCardManageActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // Looked up once as a plain View because it serves both as the mBtnFab field and as the click
    // target; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.btn_fab, "field 'mBtnFab' and method 'addCard'");
    target.mBtnFab = Utils.castView(view, R.id.btn_fab, "field 'mBtnFab'", FloatingActionButton.class);
    btnFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCard();
      }
    });
    target.mVipTableView = Utils.findRequiredViewAsType(source, R.id.vip_table_view, "field 'mVipTableView'", VipCardTableView.class);
  }

  @Override
  public void unbind() {
    VipCardManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mBtnFab = null;
    target.mVipTableView = null;

    btnFabView.setOnClickListener(null);
    btnFabView = null;
  }
}
