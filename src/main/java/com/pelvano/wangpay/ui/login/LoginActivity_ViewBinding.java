/*
 * Binds LoginActivity's views and click handlers from a source view by id. Each clickable view
 * gets a DebouncingOnClickListener that forwards to the matching activity method, and is kept in a
 * field so unbind can detach its listener. unbind nulls the activity's view fields, removes all
 * seven listeners and drops the kept views; a second unbind throws.
 */
package com.pelvano.wangpay.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind and used as the marker that bindings are already gone.
   */
  private LoginActivity target;

  private View registerView;

  private View loginView;

  private View forgetView;

  private View agreeView;

  private View userCountChoseView;

  private View rule1View;

  private View rule2View;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit source, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in its message;
    // castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'register'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", TextView.class);
    registerView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // debounced, so a rapid double tap reaches register once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register(p0);
      }
    });
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
    target.mEtPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'mEtPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'clickLogin'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget, "field 'mBtnForget' and method 'resetPass'");
    target.mBtnForget = Utils.castView(view, R.id.btn_forget, "field 'mBtnForget'", TextView.class);
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPass(p0);
      }
    });
    target.mWngfuLogo = Utils.findRequiredViewAsType(source, R.id.iv_wangfu_logo, "field 'mWngfuLogo'", ImageView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_agree, "field 'mIvAgree' and method 'ruleAgree'");
    target.mIvAgree = Utils.castView(view, R.id.iv_agree, "field 'mIvAgree'", ImageView.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ruleAgree(p0);
      }
    });
    // These three views have click handlers but no field on the activity, so only the listener
    // references are kept.
    view = Utils.findRequiredView(source, R.id.iv_user_count_chose, "method 'choseCount'");
    userCountChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseCount(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rule1, "method 'ruleNet1'");
    rule1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ruleNet1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rule2, "method 'ruleNet2'");
    rule2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ruleNet2(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Reading target and nulling it at once makes a repeated unbind fail before any released view
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnRegister = null;
    target.mEtUserName = null;
    target.mEtPass = null;
    target.mBtnLogin = null;
    target.mBtnForget = null;
    target.mWngfuLogo = null;
    target.bottom = null;
    target.mIvAgree = null;

    // Listeners are removed so the views no longer call into the activity.
    registerView.setOnClickListener(null);
    registerView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    userCountChoseView.setOnClickListener(null);
    userCountChoseView = null;
    rule1View.setOnClickListener(null);
    rule1View = null;
    rule2View.setOnClickListener(null);
    rule2View = null;
  }
}
