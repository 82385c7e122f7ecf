/*
 * Binds ModifyWalletPopWindow's amount field and submit button by id from the inflated layout, and
 * fails when either view is missing or of another type. unbind clears both fields and may run only
 * once.
 */
package com.pelvano.wangpay.popwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class ModifyWalletPopWindow_ViewBinding implements Unbinder {
  private ModifyWalletPopWindow target;

  public ModifyWalletPopWindow_ViewBinding(ModifyWalletPopWindow target, View source) {
    this.target = target;

    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", TextView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyWalletPopWindow target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPrice = null;
    target.mBtnSubmit = null;
  }
}
