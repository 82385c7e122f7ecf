/*
 * Binds DouYinVerificationActivity's title bar, camera preview surface, crop box, scan line and
 * code entry box. It routes clicks on the submit and back buttons to the activity's onViewClick.
 * Only submit also gets an activity field. The back button is known only to this object, which
 * removes both listeners in unbind() after nulling the fields.
 */
package com.pelvano.wangpay.ui.coupon;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

/**
 * Wires the fields and click handlers of {@link DouYinVerificationActivity} to its views, as ButterKnife generates it
 * (this class was missing and is written by hand); unbind() may run only once.
 */
public class DouYinVerificationActivity_ViewBinding implements Unbinder {
  private DouYinVerificationActivity target;

  /**
   * The only reference to the back button. The activity has no field for it, so without this its
   * listener could not be removed.
   */
  private View btnBackView;

  private View btnSubmitView;

  public DouYinVerificationActivity_ViewBinding(DouYinVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The preview surface is bound before the crop view and container here, but every lookup happens
   * before the constructor returns, so the order has no effect on the activity.
   */
  public DouYinVerificationActivity_ViewBinding(final DouYinVerificationActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.scanPreview = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'scanPreview'", SurfaceView.class);
    target.scanContainer = Utils.findRequiredViewAsType(source, R.id.capture_container, "field 'scanContainer'", RelativeLayout.class);
    target.scanCropView = Utils.findRequiredViewAsType(source, R.id.capture_crop_view, "field 'scanCropView'", RelativeLayout.class);
    target.mCaptureScanLine = Utils.findRequiredViewAsType(source, R.id.capture_scan_line, "field 'mCaptureScanLine'", ImageView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    btnSubmitView = view;
    // Debounced: clicks on any bound view are ignored until the main thread's next queued task, so
    // a double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Submit and back share onViewClick, which must branch on the view id.
        target.onViewClick(p0);
      }
    });
    // Looked up only to receive a click, so there is no cast and no activity field. The
    // description mentions just the method.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DouYinVerificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind() throw here rather than fail later on the
    // already-cleared listener views.
    this.target = null;

    target.mTitleBar = null;
    target.scanPreview = null;
    target.scanContainer = null;
    target.scanCropView = null;
    target.mCaptureScanLine = null;
    target.mEtCode = null;
    target.mBtnSubmit = null;

    // Detached after the activity's fields are nulled, through the references held by this object
    // alone.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
