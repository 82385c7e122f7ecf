/*
 * Binds nine views of a refund window to its fields and sets all nine back to null in unbind().
 * The views are the money text, title text, back image, an amount EditText and a password
 * EditText, two LinearLayouts, and submit and cancel TextViews. No listeners are attached, so taps
 * on these views are handled, if at all, by the window itself.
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

public class RefundMoneyWindow_ViewBinding implements Unbinder {
  private RefundMoneyWindow target;

  /**
   * Unlike the popup bindings, this target parameter is not final, which works because no
   * anonymous listener captures it.
   */
  public RefundMoneyWindow_ViewBinding(RefundMoneyWindow target, View source) {
    this.target = target;

    // All lookups run against source. The first absent or mistyped id throws IllegalStateException
    // and leaves the remaining fields unset.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.etInputMoney = Utils.findRequiredViewAsType(source, R.id.et_input_money, "field 'etInputMoney'", EditText.class);
    target.btnSubmitRefund = Utils.findRequiredViewAsType(source, R.id.btn_submit_refund, "field 'btnSubmitRefund'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etInputPsd = Utils.findRequiredViewAsType(source, R.id.et_input_psd, "field 'etInputPsd'", EditText.class);
    target.layoutInputMoney = Utils.findRequiredViewAsType(source, R.id.layout_input_money, "field 'layoutInputMoney'", LinearLayout.class);
    target.layoutInputPsd = Utils.findRequiredViewAsType(source, R.id.layout_input_psd, "field 'layoutInputPsd'", LinearLayout.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundMoneyWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.etInputMoney = null;
    target.btnSubmitRefund = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.etInputPsd = null;
    target.layoutInputMoney = null;
    target.layoutInputPsd = null;
    target.btnCancel = null;
  }
}
