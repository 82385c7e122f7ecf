/*
 * Screen of tips for keeping the app working in the background. On API 23 and higher it shows a
 * permissions section whose buttons do three things: request exemption from battery optimization,
 * open auto-start or background-protection settings through SystemUtils, or open a vendor
 * power-management screen. The manufacturer string from SystemUtils.getMobileType() decides which
 * vendor-specific button appears. The @BindView fields and @OnClick handlers are connected by
 * PushTipActivity_ViewBinding. A separate button copies a string resource to the clipboard and
 * then launches a fixed external app.
 */
package com.pelvano.wangpay.ui.push;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.commonutils.SystemUtils;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ToastUitl;

public class PushTipActivity extends BaseActivity {
    private static final String TAG = "PushTipActivity";
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.btn_ignore_battery)
    TextView mBtnIgnoreBattery;
    @BindView(R.id.btn_auto_launch)
    TextView mBtnAutoLaunch;
    @BindView(R.id.btn_save_back)
    TextView mBtnSaveBack;
    @BindView(R.id.btn_god_mode)
    TextView mBtnGodMode;
    @BindView(R.id.layout_permissions)
    LinearLayout mLayoutPermissions;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, PushTipActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_tip;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("播报锦囊");
        // Below API 23 (M) the whole permissions section is hidden, because the
        // battery-optimization exemption request only exists from that level on.
        if (checkVersion(Build.VERSION_CODES.M)){
            mLayoutPermissions.setVisibility(View.VISIBLE);
            mBtnIgnoreBattery.setVisibility(View.VISIBLE);
            mBtnAutoLaunch.setVisibility(View.VISIBLE);
            // The comparison is exact and case-sensitive, and at most one vendor button is made
            // visible. Any other type string leaves only the battery and auto-launch buttons
            // shown.
            if (SystemUtils.getMobileType().equals("Xiaomi")) {
                mBtnGodMode.setVisibility(View.VISIBLE);
            }else if (SystemUtils.getMobileType().equals("HUAWEI")){
                mBtnSaveBack.setVisibility(View.VISIBLE);
            }else if (SystemUtils.getMobileType().equals("vivo")){
                mBtnSaveBack.setVisibility(View.VISIBLE);
            }
        }else {
            mLayoutPermissions.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * True when the running SDK level is at least versionCode. For example, SDK 28 checked against
     * M (23) gives true, and SDK 22 gives false.
     */
    private boolean checkVersion(int versionCode){
        return Build.VERSION.SDK_INT >= versionCode;
    }

    @OnClick(R.id.btn_ignore_battery)
    void ignoreBattery(){
        // The system request dialog is shown only when the app is not already exempt; otherwise a
        // toast says the setting is already done. If the power service is null, the click does
        // nothing.
        if (checkVersion(Build.VERSION_CODES.M)){
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (powerManager != null) {
                if (!powerManager.isIgnoringBatteryOptimizations(getPackageName())) {
                    try {
                        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        // With component and selector cleared, the intent resolves by its action
                        // and its "package:" data URI alone.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUitl.showToastWithImg("您已完成优化设置，无需再设置", R.drawable.icon_deal_success);
                }
            }
        }else {
            ToastUitl.showToastWithImg("您的手机版本不支持电池优化", R.drawable.icon_deal_success);
        }
    }

    @OnClick(R.id.btn_auto_launch)
    void autoLaunch(){
        SystemUtils.jumpStartInterface(this);
    }

    @OnClick(R.id.btn_save_back)
    void saveBack(){
        SystemUtils.jumpSafeBack(this);
    }

    @OnClick(R.id.btn_god_mode)
    void godMode(){
        openGodMode();
    }

    @OnClick(R.id.btn_attention)
    void attentionWx(){
        // Copies the app_name_sub string to the clipboard with an empty label before opening the
        // external app. If the clipboard service is null, the copy is skipped but the launch still
        // happens.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null)
            clipboard.setPrimaryClip(ClipData.newPlainText("", getString(R.string.app_name_sub)));
        getWechatApi();
    }


    /**
     * Starts the launcher activity of a fixed external package in a new task. Only
     * ActivityNotFoundException is caught, and it turns a missing app into a toast asking the user
     * to install it.
     */
    private void getWechatApi() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUitl.showToastWithImg("检查到您手机没有安装微信，请安装后使用该功能", R.drawable.ic_wrong);
        }
    }

    /**
     * Opens a vendor power-management activity. On API 21 and higher it targets a per-app
     * configuration screen, passing this app's package name and label as extras. Below API 21 it
     * targets a container management screen with no extras.
     */
    public void openGodMode() {
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"));
            intent.putExtra("package_name", "com.pelvano.wangpay");
            intent.putExtra("package_label", getString(R.string.app_name));
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsContainerManagementActivity"));
            startActivity(intent);
        }
    }
}
