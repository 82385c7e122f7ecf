/*
 * Connects the views of the member management screen to fields of a VipMemberManageActivity and
 * routes taps on three buttons to its scanCode, addMember and goManage methods. The one-argument
 * constructor searches the window's decor view. The two-argument constructor looks up each view by
 * ID as required and of the declared type. The clickable views are kept in fields so unbind can
 * detach their listeners. unbind may run only once; afterwards the activity's bound fields are
 * null.
 */
package com.pelvano.wangpay.ui.vip;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvano.wangpay.R;

public class VipMemberManageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used there as the marker that bindings are still live.
   */
  private VipMemberManageActivity target;

  /**
   * Held only so unbind can remove the capture button's listener.
   */
  private View btnCaptureView;

  /**
   * Held only so unbind can remove the floating button's listener.
   */
  private View btnFabView;

  /**
   * Held only so unbind can remove the listener of the right button, which has no field on the
   * activity.
   */
  private View btnRightView;

  public VipMemberManageActivity_ViewBinding(VipMemberManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipMemberManageActivity_ViewBinding(final VipMemberManageActivity target, View source) {
    this.target = target;

    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    target.mEtSearchCode = Utils.findRequiredViewAsType(source, R.id.et_search_code, "field 'mEtSearchCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_capture, "field 'mBtnCapture' and method 'scanCode'");
    target.mBtnCapture = Utils.castView(view, R.id.btn_capture, "field 'mBtnCapture'", ImageView.class);
    btnCaptureView = view;
    // DebouncingOnClickListener swallows repeat taps that arrive while a click is still being
    // handled, so a quick double tap calls scanCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanCode();
      }
    });
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'mTitleBar'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_fab, "field 'mBtnFab' and method 'addMember'");
    target.mBtnFab = Utils.castView(view, R.id.btn_fab, "field 'mBtnFab'", FloatingActionButton.class);
    btnFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMember();
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // Only the click is bound here, so unbind has no activity field to null for this view, just
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'goManage'");
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goManage();
      }
    });
  }

  @Override
  public void unbind() {
    VipMemberManageActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mEtSearchCode = null;
    target.mBtnCapture = null;
    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mBtnFab = null;
    target.mRefreshLayout = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // stop referencing it.
    btnCaptureView.setOnClickListener(null);
    btnCaptureView = null;
    btnFabView.setOnClickListener(null);
    btnFabView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
  }
}
