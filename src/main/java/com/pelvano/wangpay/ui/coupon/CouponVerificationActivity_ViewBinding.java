/*
 * Binds the coupon verification screen's views to CouponVerificationActivity: the scan area
 * (camera surface, crop box, four mask images, scan line), the code entry box, the input layout
 * and two buttons. The submit and record buttons are both routed to the activity's single
 * onViewClick. Both button views are also kept in this object. That way unbind() can still detach
 * their listeners after the activity's own fields have been nulled.
 */
package com.pelvano.wangpay.ui.coupon;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

/**
 * Wires the fields and click handlers of {@link CouponVerificationActivity} to its views, as ButterKnife generates it
 * (this class was missing and is written by hand); unbind() may run only once.
 */
public class CouponVerificationActivity_ViewBinding implements Unbinder {
  private CouponVerificationActivity target;

  /**
   * A separate reference from target.mBtnSubmit, because that field is nulled in unbind() before
   * the listener is removed through this one.
   */
  private View btnSubmitView;

  private View btnRecordView;

  public CouponVerificationActivity_ViewBinding(CouponVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponVerificationActivity_ViewBinding(final CouponVerificationActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener; it holds the uncast View
    // between lookup and cast.
    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.scanContainer = Utils.findRequiredViewAsType(source, R.id.capture_container, "field 'scanContainer'", RelativeLayout.class);
    target.scanCropView = Utils.findRequiredViewAsType(source, R.id.capture_crop_view, "field 'scanCropView'", RelativeLayout.class);
    target.scanPreview = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'scanPreview'", SurfaceView.class);
    target.mCaptureMaskTop = Utils.findRequiredViewAsType(source, R.id.capture_mask_top, "field 'mCaptureMaskTop'", ImageView.class);
    target.mCaptureMaskLeft = Utils.findRequiredViewAsType(source, R.id.capture_mask_left, "field 'mCaptureMaskLeft'", ImageView.class);
    target.mCaptureMaskRight = Utils.findRequiredViewAsType(source, R.id.capture_mask_right, "field 'mCaptureMaskRight'", ImageView.class);
    target.mCaptureMaskBottom = Utils.findRequiredViewAsType(source, R.id.capture_mask_bottom, "field 'mCaptureMaskBottom'", ImageView.class);
    target.mCaptureScanLine = Utils.findRequiredViewAsType(source, R.id.capture_scan_line, "field 'mCaptureScanLine'", ImageView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    // The lookup and the cast are split so that the raw View can take the listener and be
    // remembered. The description names both the field and the method, so a failure message shows
    // what needed the view.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    btnSubmitView = view;
    // DebouncingOnClickListener ignores clicks on every ButterKnife-bound view until the main
    // thread runs its next queued task. A quick double tap therefore reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Submit and record call the same method, so onViewClick has to tell them apart by the
        // clicked view's id.
        target.onViewClick(p0);
      }
    });
    target.mLayoutInput = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'mLayoutInput'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_record, "field 'mBtnRecord' and method 'onViewClick'");
    target.mBtnRecord = Utils.castView(view, R.id.btn_record, "field 'mBtnRecord'", TextView.class);
    btnRecordView = view;
    // Same debounced listener as submit; its debounce state is shared, so a tap on record right
    // after submit can be ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponVerificationActivity target = this.target;
    // A second unbind() stops here with an exception before touching the already-nulled listener
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.scanContainer = null;
    target.scanCropView = null;
    target.scanPreview = null;
    target.mCaptureMaskTop = null;
    target.mCaptureMaskLeft = null;
    target.mCaptureMaskRight = null;
    target.mCaptureMaskBottom = null;
    target.mCaptureScanLine = null;
    target.mEtCode = null;
    target.mBtnSubmit = null;
    target.mLayoutInput = null;
    target.mBtnRecord = null;

    // Listeners are removed last, through the references this object kept. After this, neither
    // button holds an anonymous class pointing back at the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnRecordView.setOnClickListener(null);
    btnRecordView = null;
  }
}
