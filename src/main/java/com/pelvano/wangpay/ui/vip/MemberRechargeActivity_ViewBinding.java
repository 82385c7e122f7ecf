/*
 * Connects MemberRechargeActivity's view fields to the views in its layout, and the layout_sale
 * click to selectSaler, then undoes all of it in unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws when the id is absent or the view has another type,
 * so a layout missing one of these ids fails at binding time. The clickable view is kept in a
 * field so that unbind can remove its listener.
 */
package com.pelvano.wangpay.ui.vip;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.vipcard.VipCardViewLayout;
import com.veldeza.commonlib.widget.step.StepView;

public class MemberRechargeActivity_ViewBinding implements Unbinder {
  private MemberRechargeActivity target;

  /**
   * Holds the layout_sale view between binding and unbind, because the activity has no field for
   * it.
   */
  private View view7f0902c3;

  public MemberRechargeActivity_ViewBinding(MemberRechargeActivity target) {
    // Binding against the window's decor view needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public MemberRechargeActivity_ViewBinding(final MemberRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mStepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepView'", StepView.class);
    target.mCardViewManager = Utils.findRequiredViewAsType(source, R.id.card_view_manager, "field 'mCardViewManager'", VipCardViewLayout.class);
    target.mTvRechargeMoneyDesc = Utils.findRequiredViewAsType(source, R.id.tv_recharge_money_desc, "field 'mTvRechargeMoneyDesc'", TextView.class);
    target.mEtRechargeMoney = Utils.findRequiredViewAsType(source, R.id.et_recharge_money, "field 'mEtRechargeMoney'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mBtnScanRecharge = Utils.findRequiredViewAsType(source, R.id.btn_scan_recharge, "field 'mBtnScanRecharge'", Button.class);
    target.mBtnCashRecharge = Utils.findRequiredViewAsType(source, R.id.btn_cash_recharge, "field 'mBtnCashRecharge'", Button.class);
    target.mTvSaleman = Utils.findRequiredViewAsType(source, R.id.tv_jurisdiction, "field 'mTvSaleman'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_sale, "method 'selectSaler'");
    view7f0902c3 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // calls selectSaler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSaler(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberRechargeActivity target = this.target;
    // A second unbind throws instead of doing nothing; clearing target first marks this binding as
    // spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mTitleBar = null;
    target.mStepView = null;
    target.mCardViewManager = null;
    target.mTvRechargeMoneyDesc = null;
    target.mEtRechargeMoney = null;
    target.mRecyclerView = null;
    target.mBtnScanRecharge = null;
    target.mBtnCashRecharge = null;
    target.mTvSaleman = null;

    // Removing the listener drops the click handler, which reaches the activity through target.
    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
  }
}
