/*
 * Finds each keypad view in the inflated layout, stores it on the fragment, and wires taps to the
 * fragment's handlers through debounced listeners. Twelve keys, plus, point and 0 to 9, all call
 * OnNumberClick with the tapped view, so the fragment tells the keys apart by that view. The
 * delete, submit, discount and salesman controls each get their own handler. Every view with a
 * listener is also kept in a view_ field so unbind can detach it. unbind then nulls both the
 * fragment's fields and those references.
 */
package com.pelvano.wangpay.ui.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.MarqueeTextView;
import com.pelvano.wangpay.widget.NormalTitleBar;

/**
 * Binds the cashier keypad: amount display, remark, salesman row, digit keys and the submit key.
 */
public class GatheringFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null here means the bindings were already
   * cleared.
   */
  private GatheringFragment target;

  /**
   * These key views have no field on the fragment; the reference exists only so unbind can remove
   * their click listeners.
   */
  private View view_button_plus;

  private View view_button_point;

  private View view_button_0;

  private View view_button_1;

  private View view_button_2;

  private View view_button_3;

  private View view_button_4;

  private View view_button_5;

  private View view_button_6;

  private View view_button_7;

  private View view_button_8;

  private View view_button_9;

  /**
   * Views that are both fragment fields and click targets are also kept here, because unbind nulls
   * the fragment's fields before it detaches listeners.
   */
  private View view_btn_coupon_delete;

  private View view_btn_vip_delete;

  private View view_layout_sale;

  private View view_btn_delete_num;

  private View view_btn_delete;

  private View view_btn_submit;

  /**
   * Must run after the layout is inflated, with source as its root. Every lookup here is required,
   * so a layout missing any of these ids throws IllegalStateException naming the field or method
   * from the description string.
   */
  public GatheringFragment_ViewBinding(final GatheringFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw view long enough to cast it, store it and
    // attach its listener.
    View view;
    target.mBtnPos = Utils.findRequiredViewAsType(source, R.id.btn_pos_card, "field 'mBtnPos'", TextView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
    target.mNormalTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mNormalTitleBar'", NormalTitleBar.class);
    target.mTvNumbers = Utils.findRequiredViewAsType(source, R.id.tv_numbers, "field 'mTvNumbers'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    target.mTvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'mTvDiscountMoney'", TextView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    // The salesman label is read from the id tv_jurisdiction, so renaming that id in the layout
    // means changing it here too.
    target.mTvSaleman = Utils.findRequiredViewAsType(source, R.id.tv_jurisdiction, "field 'mTvSaleman'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_vip_delete, "field 'mBtnVipDelete' and method 'deleteVipDiscount'");
    // castView checks the type and throws IllegalStateException if the view with this id is not an
    // ImageView.
    target.mBtnVipDelete = Utils.castView(view, R.id.btn_vip_delete, "field 'mBtnVipDelete'", ImageView.class);
    view_btn_vip_delete = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and turns it back
    // on at the next main-thread pass. A second tap in the same pass, even on another key, is
    // therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed because deleteVipDiscount takes no arguments, unlike deleteClick and
        // deleteAll below.
        target.deleteVipDiscount();
      }
    });
    target.mLayoutVipDiscount = Utils.findRequiredViewAsType(source, R.id.layout_vip_discount, "field 'mLayoutVipDiscount'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_coupon_delete, "field 'mBtnCouponDelete' and method 'deleteCouponDiscount'");
    target.mBtnCouponDelete = Utils.castView(view, R.id.btn_coupon_delete, "field 'mBtnCouponDelete'", ImageView.class);
    view_btn_coupon_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteCouponDiscount();
      }
    });
    target.mLayoutCouponDiscount = Utils.findRequiredViewAsType(source, R.id.layout_coupon_discount, "field 'mLayoutCouponDiscount'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_delete_num, "field 'mBtnDeleteNum' and method 'deleteClick'");
    target.mBtnDeleteNum = Utils.castView(view, R.id.btn_delete_num, "field 'mBtnDeleteNum'", ImageView.class);
    view_btn_delete_num = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so deleteClick receives the btn_delete_num view itself.
        target.deleteClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'deleteAll'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", ImageView.class);
    view_btn_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAll(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    view_btn_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target parameter, so the view keeps the
        // fragment reachable until unbind removes this listener.
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sale, "field 'mLayoutSale' and method 'selectSaler'");
    target.mLayoutSale = Utils.castView(view, R.id.layout_sale, "field 'mLayoutSale'", LinearLayout.class);
    view_layout_sale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSaler(p0);
      }
    });
    target.mTvMarqueeAd = Utils.findRequiredViewAsType(source, R.id.tv_marquee_ad, "field 'mTvMarqueeAd'", MarqueeTextView.class);
    // button_plus has no fragment field, only a listener; it and the eleven keys below share
    // OnNumberClick.
    view = Utils.findRequiredView(source, R.id.button_plus, "method 'OnNumberClick'");
    view_button_plus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked key, the only thing that tells OnNumberClick which of the twelve keys
        // fired.
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_point, "method 'OnNumberClick'");
    view_button_point = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_0, "method 'OnNumberClick'");
    view_button_0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_1, "method 'OnNumberClick'");
    view_button_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_2, "method 'OnNumberClick'");
    view_button_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_3, "method 'OnNumberClick'");
    view_button_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_4, "method 'OnNumberClick'");
    view_button_4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_5, "method 'OnNumberClick'");
    view_button_5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_6, "method 'OnNumberClick'");
    view_button_6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_7, "method 'OnNumberClick'");
    view_button_7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_8, "method 'OnNumberClick'");
    view_button_8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_9, "method 'OnNumberClick'");
    view_button_9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor in three steps. It releases target so a repeated call fails, nulls
   * every bound field, then detaches every stored listener so the views stop reaching the fragment
   * through the captured target.
   */
  @Override
  public void unbind() {
    GatheringFragment target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnPos = null;
    target.mContentLayout = null;
    target.mNormalTitleBar = null;
    target.mTvNumbers = null;
    target.mTvResult = null;
    target.mTvDiscountMoney = null;
    target.mEtRemark = null;
    target.mTvSaleman = null;
    target.mBtnVipDelete = null;
    target.mLayoutVipDiscount = null;
    target.mBtnCouponDelete = null;
    target.mLayoutCouponDiscount = null;
    target.mBtnDeleteNum = null;
    target.mBtnDelete = null;
    target.mBtnSubmit = null;
    target.mLayoutSale = null;
    target.mTvMarqueeAd = null;

    // Only the views with listeners are held in view_ fields; views such as mTvNumbers got no
    // listener and need only their field nulled above.
    view_button_plus.setOnClickListener(null);
    view_button_plus = null;
    view_button_point.setOnClickListener(null);
    view_button_point = null;
    view_button_0.setOnClickListener(null);
    view_button_0 = null;
    view_button_1.setOnClickListener(null);
    view_button_1 = null;
    view_button_2.setOnClickListener(null);
    view_button_2 = null;
    view_button_3.setOnClickListener(null);
    view_button_3 = null;
    view_button_4.setOnClickListener(null);
    view_button_4 = null;
    view_button_5.setOnClickListener(null);
    view_button_5 = null;
    view_button_6.setOnClickListener(null);
    view_button_6 = null;
    view_button_7.setOnClickListener(null);
    view_button_7 = null;
    view_button_8.setOnClickListener(null);
    view_button_8 = null;
    view_button_9.setOnClickListener(null);
    view_button_9 = null;
    // The order of detaching does not matter; each pair removes the listener and then drops the
    // reference.
    view_btn_coupon_delete.setOnClickListener(null);
    view_btn_coupon_delete = null;
    view_btn_vip_delete.setOnClickListener(null);
    view_btn_vip_delete = null;
    view_layout_sale.setOnClickListener(null);
    view_layout_sale = null;
    view_btn_delete_num.setOnClickListener(null);
    view_btn_delete_num = null;
    view_btn_delete.setOnClickListener(null);
    view_btn_delete = null;
    view_btn_submit.setOnClickListener(null);
    view_btn_submit = null;
  }
}
