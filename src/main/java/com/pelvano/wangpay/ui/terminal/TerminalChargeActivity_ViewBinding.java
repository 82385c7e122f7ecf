/*
 * Fills five fields of TerminalChargeActivity from the given root and attaches a debounced
 * listener to each of the two buttons. Each button passes itself to onViewClicked, which switches
 * on the id. unbind nulls the fields first, then detaches both listeners through the views kept
 * here.
 */
package com.pelvano.wangpay.ui.terminal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

/**
 * Binds the template editor; the add-package and delete buttons both call onViewClicked. unbind
 * may be called only once.
 */
public class TerminalChargeActivity_ViewBinding implements Unbinder {
  private TerminalChargeActivity target;

  private View btnAddPackageView;

  private View btnDeleteTemplateView;

  public TerminalChargeActivity_ViewBinding(TerminalChargeActivity target) {
    // Searches the decor view, so it works only after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public TerminalChargeActivity_ViewBinding(final TerminalChargeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.etTemplateName = Utils.findRequiredViewAsType(source, R.id.et_template_name, "field 'etTemplateName'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The button is found once, then cast to Button for the field; a missing id or a view of
    // another type throws, naming the field.
    view = Utils.findRequiredView(source, R.id.btn_add_package, "field 'btnAddPackage' and method 'onViewClicked'");
    target.btnAddPackage = Utils.castView(view, R.id.btn_add_package, "field 'btnAddPackage'", Button.class);
    btnAddPackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The shared local now points at the delete button; the add button stays reachable through
    // btnAddPackageView.
    view = Utils.findRequiredView(source, R.id.btn_delete_template, "field 'btnDeleteTemplate' and method 'onViewClicked'");
    target.btnDeleteTemplate = Utils.castView(view, R.id.btn_delete_template, "field 'btnDeleteTemplate'", Button.class);
    btnDeleteTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TerminalChargeActivity target = this.target;
    // target is nulled on the next line, so a repeated call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.etTemplateName = null;
    target.recyclerView = null;
    target.btnAddPackage = null;
    target.btnDeleteTemplate = null;

    btnAddPackageView.setOnClickListener(null);
    btnAddPackageView = null;
    btnDeleteTemplateView.setOnClickListener(null);
    btnDeleteTemplateView = null;
  }
}
