/*
 * Connects an AddVipCardActivity to the views of its inflated layout and back again. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * activity. It also wires three clickable views to selectExpireTime, submit and selectExpireScore
 * through debounced listeners. It keeps those three views in its own fields so that unbind can
 * later strip their listeners and null every view field on the activity, and unbind may run only
 * once.
 */
package com.pelvano.wangpay.ui.vip;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.vipcard.VipCardViewLayout;

public class AddVipCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value is how unbind detects a second call.
   */
  private AddVipCardActivity target;

  /**
   * Held only so unbind can remove the click listener; the other two view fields below serve the
   * same purpose.
   */
  private View layoutCardExpireTimeView;

  private View btnSubmitView;

  private View layoutCardExpireScoreView;

  /**
   * Searches the whole window from its decor view, so it must run after the activity has set its
   * content view; otherwise the first required lookup fails.
   */
  public AddVipCardActivity_ViewBinding(AddVipCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws if its id is absent from source or the view has another type, and the
   * description string names the field or method in that error.
   */
  public AddVipCardActivity_ViewBinding(final AddVipCardActivity target, View source) {
    this.target = target;

    // Holds the raw View for each clickable id so it can both be cast into a field and kept for
    // unbind.
    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mLayoutCardBg = Utils.findRequiredViewAsType(source, R.id.layout_card_bg, "field 'mLayoutCardBg'", LinearLayout.class);
    target.mEtCardName = Utils.findRequiredViewAsType(source, R.id.et_card_name, "field 'mEtCardName'", EditText.class);
    target.mLayoutCardRight = Utils.findRequiredViewAsType(source, R.id.layout_card_right, "field 'mLayoutCardRight'", LinearLayout.class);
    target.mTvCardExpireTime = Utils.findRequiredViewAsType(source, R.id.tv_card_expire_time, "field 'mTvCardExpireTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_card_expire_time, "field 'mLayoutCardExpireTime' and method 'selectExpireTime'");
    target.mLayoutCardExpireTime = Utils.castView(view, R.id.layout_card_expire_time, "field 'mLayoutCardExpireTime'", LinearLayout.class);
    layoutCardExpireTimeView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes it; the debounce drops a repeat click that arrives before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectExpireTime();
      }
    });
    target.mEtServicePhone = Utils.findRequiredViewAsType(source, R.id.et_service_phone, "field 'mEtServicePhone'", EditText.class);
    target.mLayoutCardLevel = Utils.findRequiredViewAsType(source, R.id.layout_card_level, "field 'mLayoutCardLevel'", LinearLayout.class);
    target.mEtCumulateConsumeCount = Utils.findRequiredViewAsType(source, R.id.et_cumulate_consume_count, "field 'mEtCumulateConsumeCount'", EditText.class);
    target.mEtCumulateConsumeMoney = Utils.findRequiredViewAsType(source, R.id.et_cumulate_consume_money, "field 'mEtCumulateConsumeMoney'", EditText.class);
    target.mEtCumulateScore = Utils.findRequiredViewAsType(source, R.id.et_cumulate_score, "field 'mEtCumulateScore'", EditText.class);
    target.mTvRemainderNum = Utils.findRequiredViewAsType(source, R.id.tv_remainder_num, "field 'mTvRemainderNum'", TextView.class);
    target.mEtUseNotice = Utils.findRequiredViewAsType(source, R.id.et_use_notice, "field 'mEtUseNotice'", EditText.class);
    target.mLayoutCumulateConsumeCount = Utils.findRequiredViewAsType(source, R.id.layout_cumulate_consume_count, "field 'mLayoutCumulateConsumeCount'", LinearLayout.class);
    target.mLayoutCumulateConsumeMoney = Utils.findRequiredViewAsType(source, R.id.layout_cumulate_consume_money, "field 'mLayoutCumulateConsumeMoney'", LinearLayout.class);
    target.mLayoutCumulateScore = Utils.findRequiredViewAsType(source, R.id.layout_cumulate_score, "field 'mLayoutCumulateScore'", LinearLayout.class);
    target.mTvCumulateConsumeCount = Utils.findRequiredViewAsType(source, R.id.tv_cumulate_consume_count, "field 'mTvCumulateConsumeCount'", TextView.class);
    target.mTvCumulateConsumeMoney = Utils.findRequiredViewAsType(source, R.id.tv_cumulate_consume_money, "field 'mTvCumulateConsumeMoney'", TextView.class);
    target.mTvCumulateScore = Utils.findRequiredViewAsType(source, R.id.tv_cumulate_score, "field 'mTvCumulateScore'", TextView.class);
    target.mVipCardViewLayout = Utils.findRequiredViewAsType(source, R.id.vip_card_view_layout, "field 'mVipCardViewLayout'", VipCardViewLayout.class);
    target.mColorRecyclerView = Utils.findRequiredViewAsType(source, R.id.color_recycler_view, "field 'mColorRecyclerView'", RecyclerView.class);
    target.mEtCardPop = Utils.findRequiredViewAsType(source, R.id.et_card_pop, "field 'mEtCardPop'", EditText.class);
    target.mEtDiscount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'mEtDiscount'", EditText.class);
    target.mSwitchUserGet = Utils.findRequiredViewAsType(source, R.id.switch_user_get, "field 'mSwitchUserGet'", SwitchCompat.class);
    target.mSwitchAfterPay = Utils.findRequiredViewAsType(source, R.id.switch_after_pay, "field 'mSwitchAfterPay'", SwitchCompat.class);
    target.mSwitchShowApp = Utils.findRequiredViewAsType(source, R.id.switch_show_app, "field 'mSwitchShowApp'", SwitchCompat.class);
    target.mSwitchPrimaryCard = Utils.findRequiredViewAsType(source, R.id.switch_primary_card, "field 'mSwitchPrimaryCard'", SwitchCompat.class);
    target.mTvAppDesc = Utils.findRequiredViewAsType(source, R.id.tv_app_desc, "field 'mTvAppDesc'", TextView.class);
    target.mTvExpireScore = Utils.findRequiredViewAsType(source, R.id.tv_card_expire_score, "field 'mTvExpireScore'", TextView.class);
    target.ycsLinear = Utils.findRequiredViewAsType(source, R.id.ycs_linear, "field 'ycsLinear'", LinearLayout.class);
    // The submit button is both a field on the activity and a click target, so it gets a cast and
    // a listener like the expiry-time row.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // This row has no field on the activity, only a listener, so it is found without a cast; its
    // id differs from tv_card_expire_score, which was used for mTvExpireScore above.
    view = Utils.findRequiredView(source, R.id.layout_card_expire_score, "method 'selectExpireScore'");
    layoutCardExpireScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectExpireScore();
      }
    });
  }

  @Override
  public void unbind() {
    AddVipCardActivity target = this.target;
    // A second unbind, or one after target was cleared, throws rather than touching
    // already-released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later line throws, a repeat call is still
    // rejected.
    this.target = null;

    // Nulling the bound fields lets the activity drop its references to the view tree; every field
    // set in the constructor is reset here, including mBtnSubmit and mLayoutCardExpireTime.
    target.mTitleBar = null;
    target.mLayoutCardBg = null;
    target.mEtCardName = null;
    target.mLayoutCardRight = null;
    target.mTvCardExpireTime = null;
    target.mLayoutCardExpireTime = null;
    target.mEtServicePhone = null;
    target.mLayoutCardLevel = null;
    target.mEtCumulateConsumeCount = null;
    target.mEtCumulateConsumeMoney = null;
    target.mEtCumulateScore = null;
    target.mTvRemainderNum = null;
    target.mEtUseNotice = null;
    target.mLayoutCumulateConsumeCount = null;
    target.mLayoutCumulateConsumeMoney = null;
    target.mLayoutCumulateScore = null;
    target.mTvCumulateConsumeCount = null;
    target.mTvCumulateConsumeMoney = null;
    target.mTvCumulateScore = null;
    target.mVipCardViewLayout = null;
    target.mColorRecyclerView = null;
    target.mEtCardPop = null;
    target.mEtDiscount = null;
    target.mSwitchUserGet = null;
    target.mSwitchAfterPay = null;
    target.mSwitchShowApp = null;
    target.mSwitchPrimaryCard = null;
    target.mTvAppDesc = null;
    target.mTvExpireScore = null;
    target.ycsLinear = null;
    target.mBtnSubmit = null;

    // Removing each listener breaks the link from the view back to the activity captured by the
    // anonymous class, so a view that outlives the activity no longer holds it.
    layoutCardExpireTimeView.setOnClickListener(null);
    layoutCardExpireTimeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    layoutCardExpireScoreView.setOnClickListener(null);
    layoutCardExpireScoreView = null;
  }
}
