/*
 * Binds FeedBackDetailActivity's ten view fields to their layout ids and clears them again on
 * unbind. Each lookup searches the given root view for an id, casts the view to the field's type
 * and fails with the quoted field name if it is missing. Unbinding clears the stored target first,
 * so a second call throws instead of running twice.
 */
package com.pelvano.wangpay.ui.feedback;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class FeedBackDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private FeedBackDetailActivity target;

  public FeedBackDetailActivity_ViewBinding(FeedBackDetailActivity target) {
    // With no root given, lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackDetailActivity_ViewBinding(FeedBackDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required, so a layout lacking any of these ids makes construction fail, and
    // the quoted name tells which field it was.
    target.mTvAskContent = Utils.findRequiredViewAsType(source, R.id.tv_ask_content, "field 'mTvAskContent'", TextView.class);
    target.mTvAnswerContent = Utils.findRequiredViewAsType(source, R.id.tv_answer_content, "field 'mTvAnswerContent'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mTvAskTime = Utils.findRequiredViewAsType(source, R.id.tv_ask_time, "field 'mTvAskTime'", TextView.class);
    target.mTvAnswerTime = Utils.findRequiredViewAsType(source, R.id.tv_answer_time, "field 'mTvAnswerTime'", TextView.class);
    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTvTel'", TextView.class);
    target.tvAskTitle = Utils.findRequiredViewAsType(source, R.id.tv_ask_title, "field 'tvAskTitle'", TextView.class);
    target.tvAnswerState = Utils.findRequiredViewAsType(source, R.id.tv_answer_state, "field 'tvAnswerState'", TextView.class);
    target.cardLayoutService = Utils.findRequiredViewAsType(source, R.id.card_layout_service, "field 'cardLayoutService'", CardView.class);
  }

  @Override
  public void unbind() {
    FeedBackDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound, releasing the activity's references to
    // its views.
    target.mTvAskContent = null;
    target.mTvAnswerContent = null;
    target.mRecyclerView = null;
    target.mTitleBar = null;
    target.mTvAskTime = null;
    target.mTvAnswerTime = null;
    target.mTvTel = null;
    target.tvAskTitle = null;
    target.tvAnswerState = null;
    target.cardLayoutService = null;
  }
}
