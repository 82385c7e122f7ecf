/*
 * Binds the four view fields of AddSubbranchActivity to their views by id and clears them again on
 * unbind.
 */
package com.pelvano.wangpay.ui.subbranch;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class AddSubbranchActivity_ViewBinding implements Unbinder {
  private AddSubbranchActivity target;

  public AddSubbranchActivity_ViewBinding(AddSubbranchActivity target) {
    // Uses the window's decor view as the root, so views are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddSubbranchActivity_ViewBinding(AddSubbranchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type, so a layout change shows up here at bind time.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    target.mEtShopStoreName = Utils.findRequiredViewAsType(source, R.id.et_shop_store_name, "field 'mEtShopStoreName'", EditText.class);
    target.mEtShopStoreLoaction = Utils.findRequiredViewAsType(source, R.id.et_shop_store_loaction, "field 'mEtShopStoreLoaction'", EditText.class);
  }

  @Override
  public void unbind() {
    AddSubbranchActivity target = this.target;
    // A second unbind fails here because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mBtnSubmit = null;
    target.mEtShopStoreName = null;
    target.mEtShopStoreLoaction = null;
  }
}
