/*
 * Hands a JSON print job to an external app's printer activity, addressed by explicit package and
 * class name. print first resolves that activity. It starts the activity, with the JSON under the
 * extra key "data", only when the activity is installed; otherwise the job is dropped without
 * notice.
 */
package com.pelvano.wangpay.print;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

public class FuiouPrintUtils {

    /**
     * 富友打印aidl接口
     *
     * @param context
     * @param jsonStr
     */
    public static synchronized void print(Context context, String jsonStr) {

        Intent intent = getFuiouIntent();
        // Without this check startActivity would throw when the target activity is missing. A
        // false result means nothing is printed, and the caller is not told.
        if (checkAidl(context)) {
            intent.putExtra("data", jsonStr);
            context.startActivity(intent);
        }
    }

    /**
     * 检查是否能调用打印aidl接口
     *
     * @param context
     * @return
     */
    public static boolean checkAidl(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = getFuiouIntent();
        ResolveInfo info = packageManager.resolveActivity(intent, 0);
        return info != null;
    }

    /**
     * 设置打印aidl路径
     * @return
     */
    private static Intent getFuiouIntent() {
        Intent intent = new Intent();
        // NEW_TASK is set so the activity can be started from a non-activity Context, such as an
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(
                new ComponentName("com.fuyousf.android.fuious", "com.fuyousf.android.fuious.CustomPrinterActivity"));
        return intent;
    }
}
