package com.pelvano.wangpay.ui.vip;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

/**
 * Wires the fields and click handlers of {@link VipScoreActivity} to its views, as ButterKnife generates it
 * (this class was missing and is written by hand); unbind() may run only once.
 */
public class VipScoreActivity_ViewBinding implements Unbinder {
  private VipScoreActivity target;

  public VipScoreActivity_ViewBinding(VipScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipScoreActivity_ViewBinding(final VipScoreActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", NormalTitleBar.class);
    target.etFullConsume = Utils.findRequiredViewAsType(source, R.id.et_full_consume, "field 'etFullConsume'", EditText.class);
    target.etIntegral = Utils.findRequiredViewAsType(source, R.id.et_integral, "field 'etIntegral'", EditText.class);
  }

  @Override
  public void unbind() {
    VipScoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etFullConsume = null;
    target.etIntegral = null;
  }
}
