package com.pelvano.wangpay.commonutils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 手机品牌相关：the device's brand and maker (login and push pick their push channel by them) and the
 * shortcuts to the maker's auto-start and background-protection settings (播报锦囊). Where the
 * maker's own screen is missing, the app's details page in the system settings opens instead.
 */
public class SystemUtils {

    private SystemUtils() {
    }

    /** The brand, e.g. "Xiaomi", "HUAWEI", "HONOR". */
    public static String getSystemBrand() {
        return Build.BRAND == null ? "" : Build.BRAND;
    }

    /** The maker, e.g. "Xiaomi", "HUAWEI", "vivo". */
    public static String getMobileType() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
    }

    /** Opens the maker's auto-start (自启动) settings. */
    public static void jumpStartInterface(Context context) {
        String type = getMobileType();
        ComponentName component = null;
        if ("Xiaomi".equals(type)) {
            component = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        } else if ("HUAWEI".equals(type) || "HONOR".equals(type)) {
            component = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
        } else if ("vivo".equals(type)) {
            component = new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity");
        } else if ("OPPO".equals(type)) {
            component = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
        }
        open(context, component);
    }

    /** Opens the maker's background-protection (后台保护) settings. */
    public static void jumpSafeBack(Context context) {
        String type = getMobileType();
        ComponentName component = null;
        if ("HUAWEI".equals(type) || "HONOR".equals(type)) {
            component = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
        } else if ("vivo".equals(type)) {
            component = new ComponentName("com.vivo.abe", "com.vivo.applicationbehaviorengine.ui.ExcessivePowerManagerActivity");
        }
        open(context, component);
    }

    private static void open(Context context, ComponentName component) {
        if (component != null) {
            try {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(component);
                context.startActivity(intent);
                return;
            } catch (ActivityNotFoundException | SecurityException e) {
                // the maker's screen is not on this phone: fall back to the app's details page
            }
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }
}
