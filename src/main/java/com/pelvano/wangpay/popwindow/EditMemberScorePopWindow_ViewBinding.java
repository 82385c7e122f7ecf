/*
 * Binds seven views of a member-score edit popup to its fields: title, history and remaining-count
 * texts, a RecyclerView, the score EditText, a plus text and a submit TextView. unbind() releases
 * them. Only field references are set, so any click handling on these views has to be attached by
 * the popup itself.
 */
package com.pelvano.wangpay.popwindow;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

/**
 * Wires the fields and click handlers of {@link EditMemberScorePopWindow} to its views, as ButterKnife generates it
 * (this class was missing and is written by hand); unbind() may run only once.
 */
public class EditMemberScorePopWindow_ViewBinding implements Unbinder {
  private EditMemberScorePopWindow target;

  public EditMemberScorePopWindow_ViewBinding(final EditMemberScorePopWindow target, View source) {
    this.target = target;

    // A missing id or a view of a different class makes this lookup throw IllegalStateException
    // during construction, before any later field is assigned.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'mTvHistory'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvRemainderNum = Utils.findRequiredViewAsType(source, R.id.tv_remainder_num, "field 'mTvRemainderNum'", TextView.class);
    target.mEtScore = Utils.findRequiredViewAsType(source, R.id.et_score, "field 'mEtScore'", EditText.class);
    target.mTvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'mTvPlus'", TextView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    EditMemberScorePopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind() fails at the check above instead of running
    // again.
    this.target = null;

    target.mTvTitle = null;
    target.mTvHistory = null;
    target.mRecyclerView = null;
    target.mTvRemainderNum = null;
    target.mEtScore = null;
    target.mTvPlus = null;
    target.mBtnSubmit = null;
  }
}
