/*
 * Does the same binding as the deposit-list screen for AuthorizedSearchListActivity. The same six
 * ids go into same-named fields of this activity, so its layout must contain all of them. unbind()
 * nulls the six fields and can run once.
 */
package com.pelvano.wangpay.ui.authorized;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

/**
 * Binds the deposit list, its pull-to-refresh layout and the frozen-total bar.
 */
public class AuthorizedSearchListActivity_ViewBinding implements Unbinder {
  private AuthorizedSearchListActivity target;

  public AuthorizedSearchListActivity_ViewBinding(AuthorizedSearchListActivity target) {
    // Binding from the decor view requires setContentView to have run. Before that the required
    // lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public AuthorizedSearchListActivity_ViewBinding(final AuthorizedSearchListActivity target, View source) {
    this.target = target;

    View view;
    // title_bar must be a NormalTitleBar and tv_freeze_count and tv_freeze_money must be
    // TextViews, or the typed lookup throws IllegalStateException.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", NormalTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutAuthorizedFreeze = Utils.findRequiredViewAsType(source, R.id.layout_authorized_freeze, "field 'layoutAuthorizedFreeze'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.tvFreezeCount = Utils.findRequiredViewAsType(source, R.id.tv_freeze_count, "field 'tvFreezeCount'", TextView.class);
    target.tvFreezeMoney = Utils.findRequiredViewAsType(source, R.id.tv_freeze_money, "field 'tvFreezeMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthorizedSearchListActivity target = this.target;
    // target is set to null before the fields are, so calling unbind() a second time throws here
    // rather than acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mRecyclerView = null;
    target.layoutAuthorizedFreeze = null;
    target.mRefreshLayout = null;
    target.tvFreezeCount = null;
    target.tvFreezeMoney = null;
  }
}
