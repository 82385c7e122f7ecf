/*
 * Handles callbacks from the push SDK's intent service. It saves the service pid, and passes the
 * client id to a broadcast and to the clipboard. Each pass-through message is acknowledged, and
 * its payload is handed as a string to NotificationUtils.onReceiverMsg. The notification-arrived,
 * clicked, online-state and command callbacks only log.
 */
package com.pelvano.wangpay.receiver;

import android.content.Context;
import android.text.ClipboardManager;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.pelvano.wangpay.commonutils.BroadcastUtils;
import com.veldeza.commonlib.utils.PreferenceUtil;

/**
 * 继承 GTIntentService 接收推送消息
 */
public class PushIntentService extends GTIntentService {
    private static final String TAG = "PushIntentService";

    public static long userId;
    public static String sessionId;

    public PushIntentService() {

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, "onReceiveServicePid -> " + pid);
        // Saved under "servicePid", replacing any earlier value.
        PreferenceUtil.saveIntValue(context, "servicePid", pid);
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        Log.d(TAG, "clientid=" + clientId);
        // The same id is then copied, trimmed of surrounding whitespace, to the clipboard.
        BroadcastUtils.updateChannel(clientId);
        //复制到剪切板
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(clientId.trim());
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        Log.d(TAG, "onNotificationMessageArrived=" + gtNotificationMessage.getContent());
        System.out.println("第三方回执接口调用");
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

        System.out.println("onNotificationMessageClicked");

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {

        byte[] payload = msg.getPayload();
        String taskId = msg.getTaskId();
        String messageId = msg.getMessageId();
        // The feedback is sent with the message's task and message ids before the payload is
        // examined, so it goes out even when the payload is null. Its result is only printed.
        boolean aBoolean = PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001);
        System.out.println("第三方回执接口调用" + (aBoolean ? "成功" : "失败"));

        if (payload != null) {
            System.out.println("消息哦：" + new String(payload));
            // The payload is decoded with the platform default charset, which is UTF-8 on Android,
            // and is decoded separately for the log line and for this call.
            NotificationUtils.onReceiverMsg(context, new String(payload));
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {
        System.out.println("第三方回执接口调用");
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        System.out.println("第三方回执接口调用");
    }

}
