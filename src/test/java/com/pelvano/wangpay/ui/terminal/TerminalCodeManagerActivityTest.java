/*
 * Tests the list of payment codes bound to device 40001. A code is bound through the API first.
 * The list must show only that code. Its save button must write a picture named after the code
 * under the public Pictures folder, and tapping the row must open QrCodeDetailActivity.
 */
package com.pelvano.wangpay.ui.terminal;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.BackendTest;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MoneyCode;
import com.pelvano.wangpay.ui.qrcode.QrCodeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TerminalCodeManagerActivityTest extends BackendTest {

    @Test
    public void listsDeviceCodesAndSavesOneAsPicture() {
        TerminalScreens.login(server);
        // Binds a code to the device before the screen opens, so the first load already shows it.
        TerminalScreens.api().posTerminalBindMoneyCode(40001L, "前台码", "https://qr.example/front").blockingFirst();
        Map<String, Object> code = server.store().find("moneyCode", "qrCodeLocation", "https://qr.example/front");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TerminalCodeManagerActivity.class)
                .putExtra("terminal_id", TerminalScreens.terminal(40001L));
        TerminalCodeManagerActivity activity = Robolectric.buildActivity(TerminalCodeManagerActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        // the seed store's own counter code is not bound to the device
        assertEquals(1, list.getAdapter().getItemCount());
        // Taps the row's save button. This fills the code view shown at the top and saves it as a
        // picture.
        TerminalScreens.tapRow(list, 0, R.id.btn_save);
        // The shown id is "NO." followed by the server's moneyNo for the bound code.
        assertEquals("NO." + code.get("moneyNo"), ((TextView) activity.findViewById(R.id.tv_money_code_id)).getText().toString());
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "");
        // The file is looked for at any depth below Pictures, because the saved path may include
        // subfolders.
        assertTrue(findFile(saved, "前台码.png"));

        // A second tap on the same row, which must open the code's detail screen.
        TerminalScreens.tapRow(list, 0, 0);
        Intent shown = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(QrCodeDetailActivity.class.getName(), shown.getComponent().getClassName());
    }

    /**
     * Depth-first search for a file with this exact name. A folder that cannot be listed
     * (listFiles returns null) counts as not found.
     */
    private static boolean findFile(File dir, String name) {
        File[] files = dir.listFiles();
        if (files == null) return false;
        for (File f : files) {
            if (f.getName().equals(name) || (f.isDirectory() && findFile(f, name))) return true;
        }
        return false;
    }
}
