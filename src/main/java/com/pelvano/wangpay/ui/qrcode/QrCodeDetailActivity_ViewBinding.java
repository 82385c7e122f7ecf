/*
 * Binds QrCodeDetailActivity's views and submit click, and undoes the binding. The one-argument
 * constructor searches the window's decor view. The two-argument one looks up each id in source,
 * casts it, and stores it in the activity's fields; the findRequired calls fail when a view is
 * missing or has the wrong type. The submit view is kept so that unbind can detach its listener.
 */
package com.pelvano.wangpay.ui.qrcode;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class QrCodeDetailActivity_ViewBinding implements Unbinder {
  private QrCodeDetailActivity target;

  private View btnSubmitView;

  public QrCodeDetailActivity_ViewBinding(QrCodeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QrCodeDetailActivity_ViewBinding(final QrCodeDetailActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'download'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    // DebouncingOnClickListener drops clicks that follow in quick succession, so a double tap
    // saves once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.download();
      }
    });
    target.mIvQrCodeDetail = Utils.findRequiredViewAsType(source, R.id.iv_qr_code_detail, "field 'mIvQrCodeDetail'", ImageView.class);
    target.mTvMoneyCodeId = Utils.findRequiredViewAsType(source, R.id.tv_money_code_id, "field 'mTvMoneyCodeId'", TextView.class);
    target.mLayoutDetail = Utils.findRequiredViewAsType(source, R.id.layout_detail, "field 'mLayoutDetail'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    QrCodeDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so a second unbind finds null and throws.
    this.target = null;

    target.mTitleBar = null;
    target.mBtnSubmit = null;
    target.mIvQrCodeDetail = null;
    target.mTvMoneyCodeId = null;
    target.mLayoutDetail = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
