/*
 * Looks up the views of a terminal detail screen from a root view, stores them in fields of a
 * TerminalDetailActivity, and attaches click handlers to four of them; unbind later clears all of
 * it. The constructor resolves each view by id and fails if it is absent or of the wrong type. For
 * the four clickable views it also keeps a private reference so unbind can detach their listeners.
 * A binding is meant to be built once and unbound once: the target reference doubles as the bound
 * flag, so a second unbind throws.
 */
package com.pelvano.wangpay.ui.terminal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class TerminalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value here is what marks the binding as
   * already cleared.
   */
  private TerminalDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the other three view fields
   * below serve the same purpose for their views.
   */
  private View view7f0902df;

  private View view7f090511;

  private View view7f0902e0;

  private View view7f0902d6;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window.
   */
  public TerminalDetailActivity_ViewBinding(TerminalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TerminalDetailActivity_ViewBinding(final TerminalDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mTvSelectStore = Utils.findRequiredViewAsType(source, R.id.tv_select_store, "field 'mTvSelectStore'", TextView.class);
    // Clickable views are found and cast in two steps because the same view becomes both a field
    // and a click target; the description names both, so a missing-view error points at the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.layout_terminal_store, "field 'mLayoutTerminalStore' and method 'selectStore'");
    target.mLayoutTerminalStore = Utils.castView(view, R.id.layout_terminal_store, "field 'mLayoutTerminalStore'", LinearLayout.class);
    view7f0902df = view;
    // The debouncing listener drops taps that arrive in quick succession, so a fast double tap
    // does not run selectStore twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terminal_name, "field 'mTvTerminalName' and method 'editTerminalName'");
    target.mTvTerminalName = Utils.castView(view, R.id.tv_terminal_name, "field 'mTvTerminalName'", TextView.class);
    view7f090511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editTerminalName();
      }
    });
    target.mLayoutTerminalName = Utils.findRequiredViewAsType(source, R.id.layout_terminal_name, "field 'mLayoutTerminalName'", LinearLayout.class);
    target.mIvTerminalImage = Utils.findRequiredViewAsType(source, R.id.iv_terminal_image, "field 'mIvTerminalImage'", ImageView.class);
    target.mLayoutTerminalImage = Utils.findRequiredViewAsType(source, R.id.layout_terminal_image, "field 'mLayoutTerminalImage'", LinearLayout.class);
    target.mTvTerminalNo = Utils.findRequiredViewAsType(source, R.id.tv_terminal_no, "field 'mTvTerminalNo'", TextView.class);
    target.mLayoutTerminalWangNo = Utils.findRequiredViewAsType(source, R.id.layout_terminal_wang_no, "field 'mLayoutTerminalWangNo'", LinearLayout.class);
    target.mTvTerminalSerialNo = Utils.findRequiredViewAsType(source, R.id.tv_terminal_serial_no, "field 'mTvTerminalSerialNo'", TextView.class);
    target.mLayoutTerminalSerialNo = Utils.findRequiredViewAsType(source, R.id.layout_terminal_serial_no, "field 'mLayoutTerminalSerialNo'", LinearLayout.class);
    target.mTvTerminalInfo = Utils.findRequiredViewAsType(source, R.id.tv_terminal_info, "field 'mTvTerminalInfo'", TextView.class);
    target.mLayoutTerminalInfo = Utils.findRequiredViewAsType(source, R.id.layout_terminal_info, "field 'mLayoutTerminalInfo'", LinearLayout.class);
    target.tvTerminalTemplate = Utils.findRequiredViewAsType(source, R.id.tv_terminal_template, "field 'tvTerminalTemplate'", TextView.class);
    target.tvTerminalCode = Utils.findRequiredViewAsType(source, R.id.tv_terminal_code, "field 'tvTerminalCode'", TextView.class);
    // Both the template and code layouts call the same onViewClicked(View) with the tapped view,
    // so the activity must tell them apart by its id.
    view = Utils.findRequiredView(source, R.id.layout_terminal_template, "field 'layoutTerminalTemplate' and method 'onViewClicked'");
    target.layoutTerminalTemplate = Utils.castView(view, R.id.layout_terminal_template, "field 'layoutTerminalTemplate'", LinearLayout.class);
    view7f0902e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_terminal_code, "field 'layoutTerminalCode' and method 'onViewClicked'");
    target.layoutTerminalCode = Utils.castView(view, R.id.layout_terminal_code, "field 'layoutTerminalCode'", LinearLayout.class);
    view7f0902d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TerminalDetailActivity target = this.target;
    // Calling unbind a second time fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvSelectStore = null;
    target.mLayoutTerminalStore = null;
    target.mTvTerminalName = null;
    target.mLayoutTerminalName = null;
    target.mIvTerminalImage = null;
    target.mLayoutTerminalImage = null;
    target.mTvTerminalNo = null;
    target.mLayoutTerminalWangNo = null;
    target.mTvTerminalSerialNo = null;
    target.mLayoutTerminalSerialNo = null;
    target.mTvTerminalInfo = null;
    target.mLayoutTerminalInfo = null;
    target.tvTerminalTemplate = null;
    target.tvTerminalCode = null;
    target.layoutTerminalTemplate = null;
    target.layoutTerminalCode = null;

    // Detaching the listeners matters because each anonymous listener captures target; left in
    // place, the views would keep the activity reachable after unbind.
    view7f0902df.setOnClickListener(null);
    view7f0902df = null;
    view7f090511.setOnClickListener(null);
    view7f090511 = null;
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f0902d6.setOnClickListener(null);
    view7f0902d6 = null;
  }
}
