/*
 * Binds SwitchNewAccountActivity's views by id from a root view and wires the login button to
 * onViewClicked. unbind undoes all of it. The one-argument constructor uses the window's decor
 * view as that root. The login button is also kept in its own field so unbind can remove its click
 * listener.
 */
package com.pelvano.wangpay.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class SwitchNewAccountActivity_ViewBinding implements Unbinder {
  private SwitchNewAccountActivity target;

  private View viewBtnSwitchNewAccountLogin;

  public SwitchNewAccountActivity_ViewBinding(SwitchNewAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SwitchNewAccountActivity_ViewBinding(final SwitchNewAccountActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has the wrong type, and the quoted
    // string names the field in that error.
    target.etSwitchNewAccount = Utils.findRequiredViewAsType(source, R.id.et_switch_new_account, "field 'etSwitchNewAccount'", EditText.class);
    target.etSwitchNewAccountPsd = Utils.findRequiredViewAsType(source, R.id.et_switch_new_account_psd, "field 'etSwitchNewAccountPsd'", EditText.class);
    View view;
    // The button is looked up once as a plain View so the same object can be cast into the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_switch_new_account_login, "field 'btnSwitchNewAccountLogin' and method 'onViewClicked'");
    target.btnSwitchNewAccountLogin = Utils.castView(view, R.id.btn_switch_new_account_login, "field 'btnSwitchNewAccountLogin'", TextView.class);
    viewBtnSwitchNewAccountLogin = view;
    // DebouncingOnClickListener ignores clicks that arrive too close together, so a quick double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", NormalTitleBar.class);
  }

  @Override
  public void unbind() {
    SwitchNewAccountActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSwitchNewAccount = null;
    target.etSwitchNewAccountPsd = null;
    target.btnSwitchNewAccountLogin = null;
    target.titleBar = null;

    // Removing the listener stops the button from keeping a reference to the activity after
    // unbinding.
    viewBtnSwitchNewAccountLogin.setOnClickListener(null);
    viewBtnSwitchNewAccountLogin = null;
  }
}
