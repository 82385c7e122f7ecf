/*
 * ButterKnife binding for InputRepeatTimeActivity. The constructor looks up each annotated view in
 * the given root, stores it in the activity's fields and installs click listeners that call
 * submit, selectStartTime and selectEndTime; unbind reverses all of it. The view7f0902d0,
 * view7f090284 and view7f0900b7 fields keep the clicked views so their listeners can be removed
 * later.
 */
package com.pelvano.wangpay.ui.input;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class InputRepeatTimeActivity_ViewBinding implements Unbinder {
    private InputRepeatTimeActivity target;

    private View view7f0902d0;
    private View view7f090284;
    private View view7f0900b7;

    public InputRepeatTimeActivity_ViewBinding(InputRepeatTimeActivity target) {
        // Without an explicit root, the window's decor view is searched, which covers the
        // activity's whole content.
        this(target, target.getWindow().getDecorView());
    }

    public InputRepeatTimeActivity_ViewBinding(final InputRepeatTimeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name appears in the message.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
        target.mTvDescTime = Utils.findRequiredViewAsType(source, R.id.tv_desc_time, "field 'mTvDescTime'", TextView.class);
        target.mTvStartTimeDesc = Utils.findRequiredViewAsType(source, R.id.tv_start_time_desc, "field 'mTvStartTimeDesc'", TextView.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        target.mTvEndTimeDesc = Utils.findRequiredViewAsType(source, R.id.tv_end_time_desc, "field 'mTvEndTimeDesc'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        // The submit button is both a field and a click target, so it is looked up once, cast for
        // the field and kept for unbinding.
        View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
        view7f0900b7 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, guarding against double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });

        view = Utils.findRequiredView(source, R.id.layout_start_time, "method 'selectStartTime'");
        view7f0902d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectStartTime();
            }
        });

        view = Utils.findRequiredView(source, R.id.layout_close_time, "method 'selectEndTime'");
        view7f090284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectEndTime();
            }
        });
    }

    @Override
    public void unbind() {
        InputRepeatTimeActivity target = this.target;
        // Calling unbind twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mTvDescTime = null;
        target.mTvStartTimeDesc = null;
        target.mTvStartTime = null;
        target.mTvEndTimeDesc = null;
        target.mTvEndTime = null;
        target.mBtnSubmit = null;

        // Removing the listeners drops the views' references to the activity.
        view7f0900b7.setOnClickListener(null);
        view7f0900b7 = null;
        view7f0902d0.setOnClickListener(null);
        view7f0902d0 = null;
        view7f090284.setOnClickListener(null);
        view7f090284 = null;
    }
}
