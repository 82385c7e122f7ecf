/*
 * Copies six views from the given root into TerminalCodeManagerActivity's fields. They are the
 * title bar, the list and its refresh container, and a detail layout with a QR image and an id
 * text. No listener is attached, so unbind only has to null those six fields.
 */
package com.pelvano.wangpay.ui.terminal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

/**
 * Binds the device's money-code list and the hidden layout its pictures are drawn from. unbind
 * may be called only once.
 */
public class TerminalCodeManagerActivity_ViewBinding implements Unbinder {
  private TerminalCodeManagerActivity target;

  public TerminalCodeManagerActivity_ViewBinding(TerminalCodeManagerActivity target) {
    // Uses the window's decor view as root, so all six ids must exist in the activity's content
    // view; any one missing throws.
    this(target, target.getWindow().getDecorView());
  }

  public TerminalCodeManagerActivity_ViewBinding(TerminalCodeManagerActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mLayoutDetail = Utils.findRequiredViewAsType(source, R.id.layout_detail, "field 'mLayoutDetail'", ConstraintLayout.class);
    target.mIvQrCodeDetail = Utils.findRequiredViewAsType(source, R.id.iv_qr_code_detail, "field 'mIvQrCodeDetail'", ImageView.class);
    target.mTvMoneyCodeId = Utils.findRequiredViewAsType(source, R.id.tv_money_code_id, "field 'mTvMoneyCodeId'", TextView.class);
  }

  @Override
  public void unbind() {
    TerminalCodeManagerActivity target = this.target;
    // Nulling target before the fields makes a repeated call throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mLayoutDetail = null;
    target.mIvQrCodeDetail = null;
    target.mTvMoneyCodeId = null;
  }
}
