/*
 * Runs the settings screen: it shows the masked account phone number and the app version, and
 * sends each row tap to the presenter or to another screen. Each time the screen resumes it checks
 * the system notification permission. If notifications are allowed, it starts the push client for
 * this device brand, registers the notification channel and starts ForegroundLiveService. If they
 * are not, it turns push off and kills the process whose pid is stored under "servicePid". The
 * presenter calls back into onNeedUpgrade and onLoginOut with the results of upgrade checks and
 * logout.
 */
package com.pelvano.wangpay.ui.setting;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.push.HuaweiPush;
import com.igexin.sdk.PushManager;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.UpgradeInfo;
import com.pelvano.wangpay.commonutils.SystemUtils;
import com.pelvano.wangpay.di.component.DaggerSettingComponent;
import com.pelvano.wangpay.di.module.SettingModule;
import com.pelvano.wangpay.service.ForegroundLiveService;
import com.pelvano.wangpay.ui.feedback.AddFeedBackActivity;
import com.pelvano.wangpay.ui.feedback.FeedBackListActivity;
import com.pelvano.wangpay.ui.login.LoginActivity;
import com.pelvano.wangpay.ui.login.ModifyPassActivity;
import com.pelvano.wangpay.ui.setting.contract.SettingContract;
import com.pelvano.wangpay.ui.setting.presenter.SettingPresenter;
import com.pelvano.wangpay.ui.user.SwitchAccountActivity;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.web.WebActivity;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.NotificationsUtils;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.List;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {
    private static final String TAG = "SettingActivity";
    //退出登录按钮
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;
    @BindView(R.id.layout_about_us)
    LinearLayout mLayoutAboutUs;
    @BindView(R.id.layout_switch_account)
    LinearLayout mLayoutSwitchAccount;
    @BindView(R.id.layout_set_phone)
    LinearLayout mLayoutSetPhone;
    @BindView(R.id.layout_modify_pass)
    LinearLayout mLayoutModifyPass;
    @BindView(R.id.layout_set_music)
    LinearLayout mLayoutSetMusic;
    /**
     * Filled in initView with the installed version name, formatted as "版本:<name>".
     */
    @BindView(R.id.tv_version_code)
    TextView mTvVersionCode;
    @BindView(R.id.layout_version)
    LinearLayout mLayoutVersion;
    /**
     * initView sets this row to GONE, so its click case in clickButton cannot fire while it stays
     * hidden.
     */
    @BindView(R.id.layout_check_upgrade)
    LinearLayout mLayoutUpgrade;

    //标题栏
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    //手机号
    @BindView(R.id.tv_phone_num)
    TextView mTvPhoneNum;

    /**
     * Request code passed to resolveError when the Huawei client reports an error the user can
     * resolve.
     */
    private static final int REQUEST_HMS_RESOLVE_ERROR = 1000;

    /**
     * Builds the settings Dagger component on top of the app-wide component, with a SettingModule
     * that holds this activity as the view, and injects this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs on every resume, including the return from the system notification settings, so the
     * push and service state follows whatever the user just changed there.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Permission granted: the same three steps run again on every resume, so each of them must
        // tolerate being repeated.
        if (NotificationsUtils.isNotificationEnabled(mContext)) {
            initPush(this);
            setNotificationChannel();
            startService(new Intent(SettingActivity.this, ForegroundLiveService.class));
        } else {
            // Permission denied: turns off the igexin push client and kills the process whose pid
            // was saved under "servicePid".
            PushManager.getInstance().turnOffPush(mContext);
            Process.killProcess(PreferenceUtil.readIntValue(mContext, "servicePid"));
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("设置");
        // Reads the stored "userName" and shows it through RegexUtils.phoneNoHide, which hides
        // part of the phone number.
        mTvPhoneNum.setText(RegexUtils.phoneNoHide(DataHelper.getStringSF(mContext, "userName")));

        mTvVersionCode.setText(String.format("版本:%s", DisplayUtil.getVersionName(this)));

        mLayoutSetMusic.setVisibility(View.VISIBLE);
        // The music row is always shown and the upgrade row is always hidden.
        mLayoutUpgrade.setVisibility(View.GONE);
    }

    /**
     * Opens this screen from any Context.
     */
    public static void startAction(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    /**
     * All twelve listed ids send their clicks here, and the view id picks the action.
     * R.id.layout_set_phone is bound but has no case, so a tap on it reaches default and does
     * nothing.
     */
    @OnClick({R.id.btn_submit, R.id.layout_set_phone, R.id.layout_modify_pass
            , R.id.layout_set_music, R.id.layout_about_us, R.id.layout_check_upgrade
            , R.id.layout_set_notice, R.id.layout_feed_back, R.id.layout_switch_account
            , R.id.layout_rule, R.id.layout_register_rule, R.id.layout_delete})
    void clickButton(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Logout is asynchronous: the presenter calls onLoginOut when it finishes.
                mPresenter.loginOut();
                break;
            case R.id.layout_modify_pass:
                ModifyPassActivity.startAction(this);
                break;
            case R.id.layout_set_music:
                SettingMusicActivity.startAction(this);
                break;
            case R.id.layout_about_us:
                // The about-us page address carries the stored userId and sessionId, the platform
                // "Android" and ArmsUtils.getVersionCode() as query values, and ends with ".html".
                WebActivity.startAction(this, "https://www.merchant.example/api/SundryWeb_contactUs?userId=" + DataHelper.getLongSF(mContext, "userId")
                        + "&sessionId=" + DataHelper.getStringSF(mContext, "sessionId")
                        + "&pfDevice=Android&pfAppVersion=" + ArmsUtils.getVersionCode() + ".html", "关于我们");
                break;
            case R.id.layout_check_upgrade:
                // The presenter delivers the answer to onNeedUpgrade.
                mPresenter.upGradeApp(1);
                break;
            case R.id.layout_set_notice:
                // Opens the notification settings and passes a callback that starts
                // ForegroundLiveService.
                NotificationsUtils.OpenNotificationSetting(mContext, () -> {
                    startService(new Intent(mContext, ForegroundLiveService.class));
                });
                break;
            case R.id.layout_switch_account:
                SwitchAccountActivity.startAction(this);
                break;
            case R.id.layout_feed_back:
                FeedBackListActivity.startAction(this);
                break;
            case R.id.layout_rule:
                WebActivity.startAction(mContext, "https://www.merchant.example/api/"
                                + "SundryWeb_shoperRegProtocol",
                        getResources().getString(R.string.rule_1));
                break;
            case R.id.layout_register_rule:
                WebActivity.startAction(mContext, "https://www.merchant.example/api/"
                                + "SundryWeb_shoperPrivacyProtocol",
                        getResources().getString(R.string.rule_2));
                break;
            case R.id.layout_delete:
                AddFeedBackActivity.startAction(this, 2);
                break;
            default:
                break;
        }
    }

    /**
     * 显示错误提示(Toast)
     *
     * @param tipType 提示类型，为 1 时显示成功提示
     * @param tip     提示内容
     */
    @Override
    public void showErrorTip(int tipType, String tip) {
        // Only tipType 1 shows a toast, with the success icon. Any other type is dropped without
        // showing anything.
        if (tipType == 1) {
            ToastUitl.showToastWithImg(tip, R.drawable.icon_deal_success);
        }
    }

    /**
     * Kept in a field so the suspend callback can call connect on the same client again.
     */
    private HuaweiApiClient client;

    /**
     * 按手机品牌开启推送服务（小米、华为或个推）
     *
     * @param context 上下文対象
     */
    protected void initPush(final Activity context) {
        // Chooses the push provider from the exact brand string. "Xiaomi" registers MiPush,
        // "HUAWEI" or "HONOR" connects the Huawei client, and any other brand initializes igexin
        // directly. Huawei devices also fall back to igexin when the connection error cannot be
        // resolved by the user.
        String phoneBrand = SystemUtils.getSystemBrand();
        if (phoneBrand.equals("Xiaomi")) {
            // MiPush registers only from the main app process. shouldInit returns false in any
            // other process.
            if (shouldInit()) {
                MiPushClient.registerPush(WangApplication.getAppContext(), "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
            }
        } else if (phoneBrand.equals("HUAWEI") || phoneBrand.equals("HONOR")) {
            // The client is rebuilt on every call, and the new instance replaces whatever was in
            // client before.
            client = new HuaweiApiClient.Builder(context)
                    .addApi(HuaweiPush.PUSH_API)
                    .addConnectionCallbacks(new HuaweiApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected() {
                            Log.i(TAG, "HuaweiApiClient连接成功");
                            // The push token is requested only after the connection succeeds.
                            getTokenAsyn(context);
                        }

                        @Override
                        public void onConnectionSuspended(int cause) {
                            // Reconnects after a suspension only while the activity is still
                            // alive, so connect is never handed a finishing or destroyed activity.
                            if (!context.isDestroyed() && !context.isFinishing()) {
                                client.connect(context);
                            }
                        }
                    })
                    .addOnConnectionFailedListener(result -> {
                        Log.i(TAG, "HuaweiApiClient连接失败，错误码：" + result.getErrorCode());
                        // Errors the user can resolve go to HMS's own resolution flow. Every other
                        // error code falls back to the igexin client in the else branch.
                        if (HuaweiApiAvailability.getInstance().isUserResolvableError(result.getErrorCode())) {
                            final int errorCode = result.getErrorCode();
                            // resolveError is posted to the main looper because it shows UI.
                            new Handler(this.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    HuaweiApiAvailability.getInstance().resolveError(context, errorCode, REQUEST_HMS_RESOLVE_ERROR);
                                }
                            });
                        } else {
                            PushManager.getInstance().initialize(mContext);
                        }
                    })
                    .build();
            if (!client.isConnected() || !client.isConnecting()) {
                client.connect(context);
            }
        } else {
            // The default for brands other than Xiaomi, HUAWEI and HONOR.
            PushManager.getInstance().initialize(mContext);
        }
    }

    /**
     * Asks HMSAgent for the push token and only logs the result code it returns. The context
     * argument is not used.
     */
    public void getTokenAsyn(Activity context) {
        HMSAgent.Push.getToken(rst -> Log.i(TAG, "异步接口获取push token code---->" + rst));
    }

    /**
     * Returns true only when a running process entry has both this process's pid and the package
     * name as its process name, meaning the code is running in the main process.
     */
    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            // Both must match. A secondary process of this app has the same pid check but a
            // different process name, for example "pkg:push", so it returns false.
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    private void setNotificationChannel() {
        // Notification channels exist only from API 26, so older devices skip this step. Creating
        // a channel with an id that already exists reuses that channel, so calling this on every
        // resume is harmless.
        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ID = getResources().getString(R.string.notification_channel_id);
            String CHANNEL_NAME = "收款语音播报";
            // IMPORTANCE_HIGH lets notifications on this channel, titled "收款语音播报", make sound and
            // pop up. Red lights and the badge are enabled too.
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID,
                    CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);
            NotificationManager notificationManager = (NotificationManager)
                    getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    /**
     * Picks the flow from upgradeType. 3 shows the library's download dialog, 1 shows a dialog
     * that opens the upgrade URL, and anything else, including null, shows the up-to-date toast.
     * isMustUpgrade equal to 1 makes the upgrade mandatory.
     */
    @Override
    public void onNeedUpgrade(UpgradeInfo updateInfo) {
        // The null check comes first because upgradeType is compared as a number. With a null
        // value the branch is skipped, and so is the == 1 branch below.
        if (updateInfo.getUpgradeType() != null && updateInfo.getUpgradeType() == 3) {
            DownloadBuilder builder = AllenVersionChecker
                    .getInstance()
                    .downloadOnly(
                            UIData.create()
                                    .setTitle("检测到新版本")
                                    .setContent(updateInfo.getUpgradeContent())
                                    .setDownloadUrl(updateInfo.getUpgradeUrl())
                    );
            // Mandatory case: the force-update listener ends the whole process with System.exit(0)
            // when the library invokes it.
            if (updateInfo.getIsMustUpgrade().equals(1)) {
                builder.setForceUpdateListener(() -> {
                    System.exit(0);
                });
            }
            builder.executeMission(mContext);
        } else if (updateInfo.getUpgradeType() != null && updateInfo.getUpgradeType() == 1) {
            // Confirm hands the URL to ArmsUtils.sendUrl. Cancel exits the app only when the
            // upgrade is mandatory.
            new AlertDialog.Builder(this)
                    .setTitle("版本更新")
                    .setMessage(updateInfo.getUpgradeContent())
                    .setPositiveButton("确定", (dialog, which) -> {
                        ArmsUtils.sendUrl(mContext, updateInfo.getUpgradeUrl());
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        if (updateInfo.getIsMustUpgrade().equals(1)) {
                            System.exit(0);
                        }
                    }).show();
        } else {
            // Reached when upgradeType is null or any value other than 1 or 3.
            ToastUitl.showToastWithImg("已经是最新版本！", R.drawable.icon_deal_success);
        }
    }

    /**
     * Clears the stored password and session, sets userId to 0 in both stored preferences and the
     * application's common data, drops "userInfo", then opens LoginActivity.
     */
    @Override
    public void onLoginOut() {
        DataHelper.setStringSF(mContext, "passWord", "");
        DataHelper.setStringSF(mContext, "sessionId", "");
        DataHelper.setLongSF(mContext, "userId", 0L);
        DataHelper.saveDeviceData(mContext, "userInfo", null);
        BaseApplication.getApp().saveCommonData("userId", 0L);
        startActivity(new Intent(mContext, LoginActivity.class));
        // finish() takes this screen off the back stack, so Back from the login screen does not
        // return to it.
        finish();
    }

    @Override
    public Context getCurrentContext() {
        return null;
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void stopLoading() {

    }
}
