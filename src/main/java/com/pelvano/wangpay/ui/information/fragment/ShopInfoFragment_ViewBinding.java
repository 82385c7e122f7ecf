/*
 * Connects ShopInfoFragment's annotated fields and click handlers to the views under a given root
 * view, and undoes that in unbind. The constructor looks up each required view, casts it to its
 * field's type, and attaches DebouncingOnClickListeners that call selectImage or next. The three
 * clickable views are kept in fields so unbind can remove their listeners.
 */
package com.pelvano.wangpay.ui.information.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class ShopInfoFragment_ViewBinding implements Unbinder {
  private ShopInfoFragment target;

  /**
   * Kept only so unbind can clear the listener set on it.
   */
  private View view7f080356;

  private View view7f080346;

  private View view7f0801ce;

  public ShopInfoFragment_ViewBinding(final ShopInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_license, "field 'mIvLicense' and method 'selectImage'");
    target.mIvLicense = Utils.castView(view, R.id.iv_license, "field 'mIvLicense'", ImageView.class);
    view7f080356 = view;
    // Debouncing drops a second click that arrives while the first is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage(p0);
      }
    });
    target.mTvLicense = Utils.findRequiredViewAsType(source, R.id.tv_license, "field 'mTvLicense'", TextView.class);
    target.mBtnLicenseUpload = Utils.findRequiredViewAsType(source, R.id.btn_license_upload, "field 'mBtnLicenseUpload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_font, "field 'mIvFont' and method 'selectImage'");
    target.mIvFont = Utils.castView(view, R.id.iv_font, "field 'mIvFont'", ImageView.class);
    view7f080346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage(p0);
      }
    });
    target.mTvFont = Utils.findRequiredViewAsType(source, R.id.tv_font, "field 'mTvFont'", TextView.class);
    target.mBtnFontUpload = Utils.findRequiredViewAsType(source, R.id.btn_font_upload, "field 'mBtnFontUpload'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'next'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", TextView.class);
    view7f0801ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next(p0);
      }
    });
    target.mAttachRecyclerView = Utils.findRequiredViewAsType(source, R.id.attach_recycler_view, "field 'mAttachRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopInfoFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLicense = null;
    target.mTvLicense = null;
    target.mBtnLicenseUpload = null;
    target.mIvFont = null;
    target.mTvFont = null;
    target.mBtnFontUpload = null;
    target.mRecyclerView = null;
    target.mBtnNext = null;
    target.mAttachRecyclerView = null;

    // Listeners are removed so the views no longer hold a reference back to the fragment.
    view7f080356.setOnClickListener(null);
    view7f080356 = null;
    view7f080346.setOnClickListener(null);
    view7f080346 = null;
    view7f0801ce.setOnClickListener(null);
    view7f0801ce = null;
  }
}
