/*
 * Finds six views of a coupon-share popup by id under a given root and stores them in the popup's
 * fields: a QR-code image, two texts, two TextView buttons and a RecyclerView. unbind() later
 * nulls them. No click listeners are set here.
 */
package com.pelvano.wangpay.popwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

/**
 * Wires the fields and click handlers of {@link CouponSharePopupWindow} to its views, as ButterKnife generates it
 * (this class was missing and is written by hand); unbind() may run only once.
 */
public class CouponSharePopupWindow_ViewBinding implements Unbinder {
  private CouponSharePopupWindow target;

  public CouponSharePopupWindow_ViewBinding(final CouponSharePopupWindow target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent under source or the view has another class, so the layout must hold all six ids.
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    target.mTvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'mTvCouponName'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mBtnSaveCode = Utils.findRequiredViewAsType(source, R.id.btn_save_code, "field 'mBtnSaveCode'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", TextView.class);
    target.rvShare = Utils.findRequiredViewAsType(source, R.id.rv_share, "field 'rvShare'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponSharePopupWindow target = this.target;
    // Clearing target before the fields makes any second unbind() throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvQrCode = null;
    target.mTvCouponName = null;
    target.mTvDesc = null;
    target.mBtnSaveCode = null;
    target.btnClose = null;
    target.rvShare = null;
  }
}
