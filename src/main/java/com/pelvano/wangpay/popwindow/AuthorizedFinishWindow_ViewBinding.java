/*
 * Connects an AuthorizedFinishWindow to its inflated layout. The constructor looks up each
 * required view by id and assigns it to the window's fields. It also routes clicks on the back and
 * cancel views to the window's onViewClicked through debouncing listeners. unbind reverses this by
 * nulling the fields and detaching those two listeners, and it may run only once.
 */
package com.pelvano.wangpay.popwindow;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class AuthorizedFinishWindow_ViewBinding implements Unbinder {
  private AuthorizedFinishWindow target;

  /**
   * These two views are kept only so unbind can remove their click listeners.
   */
  private View ivBackView;
  private View btnCancelView;

  public AuthorizedFinishWindow_ViewBinding(final AuthorizedFinishWindow target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an error naming the field if the id is missing from source or
    // has the wrong view type, so a layout mismatch surfaces at bind time.
    target.tvAuthorizedGathering = Utils.findRequiredViewAsType(source, R.id.tv_authorized_gathering, "field 'tvAuthorizedGathering'", TextView.class);
    target.tvAuthorizedRefund = Utils.findRequiredViewAsType(source, R.id.tv_authorized_refund, "field 'tvAuthorizedRefund'", TextView.class);
    target.layoutAuthorizedMoney = Utils.findRequiredViewAsType(source, R.id.layout_authorized_money, "field 'layoutAuthorizedMoney'", LinearLayout.class);
    target.etInputPsd = Utils.findRequiredViewAsType(source, R.id.et_input_psd, "field 'etInputPsd'", EditText.class);
    target.layoutAuthorizedPsd = Utils.findRequiredViewAsType(source, R.id.layout_authorized_psd, "field 'layoutAuthorizedPsd'", LinearLayout.class);
    target.btnSubmitRefund = Utils.findRequiredViewAsType(source, R.id.btn_submit_refund, "field 'btnSubmitRefund'", TextView.class);
    target.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'layoutBtn'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on back reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthorizedFinishWindow target = this.target;
    // Clearing target first means a second unbind throws instead of working on fields that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAuthorizedGathering = null;
    target.tvAuthorizedRefund = null;
    target.layoutAuthorizedMoney = null;
    target.etInputPsd = null;
    target.layoutAuthorizedPsd = null;
    target.btnSubmitRefund = null;
    target.layoutBtn = null;

    // Removing the listeners stops these views from keeping the window reachable through the
    // anonymous classes, which capture target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
