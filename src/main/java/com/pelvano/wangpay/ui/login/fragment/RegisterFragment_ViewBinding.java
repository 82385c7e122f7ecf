/*
 * ButterKnife binding for the registration fragment. The constructor finds each required view in
 * the inflated layout, assigns it to the fragment's fields, and attaches debounced click listeners
 * that call submit, refreshCode, clickRegister and readUrl. unbind reverses this by nulling the
 * fields and removing the listeners, and may run only once.
 */
package com.pelvano.wangpay.ui.login.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.TimeButton;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private RegisterFragment target;

  /**
   * The clicked views are kept here only so that unbind can detach their listeners.
   */
  private View submitView;

  private View imageCaptchaView;

  private View xieyiView;

  private View readUrlView;

  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, naming the field in the
    // message.
    target.mEtTelephoneNum = Utils.findRequiredViewAsType(source, R.id.et_telephone_num, "field 'mEtTelephoneNum'", EditText.class);
    target.mEtCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'mEtCaptcha'", EditText.class);
    target.mPhoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'mPhoneCode'", TimeButton.class);
    target.mEtNewPass = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'mEtNewPass'", EditText.class);
    target.mEtSubmitPass = Utils.findRequiredViewAsType(source, R.id.et_submit_pass, "field 'mEtSubmitPass'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener drops a click delivered before its posted re-enable runs, so quick
    // repeated taps do not call submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    target.mEtImageCaptcha = Utils.findRequiredViewAsType(source, R.id.et_image_captcha, "field 'mEtImageCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_image_captcha, "field 'mIvImageCaptcha' and method 'refreshCode'");
    target.mIvImageCaptcha = Utils.castView(view, R.id.iv_image_captcha, "field 'mIvImageCaptcha'", ImageView.class);
    imageCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshCode();
      }
    });
    target.ivClick = Utils.findRequiredViewAsType(source, R.id.iv_click, "field 'ivClick'", ImageView.class);
    // The agreement row and the terms link have no field, only a click method, so each view is
    // held just for unbind.
    view = Utils.findRequiredView(source, R.id.xieyi, "method 'clickRegister'");
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.read_url, "method 'readUrl'");
    readUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.readUrl();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    // A second unbind throws instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTelephoneNum = null;
    target.mEtCaptcha = null;
    target.mPhoneCode = null;
    target.mEtNewPass = null;
    target.mEtSubmitPass = null;
    target.mBtnSubmit = null;
    target.mEtImageCaptcha = null;
    target.mIvImageCaptcha = null;
    target.ivClick = null;

    // Removing the listeners stops these views from calling into the fragment after unbinding.
    submitView.setOnClickListener(null);
    submitView = null;
    imageCaptchaView.setOnClickListener(null);
    imageCaptchaView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    readUrlView.setOnClickListener(null);
    readUrlView = null;
  }
}
