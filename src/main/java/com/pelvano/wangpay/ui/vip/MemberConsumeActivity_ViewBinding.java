/*
 * Links MemberConsumeActivity's view fields to its layout and attaches the two click handlers,
 * seeDetail and startScoreHistory. Each lookup throws if the id is missing or the view has the
 * wrong type, so a layout change that drops an id fails at binding, not later. The clickable views
 * are kept here so unbind can detach their listeners after clearing the activity's fields. unbind
 * may run once.
 */
package com.pelvano.wangpay.ui.vip;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class MemberConsumeActivity_ViewBinding implements Unbinder {
  private MemberConsumeActivity target;

  /**
   * Kept so unbind can remove the listener; the activity's own field for this view is cleared
   * separately.
   */
  private View layoutTotalRechargeView;

  /**
   * The score history row has no field on the activity, so this reference is the only way to
   * detach its listener.
   */
  private View layoutScoreHistoryView;

  /**
   * Searches the window's decor view, so the content layout must already be set.
   */
  public MemberConsumeActivity_ViewBinding(MemberConsumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberConsumeActivity_ViewBinding(final MemberConsumeActivity target, View source) {
    this.target = target;

    // Reused for the two views that get click handlers as well as, or instead of, a field.
    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mTextView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'mTextView5'", TextView.class);
    target.mTvTodayRechargeMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_recharge_money, "field 'mTvTodayRechargeMoney'", TextView.class);
    target.mTextView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'mTextView6'", TextView.class);
    target.mTextView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'mTextView7'", TextView.class);
    target.mTextView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'mTextView8'", TextView.class);
    target.mTvOnlineRecharge = Utils.findRequiredViewAsType(source, R.id.tv_online_recharge, "field 'mTvOnlineRecharge'", TextView.class);
    target.mTvRechargeBack = Utils.findRequiredViewAsType(source, R.id.tv_recharge_back, "field 'mTvRechargeBack'", TextView.class);
    target.mTvCashRecharge = Utils.findRequiredViewAsType(source, R.id.tv_cash_recharge, "field 'mTvCashRecharge'", TextView.class);
    target.mTextView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'mTextView9'", TextView.class);
    // The id textView10 goes into mTvTodayConsume, and textView13 below into
    // mTvTodayActivationNum; names and ids differ here.
    target.mTvTodayConsume = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'mTvTodayConsume'", TextView.class);
    target.mTextView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'mTextView11'", TextView.class);
    target.mTvTodayActivationNum = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'mTvTodayActivationNum'", TextView.class);
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'mConstraintLayout'", ConstraintLayout.class);
    target.mTvTotalRechargeDesc = Utils.findRequiredViewAsType(source, R.id.tv_total_recharge_desc, "field 'mTvTotalRechargeDesc'", TextView.class);
    target.mTvTotalRecharge = Utils.findRequiredViewAsType(source, R.id.tv_total_recharge, "field 'mTvTotalRecharge'", TextView.class);
    // Looked up as a plain view first and cast afterwards, because the same view serves both the
    // field and the click handler; the message names both.
    view = Utils.findRequiredView(source, R.id.layout_total_recharge, "field 'mLayoutTotalRecharge' and method 'seeDetail'");
    target.mLayoutTotalRecharge = Utils.castView(view, R.id.layout_total_recharge, "field 'mLayoutTotalRecharge'", ConstraintLayout.class);
    layoutTotalRechargeView = view;
    // ButterKnife's DebouncingOnClickListener ignores a repeat tap that comes before the main
    // thread has re-enabled clicks after the first one, so a quick double tap opens the order list
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeDetail();
      }
    });
    target.mTvTotalRemain = Utils.findRequiredViewAsType(source, R.id.tv_total_remain, "field 'mTvTotalRemain'", TextView.class);
    target.mConstraintLayout2 = Utils.findRequiredViewAsType(source, R.id.constraintLayout2, "field 'mConstraintLayout2'", ConstraintLayout.class);
    target.mTvTotalMemberUse = Utils.findRequiredViewAsType(source, R.id.tv_total_member_use, "field 'mTvTotalMemberUse'", TextView.class);
    target.mLayoutMemberTotalUse = Utils.findRequiredViewAsType(source, R.id.layout_member_total_use, "field 'mLayoutMemberTotalUse'", ConstraintLayout.class);
    target.mTvTotalMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_total_member_num, "field 'mTvTotalMemberNum'", TextView.class);
    target.mLayoutTotalMemberNum = Utils.findRequiredViewAsType(source, R.id.layout_total_member_num, "field 'mLayoutTotalMemberNum'", ConstraintLayout.class);
    // Bound only for its click; the activity has no field for this row.
    view = Utils.findRequiredView(source, R.id.layout_member_score_history, "method 'startScoreHistory'");
    layoutScoreHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startScoreHistory();
      }
    });
  }

  @Override
  public void unbind() {
    MemberConsumeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is nulled so the activity keeps no views after unbinding.
    target.mTitleBar = null;
    target.mTextView5 = null;
    target.mTvTodayRechargeMoney = null;
    target.mTextView6 = null;
    target.mTextView7 = null;
    target.mTextView8 = null;
    target.mTvOnlineRecharge = null;
    target.mTvRechargeBack = null;
    target.mTvCashRecharge = null;
    target.mTextView9 = null;
    target.mTvTodayConsume = null;
    target.mTextView11 = null;
    target.mTvTodayActivationNum = null;
    target.mConstraintLayout = null;
    target.mTvTotalRechargeDesc = null;
    target.mTvTotalRecharge = null;
    target.mLayoutTotalRecharge = null;
    target.mTvTotalRemain = null;
    target.mConstraintLayout2 = null;
    target.mTvTotalMemberUse = null;
    target.mLayoutMemberTotalUse = null;
    target.mTvTotalMemberNum = null;
    target.mLayoutTotalMemberNum = null;

    // Listeners are detached before the references are dropped; both views were set when the
    // constructor finished.
    layoutTotalRechargeView.setOnClickListener(null);
    layoutTotalRechargeView = null;
    layoutScoreHistoryView.setOnClickListener(null);
    layoutScoreHistoryView = null;
  }
}
