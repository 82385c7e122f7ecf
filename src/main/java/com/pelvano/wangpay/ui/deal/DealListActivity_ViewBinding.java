/*
 * Binds DealListActivity's view fields to the views with matching ids under a root view, and
 * routes clicks on the print button to the activity's printSummarize. Construction does all
 * lookups at once, and a missing required id fails there rather than later. unbind reverses the
 * work by nulling every field and detaching the click listener. It may run only once per binding,
 * because a second call throws.
 */
package com.pelvano.wangpay.ui.deal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

@SuppressWarnings("all")
public class DealListActivity_ViewBinding implements Unbinder {
  private DealListActivity target;

  private View fabPrintView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * the required lookups fail.
   */
  public DealListActivity_ViewBinding(DealListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DealListActivity_ViewBinding(final DealListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mTvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'mTvLeftTitle'", TextView.class);
    target.mTvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'mTvRightTitle'", TextView.class);
    target.mTvTodayMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_money, "field 'mTvTodayMoney'", TextView.class);
    target.mLayoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'mLayoutLeft'", LinearLayout.class);
    target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
    target.mLayoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'mLayoutRight'", LinearLayout.class);
    // fab_print has no field on the activity; the view is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.fab_print, "method 'printSummarize'");
    fabPrintView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so one burst of taps triggers
    // printSummarize once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.printSummarize();
      }
    });
  }

  @Override
  public void unbind() {
    DealListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above and throw instead of
    // nulling fields again.
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mTvLeftTitle = null;
    target.mTvRightTitle = null;
    target.mTvTodayMoney = null;
    target.mLayoutLeft = null;
    target.mTvTotalNum = null;
    target.mLayoutRight = null;

    // Dropping the listener releases the anonymous class that captures the activity.
    fabPrintView.setOnClickListener(null);
    fabPrintView = null;
  }
}
