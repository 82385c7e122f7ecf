/*
 * Turns a JSON push message into a system notification whose tap action depends on the message.
 * open_type 1 opens the given url; a message without custom_content opens MainActivity as a
 * launcher would; otherwise, only for the logged-in user, it builds a back stack of MainActivity
 * plus the page NotificationIntentUtils derives from the Activity object. isBackground decides
 * whether an order-detail message also starts an in-app CheckAction check. Any parse or runtime
 * failure is caught and only printed.
 */
package com.pelvano.wangpay.receiver;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.core.app.NotificationCompat;
import android.util.Log;

import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.NotificationIntentUtils;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.pelvano.wangpay.ui.main.activity.MainActivity;

import java.util.List;

import org.json.JSONObject;

/**
 * 推送消息通知工具类
 */
public class NotifactionUtils {

    /**
     * Shared counter giving notifications and pending intents their ids; it is bumped for every
     * parsed message, even one that ends up posting nothing.
     */
    public static int nId = 0; //通知id

    /**
     * 发送通知
     */
    public static synchronized void onReceiverMsg(Context context, String str) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            JSONObject jsonObject = new JSONObject(str);
            JSONObject jsonActivity = jsonObject.optJSONObject("custom_content");
            int openType = jsonObject.optInt("open_type");
            nId++;
            String description = jsonObject.optString("description");// 用户可见内容
            String title = jsonObject.optString("title");// 用户可见标题
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
            mBuilder.setContentTitle(title) // 设置内容标题
                    .setContentText(description) // 内容
                    .setTicker("您有未读消息") // 第一次出现的简短说明信息
                    .setWhen(System.currentTimeMillis()) // 通知消息的创建时间
                    .setPriority(Notification.PRIORITY_DEFAULT) // 设置该通知优先级
                    .setAutoCancel(true) // 点击后自动取消
                    .setOngoing(false) // 是否保持不动
                    .setDefaults(Notification.DEFAULT_ALL) // 默认的声音，默认的振动，默认的闪光
                    .setSmallIcon(R.drawable.ic_launcher);
            //跳转网页
            if (openType == 1) {
                // open_type 1 is tested first, so a url message ignores any custom_content it
                // carries.
                String url = jsonObject.optString("url");
                Intent intentURL = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intentURL, PendingIntent.FLAG_UPDATE_CURRENT);
                mBuilder.setContentIntent(pendingIntent);
                // 发起通知
                notificationManager.notify(nId, mBuilder.build());

            } else if (jsonActivity == null) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setClass(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                // Request code 0 with flags 0 reuses an identical existing pending intent, which
                // fits because this launcher-style intent is the same for every message.
                PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, 0);
                mBuilder.setContentIntent(contentIntent);
                // 发起通知
                notificationManager.notify(nId, mBuilder.build());
            } else {
                long userId = jsonObject.optJSONObject("custom_content").optLong("userId");  //对应userId
                //页面配置信息对象
                JSONObject jsonObject1 = jsonObject.optJSONObject("custom_content").optJSONObject("Activity");
                String activityName = jsonObject1.optString("ActivityName");
                int orderStatus = jsonObject1.optInt("orderStatus-Integer");
                String outTradeNo = jsonObject1.optString("tradeNo-String");
                //只处理当前登录用户的消息
                if (userId == (PreferenceUtil.readLongValue(context, "userId"))) {
                    // Only reached when the message's userId equals the value stored under
                    // "userId"; messages for other users post nothing. Order-detail messages also
                    // run CheckAction, but only while the app is not in the background.
                    if (activityName.contains("DealDetailActivity")) {
                        if (!isBackground(context)) {
                            new CheckAction().checkOrderResult(context, outTradeNo, orderStatus);
                        }
                    }
                    //设置返回到相应页面的栈信息
                    Intent[] intents = {Intent.makeRestartActivityTask(new ComponentName(context, MainActivity.class)), NotificationIntentUtils.getIntent(context, jsonObject1)};
                    // MainActivity sits beneath the target page, so back from that page lands on
                    // the main screen; nId as request code keeps one message's pending intent from
                    // replacing another's.
                    PendingIntent contentIntent = PendingIntent.getActivities(context, nId, intents, PendingIntent.FLAG_UPDATE_CURRENT);
                    // Posting below uses outTradeNo.hashCode() as the id, so a second push about
                    // the same trade replaces its earlier notification rather than stacking.
                    mBuilder.setContentIntent(contentIntent);
                    // 发起通知
                    notificationManager.notify(outTradeNo.hashCode(), mBuilder.build());
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * 判断程序是否在后台运行
     */
    public static boolean isBackground(Context context) {
        // Scans running processes for the one named after this package and reports true only if
        // its importance is IMPORTANCE_BACKGROUND; any other importance, or no match, counts as
        // foreground.
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
                    Log.i("后台", appProcess.processName);
                    return true;
                } else {
                    Log.i("前台", appProcess.processName);
                    return false;
                }
            }
        }
        return false;
    }
}
