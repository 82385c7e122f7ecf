/*
 * Butter Knife binding for ChartActivity. The constructor finds the required container FrameLayout
 * in the source view, which is the window's decor view by default, and stores it in mContainer.
 * unbind clears both that field and the target, so a second unbind throws IllegalStateException.
 */
package com.pelvano.wangpay.ui.chart;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class ChartActivity_ViewBinding implements Unbinder {
    private ChartActivity target;

    public ChartActivity_ViewBinding(ChartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChartActivity_ViewBinding(ChartActivity target, View source) {
        this.target = target;

        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ChartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainer = null;
    }
}
