/*
 * Binds WithdrawActivity's view fields and two click handlers to the views in a layout tree, and
 * undoes that in unbind. The constructor looks up each id under a root view, checks its type and
 * writes it into the activity's field. The all-amount and submit buttons get debounced listeners
 * that call setAll and submit. The two button views are kept here so that unbind can detach their
 * listeners after clearing the fields.
 */
package com.pelvano.wangpay.ui.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  private View btnAllView;

  private View btnSubmitView;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mIvBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'mIvBankLogo'", ImageView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mLayoutWithdrawBank = Utils.findRequiredViewAsType(source, R.id.layout_withdraw_bank, "field 'mLayoutWithdrawBank'", LinearLayout.class);
    target.mEtWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.et_withdraw_money, "field 'mEtWithdrawMoney'", EditText.class);
    // The description string names the field and method in the error raised if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'mBtnAll' and method 'setAll'");
    target.mBtnAll = Utils.castView(view, R.id.btn_all, "field 'mBtnAll'", TextView.class);
    btnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAll();
      }
    });
    target.mLayoutWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.layout_withdraw_money, "field 'mLayoutWithdrawMoney'", LinearLayout.class);
    target.mTvWithdrawTip = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_tip, "field 'mTvWithdrawTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    // Debouncing ignores rapid repeat clicks, so a double tap on submit does not start two fee
    // queries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // Binding can be undone only once: a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mIvBankLogo = null;
    target.mTvBankName = null;
    target.mLayoutWithdrawBank = null;
    target.mEtWithdrawMoney = null;
    target.mBtnAll = null;
    target.mLayoutWithdrawMoney = null;
    target.mTvWithdrawTip = null;
    target.mBtnSubmit = null;

    // Listeners are removed through the stored views, because the activity's fields were already
    // nulled above.
    btnAllView.setOnClickListener(null);
    btnAllView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
