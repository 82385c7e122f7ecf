/*
 * Binds CheckInformationActivity's fields to views found by id under a root view, and routes
 * btn_next clicks to the activity's next(View) through a debouncing listener. unbind reverses
 * every assignment and removes the click listener. It may run only once per binder.
 */
package com.pelvano.wangpay.ui.information;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class CheckInformationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, and a second unbind call detects that.
   */
  private CheckInformationActivity target;

  /**
   * Keeps the clicked view so that unbind can detach its listener later.
   */
  private View view7f090098;

  public CheckInformationActivity_ViewBinding(CheckInformationActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CheckInformationActivity_ViewBinding(final CheckInformationActivity target, View source) {
    this.target = target;

    target.mIconStatus = Utils.findRequiredViewAsType(source, R.id.icon_status, "field 'mIconStatus'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", RelativeLayout.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    // The view is looked up once, then used both for the field and for the click handler;
    // findRequiredView throws if the id is missing, with a message naming the field and method.
    View view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'next'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", TextView.class);
    view7f090098 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open
    // SetInformationActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckInformationActivity target = this.target;
    // A second call fails fast instead of acting on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconStatus = null;
    target.tvRight = null;
    target.mLayoutStatus = null;
    target.mTvRemark = null;
    target.mBtnNext = null;

    // The listener is removed so that the view no longer refers to the activity after unbinding.
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
  }
}
