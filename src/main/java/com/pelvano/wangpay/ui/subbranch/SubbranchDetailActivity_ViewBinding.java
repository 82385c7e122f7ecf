/*
 * Wires a SubbranchDetailActivity to its layout. The constructor looks up four views by id and
 * writes them into the activity's fields, then hooks two views, the modify icon and the modify
 * text, to the same modify() call. unbind() reverses this, clearing those fields and listeners so
 * the activity is no longer referenced.
 */
package com.pelvano.wangpay.ui.subbranch;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

/**
 * Binds the store header, its worker grid and the edit taps.
 */
public class SubbranchDetailActivity_ViewBinding implements Unbinder {
  private SubbranchDetailActivity target;

  private View viewIvModify;
  private View viewTvModify;

  public SubbranchDetailActivity_ViewBinding(SubbranchDetailActivity target) {
    // Without an explicit root, the views are searched under the window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SubbranchDetailActivity_ViewBinding(final SubbranchDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, with the field named in the message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mTvShopStoreName = Utils.findRequiredViewAsType(source, R.id.tv_shop_store_name, "field 'mTvShopStoreName'", TextView.class);
    target.mTvShopStoreLocation = Utils.findRequiredViewAsType(source, R.id.tv_shop_store_location, "field 'mTvShopStoreLocation'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_modify, "method 'modify'");
    viewIvModify = view;
    // With a debouncing listener, a tap that arrives before the previous one has been handled is
    // ignored, so a double tap does not enter modify() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modify();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify, "method 'modify'");
    viewTvModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modify();
      }
    });
  }

  @Override
  public void unbind() {
    SubbranchDetailActivity target = this.target;
    // target is nulled just below, so a second unbind() lands here and throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvShopStoreName = null;
    target.mTvShopStoreLocation = null;
    target.mRecyclerView = null;

    // The clickable views are kept in their own fields only so their listeners can be removed
    // here.
    viewIvModify.setOnClickListener(null);
    viewIvModify = null;
    viewTvModify.setOnClickListener(null);
    viewTvModify = null;
  }
}
