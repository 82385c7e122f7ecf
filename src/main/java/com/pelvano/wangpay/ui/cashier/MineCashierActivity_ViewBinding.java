/*
 * Connects MineCashierActivity's title bar and recycler view fields to views in its layout, and
 * nulls them again in unbind(). The one-argument constructor searches the activity's whole window.
 * unbind() clears its own target reference first, so a second call throws.
 */
package com.pelvano.wangpay.ui.cashier;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

/**
 * Binds the title bar and the list of stores with their staff.
 */
public class MineCashierActivity_ViewBinding implements Unbinder {
  private MineCashierActivity target;

  public MineCashierActivity_ViewBinding(MineCashierActivity target) {
    // The decor view is the root of the activity's window, so every id inside the content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public MineCashierActivity_ViewBinding(final MineCashierActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a wrong
    // layout fails here at bind time rather than later.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineCashierActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
  }
}
