package com.pelvano.wangpay.popwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

/**
 * Wires the fields and click handlers of {@link CouponThridVerPopupWindow} to its views, as ButterKnife generates it
 * (this class was missing and is written by hand); unbind() may run only once.
 */
public class CouponThridVerPopupWindow_ViewBinding implements Unbinder {
  private CouponThridVerPopupWindow target;

  public CouponThridVerPopupWindow_ViewBinding(final CouponThridVerPopupWindow target, View source) {
    this.target = target;

    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    target.mBtnSaveCode = Utils.findRequiredViewAsType(source, R.id.btn_save_code, "field 'mBtnSaveCode'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponThridVerPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mIvQrCode = null;
    target.mBtnSaveCode = null;
  }
}
