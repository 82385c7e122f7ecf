/*
 * Connects an AuthorizedRevocationWindow to its inflated layout by looking up each required view
 * by id and storing it in the window's fields. No click handlers are set here, because the window
 * attaches its own. unbind nulls those fields and may run only once.
 */
package com.pelvano.wangpay.popwindow;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class AuthorizedRevocationWindow_ViewBinding implements Unbinder {
  private AuthorizedRevocationWindow target;

  public AuthorizedRevocationWindow_ViewBinding(AuthorizedRevocationWindow target, View source) {
    this.target = target;

    // The window's constructor calls setOnClickListener on ivBack and btnCancel right after
    // binding, so these lookups must succeed first or those calls would hit null fields.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvAuthorizedMoney = Utils.findRequiredViewAsType(source, R.id.tv_authorized_money, "field 'tvAuthorizedMoney'", TextView.class);
    target.etInputPsd = Utils.findRequiredViewAsType(source, R.id.et_input_psd, "field 'etInputPsd'", EditText.class);
    target.layoutAuthorizedMoney = Utils.findRequiredViewAsType(source, R.id.layout_authorized_money, "field 'layoutAuthorizedMoney'", LinearLayout.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    target.btnSubmitRefund = Utils.findRequiredViewAsType(source, R.id.btn_submit_refund, "field 'btnSubmitRefund'", TextView.class);
    target.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'layoutBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AuthorizedRevocationWindow target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field references are cleared; listeners the window attached to these views stay on
    // them.
    target.tvTitle = null;
    target.ivBack = null;
    target.tvAuthorizedMoney = null;
    target.etInputPsd = null;
    target.layoutAuthorizedMoney = null;
    target.btnCancel = null;
    target.btnSubmitRefund = null;
    target.layoutBtn = null;
  }
}
