/*
 * The title bar, the info text and the submit button are found in the activity's view tree and
 * stored in its fields, and taps on the button call the activity's download method. The
 * one-argument constructor uses the window's decor view as the root, so the content view must
 * already be set. unbind clears the fields, then removes the button's listener.
 */
package com.pelvano.wangpay.ui.information;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

/**
 * Binds the authorisation screen and its save-image button.
 */
public class AuthorizationActivity_ViewBinding implements Unbinder {
  private AuthorizationActivity target;

  /**
   * Keeps its own reference to the button so that unbind can still remove the listener after the
   * activity's field has been nulled.
   */
  private View viewBtnSubmit;

  public AuthorizationActivity_ViewBinding(AuthorizationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthorizationActivity_ViewBinding(final AuthorizationActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mTvAuthorizationInfo = Utils.findRequiredViewAsType(source, R.id.tv_authorization_info, "field 'mTvAuthorizationInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'download'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    viewBtnSubmit = view;
    // The debouncing listener drops a second tap that arrives before the first one has been
    // handled, so one quick double tap calls download only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.download();
      }
    });
  }

  @Override
  public void unbind() {
    AuthorizationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvAuthorizationInfo = null;
    target.mBtnSubmit = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
