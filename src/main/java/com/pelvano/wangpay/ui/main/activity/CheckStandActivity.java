package com.pelvano.wangpay.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.main.fragment.GatheringFragment;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.di.component.AppComponent;

/**
 * 收银台: the screen of the home page's "收款" button. It hosts the cashier keypad
 * (GatheringFragment), which starts the payment screens from this activity; their result comes
 * back here and is handed on to the keypad, which shows the paid order.
 */
public class CheckStandActivity extends BaseActivity<IPresenter> {

    private GatheringFragment mGatheringFragment;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, CheckStandActivity.class);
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
        return R.layout.activity_check_stand;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        mGatheringFragment = (GatheringFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (mGatheringFragment == null) {
            mGatheringFragment = GatheringFragment.newInstance();
            showFragmentBase(mGatheringFragment, null, getSupportFragmentManager(), R.id.container);
        }
    }

    /** PayUtils starts the payment screens from this activity: their result belongs to the keypad. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mGatheringFragment != null && mGatheringFragment.isAdded()) {
            mGatheringFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
