/*
 * Makes the Getui SDK's callbacks on PushIntentService directly: onReceiveMessageData with a JSON
 * payment notice, and onReceiveClientId. It then checks the effects: the feedback recorded by
 * PushManager, the posted notification and its tap intents, the SoundService start and its clips,
 * the PaymentNotices record, the stored preference and the clipboard. The @Before step resets
 * VoicePlayback, logs in the seed account, finds the seeded 25.50 order and creates the service.
 * The user id and trade number it keeps go into every payload.
 */
package com.pelvano.wangpay.receiver;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTTransmitMessage;
import com.pelvano.wangpay.BackendTest;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.service.SoundService;
import com.pelvano.wangpay.service.VoicePlayback;
import com.pelvano.wangpay.ui.deal.DealDetailActivity;
import com.pelvano.wangpay.ui.login.SeedLogin;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.veldeza.commonlib.utils.DataHelper;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Getui hands its pushes to the app's PushIntentService: a payment notice for the logged-in
 * merchant is shown, checked against the server's order, announced and passed on to the screens;
 * the client id the push service assigns is kept for the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PushIntentServiceTest extends BackendTest {
    private Application app;
    private PushIntentService service;
    private PaymentNotices notices;
    /**
     * Id of the logged-in seed user; a notice whose custom_content userId differs is dropped.
     */
    private long userId;
    private String tradeNo;

    @Before
    public void logIn() throws Exception {
        VoicePlayback.reset();
        app = RuntimeEnvironment.getApplication();
        userId = SeedLogin.logIn().getId();
        // the seed's 25.50 WeChat payment of today
        tradeNo = (String) server.store().select("storeOrder",
                r -> ((Number) r.get("payMoney")).doubleValue() == 25.5).get(0).get("tradeNo");
        notices = PaymentNotices.listen(app);
        // Robolectric.setupService builds and creates the service; the tests then call its
        // callbacks directly instead of sending intents.
        service = Robolectric.setupService(PushIntentService.class);
    }

    @After
    public void stopListening() {
        notices.stop(app);
    }

    @Test
    public void paymentNoticeIsShownCheckedAndAnnounced() throws Exception {
        // The message carries the payload bytes with task id task-1 and message id msg-1, which
        // reappear in the feedback string.
        service.onReceiveMessageData(service, new GTTransmitMessage(paymentNotice(userId), "task-1", "msg-1"));

        // The feedback string joins the task id, the message id and 90001 with colons.
        assertTrue(PushManager.getInstance().getSentFeedbacks().contains("task-1:msg-1:90001"));
        // The notification is looked up by the trade number's hash code.
        Notification shown = shadowOf(notificationManager()).getNotification(tradeNo.hashCode());
        assertEquals("收款到账", shadowOf(shown).getContentTitle().toString());
        // tapping it opens the main screen with the order on top
        Intent[] opens = shadowOf(shown.contentIntent).getSavedIntents();
        // The PendingIntent holds two intents: MainActivity with isFirst true underneath, and
        // DealDetailActivity with the payload's tradeNo on top.
        assertEquals(MainActivity.class.getName(), opens[0].getComponent().getClassName());
        assertTrue(opens[0].getBooleanExtra("isFirst", false));
        assertEquals(DealDetailActivity.class.getName(), opens[1].getComponent().getClassName());
        assertEquals(tradeNo, opens[1].getStringExtra("tradeNo"));

        Intent sound = shadowOf(app).getNextStartedService();
        assertEquals(SoundService.class.getName(), sound.getComponent().getClassName());
        VoicePlayback.start(sound);
        assertEquals(Arrays.asList(R.raw.tts_g1_receive, R.raw.tts_g1_2, R.raw.tts_g1_ten, R.raw.tts_g1_5,
                R.raw.tts_g1_dot, R.raw.tts_g1_5, R.raw.tts_g1_yuan), VoicePlayback.awaitPlayed(app, 1));
        // These are the same four notices, in the same order, as a direct check with state 40, the
        // value the payload's orderStatus-Integer carries.
        assertEquals(Arrays.asList("update_trade_info", "refresh_action", "back_to_main " + tradeNo,
                "show_dialog " + tradeNo + " 40 25.5"), notices.received());
    }

    @Test
    public void noticeForAnotherUserIsDropped() throws Exception {
        // userId + 1 never equals the logged-in id, so only the feedback goes out, with the same
        // code as for an accepted notice.
        service.onReceiveMessageData(service, new GTTransmitMessage(paymentNotice(userId + 1), "task-2", "msg-2"));

        assertTrue(PushManager.getInstance().getSentFeedbacks().contains("task-2:msg-2:90001"));
        assertEquals(0, shadowOf(notificationManager()).size());
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(Collections.emptyList(), notices.received());
    }

    @Test
    public void clientIdIsKeptForTheServer() {
        // A one-element array lets the anonymous receiver count, because captured locals must be
        // effectively final.
        final int[] updates = {0};
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updates[0]++;
            }
        }, new IntentFilter("update_channel"));

        // The id arrives with a trailing space. It is stored as given, but copied to the clipboard
        // trimmed.
        service.onReceiveClientId(service, "cid-7f3a ");
        // Called only to idle the main looper, so the update_channel broadcast arrives before the
        // count is checked.
        notices.received();

        assertEquals("cid-7f3a ", DataHelper.getStringSF(app, "channelId"));
        assertEquals(1, updates[0]);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("cid-7f3a", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The payload the server pushes when a payment of the merchant's shop completes. */
    private byte[] paymentNotice(long forUser) throws JSONException {
        // The second tap intent's screen and its tradeNo extra match the values in this Activity
        // object.
        JSONObject activity = new JSONObject()
                .put("ActivityName", "DealDetailActivity")
                .put("orderStatus-Integer", 40)
                .put("tradeNo-String", tradeNo);
        JSONObject notice = new JSONObject()
                .put("title", "收款到账")
                .put("description", "微信收款25.50元")
                .put("open_type", 0)
                .put("custom_content", new JSONObject().put("userId", forUser).put("Activity", activity));
        // Encoded as UTF-8 because the title and description hold Chinese text and the message
        // carries raw bytes.
        return notice.toString().getBytes(StandardCharsets.UTF_8);
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
