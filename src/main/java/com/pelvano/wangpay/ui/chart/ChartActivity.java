/*
 * Activity whose only content is a ChartFragment placed in its R.id.container. It injects nothing,
 * uses no event bus and reads no intent data. startAction() can launch it from any Context.
 */
package com.pelvano.wangpay.ui.chart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.main.fragment.ChartFragment;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.di.component.AppComponent;

/**
 * 统计: the screen that hosts the statistics (ChartFragment) in its container. Opened from the
 * home page, the bottom bar and the "mine" page.
 */
public class ChartActivity extends BaseActivity<IPresenter> {

    FrameLayout mContainer;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, ChartActivity.class);
        // Starting an activity from a non-Activity context (such as the application) requires
        // FLAG_ACTIVITY_NEW_TASK; without it Android throws. An Activity context launches into its
        // own task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chart;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        // After a configuration change the fragment manager restores the previous ChartFragment
        // into the container. Adding a new one only when the container is empty keeps two copies
        // from stacking.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            showFragmentBase(new ChartFragment(), null, getSupportFragmentManager(), R.id.container);
        }
    }
}
