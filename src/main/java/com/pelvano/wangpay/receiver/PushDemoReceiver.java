/*
 * Broadcast receiver for the push SDK, where the bundle's action value selects between a payload
 * message and a client id update. A payload is acknowledged to the SDK, appended to a static
 * buffer and, if it parses as JSON, shown as a notification whose tap opens a url, MainActivity,
 * or a user-specific page stack. A client id is stored under "channelId" in preferences. Unlike
 * NotifactionUtils it runs no background or order check and posts the user-specific notification
 * with nId.
 */
package com.pelvano.wangpay.receiver;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import android.util.Log;

import com.igexin.sdk.PushManager;
import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.NotificationIntentUtils;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.pelvano.wangpay.ui.main.activity.MainActivity;

import org.json.JSONObject;

/**
 * 个推广播
 */
public class PushDemoReceiver extends BroadcastReceiver {

    /**
     * 保存收到的透传消息
     */
    public static StringBuilder payloadData = new StringBuilder();
    /**
     * Own notification counter, separate from NotifactionUtils.nId; bumped once per parsed
     * payload, including payloads that end up posting nothing.
     */
    public static int nId = 0;

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onReceive(Context context, Intent intent) {
        // The extras carry action, payload, taskid, messageid and clientid; action is read twice,
        // once to log and once to branch.
        Bundle bundle = intent.getExtras();
        Log.d("GetuiSdkDemo", "onReceive() action=" + bundle.getInt("action"));
        switch (bundle.getInt("action")) {
            case 10001:
                // 获取透传（payload）数据
                byte[] payload = bundle.getByteArray("payload");
                String taskid = bundle.getString("taskid");
                String messageid = bundle.getString("messageid");
                // 第三方回执调用接口
                boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
                System.out.println("第三方回执接口调用" + (result ? "成功" : "失败"));
                if (payload != null) {
                    // Bytes are decoded with the platform default charset, then appended with a
                    // newline to the static payloadData buffer, which collects every payload
                    // received in this process.
                    String data = new String(payload);
                    Log.d("GetuiSdkDemo", "receiver payload : " + data);
                    payloadData.append(data);
                    payloadData.append("\n");
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    try {
                        // If the text is not valid JSON the constructor throws before nId moves,
                        // and the catch below only prints the trace.
                        JSONObject jsonObject = new JSONObject(data);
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
                            // open_type 1 is tested first, so a url message ignores any
                            // custom_content and is opened with ACTION_VIEW.
                            String url = jsonObject.optString("url");
                            Intent intentURL = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intentURL, PendingIntent.FLAG_UPDATE_CURRENT);
                            mBuilder.setContentIntent(pendingIntent);
                            // 发起通知
                            notificationManager.notify(nId, mBuilder.build());

                        } else if (jsonActivity == null) {
                            Intent intentMain = new Intent(Intent.ACTION_MAIN);
                            intentMain.addCategory(Intent.CATEGORY_LAUNCHER);
                            intentMain.setClass(context, MainActivity.class);
                            intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            // Request code 0 with no flags reuses an identical existing pending
                            // intent, which fits because this launcher-style intent is the same
                            // for every message.
                            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intentMain, 0);
                            mBuilder.setContentIntent(contentIntent);
                            // 发起通知
                            notificationManager.notify(nId, mBuilder.build());
                        } else {
                            // userId reads as 0 when absent, and a message whose userId differs
                            // from the stored "userId" posts nothing.
                            long userId = jsonObject.optJSONObject("custom_content").optLong("userId");  //对应userId
                            //页面配置信息对象
                            JSONObject jsonObject1 = jsonObject.optJSONObject("custom_content").optJSONObject("Activity");
                            //只处理当前登录用户的消息
                            if (userId == (PreferenceUtil.readLongValue(context, "userId"))) {
                                //设置返回到相应页面的栈信息
                                Intent[] intents = {Intent.makeRestartActivityTask(new ComponentName(context, MainActivity.class)), NotificationIntentUtils.getIntent(context, jsonObject1)};
                                // MainActivity sits beneath the page from NotificationIntentUtils,
                                // so back returns to the main screen; nId as request code keeps
                                // each message's pending intent separate.
                                PendingIntent contentIntent = PendingIntent.getActivities(context, nId, intents, PendingIntent.FLAG_UPDATE_CURRENT);
                                mBuilder.setContentIntent(contentIntent);
                                // 发起通知
                                notificationManager.notify(nId, mBuilder.build());
                            }
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                break;
            case 10002:
                // 获取ClientID(CID)并保存
                String cid = bundle.getString("clientid");
                Log.d("GetuiSdkDemo", "clientid=" + cid);
                // The client id is saved under "channelId", overwriting any earlier value.
                PreferenceUtil.saveStringValue(context, "channelId", cid);
                break;
            default:
                break;
        }
    }
}
