/*
 * Tests binding a speaker to a store: choose the first store, name the device, scan its serial
 * number and save. The check runs against the stub server's posTerminal table.
 */
package com.pelvano.wangpay.ui.terminal;

import android.app.Activity;

import com.pelvano.wangpay.BackendTest;
import com.pelvano.wangpay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TerminalAddVoiceActivityTest extends BackendTest {

    /**
     * Shared setup: logs in, picks the first store from the picker and types the name. The serial
     * number is left empty for each test to fill or omit.
     */
    private TerminalAddVoiceActivity open() {
        TerminalScreens.login(server);
        TerminalAddVoiceActivity activity = Robolectric.buildActivity(TerminalAddVoiceActivity.class).setup().get();
        click(activity, R.id.tv_store_name);
        TerminalScreens.pick(activity, 0);
        type(activity, R.id.ed_terminal_name, "前台音箱");
        return activity;
    }

    @Test
    public void bindsScannedSpeakerToStore() {
        TerminalAddVoiceActivity activity = open();
        click(activity, R.id.iv_sao);
        // Fills the serial number through the scan button, as a scanned code would.
        TerminalScreens.scanFor(activity, "YS2024000777");
        click(activity, R.id.tv_right);

        assertEquals("绑定成功", TerminalScreens.toast());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        Map<String, Object> bound = server.store().find("posTerminal", "posTerminalSerialNo", "YS2024000777");
        assertNotNull(bound);
        assertEquals("前台音箱", bound.get("posTerminalName"));
        // Store 30001 is the first entry of the store picker.
        assertEquals(30001L, ((Number) bound.get("shopStoreId")).longValue());
    }

    @Test
    public void missingSerialNumberIsRefused() {
        TerminalAddVoiceActivity activity = open();
        click(activity, R.id.tv_right);

        assertEquals("请填写设备序列号", TerminalScreens.toast());
        // The three seed devices and nothing more.
        assertEquals(3, server.store().select("posTerminal", null).size());
    }
}
