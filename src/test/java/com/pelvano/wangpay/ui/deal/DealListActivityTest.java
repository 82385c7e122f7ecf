/*
 * Checks the order list built from a search query: orders grouped by day with per-day totals, the
 * next page loaded when scrolling reaches the end, a row opening its detail screen, and the print
 * button sending the totals as a summary. Before each test the merchant logs in and a printer is
 * attached; after each test the printer is detached so later tests start without one. The test
 * runs the started PrintService itself and reads the page that PrinterManager recorded, so
 * printing is checked down to the text printed.
 */
package com.pelvano.wangpay.ui.deal;

import android.content.Intent;
import android.device.PrinterManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.BackendTest;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.service.PrintService;
import com.veldeza.commonlib.utils.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DealListActivityTest extends BackendTest {

    @Before
    public void logIn() {
        MerchantSession.login();
        PrinterManager.attach(true);
    }

    @After
    public void takePrinterAway() {
        PrinterManager.attach(false);
    }

    /** The query's orders come page by page, grouped by day with each day's totals; the totals print as a summary. */
    @Test
    public void listsTheQueryByDayWithTotalsAndPrintsTheSummary() {
        // eight more payments of today: 13 orders in all, one of them failed
        Map<String, Object> today = server.store().select("storeOrder", r -> Double.valueOf(25.5).equals(r.get("payMoney"))).get(0);
        // Eight copies of the 25.5 order, with trade numbers T1000 to T1007, add 204.0 to today's
        // total; every other field is copied, so they fall on the same day.
        for (int i = 0; i < 8; i++) {
            Map<String, Object> copy = new LinkedHashMap<>(today);
            copy.put("tradeNo", "T" + (1000 + i));
            server.store().insert("storeOrder", "tradeNo", copy);
        }
        // Locale.CHINA keeps the date format the same on any machine locale.
        SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar weekAgo = Calendar.getInstance();
        weekAgo.add(Calendar.DAY_OF_MONTH, -7);
        // the extras SearchOrderActivity.submit puts in, with no filter chosen
        Intent query = new Intent(RuntimeEnvironment.getApplication(), DealListActivity.class)
                .putExtra("extra_start_date", ymd.format(weekAgo.getTime()) + " 00:00:00")
                .putExtra("extra_end_date", ymd.format(Calendar.getInstance().getTime()) + " 23:59:59")
                .putExtra("extra_pay_interface_type", (Integer) null)
                .putExtra("extra_shop_store", (Long) null)
                .putExtra("title_value", "全部");
        DealListActivity list = Robolectric.buildActivity(DealListActivity.class, query).setup().get();

        // These totals cover the whole query: 13 orders minus the failed one give 12, and the
        // failed order adds nothing to the sum.
        assertEquals("484.10", text(list, R.id.tv_today_money));
        assertEquals("12", text(list, R.id.tv_total_num));
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        OrderAdapterRows rows = new OrderAdapterRows(recycler);
        // Only the first page is loaded so far: 10 rows.
        assertEquals(10, rows.count());
        OrderInfo.OrderTag todayTag = rows.get(0).getTag();
        assertEquals(ymd.format(Calendar.getInstance().getTime()), todayTag.getTag());
        // Today's tag counts 10 orders worth 317.5, of which 204.0 comes from the eight copies;
        // each row carries its day's tag.
        assertEquals(317.5, todayTag.getTotalMoney(), 0.001);
        assertEquals(10, todayTag.getCount());

        // scrolling to the end loads page 2, then the stand-in has no more
        recycler.scrollToPosition(9);
        // Laying the list out after scrolling to the last row binds that row, which triggers the
        // page 2 load; idling the main looper delivers the page.
        MerchantSession.layout(recycler);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // All 13 orders are listed, the failed one included, though the count above says 12.
        assertEquals(13, rows.count());
        // The last row's day totals 66.6, so 484.1 − 317.5 − 66.6 = 100.0 falls on the days
        // between.
        assertEquals(66.6, rows.get(12).getTag().getTotalMoney(), 0.001);

        // a row opens its order
        MerchantSession.tapRow(recycler, 12);
        // tapRow scrolls to row 12 and touches its centre, and the detail screen receives that
        // row's tradeNo as an extra.
        Intent opened = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(DealDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(rows.get(12).getTradeNo(), opened.getStringExtra("tradeNo"));

        // with a printer chosen, the print button prints the totals as a summary
        PreferenceUtil.saveStringValue(list, "extra_device", "00:11:22:33:44:55");
        // The tap is expected to start PrintService, which is read next from the activity's
        // started services.
        click(list, R.id.fab_print);
        Intent job = Shadows.shadowOf(list).getNextStartedService();
        assertEquals(PrintService.class.getName(), job.getComponent().getClassName());
        // Robolectric does not run started services, so the job is created and started by hand
        // with start id 1.
        Robolectric.buildService(PrintService.class, job).create().startCommand(0, 1);
        // The first recorded page holds the summary lines, which are joined with newlines for
        // matching.
        List<String> page = PrinterManager.printedPages().get(0);
        String printed = String.join("\n", page);
        // The total prints as 484.1, shorter than the 484.10 on screen; the message argument shows
        // the whole page when a check fails.
        assertTrue(printed, printed.contains("484.1"));
        assertTrue(printed, printed.contains("12"));
        // The title value passed in the query also appears on the summary.
        assertTrue(printed, printed.contains("全部"));
    }

    private static String text(DealListActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The orders the list's adapter holds. */
    private static final class OrderAdapterRows {
        private final RecyclerView recycler;

        OrderAdapterRows(RecyclerView recycler) {
            this.recycler = recycler;
        }

        int count() {
            // The adapter's data holds every loaded order, including rows off screen, so counts do
            // not depend on layout.
            return ((com.pelvano.wangpay.ui.main.adapter.OrderAdapter) recycler.getAdapter()).getData().size();
        }

        OrderInfo get(int i) {
            return ((com.pelvano.wangpay.ui.main.adapter.OrderAdapter) recycler.getAdapter()).getData().get(i);
        }
    }
}
