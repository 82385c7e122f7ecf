/*
 * Connects the deposit keypad fragment's views to its fields and routes taps on fifteen views to
 * OnNumberClick, which receives the tapped view. Those fifteen are the ten digits, plus, point,
 * two delete views and submit. Ten views become fragment fields. Submit is the only view that is
 * both a field and a click source, and the digit keys are never stored on the fragment. Each
 * clickable view is also kept in a private field of this binding so unbind() can detach its
 * listener. unbind() runs once, after which the fragment holds no bound views.
 */
package com.pelvano.wangpay.ui.authorized.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;


import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.MarqueeTextView;
import com.pelvano.wangpay.widget.NormalTitleBar;

/**
 * Binds the deposit keypad; every key, delete and submit go to OnNumberClick (the ids of its @OnClick).
 */
public class AuthorizationFragment_ViewBinding implements Unbinder {
  private AuthorizationFragment target;

  /**
   * Holding each clickable view here, rather than looking it up again, lets unbind() remove its
   * listener without needing the source view.
   */
  private View view_button_1;

  private View view_button_2;

  private View view_button_3;

  private View view_button_4;

  private View view_button_5;

  private View view_button_6;

  private View view_button_7;

  private View view_button_8;

  private View view_button_9;

  private View view_button_0;

  private View view_button_plus;

  private View view_button_point;

  private View view_btn_delete_num;

  private View view_btn_delete;

  private View view_btn_submit;

  public AuthorizationFragment_ViewBinding(final AuthorizationFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", NormalTitleBar.class);
    target.tvNumbers = Utils.findRequiredViewAsType(source, R.id.tv_numbers, "field 'tvNumbers'", TextView.class);
    // btn_pos_card is bound only as a field. No listener is set on it here.
    target.btnPosCard = Utils.findRequiredViewAsType(source, R.id.btn_pos_card, "field 'btnPosCard'", TextView.class);
    // The description names both the field and the method so a failure message says which binding
    // broke. findRequiredView checks that the id exists, and castView then checks the view is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'OnNumberClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    view_btn_submit = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread has run
    // the re-enable posted by the previous one. That state is shared by all such listeners, so two
    // keys tapped within the same frame register as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so OnNumberClick has to branch on its id to tell submit apart
        // from the digit and delete keys.
        target.OnNumberClick(p0);
      }
    });
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
    target.freezeLayout = Utils.findRequiredViewAsType(source, R.id.freeze_layout, "field 'freezeLayout'", LinearLayout.class);
    target.tvFreezeMoney = Utils.findRequiredViewAsType(source, R.id.tv_freeze_money, "field 'tvFreezeMoney'", TextView.class);
    target.tvMarqueeAd = Utils.findRequiredViewAsType(source, R.id.tv_marquee_ad, "field 'tvMarqueeAd'", MarqueeTextView.class);
    // From here on the lookup only checks that the id exists. No cast is needed, since these views
    // are never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.button_1, "method 'OnNumberClick'");
    view_button_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_2, "method 'OnNumberClick'");
    view_button_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_3, "method 'OnNumberClick'");
    view_button_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_4, "method 'OnNumberClick'");
    view_button_4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_5, "method 'OnNumberClick'");
    view_button_5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_6, "method 'OnNumberClick'");
    view_button_6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_7, "method 'OnNumberClick'");
    view_button_7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_8, "method 'OnNumberClick'");
    view_button_8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_9, "method 'OnNumberClick'");
    view_button_9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_0, "method 'OnNumberClick'");
    view_button_0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    // plus and point go to the same handler as the digits, and what each does is decided by
    // OnNumberClick from the view id.
    view = Utils.findRequiredView(source, R.id.button_plus, "method 'OnNumberClick'");
    view_button_plus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_point, "method 'OnNumberClick'");
    view_button_point = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    // Two separate delete views, btn_delete_num and btn_delete, both reach the same handler. Any
    // difference between them lives in OnNumberClick.
    view = Utils.findRequiredView(source, R.id.btn_delete_num, "method 'OnNumberClick'");
    view_btn_delete_num = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'OnNumberClick'");
    view_btn_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local before clearing the field lets the rest of the method null the
    // fragment's fields after this binding has dropped its reference.
    AuthorizationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() fail at the check above. Otherwise the
    // listener removals below would run on views already set to null.
    this.target = null;

    // Only the ten fields assigned in the constructor are nulled here. The digit keys were never
    // stored on the fragment.
    target.titleBar = null;
    target.tvNumbers = null;
    target.btnPosCard = null;
    target.mBtnSubmit = null;
    target.tvResult = null;
    target.etRemark = null;
    target.layoutRemark = null;
    target.freezeLayout = null;
    target.tvFreezeMoney = null;
    target.tvMarqueeAd = null;

    // Setting each listener to null stops further clicks from reaching OnNumberClick on a fragment
    // whose views are gone. Dropping the view then releases this binding's last reference to it.
    view_button_1.setOnClickListener(null);
    view_button_1 = null;
    view_button_2.setOnClickListener(null);
    view_button_2 = null;
    view_button_3.setOnClickListener(null);
    view_button_3 = null;
    view_button_4.setOnClickListener(null);
    view_button_4 = null;
    view_button_5.setOnClickListener(null);
    view_button_5 = null;
    view_button_6.setOnClickListener(null);
    view_button_6 = null;
    view_button_7.setOnClickListener(null);
    view_button_7 = null;
    view_button_8.setOnClickListener(null);
    view_button_8 = null;
    view_button_9.setOnClickListener(null);
    view_button_9 = null;
    view_button_0.setOnClickListener(null);
    view_button_0 = null;
    view_button_plus.setOnClickListener(null);
    view_button_plus = null;
    view_button_point.setOnClickListener(null);
    view_button_point = null;
    view_btn_delete_num.setOnClickListener(null);
    view_btn_delete_num = null;
    view_btn_delete.setOnClickListener(null);
    view_btn_delete = null;
    // Submit is detached last although it was bound first. Order does not matter here, since each
    // pair only touches its own view.
    view_btn_submit.setOnClickListener(null);
    view_btn_submit = null;
  }
}
