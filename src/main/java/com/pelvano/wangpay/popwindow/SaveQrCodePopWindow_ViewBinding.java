package com.pelvano.wangpay.popwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

/**
 * Wires the fields and click handlers of {@link SaveQrCodePopWindow} to its views, as ButterKnife generates it
 * (this class was missing and is written by hand); unbind() may run only once.
 */
public class SaveQrCodePopWindow_ViewBinding implements Unbinder {
  private SaveQrCodePopWindow target;

  public SaveQrCodePopWindow_ViewBinding(final SaveQrCodePopWindow target, View source) {
    this.target = target;

    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    target.mTvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'mTvCouponName'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mBtnSaveCode = Utils.findRequiredViewAsType(source, R.id.btn_save_code, "field 'mBtnSaveCode'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    SaveQrCodePopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvQrCode = null;
    target.mTvCouponName = null;
    target.mTvDesc = null;
    target.mBtnSaveCode = null;
    target.btnClose = null;
  }
}
