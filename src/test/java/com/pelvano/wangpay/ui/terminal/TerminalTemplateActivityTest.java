/*
 * Drives the device template screen against the test server's store: each test logs the seed
 * merchant in, opens the screen with the device fetched through the app's own API, taps the
 * confirm button and reads the device row back from the store to see what was saved.
 */
package com.pelvano.wangpay.ui.terminal;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.BackendTest;
import com.pelvano.wangpay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TerminalTemplateActivityTest extends BackendTest {

    /**
     * Login runs before the device is fetched and the screen is built; the device goes in as the
     * "terminal_id" extra, so the screen starts from the same object the app's API returns for it.
     */
    private TerminalTemplateActivity open(long posTerminalId) {
        TerminalScreens.login(server);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TerminalTemplateActivity.class)
                .putExtra("terminal_id", TerminalScreens.terminal(posTerminalId));
        return Robolectric.buildActivity(TerminalTemplateActivity.class, intent).setup().get();
    }

    @Test
    public void picksAnotherTemplateForDevice() {
        Map<String, Object> template = new LinkedHashMap<>();
        // A null key lets the store assign the id, which insert hands back in the returned row.
        template.put("posPackageTemplateId", null);
        template.put("packageTemplateName", "烘干机收费");
        template.put("shopId", 20001L);
        Object dryerId = server.store().insert("posPackageTemplate", "posPackageTemplateId", template).get("posPackageTemplateId");

        TerminalTemplateActivity activity = open(40002L);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is the template inserted above, since the list shows two and the check below
        // expects the new id.
        TerminalScreens.clickRow(list, 1, R.id.layout_terminal_template_main);
        click(activity, R.id.tv_right);

        assertEquals(dryerId, server.store().find("posTerminal", "posTerminalId", 40002L).get("posPackageTemplateId"));
    }

    @Test
    public void confirmWithoutTemplateIsRefused() {
        TerminalTemplateActivity activity = open(40003L);
        click(activity, R.id.tv_right);

        // Device 40003 starts with template 0; confirming with nothing picked shows the refusal
        // snackbar and leaves that 0 in place.
        assertEquals("请选选择模板", TerminalScreens.snackbar(activity));
        assertEquals(0L, server.store().find("posTerminal", "posTerminalId", 40003L).get("posPackageTemplateId"));
    }
}
