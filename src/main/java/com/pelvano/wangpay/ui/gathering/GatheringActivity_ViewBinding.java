/*
 * Connects a GatheringActivity's view fields to views in its layout, wires the switch button to
 * clickSwitch, and undoes all of it in unbind. The constructor finds each view by id under the
 * source view and fails if a view is missing or has the wrong type. unbind can succeed only once,
 * because it nulls target and throws on a second call.
 */
package com.pelvano.wangpay.ui.gathering;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.SpeedRecyclerView;

public class GatheringActivity_ViewBinding implements Unbinder {
  private GatheringActivity target;

  /**
   * Keeps the switch button so unbind can detach its listener after the activity's fields are
   * cleared.
   */
  private View view2131296442;

  public GatheringActivity_ViewBinding(GatheringActivity target) {
    // The window's decor view is the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public GatheringActivity_ViewBinding(final GatheringActivity target, View source) {
    this.target = target;

    View view;
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SpeedRecyclerView.class);
    target.mPointWx = Utils.findRequiredViewAsType(source, R.id.point_wx, "field 'mPointWx'", ImageView.class);
    target.mPointAli = Utils.findRequiredViewAsType(source, R.id.point_ali, "field 'mPointAli'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_switch, "field 'mBtnSwitch' and method 'clickSwitch'");
    target.mBtnSwitch = Utils.castView(view, R.id.btn_switch, "field 'mBtnSwitch'", TextView.class);
    view2131296442 = view;
    // The debouncing listener ignores clicks that come too close together, so a double tap does
    // not run clickSwitch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSwitch();
      }
    });
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GatheringActivity target = this.target;
    // A second unbind ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mTitle = null;
    target.mRecyclerView = null;
    target.mPointWx = null;
    target.mPointAli = null;
    target.mBtnSwitch = null;
    target.mRootView = null;

    view2131296442.setOnClickListener(null);
    view2131296442 = null;
  }
}
