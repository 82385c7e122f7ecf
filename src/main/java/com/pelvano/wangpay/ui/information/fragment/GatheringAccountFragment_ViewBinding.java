/*
 * Connects GatheringAccountFragment's annotated fields to views in its inflated layout, and sends
 * clicks on the next button to next and clicks on the card image to selectImage. The constructor
 * looks up each view by id and fails if a required one is missing or of the wrong type. It keeps
 * the two clickable views so unbind can detach their listeners. unbind clears the target and every
 * bound field, and may run only once.
 */
package com.pelvano.wangpay.ui.information.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class GatheringAccountFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private GatheringAccountFragment target;

  /**
   * Kept only so unbind can remove the next button's click listener.
   */
  private View view2131296408;

  /**
   * Kept only so unbind can remove the card image's click listener.
   */
  private View view2131296585;

  public GatheringAccountFragment_ViewBinding(final GatheringAccountFragment target, View source) {
    this.target = target;

    View view;
    target.mEtAlipay = Utils.findRequiredViewAsType(source, R.id.et_alipay, "field 'mEtAlipay'", EditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    target.mEtCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'mEtCardNum'", EditText.class);
    target.mEtBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'mEtBankName'", EditText.class);
    target.mEtAccountName = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'mEtAccountName'", EditText.class);
    target.mEtOpenBankSite = Utils.findRequiredViewAsType(source, R.id.et_open_bank_site, "field 'mEtOpenBankSite'", EditText.class);
    target.mEtPromoterUserId = Utils.findRequiredViewAsType(source, R.id.et_promoter_user_id, "field 'mEtPromoterUserId'", EditText.class);
    // The view is fetched as a plain View and then cast, so one object both fills mBtnNext and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'next'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", TextView.class);
    view2131296408 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // call next twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next(p0);
      }
    });
    target.mEtAlipayPersonName = Utils.findRequiredViewAsType(source, R.id.et_alipay_person_name, "field 'mEtAlipayPersonName'", EditText.class);
    target.mEtBusinessSimpleName = Utils.findRequiredViewAsType(source, R.id.et_business_simple_name, "field 'mEtBusinessSimpleName'", EditText.class);
    target.mEtContactPersonName = Utils.findRequiredViewAsType(source, R.id.et_contact_person_name, "field 'mEtContactPersonName'", EditText.class);
    target.mEtContactPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_contact_phone_num, "field 'mEtContactPhoneNum'", EditText.class);
    target.mTvMarqueeAd = Utils.findRequiredViewAsType(source, R.id.tv_marquee_ad, "field 'mTvMarqueeAd'", TextView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
    // The card image is bound the same way as the next button; its clicks call selectImage, which
    // ignores the clicked view.
    view = Utils.findRequiredView(source, R.id.et_card_image, "field 'mCardImageView' and method 'selectImage'");
    target.mCardImageView = Utils.castView(view, R.id.et_card_image, "field 'mCardImageView'", ImageView.class);
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage();
      }
    });
    target.mEtApplyMark = Utils.findRequiredViewAsType(source, R.id.et_apply_mark, "field 'mEtApplyMark'", EditText.class);
    target.mLayoutPromoter = Utils.findRequiredViewAsType(source, R.id.layout_promoter, "field 'mLayoutPromoter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GatheringAccountFragment target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from holding the views after they are gone.
    target.mEtAlipay = null;
    target.mEtEmail = null;
    target.mEtCardNum = null;
    target.mEtBankName = null;
    target.mEtAccountName = null;
    target.mEtOpenBankSite = null;
    target.mEtPromoterUserId = null;
    target.mBtnNext = null;
    target.mEtAlipayPersonName = null;
    target.mEtBusinessSimpleName = null;
    target.mEtContactPersonName = null;
    target.mEtContactPhoneNum = null;
    target.mTvMarqueeAd = null;
    target.mContentLayout = null;
    target.mCardImageView = null;
    target.mEtApplyMark = null;
    target.mLayoutPromoter = null;

    // Removing the listeners drops the views' references to the fragment, which the anonymous
    // listeners hold through target.
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
  }
}
