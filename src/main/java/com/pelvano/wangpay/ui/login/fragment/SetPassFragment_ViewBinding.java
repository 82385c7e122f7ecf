/*
 * Binds SetPassFragment's view fields to layout views by id and routes clicks on the submit button
 * and the captcha image to submit and refreshCaptcha. The constructor fills every field and
 * attaches both listeners, keeping those two views so unbind can detach them. unbind nulls the
 * same fields and listeners and may be called only once. Each required lookup throws if the id is
 * missing or the view has the wrong type.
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

public class SetPassFragment_ViewBinding implements Unbinder {
  private SetPassFragment target;

  private View submitView;

  private View refreshCaptchaView;

  public SetPassFragment_ViewBinding(final SetPassFragment target, View source) {
    this.target = target;

    target.mTvSendPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_phone, "field 'mTvSendPhone'", TextView.class);
    target.mEtCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'mEtCaptcha'", EditText.class);
    target.mPhoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'mPhoneCode'", TimeButton.class);
    target.mEtNewPass = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'mEtNewPass'", EditText.class);
    target.mEtSubmitPass = Utils.findRequiredViewAsType(source, R.id.et_submit_pass, "field 'mEtSubmitPass'", EditText.class);
    View view;
    // One lookup serves both the mBtnSubmit field and the submit click, so a missing view is
    // reported against both.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a double tap on submit normally
    // triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    target.mEtImageCaptcha = Utils.findRequiredViewAsType(source, R.id.et_image_captcha, "field 'mEtImageCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_image_captcha, "field 'mIvImageCaptcha' and method 'refreshCaptcha'");
    target.mIvImageCaptcha = Utils.castView(view, R.id.iv_image_captcha, "field 'mIvImageCaptcha'", ImageView.class);
    refreshCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshCaptcha(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPassFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSendPhone = null;
    target.mEtCaptcha = null;
    target.mPhoneCode = null;
    target.mEtNewPass = null;
    target.mEtSubmitPass = null;
    target.mBtnSubmit = null;
    target.mEtImageCaptcha = null;
    target.mIvImageCaptcha = null;

    // Clearing the listeners stops the views from calling back into a fragment whose fields are
    // already nulled.
    submitView.setOnClickListener(null);
    submitView = null;
    refreshCaptchaView.setOnClickListener(null);
    refreshCaptchaView = null;
  }
}
