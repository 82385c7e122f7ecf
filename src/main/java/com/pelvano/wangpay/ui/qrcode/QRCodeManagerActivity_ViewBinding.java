/*
 * Connects six fields of QRCodeManagerActivity to its views: the title bar, the list, the refresh
 * layout, a detail image, a text view for the code id and the detail layout that holds them. The
 * constructor finds each view by id under a root and assigns it, and unbind() clears the same
 * fields. The lookups and the clearing lines have to stay in step with the activity's fields and
 * layout ids.
 */
package com.pelvano.wangpay.ui.qrcode;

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
 * Binds the money-code list and the hidden code picture it draws before saving.
 */
public class QRCodeManagerActivity_ViewBinding implements Unbinder {
  private QRCodeManagerActivity target;

  public QRCodeManagerActivity_ViewBinding(QRCodeManagerActivity target) {
    // The root defaults to the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QRCodeManagerActivity_ViewBinding(QRCodeManagerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is of another type, and the
    // message names the field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mIvQrCodeDetail = Utils.findRequiredViewAsType(source, R.id.iv_qr_code_detail, "field 'mIvQrCodeDetail'", ImageView.class);
    target.mTvMoneyCodeId = Utils.findRequiredViewAsType(source, R.id.tv_money_code_id, "field 'mTvMoneyCodeId'", TextView.class);
    target.mLayoutDetail = Utils.findRequiredViewAsType(source, R.id.layout_detail, "field 'mLayoutDetail'", ConstraintLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    QRCodeManagerActivity target = this.target;
    // unbind() works only once. target is nulled before the fields, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mIvQrCodeDetail = null;
    target.mTvMoneyCodeId = null;
    target.mLayoutDetail = null;
    target.mRefreshLayout = null;
  }
}
