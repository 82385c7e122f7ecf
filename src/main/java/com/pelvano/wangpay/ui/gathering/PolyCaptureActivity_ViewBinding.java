/*
 * Binds PolyCaptureActivity's view fields to its layout and routes clicks on four views to its
 * handlers. Both tab buttons go to switchFragment with the clicked view, the light button to
 * light, and the salesman text to selectSaler. Every view is required, so a missing id or a wrong
 * type fails during construction. unbind clears the fields and detaches the four listeners, and it
 * can succeed only once.
 */
package com.pelvano.wangpay.ui.gathering;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class PolyCaptureActivity_ViewBinding implements Unbinder {
  private PolyCaptureActivity target;

  /**
   * Holds the payment-code button so unbind can detach its listener.
   */
  private View view2131296412;

  /**
   * Holds the scan-code button for the same reason.
   */
  private View view2131296429;

  /**
   * Holds the light button for the same reason.
   */
  private View view2131296397;

  /**
   * Holds the salesman text view for the same reason.
   */
  private View view2131297517;

  public PolyCaptureActivity_ViewBinding(PolyCaptureActivity target) {
    // The decor view is the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PolyCaptureActivity_ViewBinding(final PolyCaptureActivity target, View source) {
    this.target = target;

    View view;
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_scan_code, "field 'mBtnScanCode' and method 'switchFragment'");
    target.mBtnScanCode = Utils.castView(view, R.id.btn_scan_code, "field 'mBtnScanCode'", TextView.class);
    view2131296429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so switchFragment can tell the two tabs apart by id.
        target.switchFragment(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_payment_code, "field 'mBtnPaymentCode' and method 'switchFragment'");
    target.mBtnPaymentCode = Utils.castView(view, R.id.btn_payment_code, "field 'mBtnPaymentCode'", TextView.class);
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchFragment(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_light, "field 'mBtnLight' and method 'light'");
    target.mBtnLight = Utils.castView(view, R.id.btn_light, "field 'mBtnLight'", ImageView.class);
    view2131296397 = view;
    // The debouncing listener ignores clicks that come too close together, so one double tap
    // cannot toggle the flash twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.light();
      }
    });
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'mTitleBar'", LinearLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
    target.mCaptureMaskTop = Utils.findRequiredViewAsType(source, R.id.capture_mask_top, "field 'mCaptureMaskTop'", ImageView.class);
    target.mTvNeedMoney = Utils.findRequiredViewAsType(source, R.id.tv_need_money, "field 'mTvNeedMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_salesman, "field 'mTvSalesman' and method 'selectSaler'");
    target.mTvSalesman = Utils.castView(view, R.id.tv_salesman, "field 'mTvSalesman'", TextView.class);
    view2131297517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSaler(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PolyCaptureActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mBtnScanCode = null;
    target.mBtnPaymentCode = null;
    target.mBtnLight = null;
    target.mTitleBar = null;
    target.mContainer = null;
    target.mCaptureMaskTop = null;
    target.mTvNeedMoney = null;
    target.mTvSalesman = null;

    // Listeners are removed through the kept view references, because the target's fields are
    // already null at this point.
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131297517.setOnClickListener(null);
    view2131297517 = null;
  }
}
