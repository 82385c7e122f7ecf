/*
 * Connects OperatorFragment's ButterKnife fields and click handlers to the inflated view, and
 * disconnects them in unbind. The constructor looks up each required view by id, casts it into the
 * fragment's field, and gives the three images and the next button a DebouncingOnClickListener
 * that forwards to selectImage or next. The clickable views are kept in fields so that unbind can
 * remove their listeners after clearing the fragment's fields.
 */
package com.pelvano.wangpay.ui.information.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class OperatorFragment_ViewBinding implements Unbinder {
  private OperatorFragment target;

  /**
   * The clickable views are stored only so that unbind can detach their listeners.
   */
  private View view7f09023e;

  private View view7f09022e;

  private View view7f090241;

  private View view7f090098;

  public OperatorFragment_ViewBinding(final OperatorFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_font, "field 'mIvFont' and method 'selectImage'");
    target.mIvFont = Utils.castView(view, R.id.iv_font, "field 'mIvFont'", ImageView.class);
    view7f09023e = view;
    // ButterKnife's debouncing listener drops a repeated tap that arrives before its reset runs,
    // so a fast double tap opens the popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage(p0);
      }
    });
    target.mTvFont = Utils.findRequiredViewAsType(source, R.id.tv_font, "field 'mTvFont'", TextView.class);
    target.mBtnFontUpload = Utils.findRequiredViewAsType(source, R.id.btn_font_upload, "field 'mBtnFontUpload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'selectImage'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f09022e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage(p0);
      }
    });
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mBtnBackUpload = Utils.findRequiredViewAsType(source, R.id.btn_back_upload, "field 'mBtnBackUpload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_hand, "field 'mIvHand' and method 'selectImage'");
    target.mIvHand = Utils.castView(view, R.id.iv_hand, "field 'mIvHand'", ImageView.class);
    view7f090241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage(p0);
      }
    });
    target.mTvHand = Utils.findRequiredViewAsType(source, R.id.tv_hand, "field 'mTvHand'", TextView.class);
    target.mBtnHandUpload = Utils.findRequiredViewAsType(source, R.id.btn_hand_upload, "field 'mBtnHandUpload'", TextView.class);
    // The next button has no field, only a click handler, so unbind nulls nothing for it on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    view7f090098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OperatorFragment target = this.target;
    // A second call throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFont = null;
    target.mTvFont = null;
    target.mBtnFontUpload = null;
    target.mIvBack = null;
    target.mTvBack = null;
    target.mBtnBackUpload = null;
    target.mIvHand = null;
    target.mTvHand = null;
    target.mBtnHandUpload = null;

    // Removes the listeners so the detached views no longer call back into the fragment.
    view7f09023e.setOnClickListener(null);
    view7f09023e = null;
    view7f09022e.setOnClickListener(null);
    view7f09022e = null;
    view7f090241.setOnClickListener(null);
    view7f090241 = null;
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
  }
}
