/*
 * Binds Mine2Fragment's views from the root view passed in. Five views are looked up by id, cast
 * to the expected class and stored in the fragment's fields, and four views get debounced click
 * listeners that call back into the fragment. The clicked views are also kept in fields here, so
 * unbind can detach their listeners and clear every reference.
 */
package com.pelvano.wangpay.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class Mine2Fragment_ViewBinding implements Unbinder {
  private Mine2Fragment target;

  private View ivUserHeadView;

  private View ivNoticeView;

  private View ivSettingView;

  private View layoutUserInfoView;

  /**
   * Each findRequired call throws, naming the field or method in its description string, when the
   * id is missing or the view has the wrong class, so a layout mismatch shows up at bind time.
   */
  public Mine2Fragment_ViewBinding(final Mine2Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'mIvUserHead' and method 'selectUserHead'");
    target.mIvUserHead = Utils.castView(view, R.id.iv_user_head, "field 'mIvUserHead'", ImageView.class);
    ivUserHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectUserHead();
      }
    });
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'mTvUserId'", TextView.class);
    target.mRecyclerViewManager = Utils.findRequiredViewAsType(source, R.id.recycler_view_manager, "field 'mRecyclerViewManager'", RecyclerView.class);
    target.mRecyclerViewMarketingManager = Utils.findRequiredViewAsType(source, R.id.recycler_view_marketing_manager, "field 'mRecyclerViewMarketingManager'", RecyclerView.class);
    // These three views share clickBtns, which receives the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.iv_notice, "method 'clickBtns'");
    ivNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtns(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'clickBtns'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtns(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_user_info, "method 'clickBtns'");
    layoutUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtns(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Mine2Fragment target = this.target;
    // Checked before anything is cleared, so a second unbind fails with this message instead of
    // hitting the view fields nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUserHead = null;
    target.mTvUserName = null;
    target.mTvUserId = null;
    target.mRecyclerViewManager = null;
    target.mRecyclerViewMarketingManager = null;

    // Removing the listeners stops these views from calling into a fragment that is no longer
    // bound.
    ivUserHeadView.setOnClickListener(null);
    ivUserHeadView = null;
    ivNoticeView.setOnClickListener(null);
    ivNoticeView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    layoutUserInfoView.setOnClickListener(null);
    layoutUserInfoView = null;
  }
}
