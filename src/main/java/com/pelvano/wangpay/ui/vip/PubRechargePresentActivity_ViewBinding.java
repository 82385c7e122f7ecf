/*
 * Binds a PubRechargePresentActivity to its recharge-bonus form: title bar, activity name input
 * and labels, validity radio group, start and end date and hour labels, the expandable time
 * section, the recharge-items container, the card selector and the submit button. Four labels also
 * get debounced click handlers that call into the activity. Each of those views is kept in a field
 * here so unbind can detach its listener. unbind clears the activity's fields first, then the
 * listeners, and throws if run twice.
 */
package com.pelvano.wangpay.ui.vip;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.ExpandableLayout;
import com.pelvano.wangpay.widget.NormalTitleBar;

/**
 * Wires the fields and click handlers of {@link PubRechargePresentActivity} to its views, as ButterKnife generates it
 * (this class was missing and is written by hand); unbind() may run only once.
 */
public class PubRechargePresentActivity_ViewBinding implements Unbinder {
  private PubRechargePresentActivity target;

  /**
   * These four fields exist only so unbind can remove the listeners. Each is set in the
   * constructor right after its view is found.
   */
  private View tvStartDateView;

  private View tvEndDateView;

  private View tvEndHsView;

  private View tvSelectCardView;

  public PubRechargePresentActivity_ViewBinding(PubRechargePresentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PubRechargePresentActivity_ViewBinding(final PubRechargePresentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing, so a
    // layout without one of these ids fails here rather than later with a null field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mEtActiveName = Utils.findRequiredViewAsType(source, R.id.et_active_name, "field 'mEtActiveName'", EditText.class);
    target.mTvActiveName = Utils.findRequiredViewAsType(source, R.id.tv_active_name, "field 'mTvActiveName'", TextView.class);
    target.mTvActiveTime = Utils.findRequiredViewAsType(source, R.id.tv_active_time, "field 'mTvActiveTime'", TextView.class);
    target.mLayoutSelectType = Utils.findRequiredViewAsType(source, R.id.layout_select_type, "field 'mLayoutSelectType'", LinearLayout.class);
    target.mTimeRadioGroup = Utils.findRequiredViewAsType(source, R.id.time_radio_group, "field 'mTimeRadioGroup'", RadioGroup.class);
    target.mRadioForever = Utils.findRequiredViewAsType(source, R.id.radio_forever, "field 'mRadioForever'", RadioButton.class);
    target.mRadioSetTime = Utils.findRequiredViewAsType(source, R.id.radio_set_time, "field 'mRadioSetTime'", RadioButton.class);
    // For a view that is both a field and a click target, the plain view is found once, cast into
    // the field, and reused for the listener, so both refer to the same widget.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'mTvStartDate' and method 'selectStartDate'");
    // castView throws if the found view is not a TextView, with the field name in the message.
    target.mTvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'mTvStartDate'", TextView.class);
    tvStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStartDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'mTvEndDate' and method 'selectEndDate'");
    target.mTvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectEndDate();
      }
    });
    // The start hour label is bound as a field only; unlike the end hour label it gets no click
    // handler.
    target.mTvStartHs = Utils.findRequiredViewAsType(source, R.id.tv_start_hs, "field 'mTvStartHs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_end_hs, "field 'mTvEndHs' and method 'setEndHs'");
    target.mTvEndHs = Utils.castView(view, R.id.tv_end_hs, "field 'mTvEndHs'", TextView.class);
    tvEndHsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler passes the clicked view on; the other three call methods that take no
        // argument.
        target.setEndHs(p0);
      }
    });
    target.mLayoutSetTime = Utils.findRequiredViewAsType(source, R.id.layout_set_time, "field 'mLayoutSetTime'", ExpandableLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.layout_input_recharge_items, "field 'mLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_card, "field 'mTvSelectCard' and method 'selectCard'");
    target.mTvSelectCard = Utils.castView(view, R.id.tv_select_card, "field 'mTvSelectCard'", TextView.class);
    tvSelectCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCard();
      }
    });
    // No listener is attached to the submit button in this binding.
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    PubRechargePresentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind hit the check above.
    this.target = null;

    target.mTitleBar = null;
    target.mEtActiveName = null;
    target.mTvActiveName = null;
    target.mTvActiveTime = null;
    target.mLayoutSelectType = null;
    target.mTimeRadioGroup = null;
    target.mRadioForever = null;
    target.mRadioSetTime = null;
    target.mTvStartDate = null;
    target.mTvEndDate = null;
    target.mTvStartHs = null;
    target.mTvEndHs = null;
    target.mLayoutSetTime = null;
    target.mLinearLayout = null;
    target.mTvSelectCard = null;
    target.mBtnSubmit = null;

    // Each anonymous listener holds the final target, so detaching them breaks the views'
    // references to the activity.
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    tvEndHsView.setOnClickListener(null);
    tvEndHsView = null;
    tvSelectCardView.setOnClickListener(null);
    tvSelectCardView = null;
  }
}
