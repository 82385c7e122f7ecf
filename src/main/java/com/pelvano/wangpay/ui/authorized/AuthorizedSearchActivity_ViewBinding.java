/*
 * Binds the views of the search screen's layout to the fields of an AuthorizedSearchActivity and
 * routes its clicks. The constructor looks up each view by id under a root view, casts it to the
 * declared widget type and stores it on the activity. Six of those views also get a debounced
 * click listener that forwards to the activity's onViewClicked, setStartTime, setEndTime or submit
 * method. Those six views are also kept here so that unbind can detach their listeners after
 * clearing the activity's fields; unbind works once per instance.
 */
package com.pelvano.wangpay.ui.authorized;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class AuthorizedSearchActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is how a second unbind call is detected.
   */
  private AuthorizedSearchActivity target;

  /**
   * This and the next five view fields exist only so unbind can remove the click listeners it set.
   */
  private View btnBackView;

  private View btnCaptureView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View btnResetView;

  private View btnSubmitView;

  public AuthorizedSearchActivity_ViewBinding(AuthorizedSearchActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AuthorizedSearchActivity_ViewBinding(final AuthorizedSearchActivity target, View source) {
    this.target = target;

    View view;
    // The description text is only used in the exception message that findRequiredView throws when
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, naming the field in its message.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous debounced
    // click's re-enable step has run, so fast repeated taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step.
    target.etSearchCode = Utils.findRequiredViewAsType(source, R.id.et_search_code, "field 'etSearchCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_capture, "field 'btnCapture' and method 'onViewClicked'");
    target.btnCapture = Utils.castView(view, R.id.btn_capture, "field 'btnCapture'", ImageView.class);
    btnCaptureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchTitleBar = Utils.findRequiredViewAsType(source, R.id.search_title_bar, "field 'searchTitleBar'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The start-time text view is both bound as a field and made clickable, calling setStartTime
    // with the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'setStartTime'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStartTime(p0);
      }
    });
    target.tvStartHs = Utils.findRequiredViewAsType(source, R.id.tv_start_hs, "field 'tvStartHs'", TextView.class);
    target.layoutStartTime = Utils.findRequiredViewAsType(source, R.id.layout_start_time, "field 'layoutStartTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'setEndTime'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEndTime(p0);
      }
    });
    target.tvEndHs = Utils.findRequiredViewAsType(source, R.id.tv_end_hs, "field 'tvEndHs'", TextView.class);
    target.layoutEndTime = Utils.findRequiredViewAsType(source, R.id.layout_end_time, "field 'layoutEndTime'", LinearLayout.class);
    target.recyclerViewStore = Utils.findRequiredViewAsType(source, R.id.recycler_view_store, "field 'recyclerViewStore'", RecyclerView.class);
    target.recyclerViewCashier = Utils.findRequiredViewAsType(source, R.id.recycler_view_cashier, "field 'recyclerViewCashier'", RecyclerView.class);
    target.recyclerViewMoneyCode = Utils.findRequiredViewAsType(source, R.id.recycler_view_money_code, "field 'recyclerViewMoneyCode'", RecyclerView.class);
    target.recyclerViewSale = Utils.findRequiredViewAsType(source, R.id.recycler_view_sale, "field 'recyclerViewSale'", RecyclerView.class);
    target.recyclerViewTerminal = Utils.findRequiredViewAsType(source, R.id.recycler_view_terminal, "field 'recyclerViewTerminal'", RecyclerView.class);
    target.layoutMoreSearch = Utils.findRequiredViewAsType(source, R.id.layout_more_search, "field 'layoutMoreSearch'", LinearLayout.class);
    // Back, capture and reset all share onViewClicked, which receives the clicked view to tell
    // them apart.
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", TextView.class);
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the submit button calls submit.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthorizedSearchActivity target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the activity is no longer referenced even if a later step throws.
    this.target = null;

    // Clears every field the constructor set on the activity, so stale views are not kept after
    // the layout goes away.
    target.btnBack = null;
    target.etSearchCode = null;
    target.btnCapture = null;
    target.searchTitleBar = null;
    target.recyclerView = null;
    target.tvStartTime = null;
    target.tvStartHs = null;
    target.layoutStartTime = null;
    target.tvEndTime = null;
    target.tvEndHs = null;
    target.layoutEndTime = null;
    target.recyclerViewStore = null;
    target.recyclerViewCashier = null;
    target.recyclerViewMoneyCode = null;
    target.recyclerViewSale = null;
    target.recyclerViewTerminal = null;
    target.layoutMoreSearch = null;
    target.btnReset = null;
    target.btnSubmit = null;

    // Removing the listeners drops the anonymous classes' reference to the activity held by each
    // view.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCaptureView.setOnClickListener(null);
    btnCaptureView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
