/*
 * Tests the device detail screen. For new device 40003 it sets the name through an edit dialog,
 * picks a store on the wheel, and saves. For saved device 40002 it checks that an empty name is
 * refused and that the code and template rows open their screens. Saved values are checked in the
 * stub server's posTerminal table.
 */
package com.pelvano.wangpay.ui.terminal;

import android.content.Intent;
import android.widget.TextView;

import com.pelvano.wangpay.BackendTest;
import com.pelvano.wangpay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TerminalDetailActivityTest extends BackendTest {

    /**
     * Logs in, then opens the device with this posTerminalId from the terminal_id extra.
     */
    private TerminalDetailActivity open(long posTerminalId) {
        TerminalScreens.login(server);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TerminalDetailActivity.class)
                .putExtra("terminal_id", posTerminalId);
        return Robolectric.buildActivity(TerminalDetailActivity.class, intent).setup().get();
    }

    /**
     * Opens the name dialog, sets its text field directly and presses the dialog's confirm button.
     * It then idles so the screen's reaction runs.
     */
    private static void rename(TerminalDetailActivity activity, String name) {
        click(activity, R.id.tv_terminal_name);
        activity.mTextView.setText(name);
        activity.mEditDialog.findViewById(com.veldeza.commonlib.R.id.positiveButton).performClick();
        TerminalScreens.idle();
    }

    @Test
    public void namesNewDeviceAndSetsItsStore() {
        // Device 40003 has serial number MC2023000003 and is named and given a store here.
        TerminalDetailActivity activity = open(40003L);
        assertEquals("MC2023000003", ((TextView) activity.findViewById(R.id.tv_terminal_serial_no)).getText().toString());
        rename(activity, "二号洗衣机");
        click(activity, R.id.layout_terminal_store);
        TerminalScreens.pick(activity, 0);
        click(activity, R.id.tv_right);

        assertEquals("操作成功", TerminalScreens.toast());
        assertTrue(activity.isFinishing());
        Map<String, Object> saved = server.store().find("posTerminal", "posTerminalId", 40003L);
        assertEquals("二号洗衣机", saved.get("posTerminalName"));
        // Store 30001 is the first entry of the store wheel.
        assertEquals(30001L, ((Number) saved.get("shopStoreId")).longValue());
    }

    @Test
    public void emptyNameIsRefused() {
        TerminalDetailActivity activity = open(40002L);
        rename(activity, "");

        assertEquals("设备名称不能为空", TerminalScreens.toast());
        // On an empty name the dialog stays open and the shown name keeps its old value.
        assertTrue(activity.mEditDialog.isShowing());
        assertEquals("一号洗衣机", ((TextView) activity.findViewById(R.id.tv_terminal_name)).getText().toString());
    }

    @Test
    public void opensMoneyCodesAndTemplateOfSavedDevice() {
        TerminalDetailActivity activity = open(40002L);
        click(activity, R.id.layout_terminal_code);
        assertEquals(TerminalCodeManagerActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.layout_terminal_template);
        assertEquals(TerminalTemplateActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
