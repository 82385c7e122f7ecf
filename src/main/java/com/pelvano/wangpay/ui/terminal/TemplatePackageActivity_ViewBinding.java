/*
 * Connects TemplatePackageActivity's view fields to the views in its layout by id, and routes
 * clicks on the business type row and the delete button to onViewClicked. Lookups fail fast when a
 * view is missing or has the wrong type. unbind clears the fields and detaches both listeners, and
 * it may be called only once.
 */
package com.pelvano.wangpay.ui.terminal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

/**
 * Keeps the target and the two clickable views so unbind can undo everything this binding set.
 */
public class TemplatePackageActivity_ViewBinding implements Unbinder {
  private TemplatePackageActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View layoutBusinessView;

  private View btnDeleteView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public TemplatePackageActivity_ViewBinding(TemplatePackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TemplatePackageActivity_ViewBinding(final TemplatePackageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted description only names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", NormalTitleBar.class);
    target.etTerminalPackageName = Utils.findRequiredViewAsType(source, R.id.et_terminal_package_name, "field 'etTerminalPackageName'", EditText.class);
    target.etTerminalPackagePrice = Utils.findRequiredViewAsType(source, R.id.et_terminal_package_price, "field 'etTerminalPackagePrice'", EditText.class);
    target.tvTerminalPackageBusiness = Utils.findRequiredViewAsType(source, R.id.tv_terminal_package_business, "field 'tvTerminalPackageBusiness'", TextView.class);
    View view;
    // Found as a plain View and then cast separately, because the same view is needed both as the
    // field and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.layout_terminal_package_business, "field 'layoutTerminalPackageBusiness' and method 'onViewClicked'");
    target.layoutTerminalPackageBusiness = Utils.castView(view, R.id.layout_terminal_package_business, "field 'layoutTerminalPackageBusiness'", LinearLayout.class);
    layoutBusinessView = view;
    // The debouncing listener filters out rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTerminalPackageTime = Utils.findRequiredViewAsType(source, R.id.et_terminal_package_time, "field 'etTerminalPackageTime'", EditText.class);
    target.etTerminalPackageDescription = Utils.findRequiredViewAsType(source, R.id.et_terminal_package_description, "field 'etTerminalPackageDescription'", EditText.class);
    target.etTerminalPackageCoins = Utils.findRequiredViewAsType(source, R.id.et_terminal_package_coins, "field 'etTerminalPackageCoins'", EditText.class);
    target.layoutTerminalPackagePrice = Utils.findRequiredViewAsType(source, R.id.layout_terminal_package_price, "field 'layoutTerminalPackagePrice'", LinearLayout.class);
    target.layoutTerminalPackageTime = Utils.findRequiredViewAsType(source, R.id.layout_terminal_package_time, "field 'layoutTerminalPackageTime'", LinearLayout.class);
    target.layoutTerminalPackageCoins = Utils.findRequiredViewAsType(source, R.id.layout_terminal_package_coins, "field 'layoutTerminalPackageCoins'", LinearLayout.class);
    // Same find, cast and listen sequence as the business row, this time for the delete button.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The target is cleared before anything else, so a second call finds it null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    TemplatePackageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etTerminalPackageName = null;
    target.etTerminalPackagePrice = null;
    target.tvTerminalPackageBusiness = null;
    target.layoutTerminalPackageBusiness = null;
    target.etTerminalPackageTime = null;
    target.etTerminalPackageDescription = null;
    target.etTerminalPackageCoins = null;
    target.layoutTerminalPackagePrice = null;
    target.layoutTerminalPackageTime = null;
    target.layoutTerminalPackageCoins = null;
    target.btnDelete = null;

    // Removing the listeners drops their references to the activity held through target.
    layoutBusinessView.setOnClickListener(null);
    layoutBusinessView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
