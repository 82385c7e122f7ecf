/*
 * Connects PushTipActivity to its layout. The constructor looks up each required view by id,
 * assigns it to the activity's fields, and attaches debouncing click listeners that call the
 * matching handler; unbind reverses all of this. Views that carry a listener are also kept in
 * private fields, so unbind can detach their listeners after the activity's references are
 * cleared. The single-argument constructor searches the window's decor view, so it needs the
 * content view to be set first.
 */
package com.pelvano.wangpay.ui.push;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class PushTipActivity_ViewBinding implements Unbinder {
  private PushTipActivity target;

  private View ignoreBatteryView;
  private View autoLaunchView;
  private View saveBackView;
  private View godModeView;
  private View attentionView;

  public PushTipActivity_ViewBinding(PushTipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushTipActivity_ViewBinding(final PushTipActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has the wrong
    // type. The quoted text names the field in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    View view;
    // This view backs both a field and a click handler, so it is found once and then cast. The
    // cast's error names the field if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.btn_ignore_battery, "field 'mBtnIgnoreBattery' and method 'ignoreBattery'");
    target.mBtnIgnoreBattery = Utils.castView(view, R.id.btn_ignore_battery, "field 'mBtnIgnoreBattery'", TextView.class);
    ignoreBatteryView = view;
    // DebouncingOnClickListener ignores clicks that come too soon after an accepted one, so a fast
    // double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ignoreBattery();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_auto_launch, "field 'mBtnAutoLaunch' and method 'autoLaunch'");
    target.mBtnAutoLaunch = Utils.castView(view, R.id.btn_auto_launch, "field 'mBtnAutoLaunch'", TextView.class);
    autoLaunchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.autoLaunch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_back, "field 'mBtnSaveBack' and method 'saveBack'");
    target.mBtnSaveBack = Utils.castView(view, R.id.btn_save_back, "field 'mBtnSaveBack'", TextView.class);
    saveBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_god_mode, "field 'mBtnGodMode' and method 'godMode'");
    target.mBtnGodMode = Utils.castView(view, R.id.btn_god_mode, "field 'mBtnGodMode'", TextView.class);
    godModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.godMode();
      }
    });
    target.mLayoutPermissions = Utils.findRequiredViewAsType(source, R.id.layout_permissions, "field 'mLayoutPermissions'", LinearLayout.class);
    // btn_attention has a handler but no field, so only its view reference is kept, for removing
    // the listener later.
    view = Utils.findRequiredView(source, R.id.btn_attention, "method 'attentionWx'");
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attentionWx();
      }
    });
  }

  @Override
  public void unbind() {
    PushTipActivity target = this.target;
    // target is set to null on the first call, so a second unbind fails with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mBtnIgnoreBattery = null;
    target.mBtnAutoLaunch = null;
    target.mBtnSaveBack = null;
    target.mBtnGodMode = null;
    target.mLayoutPermissions = null;

    // Removing the listeners means the views no longer hold the anonymous classes that capture the
    // activity.
    ignoreBatteryView.setOnClickListener(null);
    ignoreBatteryView = null;
    autoLaunchView.setOnClickListener(null);
    autoLaunchView = null;
    saveBackView.setOnClickListener(null);
    saveBackView = null;
    godModeView.setOnClickListener(null);
    godModeView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
  }
}
