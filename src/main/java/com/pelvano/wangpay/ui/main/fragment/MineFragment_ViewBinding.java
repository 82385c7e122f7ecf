/*
 * Wires a MineFragment to the views of its inflated layout. The constructor looks up each required
 * view by resource id, stores it in the fragment's fields, and attaches debounced click listeners
 * to five of them that call back into the fragment. Each clickable view is also kept in a private
 * field so that unbind can later detach its listener. The expected order is to construct once and
 * then unbind once: a second unbind throws, and unbind nulls every field the constructor set so
 * the fragment stops referencing the old view tree.
 */
package com.pelvano.wangpay.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.NumberView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * Clickable views are kept here as well as in the fragment, because unbind nulls the fragment's
   * fields before it clears the listeners.
   */
  private View userHeadView;

  private View userInfoView;

  private View mineWalletView;

  private View goldCoinView;

  private View yiManagerView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.mNormalTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mNormalTitleBar'", NormalTitleBar.class);
    // findRequiredView fails if the id is absent from the layout, and the description names both
    // the field and the method so the failure shows what is missing. The view is cast in a
    // separate step because it serves both a field and a click handler.
    View view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'mIvUserHead' and method 'selectUserHead'");
    target.mIvUserHead = Utils.castView(view, R.id.iv_user_head, "field 'mIvUserHead'", ImageView.class);
    userHeadView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // the avatar calls selectUserHead once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectUserHead();
      }
    });
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'mTvUserId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_user_info, "field 'mLayoutUserInfo' and method 'clickBtns'");
    target.mLayoutUserInfo = Utils.castView(view, R.id.layout_user_info, "field 'mLayoutUserInfo'", LinearLayout.class);
    userInfoView = view;
    // This row and the wallet row both call clickBtns with the clicked view, so the fragment has
    // to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtns(p0);
      }
    });
    target.mTotalMoneyView = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTotalMoneyView'", NumberView.class);
    target.mLastWithDrawView = Utils.findRequiredViewAsType(source, R.id.tv_last_withdraw, "field 'mLastWithDrawView'", TextView.class);
    target.mTvMoneyTip = Utils.findRequiredViewAsType(source, R.id.tv_money_tip, "field 'mTvMoneyTip'", TextView.class);
    target.mBtnWithdraw = Utils.findRequiredViewAsType(source, R.id.btn_withdraw, "field 'mBtnWithdraw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_mine_wallet, "field 'mLayoutMineWallet' and method 'clickBtns'");
    target.mLayoutMineWallet = Utils.castView(view, R.id.layout_mine_wallet, "field 'mLayoutMineWallet'", RelativeLayout.class);
    mineWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtns(p0);
      }
    });
    target.mRecyclerViewManager = Utils.findRequiredViewAsType(source, R.id.recycler_view_manager, "field 'mRecyclerViewManager'", RecyclerView.class);
    target.mRecyclerViewMarketingManager = Utils.findRequiredViewAsType(source, R.id.recycler_view_marketing_manager, "field 'mRecyclerViewMarketingManager'", RecyclerView.class);
    target.mIvGoldCoin = Utils.findRequiredViewAsType(source, R.id.iv_gold_coin, "field 'mIvGoldCoin'", ImageView.class);
    target.mImageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'mImageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_gold_coin, "field 'mLayoutGoldCoin' and method 'goldMarket'");
    target.mLayoutGoldCoin = Utils.castView(view, R.id.layout_gold_coin, "field 'mLayoutGoldCoin'", ConstraintLayout.class);
    goldCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goldMarket();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_yi_manager, "field 'mLayoutYiManager' and method 'seeDescription'");
    target.mLayoutYiManager = Utils.castView(view, R.id.layout_yi_manager, "field 'mLayoutYiManager'", LinearLayout.class);
    yiManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeDescription();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the fragment to a local before nulling the field lets the rest of the method keep
    // using it after the binding is marked cleared.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNormalTitleBar = null;
    target.mIvUserHead = null;
    target.mTvUserName = null;
    target.mTvUserId = null;
    target.mLayoutUserInfo = null;
    target.mTotalMoneyView = null;
    target.mLastWithDrawView = null;
    target.mTvMoneyTip = null;
    target.mBtnWithdraw = null;
    target.mLayoutMineWallet = null;
    target.mRecyclerViewManager = null;
    target.mRecyclerViewMarketingManager = null;
    target.mIvGoldCoin = null;
    target.mImageView2 = null;
    target.mLayoutGoldCoin = null;
    target.mLayoutYiManager = null;

    // Listeners are removed before the cached views are dropped, so the old views no longer reach
    // the fragment through the anonymous listeners.
    userHeadView.setOnClickListener(null);
    userHeadView = null;
    userInfoView.setOnClickListener(null);
    userInfoView = null;
    mineWalletView.setOnClickListener(null);
    mineWalletView = null;
    goldCoinView.setOnClickListener(null);
    goldCoinView = null;
    yiManagerView.setOnClickListener(null);
    yiManagerView = null;
  }
}
