/*
 * Checks and requests Android runtime permissions with RxPermissions and reports the outcome
 * through the RequestPermission callback. requestPermission drops permissions that are already
 * granted. If none remain, it reports success at once; otherwise it requests the rest and handles
 * each result as granted, denied with rationale or denied for good. The four wrappers only choose
 * which permissions to pass.
 */
package com.veldeza.commonlib.utils;

import android.Manifest;
import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.veldeza.commonlib.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PermissionUtil {

    public static final String TAG = "Permission";

    /**
     * Throwing here means even a reflective instantiation fails, so the class is used only through
     * its static methods.
     */
    private PermissionUtil() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(String name);
    }

    public static void requestPermission(Activity activity, final RequestPermission requestPermission, String... permissions) {
        // Null or empty input returns without calling either callback.
        if (permissions == null || permissions.length == 0) return;
        RxPermissions rxPermissions = new RxPermissions(activity);
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            // If CAMERA is granted but WRITE_EXTERNAL_STORAGE is not, the list holds only storage,
            // so the success count below needs just one grant.
            if (!rxPermissions.isGranted(permission))
                list.add(permission);
        }
        if (list.isEmpty()) {
            requestPermission.onRequestPermissionSuccess();
        } else {
            // Requests only the ungranted permissions. requestEach emits one result per permission,
            // so success fires once, after every requested permission is granted.
            final int[] grantedCount = {0};
            rxPermissions.requestEach(list.toArray(new String[0]))
                    .subscribe(permission -> {
                        if (permission.granted) {
                            // With two permissions requested, the first grant makes the count 1
                            // and the second makes it 2, which equals the list size, so success
                            // fires.
                            if (++grantedCount[0] == list.size()) {
                                Log.d(TAG, "Request permissions success");
                                requestPermission.onRequestPermissionSuccess();
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            Log.d(TAG, permission.name + " is denied. More info should be provided.");
                            // The dialog is shown only when the int stored under the permission
                            // name reads 0, and this branch calls neither callback.
                            if (PreferenceUtil.readIntValue(activity, permission.name) == 0) {
                                PermissonDialogUtils.showPermissionDialog(activity, permission);
                            }
                        } else {
                            // The message_denied string is formatted with the permission name in
                            // the default locale before failure is reported for that permission.
                            Toast.makeText(activity, String.format(Locale.getDefault(), activity.getResources().getString(R.string.message_denied), permission.name), Toast.LENGTH_SHORT).show();
                            requestPermission.onRequestPermissionFailure(permission.name);
                        }
                    });
        }
    }

    public static void launchCamera(Activity activity, RequestPermission requestPermission) {
        PermissionUtil.requestPermission(activity, requestPermission, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    public static void externalStorage(Activity activity, RequestPermission requestPermission) {
        PermissionUtil.requestPermission(activity, requestPermission, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void sendSms(Activity activity, RequestPermission requestPermission) {
        PermissionUtil.requestPermission(activity, requestPermission, Manifest.permission.SEND_SMS);
    }

    /**
     * Unlike the other wrappers, this one takes the callback before the activity.
     */
    public static void readPhonestate(RequestPermission requestPermission, Activity activity) {
        PermissionUtil.requestPermission(activity, requestPermission, Manifest.permission.READ_PHONE_STATE);
    }
}
