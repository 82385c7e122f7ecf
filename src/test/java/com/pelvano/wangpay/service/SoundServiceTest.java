package com.pelvano.wangpay.service;

import android.app.Application;
import android.content.Intent;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.commonutils.BroadcastUtils;
import com.veldeza.commonlib.utils.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.Arrays;
import java.util.Collections;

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
        VoicePlayback.reset();
    }

    @Test
    public void announcesEachPaymentOnceInTheChosenVoice() throws Exception {
        String tradeNo = "VT" + System.nanoTime();
        BroadcastUtils.playSoundNotification(app, tradeNo, 40, 12.5, 1);
        Intent payment = shadowOf(app).getNextStartedService();
        ServiceController<SoundService> service = VoicePlayback.start(payment);
        // the same payment pushed again, then another one after switching to the Sichuan voice
        service.withIntent(payment).startCommand(0, 2);
        assertEquals(Arrays.asList(R.raw.tts_g1_receive, R.raw.tts_g1_1, R.raw.tts_g1_ten, R.raw.tts_g1_2,
                R.raw.tts_g1_dot, R.raw.tts_g1_5, R.raw.tts_g1_yuan), VoicePlayback.awaitPlayed(app, 1));

        PreferenceUtil.saveIntValue(app, "voice_contrast", 2);
        BroadcastUtils.playSoundNotification(app, tradeNo + "B", 40, 305, 1);
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 3);
        assertEquals(Arrays.asList(R.raw.tts_sichuan_receive, R.raw.tts_sichuan_3, R.raw.tts_sichuan_hundred,
                R.raw.tts_sichuan_0, R.raw.tts_sichuan_5, R.raw.tts_sichuan_yuan), VoicePlayback.awaitPlayed(app, 2));
        // the repeated push was dropped: it was queued before the second payment
        assertEquals(2, SimpleExoPlayer.getPreparedSources().size());
    }

    @Test
    public void cancelledPaymentHasItsClipOnlyWithAntiEscapeOn() throws Exception {
        BroadcastUtils.playSoundPayCancel(app);
        assertNull(shadowOf(app).getNextStartedService());

        PreferenceUtil.saveIntValue(app, "ESCAPED_PREVENT", 1);
        BroadcastUtils.playSoundPayCancel(app);
        VoicePlayback.start(shadowOf(app).getNextStartedService());
        assertEquals(Collections.singletonList(R.raw.tts_g1_cancel), VoicePlayback.awaitPlayed(app, 1));
    }
}
