/*
 * Login screen that checks the phone number, password and agreement toggle, replaces the password
 * with its MD5Utils hash and asks the injected presenter to log in. A successful login arrives in
 * loginSuccess, which merges the account into the stored accountList, saves userId and sessionId,
 * and then requests the pay channel and the user info. onReturnUserInfo relies on the loginInfo
 * kept by loginSuccess: it fills in that account's saved password hash and nickname, stores the
 * user info and finishes, opening MainActivity when the screen was started with first set. Back
 * must be pressed twice within two seconds to exit, and the saved account list feeds a dropdown
 * that fills the user name.
 */
package com.pelvano.wangpay.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.hms.api.HuaweiApiClient;
import com.igexin.sdk.PushManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.commonutils.BroadcastUtils;
import com.pelvano.wangpay.commonutils.SystemUtils;
import com.pelvano.wangpay.di.component.DaggerLoginComponent;
import com.pelvano.wangpay.di.module.LoginModule;
import com.pelvano.wangpay.ui.login.contract.LoginContract;
import com.pelvano.wangpay.ui.login.presenter.LoginPresenter;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.web.WebActivity;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.MD5Utils;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.ToastUitl;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.btn_register)
    TextView mBtnRegister;
    @BindView(R.id.et_user_name)
    EditText mEtUserName;
    @BindView(R.id.et_pass)
    EditText mEtPass;
    @BindView(R.id.btn_login)
    TextView mBtnLogin;
    @BindView(R.id.btn_forget)
    TextView mBtnForget;

    /**
     * Read from the first intent extra in initView; when true, a completed login calls
     * ArmsUtils.killAll and opens MainActivity before finishing.
     */
    private boolean first = false;
    /**
     * Account passed to loginSuccess, read later by onReturnUserInfo; it stays null until a login
     * has succeeded.
     */
    private LoginInfo loginInfo;
    MessageDigest messageDigest;
    @BindView(R.id.iv_wangfu_logo)
    ImageView mWngfuLogo;
    /**
     * Toggled by ruleAgree; clickLogin refuses to log in while it is false.
     */
    private Boolean isAgree = false;

    @Override public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override public void initData(Bundle savedInstanceState) {

    }

    public static void startAction(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * initView reads this extra back with a default of false, so the one-argument startAction
     * behaves like first set to false.
     */
    public static void startAction(Context context, boolean first) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("first", first);
        context.startActivity(intent);
    }

    /**
     * Builds the Dagger login component around this view and injects the activity's dependencies,
     * including the presenter used as mPresenter.
     */
    @Override public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override public void stopLoading() {

    }

    /**
     * Left empty, so presenter errors show nothing on this screen.
     */
    @Override public void showErrorTip(int code, String message) {

    }

    @Override public void stopRefresh() {

    }

    @Override public Context getCurrentContext() {
        return this;
    }

    /**
     * Expects loginSuccess to have stored loginInfo first. It reloads accountList, then either
     * starts a new list holding loginInfo, or updates each entry whose id equals loginInfo's id
     * with the user name, the hash of the password field as it reads now, and the full name as
     * nickname; if no entry matches, loginInfo is filled the same way and appended.
     */
    @Override public void onReturnUserInfo(UserInfo userInfo) {
        List<LoginInfo> loginInfos = (List<LoginInfo>) DataHelper.getObjectData(mContext, "accountList");

        boolean has = false;
        if (null == loginInfos || loginInfos.size() == 0) {
            loginInfos = new ArrayList<>();
            loginInfo.setUserName(loginInfo.getUserName());
            loginInfo.setUserPassword(MD5Utils.getUpperCaseStringMD5(mEtPass.getText().toString()));
            loginInfo.setUserNickname(userInfo.getFullName());
            loginInfos.add(loginInfo);
        } else {
            // There is no break, so if several saved entries share the id, each of them is
            // updated.
            for (LoginInfo info : loginInfos) {
                if (info.getId().equals(loginInfo.getId())) {
                    has = true;
                    info.setUserName(loginInfo.getUserName());
                    info.setUserPassword(MD5Utils.getUpperCaseStringMD5(mEtPass.getText().toString()));
                    info.setUserNickname(userInfo.getFullName());
                }
            }
            if (!has) {
                loginInfo.setUserName(loginInfo.getUserName());
                loginInfo.setUserPassword(MD5Utils.getUpperCaseStringMD5(mEtPass.getText().toString()));
                loginInfo.setUserNickname(userInfo.getFullName());
                loginInfos.add(loginInfo);
            }
        }

        // The account list and the user info are both persisted before the screen can close.
        DataHelper.saveObjectData(mContext, "accountList", loginInfos);
        DataHelper.saveDeviceData(mContext, "userInfo", userInfo);
        // Tells a caller that started this screen for a result that login completed.
        setResult(RESULT_OK);
        BroadcastUtils.refreshOrderList();
        // Only when started with first is ArmsUtils.killAll called and MainActivity started;
        // finish runs in either case.
        if (first) {
            ArmsUtils.killAll();
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Keeps the pay channel both in the application's common data under extra_pay_channel and in
     * the static WangApplication.mPayChannel.
     */
    @Override public void onReturnPayChannel(PayChannel payChannel) {
        WangApplication.getApp().saveCommonData("extra_pay_channel", payChannel);
        WangApplication.mPayChannel = payChannel;
    }

    private LoginInfo mLoginInfo;

    /**
     * Adds the account to the stored accountList only if no saved entry has the same id; a new
     * entry is saved as returned, without the password hash and nickname that onReturnUserInfo
     * fills in.
     */
    @Override public void loginSuccess(LoginInfo loginInfo) {
        //登录成功，保存账号列表和会话数据
        List<LoginInfo> loginInfos = (List<LoginInfo>) DataHelper.getObjectData(mContext, "accountList");
        if (null == loginInfos || loginInfos.size() == 0) {
            loginInfos = new ArrayList<>();
        }
        boolean has = false;
        for (LoginInfo info : loginInfos) {
            if (info.getId().equals(loginInfo.getId())) {
                has = true;
            }
        }

        if (!has) {
            loginInfos.add(loginInfo);
        }

        // Stored before getUserInfo is requested, because onReturnUserInfo reads this field.
        this.loginInfo = loginInfo;

        DataHelper.saveObjectData(mContext, "accountList", loginInfos);
        // userId and sessionId are saved in the shared application data before the follow-up
        // requests are made.
        BaseApplication.getApp().saveCommonData("userId", loginInfo.getId());
        BaseApplication.getApp().saveCommonData("sessionId", loginInfo.getSessionId());
        //获取支付通道
        mPresenter.getPayChannel();
        //获取用户的基本信息
        mPresenter.getUserInfo();
        mLoginInfo = loginInfo;
        // The hashed password and the raw user name go into string prefs; initView reads userName
        // back to prefill the field.
        DataHelper.setStringSF(mContext, "passWord", MD5Utils.getUpperCaseStringMD5(mEtPass.getText().toString()));
        DataHelper.setStringSF(mContext, "userName", mEtUserName.getText().toString());
    }

    @Override public void initView() {

        mWngfuLogo.setVisibility(View.VISIBLE);

        try {
            messageDigest = MessageDigest.getInstance("MD5");

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Prefills the user name saved by the last successful login.
        mEtUserName.setText(DataHelper.getStringSF(this, "userName"));

        first = this.getIntent().getBooleanExtra("first", false);
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty phone number, number
     * rejected by RegexUtils.checkMobile, empty password, password under 6 characters. Example: a
     * valid number with password abc12 (5 characters) fails only the last check.
     */
    private boolean validateInput() {
        if (mEtUserName.getText().toString().length() == 0) {
            ToastUitl.showLong("请填写手机号码");
            return false;
        }
        if (!RegexUtils.checkMobile(mEtUserName.getText().toString())) {

            ToastUitl.showLong("请填写正确的手机号码");
            return false;
        }
        if (mEtPass.getText().toString().length() == 0) {
            ToastUitl.showLong("请填写密码");
            return false;
        }
        if (mEtPass.getText().toString().length() < 6) {
            ToastUitl.showLong("密码不能少于6位");
            return false;
        }
        return true;
    }

    @OnClick(R.id.btn_login) void clickLogin(View v) {
        // The agreement toggle is checked before input validation, so while isAgree is false no
        // input message appears.
        if (!isAgree) {
            ToastUitl.showLong("请先查看《服务协议》《隐私政策》并同意");
            return;
        }
        // The typed password is replaced by its MD5Utils.getUpperCaseStringMD5 hash before
        // sending; the request also carries the platform string android, the OS release, a device
        // id, the stored channelId, the brand code from getUsePl and the app version code.
        if (validateInput()) {
            //密码md5加密
            String password = MD5Utils.getUpperCaseStringMD5(mEtPass.getText().toString());
            //登录
            mPresenter.login(mEtUserName.getText().toString(), password, "android", Build.VERSION.RELEASE,
                    DisplayUtil.getUniqueId(mContext), DataHelper.getStringSF(this, "channelId"), getUsePl(), ArmsUtils.getVersionCode());
        }
    }

    /**
     * Maps the exact, case-sensitive system brand to a code: Xiaomi gives 4, HUAWEI or HONOR gives
     * 5, anything else gives 2, so a brand reported as xiaomi in lower case gets 2.
     */
    private int getUsePl() {
        String brand = SystemUtils.getSystemBrand();
        if (brand.equals("Xiaomi")) {//小米
            return 4;
        } else if (brand.equals("HUAWEI") || brand.equals("HONOR")) {//华为
            return 5;
        }
        return 2;
    }

    @OnClick(R.id.btn_register) void register(View v) {
        Register2Activity.startAction(this);
    }

    /**
     * Hands the typed user name to the reset screen.
     */
    @OnClick(R.id.btn_forget) void resetPass(View v) {
        //忘记密码
        ResetPassActivity.startAction(this, mEtUserName.getText().toString());
    }

    /**
     * Shows nothing when no accounts are saved.
     */
    @OnClick(R.id.iv_user_count_chose) void choseCount(View view) {
        List<LoginInfo> loginInfos = (List<LoginInfo>) DataHelper.getObjectData(mContext, "accountList");
        if (loginInfos != null && loginInfos.size() > 0) {
            String[] names = new String[loginInfos.size()];
            // Each name is padded with the same run of spaces on both sides for display; picking
            // item i writes the unpadded user name of account i into the field.
            String l = "                         ";
            for (int i = 0; i < loginInfos.size(); i++) {
                names[i] = l + loginInfos.get(i).getUserName() + l;
            }
            // The popup is anchored below the tapped view and capped at 80% of the screen width,
            // e.g. 864 px on a 1080 px wide screen.
            new XPopup.Builder(mContext).hasShadowBg(false)
                    .popupPosition(PopupPosition.Bottom)
                    .atView(view)
                    .maxWidth((int) (DisplayUtil.getScreenWidth(mContext) * 0.8))
                    .asAttachList(names, null, (i, t) -> mEtUserName.setText(loginInfos.get(i).getUserName())).show();
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 10002 is handled: the extras fill the password and
        // user name, then clickLogin runs, so the agreement and input checks still apply.
        if (resultCode == RESULT_OK && requestCode == 10002) {
            Bundle bundle = data.getExtras();
            mEtPass.setText(bundle.getString("extra_user_pass"));
            mEtUserName.setText(bundle.getString("extra_user_name"));
            clickLogin(mBtnLogin);
        }
    }

    public static final String EXTRA_RESULT = "intent.extra.RESULT";

    private long exitTime = 0;

    @Override public boolean dispatchKeyEvent(KeyEvent event) {
        //监控/拦截/屏蔽返回键
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // exitTime starts at 0, so the first back press always shows the hint. A second press
            // within 2000 ms exits: presses at t and t+1500 differ by 1500, which is not over
            // 2000.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                // Exiting turns off push, kills the process whose pid was stored under servicePid,
                // then calls ArmsUtils.exitApp.
                PushManager.getInstance().turnOffPush(mContext);
                android.os.Process.killProcess(PreferenceUtil.readIntValue(mContext, "servicePid"));
                ArmsUtils.exitApp();
            }
            // Returns true for the back key-down event, so it is not passed on to the default
            // handling.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Flips isAgree and swaps the checkbox icon to match.
     */
    @OnClick(R.id.iv_agree) void ruleAgree(View view) {
        isAgree = !isAgree;
        if (isAgree) {
            mIvAgree.setImageResource(R.drawable.icon_check_agree);
        } else {
            mIvAgree.setImageResource(R.drawable.icon_check_unagree);
        }
    }

    @BindView(R.id.iv_agree) ImageView mIvAgree;

    /**
     * Opens the registration agreement page in WebActivity, titled with the rule_1 string.
     */
    @OnClick(R.id.btn_rule1) void ruleNet1(View view) {
        WebActivity.startAction(mContext, "https://merchant.example/api/SundryWeb_shoperRegProtocol", getResources().getString(R.string.rule_1));
    }

    /**
     * Opens the privacy policy page in WebActivity, titled with the rule_2 string.
     */
    @OnClick(R.id.btn_rule2) void ruleNet2(View view) {
        WebActivity.startAction(mContext, "https://merchant.example/api/SundryWeb_shoperPrivacyProtocol", getResources().getString(R.string.rule_2));
    }

    @BindView(R.id.bottom) LinearLayout bottom;

    private static final int REQUEST_HMS_RESOLVE_ERROR = 1000;

    private HuaweiApiClient client;
}
