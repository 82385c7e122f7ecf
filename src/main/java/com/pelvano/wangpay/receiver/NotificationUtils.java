/*
 * Turns a JSON push payload into a system notification, with "title" and "description" as its
 * text. open_type 1 opens the payload's url. Otherwise a missing custom_content opens
 * MainActivity. When custom_content is present, it is checked against the stored userId, may start
 * an order check or a cancel sound, and opens MainActivity with a second activity built from its
 * "Activity" object on top. Any exception is caught and printed, never thrown to the caller.
 */
package com.pelvano.wangpay.receiver;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.commonutils.BroadcastUtils;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.NotificationIntentUtils;

import org.json.JSONObject;

import java.util.List;

public class NotificationUtils {
    /**
     * Incremented once per message before any branch. It gives url and launcher notifications a
     * new id each time and gives the activities PendingIntent a distinct request code.
     */
    public static int nId;

    /**
     * Synchronized on the class, so concurrent messages cannot race on nId.
     */
    public static synchronized void onReceiverMsg(Context context, String msg) {
        try {
            JSONObject mesJson = new JSONObject(msg);
            JSONObject mCtJObj = mesJson.optJSONObject("custom_content");
            // optInt returns 0 when "open_type" is absent, which falls into the open-app branch.
            int open_type = mesJson.optInt("open_type");
            NotificationManager notificationManager;
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nId++;
            String content = mesJson.optString("description");
            String title = mesJson.optString("title");
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            NotificationCompat.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Notification channels exist only from Android O. getChannelId uses
                // NotificationChannel, so it must stay behind this version check, and older
                // versions build with no channel id.
                builder = new NotificationCompat.Builder(context, getChannelId(context, notificationManager));
            } else {
                builder = new NotificationCompat.Builder(context, (String) null);
            }
            builder
                    .setContentTitle(title)
                    .setContentText(content)
                    .setTicker(context.getString(R.string.app_name))
                    .setWhen(System.currentTimeMillis())
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setSmallIcon(R.drawable.icon_logo).setAutoCancel(true);
            if (open_type == 1) {//打开url
                String url = mesJson.optString("url");
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // With component and selector cleared, the view intent is resolved only by its uri
                // and the browsable category.
                intent.setComponent(null);
                intent.setSelector(null);
                //FLAG_UPDATE_CURRENT：如果PendingIntent已经存在，保留它并且只替换它的extra数据
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pendingIntent);
                notificationManagerCompat.notify(null, nId, builder.build());
            } else {//打开app
                if (mCtJObj == null) {//设置为null即打开app首页
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.setClass(context, MainActivity.class);
                    intent.putExtra("isFirst", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
                    builder.setContentIntent(pendingIntent);
                    notificationManagerCompat.notify(null, nId, builder.build());
                } else {
                    //检测userId准确性
                    long userId = mesJson.optJSONObject("custom_content").optLong("userId");
                    JSONObject jsonObject = mesJson.optJSONObject("custom_content").optJSONObject("Activity");
                    String activityName = jsonObject.optString("ActivityName");
                    int orderStatus = jsonObject.optInt("orderStatus-Integer");
                    String tradeNo = jsonObject.optString("tradeNo-String");
                    // Messages for another user are dropped before any check, sound or
                    // notification. optLong gives 0 when "userId" is missing.
                    if (userId != DataHelper.getLongSF(context, "userId")) {
                        return;
                    }
                    //触发校验动作
                    if (activityName.contains("DealDetailActivity")) {
                        CheckAction checkAction = new CheckAction();
                        checkAction.checkOrderResult(context, tradeNo, orderStatus);
                    }else if(activityName.contains("OrderPayCancelActivity")){
                        BroadcastUtils.playSoundPayCancel(context);
                    }

                    // getActivities starts these in order, so the activity built from the
                    // "Activity" object sits above a restarted MainActivity task.
                    Intent[] intent =
                            {
                                    Intent.makeRestartActivityTask(new ComponentName(context, MainActivity.class)),
                                    NotificationIntentUtils.getIntent(context, jsonObject)
                            };
                    intent[0].putExtra("isFirst", true);
                    PendingIntent pendingIntent = PendingIntent.getActivities(context, nId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    builder.setContentIntent(pendingIntent);
                    // The id is the trade number's hash, so a later message for the same trade
                    // replaces its earlier notification instead of adding another.
                    notificationManagerCompat.notify(null, tradeNo.hashCode(), builder.build());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getChannelId(Context context, NotificationManager notificationManager) {
        // createNotificationChannel with an existing id does not create a duplicate, so calling
        // this for every message is allowed.
        NotificationChannel channel = new NotificationChannel(context.getResources().getString(R.string.notification_channel_id), context.getResources().getString(R.string.push), NotificationManager.IMPORTANCE_DEFAULT);
        channel.enableLights(true); //开启通知指示灯
        channel.setLightColor(Color.RED); //指示灯颜色
        channel.setShowBadge(true); //在桌面图标上显示角标
        notificationManager.createNotificationChannel(channel);
        return channel.getId();
    }

    /**
     * 判断应用是否在后台
     */
    public static boolean isBackground(final Context context) {
        // Returns the state of the first process whose name equals the package name. The result is
        // true only for IMPORTANCE_BACKGROUND, and false for any other importance or when no
        // process matches.
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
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
