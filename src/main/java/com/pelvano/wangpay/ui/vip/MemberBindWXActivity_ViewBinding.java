/*
 * Links MemberBindWXActivity's four view fields to the views in its layout and clears them again.
 * The one-argument constructor searches the window's decor view. A missing id or a view of the
 * wrong type throws instead of leaving a field null. unbind nulls the fields and may run only
 * once.
 */
package com.pelvano.wangpay.ui.vip;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.widget.step.StepView;

public class MemberBindWXActivity_ViewBinding implements Unbinder {
  private MemberBindWXActivity target;

  public MemberBindWXActivity_ViewBinding(MemberBindWXActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberBindWXActivity_ViewBinding(MemberBindWXActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mStepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepView'", StepView.class);
    target.mBgBindWx = Utils.findRequiredViewAsType(source, R.id.bg_bind_wx, "field 'mBgBindWx'", ImageView.class);
    target.mIvBindQrCode = Utils.findRequiredViewAsType(source, R.id.iv_bind_qr_code, "field 'mIvBindQrCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    MemberBindWXActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mStepView = null;
    target.mBgBindWx = null;
    target.mIvBindQrCode = null;
  }
}
