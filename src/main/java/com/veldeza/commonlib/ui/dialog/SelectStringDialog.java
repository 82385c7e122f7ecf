package com.veldeza.commonlib.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldeza.commonlib.R;
import com.veldeza.commonlib.base.BaseDialogFragment;
import com.veldeza.commonlib.di.component.AppComponent;

/**
 * Bottom dialog listing choices (R.layout.pop_recycler): a title and a list filled by the caller's
 * adapter. Tapping a row reports its position to the {@link OnSelectedListener} and closes the
 * dialog.
 * <pre>
 * new SelectStringDialog().setTitle("选择门店").setQuickAdapter(adapter)
 *         .setOnSelectedListener(position -&gt; ...).show(getSupportFragmentManager(), "SelectStringDialog");
 * </pre>
 */
public class SelectStringDialog extends BaseDialogFragment {

    private String mTitle;
    private BaseQuickAdapter mQuickAdapter;
    private OnSelectedListener mOnSelectedListener;

    public interface OnSelectedListener {
        /**
         * @param position adapter position of the tapped row
         */
        void onSelectedPosition(int position);
    }

    public SelectStringDialog setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    public SelectStringDialog setQuickAdapter(BaseQuickAdapter adapter) {
        this.mQuickAdapter = adapter;
        return this;
    }

    public SelectStringDialog setOnSelectedListener(OnSelectedListener listener) {
        this.mOnSelectedListener = listener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_recycler;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        TextView titleView = mRootView.findViewById(R.id.tv_pop_title);
        if (TextUtils.isEmpty(mTitle)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(mTitle);
        }
        RecyclerView recyclerView = mRootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // After a re-creation by the system the caller's adapter is gone and the list stays empty.
        if (mQuickAdapter != null) {
            mQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (mOnSelectedListener != null) {
                    mOnSelectedListener.onSelectedPosition(position);
                }
                dismissAllowingStateLoss();
            });
            recyclerView.setAdapter(mQuickAdapter);
        }
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // nothing to inject
    }

    @Override
    public void setData(@Nullable Object data) {
        // no outside data: everything comes through the setters above
    }
}
