/*
 * Looks up the four views SharePopupWindow needs by id in its inflated layout and assigns them to
 * its fields, then clears them again on unbind.
 */
package com.pelvano.wangpay.popwindow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class SharePopupWindow_ViewBinding implements Unbinder {
  private SharePopupWindow target;

  public SharePopupWindow_ViewBinding(SharePopupWindow target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another class fails here at
    // bind time rather than at first use.
    target.rvShare = Utils.findRequiredViewAsType(source, R.id.rv_share, "field 'rvShare'", RecyclerView.class);
    target.rvBtn = Utils.findRequiredViewAsType(source, R.id.rv_btn, "field 'rvBtn'", RecyclerView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", TextView.class);
    target.layoutOtherBtn = Utils.findRequiredViewAsType(source, R.id.layout_other_btn, "field 'layoutOtherBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SharePopupWindow target = this.target;
    // Clearing target before nulling the fields means a second unbind finds null and throws, so
    // each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShare = null;
    target.rvBtn = null;
    target.btnClose = null;
    target.layoutOtherBtn = null;
  }
}
