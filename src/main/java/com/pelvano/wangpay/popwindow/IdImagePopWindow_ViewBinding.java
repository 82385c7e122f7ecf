/*
 * Binds the five views of IdImagePopWindow's sheet into its fields by id, and clears them again on
 * unbind. A lookup throws when a required view is missing or has another type. A second unbind
 * throws because the target reference is cleared the first time.
 */
package com.pelvano.wangpay.popwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class IdImagePopWindow_ViewBinding implements Unbinder {
  private IdImagePopWindow target;

  public IdImagePopWindow_ViewBinding(IdImagePopWindow target, View source) {
    this.target = target;

    // Each description string names the field in the error raised if its lookup fails.
    target.popTitle = Utils.findRequiredViewAsType(source, R.id.pop_title, "field 'popTitle'", TextView.class);
    target.ivDesc = Utils.findRequiredViewAsType(source, R.id.iv_desc, "field 'ivDesc'", ImageView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", RelativeLayout.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    IdImagePopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popTitle = null;
    target.ivDesc = null;
    target.btnNext = null;
    target.btnClose = null;
    target.tvDesc = null;
  }
}
