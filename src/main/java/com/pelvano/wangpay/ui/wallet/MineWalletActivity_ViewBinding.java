/*
 * Connects MineWalletActivity's view fields to the views in its layout and sends taps on four menu
 * layouts to clickMenu. The constructor finds each id under source and fails with the quoted field
 * description if a view is missing or has the wrong type. It keeps each clickable view so that
 * unbind can detach its listener. unbind works only once: it clears the activity's fields and
 * listeners, and a second call throws.
 */
package com.pelvano.wangpay.ui.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NumberView;

public class MineWalletActivity_ViewBinding implements Unbinder {
  private MineWalletActivity target;

  /**
   * These four fields keep the clickable views themselves, because unbind nulls the matching
   * activity fields before it removes the listeners.
   */
  private View mWithdrawView;

  private View mWithdrawListView;

  private View mBalanceListView;

  private View mWithdrawBankView;

  public MineWalletActivity_ViewBinding(MineWalletActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be in
    // place or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MineWalletActivity_ViewBinding(final MineWalletActivity target, View source) {
    this.target = target;

    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    target.mTvWalletMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallet_money, "field 'mTvWalletMoney'", NumberView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_withdraw, "field 'mLayoutWithdraw' and method 'clickMenu'");
    target.mLayoutWithdraw = Utils.castView(view, R.id.layout_withdraw, "field 'mLayoutWithdraw'", LinearLayout.class);
    mWithdrawView = view;
    // The debouncing listener filters repeated taps before it calls clickMenu. It passes on the
    // tapped view, so one handler can tell the four layouts apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_withdraw_list, "field 'mLayoutWithdrawList' and method 'clickMenu'");
    target.mLayoutWithdrawList = Utils.castView(view, R.id.layout_withdraw_list, "field 'mLayoutWithdrawList'", LinearLayout.class);
    mWithdrawListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_balance_list, "field 'mLayoutBalanceList' and method 'clickMenu'");
    target.mLayoutBalanceList = Utils.castView(view, R.id.layout_balance_list, "field 'mLayoutBalanceList'", LinearLayout.class);
    mBalanceListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_withdraw_bank, "field 'mLayoutWithdrawBank' and method 'clickMenu'");
    target.mLayoutWithdrawBank = Utils.castView(view, R.id.layout_withdraw_bank, "field 'mLayoutWithdrawBank'", LinearLayout.class);
    mWithdrawBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before anything else, so a repeated call stops at the null check
    // above.
    this.target = null;

    target.mBtnBack = null;
    target.mTvWalletMoney = null;
    target.mLayoutWithdraw = null;
    target.mLayoutWithdrawList = null;
    target.mLayoutBalanceList = null;
    target.mLayoutWithdrawBank = null;

    // Removing the listeners releases the anonymous listeners, which hold the captured target, so
    // these views no longer keep the activity reachable.
    mWithdrawView.setOnClickListener(null);
    mWithdrawView = null;
    mWithdrawListView.setOnClickListener(null);
    mWithdrawListView = null;
    mBalanceListView.setOnClickListener(null);
    mBalanceListView = null;
    mWithdrawBankView.setOnClickListener(null);
    mWithdrawBankView = null;
  }
}
