/*
 * Connects a SubbranchManageActivity to its layout. The title bar, pull-to-refresh container and
 * list are copied into the activity's fields. The tv_right view is hooked to addSubbranch, which
 * receives the tapped view itself.
 */
package com.pelvano.wangpay.ui.subbranch;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

/**
 * Binds the store list and the title bar's add button.
 */
public class SubbranchManageActivity_ViewBinding implements Unbinder {
  private SubbranchManageActivity target;

  private View viewTvRight;

  public SubbranchManageActivity_ViewBinding(SubbranchManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubbranchManageActivity_ViewBinding(final SubbranchManageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'addSubbranch'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addSubbranch(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubbranchManageActivity target = this.target;
    // Checking and then nulling target makes a second unbind() fail at once instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // The view was kept in viewTvRight so its listener can still be removed after the activity's
    // fields are cleared.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
