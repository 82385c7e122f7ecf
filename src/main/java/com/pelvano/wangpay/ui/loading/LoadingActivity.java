package com.pelvano.wangpay.ui.loading;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.login.LoginActivity;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.DataHelper;

/**
 * 启动页：the launcher screen. With a saved session (the userId and sessionId a login stored and a
 * logout clears) it opens the main screen, otherwise the login screen as the first screen; then it
 * closes itself.
 */
public class LoadingActivity extends BaseActivity {

    @BindView(R.id.layout_main)
    FrameLayout mContainer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_loading;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        long userId = DataHelper.getLongSF(this, "userId");
        String sessionId = DataHelper.getStringSF(this, "sessionId");
        if (userId != 0 && sessionId != null && sessionId.length() > 0) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("isFirst", true);
            startActivity(intent);
        } else {
            LoginActivity.startAction(this, true);
        }
        finish();
    }
}
