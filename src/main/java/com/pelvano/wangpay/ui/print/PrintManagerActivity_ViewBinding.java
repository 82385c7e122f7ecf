/*
 * Connects six fields of PrintManagerActivity to its views: the title bar, the settings layout,
 * the switch, a divider line, the list and the search button. The constructor looks each one up
 * under a root view, and unbind() sets them back to null. Any field added to the activity needs
 * both a lookup line and a clearing line.
 */
package com.pelvano.wangpay.ui.print;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

@SuppressWarnings("all")
public class PrintManagerActivity_ViewBinding implements Unbinder {
  private PrintManagerActivity target;

  public PrintManagerActivity_ViewBinding(PrintManagerActivity target) {
    // Without an explicit root, the lookup starts from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PrintManagerActivity_ViewBinding(PrintManagerActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mLayoutSetting = Utils.findRequiredViewAsType(source, R.id.layout_set, "field 'mLayoutSetting'", LinearLayout.class);
    target.mBtnSwitch = Utils.findRequiredViewAsType(source, R.id.btn_switch, "field 'mBtnSwitch'", Switch.class);
    // mLine uses findRequiredView without a type, so any kind of View with this id is accepted.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Each required lookup throws if the id is not in the layout, and the quoted field name is
    // used in the message.
    target.mFabSearch = Utils.findRequiredViewAsType(source, R.id.fab_search, "field 'mFabSearch'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    PrintManagerActivity target = this.target;
    // Setting target to null first makes a second unbind() throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mLayoutSetting = null;
    target.mBtnSwitch = null;
    target.mLine = null;
    target.mRecyclerView = null;
    target.mFabSearch = null;
  }
}
