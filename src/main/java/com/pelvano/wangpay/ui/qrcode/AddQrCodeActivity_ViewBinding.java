/*
 * Binds AddQrCodeActivity to its layout. Each required view id is looked up, cast and stored in
 * the activity's fields. The store field and the submit button also get debouncing click listeners
 * that call selectStore and submit. unbind clears the fields and listeners and may run only once;
 * a second call throws IllegalStateException.
 */
package com.pelvano.wangpay.ui.qrcode;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class AddQrCodeActivity_ViewBinding implements Unbinder {
  private AddQrCodeActivity target;

  private View selectStoreView;
  private View submitView;

  public AddQrCodeActivity_ViewBinding(AddQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddQrCodeActivity_ViewBinding(final AddQrCodeActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mTvQrCodeName = Utils.findRequiredViewAsType(source, R.id.tv_qr_code_name, "field 'mTvQrCodeName'", TextView.class);
    target.mEtQrCodeName = Utils.findRequiredViewAsType(source, R.id.et_qr_code_name, "field 'mEtQrCodeName'", EditText.class);
    target.mEtQrCodeDyId = Utils.findRequiredViewAsType(source, R.id.et_qr_code_dy_id, "field 'mEtQrCodeDyId'", EditText.class);
    target.mTvQrCodeLocation = Utils.findRequiredViewAsType(source, R.id.tv_qr_code_location, "field 'mTvQrCodeLocation'", TextView.class);
    View view;
    // This view backs both a field and the store picker's click handler. In edit mode, the touch
    // listener set in onReturnMoneyCode consumes touches before this click can fire.
    view = Utils.findRequiredView(source, R.id.et_qr_code_location, "field 'mEtQrCodeLocation' and method 'selectStore'");
    target.mEtQrCodeLocation = Utils.castView(view, R.id.et_qr_code_location, "field 'mEtQrCodeLocation'", TextView.class);
    selectStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStore();
      }
    });
    // Binding as Button makes the cast fail with the field named if the layout's view is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.mLayoutDyId = Utils.findRequiredViewAsType(source, R.id.layoutDyId, "field 'mLayoutDyId'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddQrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvQrCodeName = null;
    target.mEtQrCodeName = null;
    target.mEtQrCodeDyId = null;
    target.mTvQrCodeLocation = null;
    target.mEtQrCodeLocation = null;
    target.mBtnSubmit = null;
    target.mLayoutDyId = null;

    // Only the two views with click listeners are tracked. Clearing them drops the anonymous
    // listeners that capture the activity.
    selectStoreView.setOnClickListener(null);
    selectStoreView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
