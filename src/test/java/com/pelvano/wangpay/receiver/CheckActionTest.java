/*
 * Calls CheckAction.checkOrderResult directly with the seeded order's trade number and then reads
 * back the started services, the clips the voice played and the notices that arrived. Each test
 * depends on the @Before step, which resets VoicePlayback, logs in, finds the order and starts
 * listening. The @After step unregisters the listener from the shared EventBus.
 */
package com.pelvano.wangpay.receiver;

import android.app.Application;
import android.content.Intent;

import com.pelvano.wangpay.BackendTest;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.service.PrintService;
import com.pelvano.wangpay.service.SoundService;
import com.pelvano.wangpay.service.VoicePlayback;
import com.pelvano.wangpay.ui.login.SeedLogin;
import com.veldeza.commonlib.utils.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A pushed payment is checked against the server's order: when the states match it is printed
 * (with automatic printing on), announced, and the order lists and payment screens are told.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckActionTest extends BackendTest {
    private Application app;
    private String tradeNo;
    private PaymentNotices notices;

    @Before
    public void logIn() throws Exception {
        VoicePlayback.reset();
        app = RuntimeEnvironment.getApplication();
        // The order is then picked by its pay amount. 25.5 is exact in binary, so == finds the
        // row, and get(0) throws if the seed holds no such order.
        SeedLogin.logIn();
        // the seed's 25.50 WeChat payment of today
        tradeNo = (String) server.store().select("storeOrder",
                r -> ((Number) r.get("payMoney")).doubleValue() == 25.5).get(0).get("tradeNo");
        notices = PaymentNotices.listen(app);
    }

    @After
    public void stopListening() {
        notices.stop(app);
    }

    @Test
    public void paidOrderIsPrintedAnnouncedAndShown() throws Exception {
        // Setting extra_need_print to 1 turns on automatic printing, so PrintService is expected
        // as the first started service.
        PreferenceUtil.saveIntValue(app, "extra_need_print", 1);
        // State 40 matches the server's order, so the whole path runs.
        new CheckAction().checkOrderResult(app, tradeNo, 40);

        // getNextStartedService takes starts off a queue in order, so the print start must come
        // before the sound start.
        Intent print = shadowOf(app).getNextStartedService();
        assertEquals(PrintService.class.getName(), print.getComponent().getClassName());
        assertEquals(tradeNo, ((OrderInfo) print.getParcelableExtra("extra_order_status")).getTradeNo());
        Intent sound = shadowOf(app).getNextStartedService();
        assertEquals(SoundService.class.getName(), sound.getComponent().getClassName());
        assertEquals(tradeNo, sound.getStringExtra("tradeNo"));
        VoicePlayback.start(sound);
        // 25.50 is spoken clip by clip as receive, 2, ten, 5, dot, 5, yuan.
        assertEquals(Arrays.asList(R.raw.tts_g1_receive, R.raw.tts_g1_2, R.raw.tts_g1_ten, R.raw.tts_g1_5,
                R.raw.tts_g1_dot, R.raw.tts_g1_5, R.raw.tts_g1_yuan), VoicePlayback.awaitPlayed(app, 1));
        // update_trade_info comes first because EventBus delivers it at once, while the local
        // broadcasts only arrive once received() idles the main looper.
        assertEquals(Arrays.asList("update_trade_info", "refresh_action", "back_to_main " + tradeNo,
                "show_dialog " + tradeNo + " 40 25.5"), notices.received());
    }

    @Test
    public void pushForAnotherStateIsIgnored() {
        // State 10 differs from the order's, so nothing is started or broadcast.
        new CheckAction().checkOrderResult(app, tradeNo, 10);

        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(Collections.emptyList(), notices.received());
    }
}
