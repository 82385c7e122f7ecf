/*
 * The title bar, the tab layout and the view pager are found in the activity's view tree and
 * assigned to its fields. unbind sets them back to null and forgets the activity. A second unbind
 * throws IllegalStateException because target is already null by then.
 */
package com.pelvano.wangpay.ui.information;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

/**
 * Binds the title bar, the tabs and the pager of the merchant application.
 */
public class SetInformationActivity_ViewBinding implements Unbinder {
  private SetInformationActivity target;

  public SetInformationActivity_ViewBinding(SetInformationActivity target) {
    // The decor view serves as the root, so the activity must already have set its content view,
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public SetInformationActivity_ViewBinding(final SetInformationActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SetInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTabLayout = null;
    target.mContainer = null;
  }
}
