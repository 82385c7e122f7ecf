/*
 * Hosts one of three fragments in the container, chosen by the "extra_mode" int. 10002, which is
 * also the default, shows registration; 10003 shows the password form, with the stored user name
 * and the mode passed as arguments; 10004 shows the telephone form. A fragment reports completion
 * through OnFinish, which returns its bundle to the launching activity with RESULT_OK. Any other
 * mode value leaves the container empty.
 */
package com.pelvano.wangpay.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.login.fragment.OnNextInterface;
import com.pelvano.wangpay.ui.login.fragment.RegisterFragment;
import com.pelvano.wangpay.ui.login.fragment.SetPassFragment;
import com.pelvano.wangpay.ui.login.fragment.SetTelephoneFragment;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.PreferenceUtil;

public class RegisterActivity extends BaseActivity implements OnNextInterface {
    /**
     * context must be an Activity, or the cast throws a ClassCastException. The mode is sent as
     * "extra_mode", and the request code is always 10002.
     */
    public static void startAction(Context context, int mode) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("extra_mode", mode);
        ((Activity) context).startActivityForResult(intent, 10002);
    }

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;

    @BindView(R.id.container)
    FrameLayout mContainer;


    int mode;


    RegisterFragment mRegisterFragment;
    SetPassFragment mSetPassFragment;
    SetTelephoneFragment mSetTelephoneFragment;

    FragmentManager mFragmentManager;


    /**
     * Nothing is injected, because this screen has no presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        mFragmentManager = getSupportFragmentManager();
        // A missing extra falls back to 10002, which means registration.
        mode = getIntent().getIntExtra("extra_mode", 10002);
        switch (mode) {
            case 10002:
                setRegisterFragment();
                break;
            case 10003:
                setSetPassFragment();
                break;
            case 10004:
                setSetTelephoneFragment();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private void setRegisterFragment() {
        mTitleBar.setTitleText("免费申请");
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        // replace drops any fragment already in the container, and the new fragment is also kept
        // in mRegisterFragment.
        fragmentTransaction.replace(R.id.container, mRegisterFragment = new RegisterFragment());
        fragmentTransaction.commit();
    }

    private void setSetPassFragment() {
        mTitleBar.setTitleText("修改密码");
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        SetPassFragment setPassFragment = new SetPassFragment();
        Bundle bundle = new Bundle();
        // The user name comes from the "userName" preference.
        bundle.putString("extra_user_name", PreferenceUtil.readStringValue(this, "userName"));
        bundle.putInt("extra_mode", mode);
        setPassFragment.setArguments(bundle);
        mSetPassFragment = setPassFragment;
        fragmentTransaction.replace(R.id.container, setPassFragment);
        fragmentTransaction.commit();
    }

    /**
     * This branch sets no title text.
     */
    private void setSetTelephoneFragment() {
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, mSetTelephoneFragment = new SetTelephoneFragment());
        fragmentTransaction.commit();
    }

    @Override
    public void OnNext(Bundle data) {

    }

    /**
     * Reuses the launching intent, so the result carries "extra_mode" and the original extras,
     * with any matching keys in data overwriting them. For example, mode 10003 plus a data bundle
     * holding "extra_user_name" returns both values.
     */
    @Override
    public void OnFinish(Bundle data) {
        Intent intent = this.getIntent();
        intent.putExtras(data);
        setResult(RESULT_OK, intent);
        finish();

    }
}
