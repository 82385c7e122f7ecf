/*
 * The constructor finds the QR image, its container and the pay-type list in the given root view
 * and stores each in the fragment's field; unbind later sets those fields back to null and drops
 * the fragment reference, so a second unbind throws.
 */
package com.pelvano.wangpay.ui.gathering.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

/**
 * Binds the pay-code tab: the order's QR image and the pay types under it.
 */
public class FragmentPolyGatheringCode_ViewBinding implements Unbinder {
  private FragmentPolyGatheringCode target;

  public FragmentPolyGatheringCode_ViewBinding(final FragmentPolyGatheringCode target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent from source or when the view found there
    // has a different class, so the layout must contain all three views with these types.
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    target.mLayoutQrCode = Utils.findRequiredViewAsType(source, R.id.layout_qr_code, "field 'mLayoutQrCode'", LinearLayout.class);
    target.mRecyclerPayType = Utils.findRequiredViewAsType(source, R.id.recycler_pay_type, "field 'mRecyclerPayType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentPolyGatheringCode target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvQrCode = null;
    target.mLayoutQrCode = null;
    target.mRecyclerPayType = null;
  }
}
