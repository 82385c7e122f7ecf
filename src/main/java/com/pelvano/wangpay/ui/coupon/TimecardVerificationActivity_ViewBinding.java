/*
 * Binds TimecardVerificationActivity's views: title bar, code entry box, camera preview surface,
 * crop box, scan container, scan line, add and minus images and a count text. Only the submit and
 * record buttons get click listeners, both sending clicks to the activity's onViewClick. The add
 * and minus images receive fields but no listeners here. The two button views are remembered so
 * that unbind() can detach their listeners after nulling the activity's fields.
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
 * Wires the fields and click handlers of {@link TimecardVerificationActivity} to its views, as ButterKnife generates it
 * (this class was missing and is written by hand); unbind() may run only once.
 */
public class TimecardVerificationActivity_ViewBinding implements Unbinder {
  private TimecardVerificationActivity target;

  /**
   * Kept apart from target.mBtnSubmit because that field is nulled in unbind() before the listener
   * is removed through this reference.
   */
  private View btnSubmitView;

  private View btnRecordView;

  public TimecardVerificationActivity_ViewBinding(TimecardVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimecardVerificationActivity_ViewBinding(final TimecardVerificationActivity target, View source) {
    this.target = target;

    // Temporary holder for each view that needs both a field and a listener, reused for the second
    // button.
    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    // The lookup and the cast are done separately so the uncast View can be remembered and take
    // the listener. If the view is missing or is not a TextView, binding throws with this
    // description.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    btnSubmitView = view;
    // ButterKnife's debouncing ignores clicks on any bound view until the main thread's next
    // queued task, so a double tap on submit fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Submit and record share onViewClick, which must tell them apart by view id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_record, "field 'mBtnRecord' and method 'onViewClick'");
    target.mBtnRecord = Utils.castView(view, R.id.btn_record, "field 'mBtnRecord'", TextView.class);
    btnRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.scanPreview = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'scanPreview'", SurfaceView.class);
    target.scanCropView = Utils.findRequiredViewAsType(source, R.id.capture_crop_view, "field 'scanCropView'", RelativeLayout.class);
    target.scanContainer = Utils.findRequiredViewAsType(source, R.id.capture_container, "field 'scanContainer'", RelativeLayout.class);
    target.mCaptureScanLine = Utils.findRequiredViewAsType(source, R.id.capture_scan_line, "field 'mCaptureScanLine'", ImageView.class);
    // ivAdd and ivMinus are bound only as fields. Any click handling for changing the count has to
    // be set by the activity.
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    TimecardVerificationActivity target = this.target;
    // A second unbind() throws here, before reaching the already-nulled button references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mBtnSubmit = null;
    target.mBtnRecord = null;
    target.mEtCode = null;
    target.scanPreview = null;
    target.scanCropView = null;
    target.scanContainer = null;
    target.mCaptureScanLine = null;
    target.ivAdd = null;
    target.ivMinus = null;
    target.tvNum = null;

    // Removed after the activity's fields are nulled, using the references this object kept, so
    // neither button keeps a listener holding the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnRecordView.setOnClickListener(null);
    btnRecordView = null;
  }
}
