/*
 * Copies four views from the given root into the activity's fields and attaches two debounced
 * click listeners. Each listener passes the tapped view itself to onViewClicked, so that method
 * must tell the store-name text from the scan icon by its id. unbind reverses both steps.
 */
package com.pelvano.wangpay.ui.terminal;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

/**
 * Binds the cloud speaker screen's fields; the store row and the scan icon both call
 * onViewClicked. unbind may be called only once.
 */
public class TerminalAddVoiceActivity_ViewBinding implements Unbinder {
  private TerminalAddVoiceActivity target;

  private View tvStoreNameView;

  private View ivSaoView;

  public TerminalAddVoiceActivity_ViewBinding(TerminalAddVoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TerminalAddVoiceActivity_ViewBinding(final TerminalAddVoiceActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    // tv_store_name is both a bound field and a click source, so it is found once and then cast to
    // TextView; iv_sao has no field and is only looked up.
    view = Utils.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName' and method 'onViewClicked'");
    target.tvStoreName = Utils.castView(view, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    tvStoreNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edTerminalNo = Utils.findRequiredViewAsType(source, R.id.ed_terminal_no, "field 'edTerminalNo'", EditText.class);
    target.edTerminalName = Utils.findRequiredViewAsType(source, R.id.ed_terminal_name, "field 'edTerminalName'", EditText.class);
    // Reusing the local view variable loses nothing, because the store-name view is already held
    // in tvStoreNameView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_sao, "method 'onViewClicked'");
    ivSaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TerminalAddVoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.tvStoreName = null;
    target.edTerminalNo = null;
    target.edTerminalName = null;

    // Listeners are removed through the views this binding kept, since the activity's own fields
    // were just nulled.
    tvStoreNameView.setOnClickListener(null);
    tvStoreNameView = null;
    ivSaoView.setOnClickListener(null);
    ivSaoView = null;
  }
}
