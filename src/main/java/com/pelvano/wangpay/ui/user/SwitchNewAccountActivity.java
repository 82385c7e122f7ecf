/*
 * Lets the user sign in with an account name and password, optionally with the name already filled
 * in from the "loginName" extra. It uses the same component and presenter type as
 * SwitchAccountActivity. Its login button sends the typed credentials to the presenter with the
 * last flag false. On success, onLogin calls ArmsUtils.killAll() and starts MainActivity with
 * "isFirst" true.
 */
package com.pelvano.wangpay.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.di.component.DaggerSwitvhAccountComponent;
import com.pelvano.wangpay.di.module.SwitvhAccountModule;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.pelvano.wangpay.ui.user.contract.SwitchAccountContract;
import com.pelvano.wangpay.ui.user.presenter.SwitchAccountPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * 切换账号
 * ================================================
 */
public class SwitchNewAccountActivity extends BaseActivity<SwitchAccountPresenter> implements SwitchAccountContract.View {

    @BindView(R.id.et_switch_new_account)
    EditText etSwitchNewAccount;
    @BindView(R.id.et_switch_new_account_psd)
    EditText etSwitchNewAccountPsd;
    @BindView(R.id.btn_switch_new_account_login)
    TextView btnSwitchNewAccountLogin;

    @BindView(R.id.title_bar)
    NormalTitleBar titleBar;

    @Inject
    List<LoginInfo> list;

    /**
     * initData overwrites this with the extra, which is null when the one-argument startAction was
     * used.
     */
    private String loginName = "";

    /**
     * 启动添加账号页面
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, SwitchNewAccountActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动添加账号页面，并预填账号
     */
    public static void startAction(Context context, String loginName) {
        // The name travels as the "loginName" extra that initData reads back.
        Intent intent = new Intent(context, SwitchNewAccountActivity.class);
        intent.putExtra("loginName", loginName);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSwitvhAccountComponent
                .builder()
                .appComponent(appComponent)
                .switvhAccountModule(new SwitvhAccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_switch_new_account;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loginName = getIntent().getStringExtra("loginName");
    }

    @Override
    public void initView() {
        titleBar.setTitleText("添加账号");

        // TextUtils.isEmpty covers both null and "", so the field stays blank when no name was
        // passed.
        if (!TextUtils.isEmpty(loginName)){
            etSwitchNewAccount.setText(loginName);
        }
    }

    @Override
    public void returnLogin(LoginInfo userInfo) {

    }

    @Override
    public void onLogin(){
        ArmsUtils.killAll();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isFirst", true);
        startActivity(intent);
        finish();
    }

    /**
     * Presenter errors produce no tip on this screen.
     */
    @Override
    public void showErrorTip(int code, String message) {

    }

    @Override
    public Context getCurrentContext() {
        return mContext;
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void stopLoading() {

    }


    @OnClick(R.id.btn_switch_new_account_login)
    public void onViewClicked() {
        // Blocks the login when the presenter is absent or either field is empty. The toast asks
        // for a correctly formatted phone number and password, but only emptiness is checked.
        if (mPresenter == null || TextUtils.isEmpty(etSwitchNewAccount.getText()) || TextUtils.isEmpty(etSwitchNewAccountPsd.getText())){
            ToastUitl.showToastWithImg("请输入正确格式手机号和密码", R.drawable.ic_wrong);
            return;
        }

        // The last argument is false here, while SwitchAccountActivity passes true when it reuses
        // a stored password.
        mPresenter.login(etSwitchNewAccount.getText().toString(), etSwitchNewAccountPsd.getText().toString(), false);
    }
}
