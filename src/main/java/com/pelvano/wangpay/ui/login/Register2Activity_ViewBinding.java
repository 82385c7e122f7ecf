/*
 * Connects Register2Activity's view fields to layout views by id and routes clicks on the captcha
 * image to refreshCode and clicks on the submit button to submit(View). unbind undoes the binding:
 * it nulls the fields and removes the two click listeners. It can run only once.
 */
package com.pelvano.wangpay.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.TimeButton;

public class Register2Activity_ViewBinding implements Unbinder {
  private Register2Activity target;

  private View view7f090243;

  private View view7f0900b7;

  public Register2Activity_ViewBinding(Register2Activity target) {
    // Uses the window's decor view as the root that the ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws when the id is missing or has the wrong view type, and the
   * message names the field and method involved.
   */
  public Register2Activity_ViewBinding(final Register2Activity target, View source) {
    this.target = target;

    View view;
    target.mEtTelephoneNum = Utils.findRequiredViewAsType(source, R.id.et_telephone_num, "field 'mEtTelephoneNum'", EditText.class);
    target.mEtImageCaptcha = Utils.findRequiredViewAsType(source, R.id.et_image_captcha, "field 'mEtImageCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_image_captcha, "field 'mIvImageCaptcha' and method 'refreshCode'");
    target.mIvImageCaptcha = Utils.castView(view, R.id.iv_image_captcha, "field 'mIvImageCaptcha'", ImageView.class);
    // Kept so that unbind can detach this click listener later.
    view7f090243 = view;
    // The debouncing listener drops repeat taps that arrive before it re-arms, so a double tap
    // causes one captcha reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshCode();
      }
    });
    target.mEtCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'mEtCaptcha'", EditText.class);
    target.mPhoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'mPhoneCode'", TimeButton.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    view7f0900b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through to submit(View).
        target.submit(p0);
      }
    });
    target.mEtNewPass = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'mEtNewPass'", EditText.class);
    target.mBtnToLogin = Utils.findRequiredViewAsType(source, R.id.btn_to_login, "field 'mBtnToLogin'", TextView.class);
  }

  @Override
  public void unbind() {
    Register2Activity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTelephoneNum = null;
    target.mEtImageCaptcha = null;
    target.mIvImageCaptcha = null;
    target.mEtCaptcha = null;
    target.mPhoneCode = null;
    target.mBtnSubmit = null;
    target.mEtNewPass = null;
    target.mBtnToLogin = null;

    view7f090243.setOnClickListener(null);
    view7f090243 = null;
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
  }
}
