/*
 * Connects ThirdOtherVerListActivity's title bar, tab layout, swipe-refresh layout and recycler
 * view to views in its layout, and nulls them in unbind(). No click listeners are set. The
 * activity must do any tab or list wiring itself once the fields are filled.
 */
package com.pelvano.wangpay.ui.coupon;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

/**
 * Wires the fields and click handlers of {@link ThirdOtherVerListActivity} to its views, as ButterKnife generates it
 * (this class was missing and is written by hand); unbind() may run only once.
 */
public class ThirdOtherVerListActivity_ViewBinding implements Unbinder {
  private ThirdOtherVerListActivity target;

  public ThirdOtherVerListActivity_ViewBinding(ThirdOtherVerListActivity target) {
    // Searches from the window's decor view, so any id in the activity's content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ThirdOtherVerListActivity_ViewBinding(final ThirdOtherVerListActivity target, View source) {
    this.target = target;

    // Field names here lack the m prefix for the title bar, refresh and list views but keep it for
    // mTabLayout, and each assignment must match the activity's field name exactly.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", NormalTitleBar.class);
    // The tab bar is found under R.id.recycler_tab_layout. Every lookup throws if its id is
    // missing or the view has another type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThirdOtherVerListActivity target = this.target;
    // target is cleared before its fields, so calling unbind() a second time throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mTabLayout = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
