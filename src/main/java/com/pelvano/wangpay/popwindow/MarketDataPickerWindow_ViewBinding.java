/*
 * Fills MarketDataPickerWindow's seven bound view fields from an inflated layout and clears them
 * on unbind. Each lookup finds the view by id under source and checks its type, and it fails when
 * the layout lacks that view. The id list here must therefore match the layout the window
 * inflates. unbind nulls all seven fields once; calling it a second time throws.
 */
package com.pelvano.wangpay.popwindow;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class MarketDataPickerWindow_ViewBinding implements Unbinder {
  private MarketDataPickerWindow target;

  public MarketDataPickerWindow_ViewBinding(MarketDataPickerWindow target, View source) {
    this.target = target;

    target.pwTvStartDataHint = Utils.findRequiredViewAsType(source, R.id.pw_tv_start_data_hint, "field 'pwTvStartDataHint'", TextView.class);
    target.pwTvStartData = Utils.findRequiredViewAsType(source, R.id.pw_tv_start_data, "field 'pwTvStartData'", TextView.class);
    target.pwLayoutStartData = Utils.findRequiredViewAsType(source, R.id.pw_layout_start_data, "field 'pwLayoutStartData'", ConstraintLayout.class);
    target.pwTvEndDataHint = Utils.findRequiredViewAsType(source, R.id.pw_tv_end_data_hint, "field 'pwTvEndDataHint'", TextView.class);
    target.pwTvEndData = Utils.findRequiredViewAsType(source, R.id.pw_tv_end_data, "field 'pwTvEndData'", TextView.class);
    target.pwLayoutEndData = Utils.findRequiredViewAsType(source, R.id.pw_layout_end_data, "field 'pwLayoutEndData'", ConstraintLayout.class);
    target.pwFragment = Utils.findRequiredViewAsType(source, R.id.pw_fragment, "field 'pwFragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MarketDataPickerWindow target = this.target;
    // Checking and clearing this.target before anything else makes unbind one-shot. The local copy
    // is what the field clearing below works on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwTvStartDataHint = null;
    target.pwTvStartData = null;
    target.pwLayoutStartData = null;
    target.pwTvEndDataHint = null;
    target.pwTvEndData = null;
    target.pwLayoutEndData = null;
    target.pwFragment = null;
  }
}
