/*
 * Connects AddCouponActivity's layout views to its fields and sends four view clicks to its
 * handler methods, following ButterKnife's Unbinder contract. The constructor looks up each
 * required view in the source tree and casts it to the field's type. It also keeps the four
 * clickable views in its own fields so that unbind can later remove their listeners. unbind clears
 * every field on the activity and these listener views. It may run only once, because a second
 * call finds target null and throws.
 */
package com.pelvano.wangpay.ui.coupon;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class AddCouponActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; a null value here means the bindings have already been
   * cleared.
   */
  private AddCouponActivity target;

  /**
   * The clickable views are kept apart from the activity's fields, so unbind can still reach them
   * to remove listeners after it has nulled the activity's references.
   */
  private View mStartDateView;

  private View mEndDateView;

  private View mSubmitView;

  private View mSeeDetailView;

  /**
   * Binds against the window's decor view, so lookups search the whole activity layout. The
   * content view must already be set, or the required lookups fail.
   */
  public AddCouponActivity_ViewBinding(AddCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCouponActivity_ViewBinding(final AddCouponActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view is of another type.
    // The quoted text names the field in that error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mEtCouponTitle = Utils.findRequiredViewAsType(source, R.id.et_coupon_title, "field 'mEtCouponTitle'", EditText.class);
    target.mEtNeedMoney = Utils.findRequiredViewAsType(source, R.id.et_need_money, "field 'mEtNeedMoney'", EditText.class);
    target.mEtCouponMoney = Utils.findRequiredViewAsType(source, R.id.et_coupon_money, "field 'mEtCouponMoney'", EditText.class);
    target.mEtCouponMaxGet = Utils.findRequiredViewAsType(source, R.id.et_coupon_max_get, "field 'mEtCouponMaxGet'", EditText.class);
    // A view that fills a field and also gets a click handler is found once untyped and then cast,
    // so the same View object receives the listener.
    View view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'mTvStartDate' and method 'selectStartDate'");
    target.mTvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'mTvStartDate'", TextView.class);
    mStartDateView = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // fast double tap reaches selectStartDate only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through to the handler unchanged.
        target.selectStartDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'mTvEndDate' and method 'selectEndDate'");
    target.mTvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
    mEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectEndDate(p0);
      }
    });
    target.mTvRemainderNum = Utils.findRequiredViewAsType(source, R.id.tv_remainder_num, "field 'mTvRemainderNum'", TextView.class);
    target.mLayoutCouponName = Utils.findRequiredViewAsType(source, R.id.layout_coupon_name, "field 'mLayoutCouponName'", LinearLayout.class);
    target.mEtCouponDescription = Utils.findRequiredViewAsType(source, R.id.et_coupon_description, "field 'mEtCouponDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    mSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // submit takes no argument, so the clicked view is dropped; seeDetail below works the same
        // way.
        target.submit();
      }
    });
    target.mEtCouponTotal = Utils.findRequiredViewAsType(source, R.id.et_coupon_total, "field 'mEtCouponTotal'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_see_use_detail, "field 'mBtnSeeUseDetail' and method 'seeDetail'");
    target.mBtnSeeUseDetail = Utils.castView(view, R.id.btn_see_use_detail, "field 'mBtnSeeUseDetail'", Button.class);
    mSeeDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeDetail();
      }
    });
    target.mSwitchAfterPay = Utils.findRequiredViewAsType(source, R.id.switch_after_pay, "field 'mSwitchAfterPay'", SwitchCompat.class);
    target.mSwitchShowApp = Utils.findRequiredViewAsType(source, R.id.switch_show_app, "field 'mSwitchShowApp'", SwitchCompat.class);
    target.mSwitchFission = Utils.findRequiredViewAsType(source, R.id.switch_fission, "field 'mSwitchFission'", SwitchCompat.class);
    target.ycsLinear = Utils.findRequiredViewAsType(source, R.id.ycs_linear, "field 'ycsLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddCouponActivity target = this.target;
    // A second unbind fails at once instead of writing null into fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mEtCouponTitle = null;
    target.mEtNeedMoney = null;
    target.mEtCouponMoney = null;
    target.mEtCouponMaxGet = null;
    target.mTvStartDate = null;
    target.mTvEndDate = null;
    target.mTvRemainderNum = null;
    target.mLayoutCouponName = null;
    target.mEtCouponDescription = null;
    target.mBtnSubmit = null;
    target.mEtCouponTotal = null;
    target.mBtnSeeUseDetail = null;
    target.mSwitchAfterPay = null;
    target.mSwitchShowApp = null;
    target.mSwitchFission = null;
    target.ycsLinear = null;

    // Each listener is detached before its reference is dropped, so the view no longer holds the
    // anonymous listener, which captures the activity.
    mStartDateView.setOnClickListener(null);
    mStartDateView = null;
    mEndDateView.setOnClickListener(null);
    mEndDateView = null;
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
    mSeeDetailView.setOnClickListener(null);
    mSeeDetailView = null;
  }
}
