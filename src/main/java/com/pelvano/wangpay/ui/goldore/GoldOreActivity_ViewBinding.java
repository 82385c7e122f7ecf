/*
 * Binds views of the gold ore screen's layout onto GoldOreActivity fields and wires two click
 * handlers, then undoes both in unbind. The constructor looks up every view under a root view and
 * assigns it to the activity. It keeps the two clickable views in fields so unbind can detach
 * their listeners later. unbind nulls the activity's view fields and clears the listeners, so the
 * binding no longer links views to the activity.
 */
package com.pelvano.wangpay.ui.goldore;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ButtonBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.GoldFlake;
import com.pelvano.wangpay.widget.NumberView;

public class GoldOreActivity_ViewBinding implements Unbinder {
  private GoldOreActivity target;

  /**
   * Clickable gold info layout, kept only so unbind can remove its listener.
   */
  private View view7f090299;

  /**
   * Strategy button; it has no activity field, so this is the only reference used to clear its
   * listener.
   */
  private View view7f0900b5;

  public GoldOreActivity_ViewBinding(GoldOreActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public GoldOreActivity_ViewBinding(final GoldOreActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view is of another
    // type, so a layout that drops or retypes one of these ids fails here rather than later.
    target.mParallax = Utils.findRequiredViewAsType(source, R.id.parallax, "field 'mParallax'", ImageView.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", ImageView.class);
    target.mTvUserGoldNum = Utils.findRequiredViewAsType(source, R.id.tv_user_gold_num, "field 'mTvUserGoldNum'", TextView.class);
    target.mBtnExchange = Utils.findRequiredViewAsType(source, R.id.btn_exchange, "field 'mBtnExchange'", TextView.class);
    target.mSvgView = Utils.findRequiredViewAsType(source, R.id.svg_view, "field 'mSvgView'", SVGAImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", FrameLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mButtonBarLayout = Utils.findRequiredViewAsType(source, R.id.buttonBarLayout, "field 'mButtonBarLayout'", ButtonBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCustomView = Utils.findRequiredViewAsType(source, R.id.custom_view, "field 'mCustomView'", GoldFlake.class);
    // Fetched untyped first because the same view feeds both a field and a click handler; castView
    // then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_gold_info, "field 'mLayoutGoldInfo' and method 'exchange'");
    target.mLayoutGoldInfo = Utils.castView(view, R.id.layout_gold_info, "field 'mLayoutGoldInfo'", LinearLayout.class);
    view7f090299 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap does not run exchange twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exchange();
      }
    });
    target.mTvTotalGoldNum = Utils.findRequiredViewAsType(source, R.id.tv_total_gold_num, "field 'mTvTotalGoldNum'", NumberView.class);
    view = Utils.findRequiredView(source, R.id.btn_strategy, "method 'strategy'");
    view7f0900b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.strategy();
      }
    });
  }

  @Override
  public void unbind() {
    GoldOreActivity target = this.target;
    // A second unbind throws; target is cleared before the fields, so a repeat call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParallax = null;
    target.mIvUserHead = null;
    target.mTvUserGoldNum = null;
    target.mBtnExchange = null;
    target.mSvgView = null;
    target.mRecyclerView = null;
    target.mTopLayout = null;
    target.mScrollView = null;
    target.mRefreshLayout = null;
    target.mTitle = null;
    target.mButtonBarLayout = null;
    target.mToolbar = null;
    target.mCustomView = null;
    target.mLayoutGoldInfo = null;
    target.mTvTotalGoldNum = null;

    // Listeners are removed before the view references are dropped, since the anonymous listeners
    // hold the activity.
    view7f090299.setOnClickListener(null);
    view7f090299 = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
  }
}
