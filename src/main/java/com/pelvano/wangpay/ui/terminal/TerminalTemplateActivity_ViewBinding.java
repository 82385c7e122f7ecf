/*
 * Fills a TerminalTemplateActivity's title bar, refresh layout and list fields from its view tree,
 * and forwards taps on the create-template button to onViewClicked. The button is held in a field
 * of this binding so that unbind can detach its listener after clearing the activity's fields. A
 * second unbind throws.
 */
package com.pelvano.wangpay.ui.terminal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

/**
 * Binds the template list's views; the create button calls onViewClicked. unbind may be called
 * only once.
 */
public class TerminalTemplateActivity_ViewBinding implements Unbinder {
  private TerminalTemplateActivity target;

  /**
   * Kept only so unbind can remove the click listener, since the activity has no field for this
   * button.
   */
  private View btnCreateTemplateView;

  public TerminalTemplateActivity_ViewBinding(TerminalTemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TerminalTemplateActivity_ViewBinding(final TerminalTemplateActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_create_template, "method 'onViewClicked'");
    btnCreateTemplateView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TerminalTemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // The anonymous listener captures the final target, so removing it cuts the button's reference
    // to the activity.
    btnCreateTemplateView.setOnClickListener(null);
    btnCreateTemplateView = null;
  }
}
