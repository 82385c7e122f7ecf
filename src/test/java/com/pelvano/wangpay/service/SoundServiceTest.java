package com.pelvano.wangpay.service;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.commonutils.BroadcastUtils;
import com.pelvano.wangpay.commonutils.VoiceUtils;
import com.veldeza.commonlib.utils.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The spoken announcements: what the app hands SoundService (as BroadcastUtils builds it) is
 * queued, turned into its spoken parts and played clip by clip in the chosen voice.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundServiceTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        SimpleExoPlayer.clearPreparedSources();
        // VoiceUtils is a process-wide singleton; each test is a fresh app process.
        Field singleton = VoiceUtils.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    @Test
    public void announcesEachPaymentOnceInTheChosenVoice() throws Exception {
        String tradeNo = "VT" + System.nanoTime();
        BroadcastUtils.playSoundNotification(app, tradeNo, 40, 12.5, 1);
        Intent payment = shadowOf(app).getNextStartedService();
        ServiceController<SoundService> service = Robolectric.buildService(SoundService.class, payment).create();
        service.startCommand(0, 1);
        // the same payment pushed again, then another one after switching to the Sichuan voice
        service.withIntent(payment).startCommand(0, 2);
        assertEquals(Arrays.asList(R.raw.tts_g1_receive, R.raw.tts_g1_1, R.raw.tts_g1_ten, R.raw.tts_g1_2,
                R.raw.tts_g1_dot, R.raw.tts_g1_5, R.raw.tts_g1_yuan), awaitPlayed(1));

        PreferenceUtil.saveIntValue(app, "voice_contrast", 2);
        BroadcastUtils.playSoundNotification(app, tradeNo + "B", 40, 305, 1);
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 3);
        assertEquals(Arrays.asList(R.raw.tts_sichuan_receive, R.raw.tts_sichuan_3, R.raw.tts_sichuan_hundred,
                R.raw.tts_sichuan_0, R.raw.tts_sichuan_5, R.raw.tts_sichuan_yuan), awaitPlayed(2));
        // the repeated push was dropped: it was queued before the second payment
        assertEquals(2, SimpleExoPlayer.getPreparedSources().size());
    }

    @Test
    public void cancelledPaymentHasItsClipOnlyWithAntiEscapeOn() throws Exception {
        BroadcastUtils.playSoundPayCancel(app);
        assertNull(shadowOf(app).getNextStartedService());

        PreferenceUtil.saveIntValue(app, "ESCAPED_PREVENT", 1);
        BroadcastUtils.playSoundPayCancel(app);
        Robolectric.buildService(SoundService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        assertEquals(Collections.singletonList(R.raw.tts_g1_cancel), awaitPlayed(1));
    }

    /**
     * Waits for the service's queue to hand the n-th announcement to the player, lets the player
     * play it to the end, and returns its clips.
     */
    private List<Integer> awaitPlayed(int n) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (SimpleExoPlayer.getPreparedSources().size() < n || VoiceUtils.with(app).GetIsPlay()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("announcement " + n + " not played: " + SimpleExoPlayer.getPreparedSources());
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return SimpleExoPlayer.getPreparedSources().get(n - 1);
    }
}
