/*
 * Tests the paged device list. Nine copies of a seed device make twelve devices, so the first load
 * shows 10. Scrolling to the last row must load the second page, and tapping row 1 must open the
 * detail screen for device 40002.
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
import org.robolectric.Shadows;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TerminalManagerActivityTest extends BackendTest {

    @Test
    public void listsDevicesPageByPageAndOpensOne() {
        // nine more speakers: twelve devices, two pages
        for (int i = 1; i <= 9; i++) {
            // Copies device 40001's row and clears its id, so the insert gives each copy a new
            // posTerminalId. Three seed devices plus nine copies make 12.
            Map<String, Object> row = new LinkedHashMap<>(server.store().find("posTerminal", "posTerminalId", 40001L));
            row.put("posTerminalId", null);
            row.put("posTerminalName", "音箱" + i);
            server.store().insert("posTerminal", "posTerminalId", row);
        }
        TerminalScreens.login(server);
        TerminalManagerActivity activity = Robolectric.buildActivity(TerminalManagerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The first page holds 10 devices.
        assertEquals(10, list.getAdapter().getItemCount());
        // scrolling to the end of the first page loads the second
        list.scrollToPosition(9);
        // Lays out and idles so row 9 is bound and the second page's request completes.
        TerminalScreens.layout(list);
        TerminalScreens.idle();

        assertEquals(12, list.getAdapter().getItemCount());
        TerminalScreens.clickRow(list, 1, 0);
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(TerminalDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The second row of the list is device 40002, passed to the detail screen as terminal_id.
        assertEquals(40002L, opened.getLongExtra("terminal_id", 0L));
    }
}
