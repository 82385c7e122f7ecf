/*
 * Looks up the title bar, the code name label and its edit box under the given root and stores
 * them in the activity's fields. btn_submit is found once and used twice: as the typed mBtnSubmit
 * field and as the view whose click goes to submit(). Unbinding nulls the four fields and removes
 * that listener.
 */
package com.pelvano.wangpay.ui.terminal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

/**
 * Binds the add/edit device code screen; the submit button calls submit. unbind may be called
 * only once.
 */
public class TerminalAddCodeActivity_ViewBinding implements Unbinder {
  private TerminalAddCodeActivity target;

  private View btnSubmitView;

  public TerminalAddCodeActivity_ViewBinding(TerminalAddCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TerminalAddCodeActivity_ViewBinding(final TerminalAddCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mTvQrCodeName = Utils.findRequiredViewAsType(source, R.id.tv_qr_code_name, "field 'mTvQrCodeName'", TextView.class);
    target.mEtQrCodeName = Utils.findRequiredViewAsType(source, R.id.et_qr_code_name, "field 'mEtQrCodeName'", EditText.class);
    // One lookup serves both the field and the click handler; castView then checks the type and
    // throws if btn_submit is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    // Kept untyped so unbind() can still remove the listener after the activity's field is
    // cleared.
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    TerminalAddCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvQrCodeName = null;
    target.mEtQrCodeName = null;
    target.mBtnSubmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
