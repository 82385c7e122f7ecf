/*
 * Connects a SearchOrderActivity to its inflated layout. The constructor looks up each required
 * view by resource id and casts it into the matching activity field. For six of those views it
 * also installs debounced click listeners that call back into activity methods. unbind undoes all
 * of this by nulling every field and detaching those six listeners, and it may run only once per
 * binding. The activity's content view must already be set before construction, because every
 * lookup throws when its id is absent.
 */
package com.pelvano.wangpay.ui.search;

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

public class SearchOrderActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity; setting it to null in unbind is what marks the binding
   * as cleared.
   */
  private SearchOrderActivity target;

  /**
   * Each of these view fields keeps a view that received a click listener, so unbind can still
   * remove the listener after the activity's own field has been nulled.
   */
  private View btnBackView;

  private View btnCaptureView;

  private View btnSubmitView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View btnResetView;

  public SearchOrderActivity_ViewBinding(SearchOrderActivity target) {
    // Searches the window's decor view, so the whole activity hierarchy is covered; the layout
    // must be inflated before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchOrderActivity_ViewBinding(final SearchOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method given in this
    // description, when btn_back is missing; castView throws when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'back'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener ignores further clicks on any such view until the main thread's
    // queue runs again, so a rapid double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; it is used for views that
    // need only a field and no listener.
    target.mEtSearchCode = Utils.findRequiredViewAsType(source, R.id.et_search_code, "field 'mEtSearchCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_capture, "field 'mBtnCapture' and method 'capture'");
    target.mBtnCapture = Utils.castView(view, R.id.btn_capture, "field 'mBtnCapture'", ImageView.class);
    btnCaptureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // capture takes no argument, while back, submit, setStartTime and setEndTime receive the
        // clicked view.
        target.capture();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mChannelRecyclerView = Utils.findRequiredViewAsType(source, R.id.channel_recycler_view, "field 'mChannelRecyclerView'", RecyclerView.class);
    target.mLayoutStartTime = Utils.findRequiredViewAsType(source, R.id.layout_start_time, "field 'mLayoutStartTime'", LinearLayout.class);
    target.mLayoutEndTime = Utils.findRequiredViewAsType(source, R.id.layout_end_time, "field 'mLayoutEndTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.search_title_bar, "field 'mTitleBar'", LinearLayout.class);
    // The start and end time text views are both stored fields and click targets: tapping the
    // displayed time calls setStartTime, or setEndTime for the end view.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'setStartTime'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStartTime(p0);
      }
    });
    target.mTvStartHs = Utils.findRequiredViewAsType(source, R.id.tv_start_hs, "field 'mTvStartHs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'setEndTime'");
    target.mTvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEndTime(p0);
      }
    });
    target.mTvEndHs = Utils.findRequiredViewAsType(source, R.id.tv_end_hs, "field 'mTvEndHs'", TextView.class);
    target.mRecyclerViewCashier = Utils.findRequiredViewAsType(source, R.id.recycler_view_cashier, "field 'mRecyclerViewCashier'", RecyclerView.class);
    target.mRecyclerViewStore = Utils.findRequiredViewAsType(source, R.id.recycler_view_store, "field 'mRecyclerViewStore'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'mBtnReset' and method 'reset'");
    target.mBtnReset = Utils.castView(view, R.id.btn_reset, "field 'mBtnReset'", TextView.class);
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    target.mRecyclerViewSale = Utils.findRequiredViewAsType(source, R.id.recycler_view_sale, "field 'mRecyclerViewSale'", RecyclerView.class);
    target.mRecyclerViewMoneyCode = Utils.findRequiredViewAsType(source, R.id.recycler_view_money_code, "field 'mRecyclerViewMoneyCode'", RecyclerView.class);
    target.mLayoutMoreSearch = Utils.findRequiredViewAsType(source, R.id.layout_more_search, "field 'mLayoutMoreSearch'", LinearLayout.class);
    target.mRecyclerViewTerminal = Utils.findRequiredViewAsType(source, R.id.recycler_view_terminal, "field 'mRecyclerViewTerminal'", RecyclerView.class);
  }

  /**
   * A second call throws, because the first call has already nulled target.
   */
  @Override
  public void unbind() {
    SearchOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so a repeated unbind fails on the check above instead
    // of running again.
    this.target = null;

    // Nulling the fields removes the activity's references to the views, so the view tree can be
    // released even if the activity object lives on.
    target.mBtnBack = null;
    target.mEtSearchCode = null;
    target.mBtnCapture = null;
    target.mRecyclerView = null;
    target.mChannelRecyclerView = null;
    target.mLayoutStartTime = null;
    target.mLayoutEndTime = null;
    target.mBtnSubmit = null;
    target.mTitleBar = null;
    target.mTvStartTime = null;
    target.mTvStartHs = null;
    target.mTvEndTime = null;
    target.mTvEndHs = null;
    target.mRecyclerViewCashier = null;
    target.mRecyclerViewStore = null;
    target.mBtnReset = null;
    target.mRecyclerViewSale = null;
    target.mRecyclerViewMoneyCode = null;
    target.mLayoutMoreSearch = null;
    target.mRecyclerViewTerminal = null;

    // The anonymous listeners capture target; clearing them on the saved views stops the views
    // from keeping the activity reachable.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCaptureView.setOnClickListener(null);
    btnCaptureView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
  }
}
