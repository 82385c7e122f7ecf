/*
 * Binds SelectInputTypeActivity's fields to views under a root view. Clicks on both option groups
 * go to switchType with the clicked view, which tells the two apart by id. Clicks on the submit
 * button go to submit(). Each click listener is a debouncing listener, and its view is kept so
 * that unbind can detach it. unbind clears all five fields and can run only once.
 */
package com.pelvano.wangpay.ui.information;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class SelectInputTypeActivity_ViewBinding implements Unbinder {
  private SelectInputTypeActivity target;

  /**
   * This field and the next two hold the three views that got click listeners, so that unbind can
   * remove them.
   */
  private View view7f0901fe;

  private View view7f0901ff;

  private View view7f0900b7;

  public SelectInputTypeActivity_ViewBinding(SelectInputTypeActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SelectInputTypeActivity_ViewBinding(final SelectInputTypeActivity target, View source) {
    this.target = target;

    // The title bar and the text field are only looked up here; the activity sets their behaviour
    // in initView.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    View view = Utils.findRequiredView(source, R.id.group_personal, "field 'mGroupPersonal' and method 'switchType'");
    target.mGroupPersonal = Utils.castView(view, R.id.group_personal, "field 'mGroupPersonal'", LinearLayout.class);
    view7f0901fe = view;
    // The personal group passes the clicked view through, so switchType can tell it apart from the
    // promoter group by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchType(p0);
      }
    });
    target.mEtPromoterUserId = Utils.findRequiredViewAsType(source, R.id.et_promoter_user_id, "field 'mEtPromoterUserId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.group_promoter, "field 'mGroupPromoter' and method 'switchType'");
    target.mGroupPromoter = Utils.castView(view, R.id.group_promoter, "field 'mGroupPromoter'", LinearLayout.class);
    view7f0901ff = view;
    // The same handler is used for the promoter group; only the id of p0 differs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view7f0900b7 = view;
    // submit takes no argument, so the clicked view is dropped here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    SelectInputTypeActivity target = this.target;
    // A second call fails fast instead of acting on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mGroupPersonal = null;
    target.mEtPromoterUserId = null;
    target.mGroupPromoter = null;
    target.mBtnSubmit = null;

    // Each stored view has its listener removed and its reference cleared, so that no view still
    // calls back into the activity.
    view7f0901fe.setOnClickListener(null);
    view7f0901fe = null;
    view7f0901ff.setOnClickListener(null);
    view7f0901ff = null;
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
  }
}
