/*
 * Connects a ResetPassActivity to its layout: the constructor looks up each bound view by id in
 * the source view and stores it in the activity's field, attaching debounced click listeners that
 * call refreshCode and submit. unbind reverses this, clearing the fields and detaching those two
 * listeners, and may run only once per binding.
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

public class ResetPassActivity_ViewBinding implements Unbinder {
  private ResetPassActivity target;

  private View ivImageCaptchaView;
  private View btnSubmitView;

  public ResetPassActivity_ViewBinding(ResetPassActivity target) {
    // With no explicit root, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPassActivity_ViewBinding(final ResetPassActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description if the id is missing or the view is of
    // another type.
    target.mEtTelephoneNum = Utils.findRequiredViewAsType(source, R.id.et_telephone_num, "field 'mEtTelephoneNum'", EditText.class);
    target.mEtImageCaptcha = Utils.findRequiredViewAsType(source, R.id.et_image_captcha, "field 'mEtImageCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_image_captcha, "field 'mIvImageCaptcha' and method 'refreshCode'");
    target.mIvImageCaptcha = Utils.castView(view, R.id.iv_image_captcha, "field 'mIvImageCaptcha'", ImageView.class);
    // Kept so unbind can detach the listener from this view.
    ivImageCaptchaView = view;
    // Debouncing drops repeat clicks arriving close together, so a double tap asks for one new
    // captcha.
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
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through to submit, which ignores it.
        target.submit(p0);
      }
    });
    target.mEtNewPass = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'mEtNewPass'", EditText.class);
    target.mBtnToLogin = Utils.findRequiredViewAsType(source, R.id.btn_to_login, "field 'mBtnToLogin'", TextView.class);
  }

  @Override
  public void unbind() {
    ResetPassActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of nulling the fields twice.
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

    // Only the two listeners attached here are removed; those the activity sets itself on
    // mPhoneCode and mBtnToLogin stay.
    ivImageCaptchaView.setOnClickListener(null);
    ivImageCaptchaView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
