/*
 * Binds AddVipUserActivity's four view fields from its layout and routes clicks on the submit
 * button to sunmit through a debounced listener; unbind reverses this once, nulling the fields and
 * removing that listener.
 */
package com.pelvano.wangpay.ui.vip;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class AddVipUserActivity_ViewBinding implements Unbinder {
  private AddVipUserActivity target;

  private View btnSubmitView;

  public AddVipUserActivity_ViewBinding(AddVipUserActivity target) {
    // Looks up views from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddVipUserActivity_ViewBinding(final AddVipUserActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    // The button's raw View is kept in btnSubmitView because unbind needs it to detach the
    // listener, which holds target.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'sunmit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sunmit();
      }
    });
    target.mEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'mEtPhoneNum'", EditText.class);
    target.mGuideLine = Utils.findRequiredViewAsType(source, R.id.guideLine, "field 'mGuideLine'", Guideline.class);
  }

  @Override
  public void unbind() {
    AddVipUserActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mBtnSubmit = null;
    target.mEtPhoneNum = null;
    target.mGuideLine = null;

    // Detaching the listener drops the view's reference to the activity captured in the listener.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
