/*
 * Tests the screen that binds a payment QR code to device 40001, or renames an existing code.
 * Without a code id, the submit button checks the name and then starts a scan, and the scanned
 * text is bound under that name. With a code id, the screen loads the code's name and saves
 * through the title bar's right button. Results are checked in the stub server's moneyCode table
 * and through the toast shown.
 */
package com.pelvano.wangpay.ui.terminal;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TerminalAddCodeActivityTest extends BackendTest {

    /**
     * A null id opens the screen in add mode. An id adds extra_money_code_id, which opens the
     * screen as an editor of that code.
     */
    private TerminalAddCodeActivity open(Long moneyCodeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TerminalAddCodeActivity.class)
                .putExtra("terminal_id", TerminalScreens.terminal(40001L));
        if (moneyCodeId != null) {
            intent.putExtra("extra_money_code_id", moneyCodeId);
        }
        return Robolectric.buildActivity(TerminalAddCodeActivity.class, intent).setup().get();
    }

    @Test
    public void bindsScannedCodeToDevice() {
        TerminalScreens.login(server);
        TerminalAddCodeActivity activity = open(null);
        type(activity, R.id.et_qr_code_name, "二号码");
        click(activity, R.id.btn_submit);
        // Submit only starts the scan. scanFor answers it with this text, and only then is the
        // code bound and the toast shown.
        TerminalScreens.scanFor(activity, "https://qr.example/second");

        assertEquals("添加成功", TerminalScreens.toast());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        Map<String, Object> code = server.store().find("moneyCode", "qrCodeLocation", "https://qr.example/second");
        assertEquals("二号码", code.get("codeName"));
        // The code is bound to device 40001, the terminal passed in the intent.
        assertEquals(40001L, ((Number) code.get("posTerminalId")).longValue());
    }

    @Test
    public void emptyNameIsRefusedBeforeScanning() {
        TerminalScreens.login(server);
        TerminalAddCodeActivity activity = open(null);
        click(activity, R.id.btn_submit);

        assertEquals("请填写收款码名称", TerminalScreens.toast());
        // No activity was started for a result, so the name check runs before any scan is
        // launched.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void renamesCode() {
        TerminalScreens.login(server);
        // Binds a code through the API first, then looks up the id the server gave it by its QR
        // address.
        TerminalScreens.api().posTerminalBindMoneyCode(40001L, "前台码", "https://qr.example/front").blockingFirst();
        Long id = ((Number) server.store().find("moneyCode", "qrCodeLocation", "https://qr.example/front").get("moneyCodeId")).longValue();
        TerminalAddCodeActivity activity = open(id);
        assertEquals("前台码", ((EditText) activity.findViewById(R.id.et_qr_code_name)).getText().toString());
        type(activity, R.id.et_qr_code_name, "前台收款码");
        // In edit mode the save is the title bar's right button, not btn_submit.
        click(activity, R.id.tv_right);

        assertEquals("编辑成功", TerminalScreens.toast());
        assertTrue(activity.isFinishing());
        assertEquals("前台收款码", server.store().find("moneyCode", "moneyCodeId", id).get("codeName"));
    }
}
