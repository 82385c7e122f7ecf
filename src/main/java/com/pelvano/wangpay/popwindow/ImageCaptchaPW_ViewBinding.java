/*
 * Connects ImageCaptchaPW's four view fields to views in an inflated layout and later clears them.
 * The constructor looks each one up by id under the source view and casts it to the field's type.
 * unbind nulls all four once, and throws if called again.
 */
package com.pelvano.wangpay.popwindow;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class ImageCaptchaPW_ViewBinding implements Unbinder {
  private ImageCaptchaPW target;

  public ImageCaptchaPW_ViewBinding(ImageCaptchaPW target, View source) {
    this.target = target;

    target.mIvCaptcha = Utils.findRequiredViewAsType(source, R.id.iv_captcha, "field 'mIvCaptcha'", ImageView.class);
    target.mEtCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'mEtCaptcha'", EditText.class);
    target.mPositiveButton = Utils.findRequiredViewAsType(source, R.id.positiveButton, "field 'mPositiveButton'", Button.class);
    target.mNegativeButton = Utils.findRequiredViewAsType(source, R.id.negativeButton, "field 'mNegativeButton'", Button.class);
  }

  @Override
  public void unbind() {
    ImageCaptchaPW target = this.target;
    // A null target marks the bindings as already released, so a second unbind fails here instead
    // of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCaptcha = null;
    target.mEtCaptcha = null;
    target.mPositiveButton = null;
    target.mNegativeButton = null;
  }
}
