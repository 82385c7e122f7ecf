/*
 * Binds RefundDetailActivity's view fields to views with matching ids under a root view, and
 * routes clicks on the original-order row to onViewClicked. All lookups happen in the constructor,
 * where a missing required id throws at once. unbind nulls each field, detaches the click listener
 * and throws if called a second time.
 */
package com.pelvano.wangpay.ui.deal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

@SuppressWarnings("all")
public class RefundDetailActivity_ViewBinding implements Unbinder {
  private RefundDetailActivity target;

  private View layoutOriginalView;

  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
    this.target = target;

    View view;
    // The one layout_original view serves both the field and the click binding; castView checks it
    // really is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_original, "field 'layoutOriginal' and method 'onViewClicked'");
    target.layoutOriginal = Utils.castView(view, R.id.layout_original, "field 'layoutOriginal'", LinearLayout.class);
    layoutOriginalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", NormalTitleBar.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    // Bound as a plain View with no type check, so any view type with this id is accepted.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvRefundState = Utils.findRequiredViewAsType(source, R.id.tv_refund_state, "field 'tvRefundState'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.tvRefundShopName = Utils.findRequiredViewAsType(source, R.id.tv_refund_shop_name, "field 'tvRefundShopName'", TextView.class);
    target.tvRefundPeople = Utils.findRequiredViewAsType(source, R.id.tv_refund_people, "field 'tvRefundPeople'", TextView.class);
    target.tvRefundFormeNum = Utils.findRequiredViewAsType(source, R.id.tv_refund_forme_num, "field 'tvRefundFormeNum'", TextView.class);
    target.tvRefundNum = Utils.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'tvRefundNum'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into the exception above.
    this.target = null;

    target.layoutOriginal = null;
    target.titleBar = null;
    target.layoutContent = null;
    target.mEmptyView = null;
    target.tvMoney = null;
    target.tvStatus = null;
    target.tvRefundState = null;
    target.tvRefundTime = null;
    target.tvRefundShopName = null;
    target.tvRefundPeople = null;
    target.tvRefundFormeNum = null;
    target.tvRefundNum = null;

    // Removing the listener releases the anonymous class that captures the activity.
    layoutOriginalView.setOnClickListener(null);
    layoutOriginalView = null;
  }
}
