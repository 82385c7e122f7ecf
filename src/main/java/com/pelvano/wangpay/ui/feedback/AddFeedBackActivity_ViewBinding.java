/*
 * Connects an AddFeedBackActivity to its layout: the constructor looks up the title bar, the two
 * text fields and the two lists, stores them in the activity's fields, and routes clicks on the
 * submit view to the activity's submit method. unbind must follow the constructor and may run only
 * once. It clears every stored reference and detaches the click listener, so the activity's views
 * are no longer held.
 */
package com.pelvano.wangpay.ui.feedback;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

/**
 * Binds the feedback form and its submit button.
 */
public class AddFeedBackActivity_ViewBinding implements Unbinder {
  private AddFeedBackActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View viewTvSubmit;

  public AddFeedBackActivity_ViewBinding(AddFeedBackActivity target) {
    // With no explicit root, the whole window's decor view is searched, so the activity's content
    // view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddFeedBackActivity_ViewBinding(final AddFeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.typeList = Utils.findRequiredViewAsType(source, R.id.type_list, "field 'typeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submit'");
    viewTvSubmit = view;
    // DebouncingOnClickListener drops clicks that follow too closely on one another, so a rapid
    // double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddFeedBackActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mEtTitle = null;
    target.mEtContent = null;
    target.mRecyclerView = null;
    target.typeList = null;

    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
