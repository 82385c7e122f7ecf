/*
 * Connects PoiListActivity's views to its fields. bind looks up each id in source, casts the view
 * to the field's type and assigns it to target. It also attaches a debounced click listener to the
 * back button that calls target.back(). unbind nulls the same six fields, so the activity holds no
 * view references after it.
 */
package com.pelvano.wangpay.ui.baidumap;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.wangpay.R;

public class PoiListActivity$$ViewBinder<T extends PoiListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so every id listed
    // here must exist in the layout being bound.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'back'");
    target.mBtnBack = finder.castView(view, R.id.btn_back, "field 'mBtnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.et_search_code, "field 'mEtSearchCode'");
    target.mEtSearchCode = finder.castView(view, R.id.et_search_code, "field 'mEtSearchCode'");
    view = finder.findRequiredView(source, R.id.btn_capture, "field 'mBtnCapture'");
    target.mBtnCapture = finder.castView(view, R.id.btn_capture, "field 'mBtnCapture'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.line, "field 'mLine'");
    // No cast is needed because mLine is declared as a plain View.
    target.mLine = view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mBtnBack = null;
    target.mEtSearchCode = null;
    target.mBtnCapture = null;
    target.mTitleBar = null;
    target.mLine = null;
    target.mRecyclerView = null;
  }
}
