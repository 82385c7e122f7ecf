/*
 * Shows a dialog naming a refused permission in Chinese, with two choices: open this app's system
 * details screen, or store a do-not-ask-again marker. The marker is written through PreferenceUtil
 * under the permission's full name with the value 1. Nothing here reads that marker, so the dialog
 * appears every time it is called.
 */
package com.veldeza.commonlib.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.tbruyelle.rxpermissions2.Permission;

/**
 * Explains a refused permission that the system may still ask for again, and offers the app's
 * settings screen. "不再提示" stores 1 under the permission name, which callers check before
 * showing this dialog again.
 */
public class PermissonDialogUtils {

    private PermissonDialogUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    public static void showPermissionDialog(final Activity activity, final Permission permission) {
        // Showing a dialog on a finishing activity can fail with a bad window token, so such calls
        // do nothing.
        if (activity == null || activity.isFinishing() || permission == null) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage("应用需要“" + describe(permission.name) + "”权限才能正常使用该功能，请在设置中开启。")
                .setPositiveButton("去设置", (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    // Some devices have no app details screen; a toast then tells the user where
                    // to turn the permission on.
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastUitl.showShort("请在系统设置中开启权限");
                    }
                })
                .setNegativeButton("不再提示", (dialog, which) -> {
                    // The key is the full permission string, such as android.permission.CAMERA, so
                    // each permission keeps its own marker.
                    PreferenceUtil.saveIntValue(activity, permission.name, 1);
                    dialog.dismiss();
                })
                .show();
    }

    private static String describe(String permissionName) {
        if (permissionName == null) {
            return "";
        }
        // Suffix matching covers related names: READ_ and WRITE_EXTERNAL_STORAGE both show "存储",
        // ACCESS_FINE_ and ACCESS_COARSE_LOCATION both show "定位".
        if (permissionName.endsWith("CAMERA")) {
            return "相机";
        }
        if (permissionName.endsWith("EXTERNAL_STORAGE")) {
            return "存储";
        }
        if (permissionName.endsWith("LOCATION")) {
            return "定位";
        }
        if (permissionName.endsWith("RECORD_AUDIO")) {
            return "录音";
        }
        if (permissionName.endsWith("PHONE_STATE")) {
            return "电话";
        }
        // Any other name shows its last dot segment: android.permission.READ_CONTACTS gives
        // "READ_CONTACTS"; a name without a dot is shown whole because lastIndexOf returns -1.
        return permissionName.substring(permissionName.lastIndexOf('.') + 1);
    }
}
