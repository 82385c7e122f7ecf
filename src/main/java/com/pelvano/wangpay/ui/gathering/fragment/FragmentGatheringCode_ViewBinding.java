/*
 * Connects FragmentGatheringCode's four view fields and its switch button to the layout, and
 * routes clicks on that button to GoCaptureActivity. unbind clears the fields, removes the click
 * listener, and throws if it is called a second time.
 */
package com.pelvano.wangpay.ui.gathering.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.SpeedRecyclerView;

public class FragmentGatheringCode_ViewBinding implements Unbinder {
  private FragmentGatheringCode target;

  /**
   * Kept so that unbind can still remove the listener after the fragment's mBtnSwitch field has
   * been nulled.
   */
  private View mBtnSwitchView;

  @UiThread
  public FragmentGatheringCode_ViewBinding(final FragmentGatheringCode target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SpeedRecyclerView.class);
    target.mPointWx = Utils.findRequiredViewAsType(source, R.id.point_wx, "field 'mPointWx'", ImageView.class);
    target.mPointAli = Utils.findRequiredViewAsType(source, R.id.point_ali, "field 'mPointAli'", ImageView.class);
    View view;
    // One lookup serves both the field and the click handler. castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.btn_switch, "field 'mBtnSwitch' and method 'GoCaptureActivity'");
    target.mBtnSwitch = Utils.castView(view, R.id.btn_switch, "field 'mBtnSwitch'", TextView.class);
    mBtnSwitchView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before it forwards a
    // click to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GoCaptureActivity(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentGatheringCode target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecyclerView = null;
    target.mPointWx = null;
    target.mPointAli = null;
    target.mBtnSwitch = null;

    // Removing the listener releases the anonymous class's reference to the fragment.
    mBtnSwitchView.setOnClickListener(null);
    mBtnSwitchView = null;
  }
}
