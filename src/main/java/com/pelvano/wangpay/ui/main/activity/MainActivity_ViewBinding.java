/*
 * Binds MainActivity's page container, bottom-bar tab buttons and their layouts to the activity's
 * fields by view id, and later clears them. Constructing the binding fills every field at once,
 * searching either a given root view or the window's decor view. Call unbind once when the views
 * are no longer needed; after that the binding holds no reference to the activity.
 */
package com.pelvano.wangpay.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.MyViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * With no root given, lookups start at the window's decor view, so the activity's content view
   * must already be set when this runs.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type; the quoted field name is
    // used only in the error raised when the view is missing or has another type.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", MyViewPager.class);
    target.mBtnMainIndex = Utils.findRequiredViewAsType(source, R.id.btn_main_index, "field 'mBtnMainIndex'", TextView.class);
    target.mMainGatheringLayout = Utils.findRequiredViewAsType(source, R.id.main_gathering_layout, "field 'mMainGatheringLayout'", RelativeLayout.class);
    target.mBtnSearchIndex = Utils.findRequiredViewAsType(source, R.id.btn_search_index, "field 'mBtnSearchIndex'", TextView.class);
    target.mMainPurchase = Utils.findRequiredViewAsType(source, R.id.main_purchase, "field 'mMainPurchase'", RelativeLayout.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'mSearchLayout'", RelativeLayout.class);
    target.mBtnStatisticsIndex = Utils.findRequiredViewAsType(source, R.id.btn_statistics_index, "field 'mBtnStatisticsIndex'", TextView.class);
    target.mStatisticsLayout = Utils.findRequiredViewAsType(source, R.id.statistics_layout, "field 'mStatisticsLayout'", RelativeLayout.class);
    target.mBtnMoreIndex = Utils.findRequiredViewAsType(source, R.id.btn_more_index, "field 'mBtnMoreIndex'", TextView.class);
    target.mMineLayout = Utils.findRequiredViewAsType(source, R.id.mine_layout, "field 'mMineLayout'", RelativeLayout.class);
    target.mHomeBottomBar = Utils.findRequiredViewAsType(source, R.id.home_bottom_bar, "field 'mHomeBottomBar'", LinearLayout.class);
    target.mLineBottom = Utils.findRequiredViewAsType(source, R.id.line_bottom, "field 'mLineBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the activity before clearing the activity's fields.
    this.target = null;

    target.mContainer = null;
    target.mBtnMainIndex = null;
    target.mMainGatheringLayout = null;
    target.mBtnSearchIndex = null;
    target.mMainPurchase = null;
    target.mSearchLayout = null;
    target.mBtnStatisticsIndex = null;
    target.mStatisticsLayout = null;
    target.mBtnMoreIndex = null;
    target.mMineLayout = null;
    target.mHomeBottomBar = null;
    target.mLineBottom = null;
  }
}
