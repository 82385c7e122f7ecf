/*
 * Binds LoadingActivity's mContainer field to the FrameLayout with id layout_main found under a
 * source view, and clears that field again on unbind.
 */
package com.pelvano.wangpay.ui.loading;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class LoadingActivity_ViewBinding implements Unbinder {
  private LoadingActivity target;

  public LoadingActivity_ViewBinding(LoadingActivity target) {
    // Without an explicit source, the lookup runs under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoadingActivity_ViewBinding(LoadingActivity target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LoadingActivity target = this.target;
    // A second unbind call throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
  }
}
