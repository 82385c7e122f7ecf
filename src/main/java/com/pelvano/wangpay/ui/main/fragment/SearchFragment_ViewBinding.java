/*
 * Looks up the list, the refresh layout and the title bar, and attaches a debounced click listener
 * to the iv_right_title view. That view is kept only so unbind can remove the listener after
 * clearing the three fields. unbind works once; a second call throws.
 */
package com.pelvano.wangpay.ui.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

/**
 * Binds SearchFragment's list, refresh layout and title bar, and sends taps on the title bar's
 * filter area to filtrate(View).
 */
public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * The title bar's right icon has no field on the fragment, so this reference is the only way
   * unbind can reach it to detach the listener.
   */
  private View filtrateView;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mNormalTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mNormalTitleBar'", NormalTitleBar.class);
    // This is a required lookup: a layout without iv_right_title throws IllegalStateException, and
    // its message names the filtrate method.
    View view = Utils.findRequiredView(source, R.id.iv_right_title, "method 'filtrate'");
    filtrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filtrate(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mNormalTitleBar = null;

    // Removing the listener ends the view's hold on the fragment through the anonymous listener's
    // captured target.
    filtrateView.setOnClickListener(null);
    filtrateView = null;
  }
}
