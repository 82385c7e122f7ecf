/*
 * Connects a ChoseVerificationPopWindow to its inflated layout by looking up the four option views
 * by id and storing them in the window's fields. The window's constructor then attaches a click
 * listener to each of them. unbind clears the fields and throws if called a second time.
 */
package com.pelvano.wangpay.popwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class ChoseVerificationPopWindow_ViewBinding implements Unbinder {
  private ChoseVerificationPopWindow target;

  public ChoseVerificationPopWindow_ViewBinding(ChoseVerificationPopWindow target, View source) {
    this.target = target;

    // The quoted strings only name the field in the error thrown when the view is missing or has
    // the wrong type.
    target.brnCouponVer = Utils.findRequiredViewAsType(source, R.id.btn_coupon_ver, "field 'brnCouponVer'", TextView.class);
    target.btnTimecardVer = Utils.findRequiredViewAsType(source, R.id.btn_timecard_ver, "field 'btnTimecardVer'", TextView.class);
    target.btnOtherVer = Utils.findRequiredViewAsType(source, R.id.btn_other_ver, "field 'btnOtherVer'", TextView.class);
    target.btnDouyinVer = Utils.findRequiredViewAsType(source, R.id.btn_douyin_ver, "field 'btnDouyinVer'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoseVerificationPopWindow target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind fails here rather than
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brnCouponVer = null;
    target.btnTimecardVer = null;
    target.btnOtherVer = null;
    target.btnDouyinVer = null;
  }
}
