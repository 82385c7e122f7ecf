/*
 * Looks up the title bar, swipe-refresh layout and recycler list of a TerminalManagerActivity and
 * stores them in its fields, then nulls those fields again on unbind. Construction assigns all
 * three or throws if an id is missing from the view tree. unbind works once; after that the
 * binding is spent.
 */
package com.pelvano.wangpay.ui.terminal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

/**
 * Binds the device list's title bar, refresh layout and list. unbind may be called only once.
 */
public class TerminalManagerActivity_ViewBinding implements Unbinder {
  private TerminalManagerActivity target;

  /**
   * With no source view given, lookups search the activity's whole window decor view, so the
   * layout must already be set before this runs.
   */
  public TerminalManagerActivity_ViewBinding(TerminalManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TerminalManagerActivity_ViewBinding(TerminalManagerActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TerminalManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
