/*
 * Walks the gold-coin screen under Robolectric with LoggedInTest's merchant against the stub
 * server. The first launch asks whether to open the service, and its positive button creates the
 * shop's gold-coin account. A second launch, after paid orders and past bills are inserted, is
 * checked for its coin flakes and its paged history. The helpers insert rows in the store, read
 * the history adapter's data, and force the scroll callback that asks for the next page. The
 * account and the rows must exist before the second launch, because that launch reads them during
 * setup.
 */
package com.pelvano.wangpay.ui.goldore;

import android.app.Dialog;
import android.os.Looper;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.GoldCoin;
import com.pelvano.wangpay.ui.vip.LoggedInTest;
import com.pelvano.wangpay.widget.GoldFlake;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class GoldOreActivityTest extends LoggedInTest {

    @Test
    public void opensServiceCollectsNewCoinsAndPagesHistory() throws Exception {
        GoldOreActivity first = Robolectric.buildActivity(GoldOreActivity.class).setup().get();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(ask);
        assertNull(row("goldCoinAccount", "shopId", merchant.shopId));
        // Before the click there is no account row for the shop; the click creates one.
        ask.findViewById(com.veldeza.commonlib.R.id.positiveButton).performClick();
        assertNotNull(row("goldCoinAccount", "shopId", merchant.shopId));
        first.finish();

        // after the opening: two payments taken (they mine new coins) and eleven coins collected before
        paidOrder("T-GOLD-1", 12.5);
        paidOrder("T-GOLD-2", 3.0);
        // Eleven past bills, dated day 01 to 11, each for 1.0 coin with balance i, give more than
        // one page of history.
        for (int i = 1; i <= 11; i++) {
            Map<String, Object> bill = new LinkedHashMap<>();
            bill.put("shopId", merchant.shopId);
            bill.put("useType", 1);
            bill.put("useBillStatus", 20);
            bill.put("tranGoldCoin", 1.0);
            bill.put("balanceGoldCoin", (double) i);
            bill.put("createTime", String.format(Locale.CHINA, "2026-01-%02d 09:00:00", i));
            bill.put("finishTime", String.format(Locale.CHINA, "2026-01-%02d 10:00:00", i));
            server.store().insert("goldCoinBill", "goldCoinBillId", bill);
        }

        GoldOreActivity activity = Robolectric.buildActivity(GoldOreActivity.class).setup().get();
        GoldFlake flake = activity.findViewById(R.id.custom_view);
        // There is one flake per paid order, and the first history page holds 10 of the 11 bills.
        assertEquals(2, flake.getChildCount());
        assertEquals(10, history(activity).size());

        // Tapping the first flake collects the 12.5 from T-GOLD-1. The new top entry's balance
        // equals its amount, so the account held no coins before.
        flake.getChildAt(0).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12.5, ((Number) row("goldCoinAccount", "shopId", merchant.shopId).get("goldCoin")).doubleValue(), 0.001);
        GoldCoin newest = history(activity).get(0);
        assertEquals(12.5, newest.getTranGoldCoin().doubleValue(), 0.001);
        assertEquals(12.5, newest.getBalanceGoldCoin().doubleValue(), 0.001);

        // After the collection there are 12 bills. The first scroll brings the list to all 12, and
        // a second scroll adds none, so no page is loaded twice.
        scrollToBottom(activity);
        assertEquals(12, history(activity).size());
        scrollToBottom(activity);
        assertEquals(12, history(activity).size());
    }

    private void paidOrder(String tradeNo, double money) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("tradeNo", tradeNo);
        order.put("shopId", merchant.shopId);
        order.put("orderStatus", 40);
        order.put("orderCategory", 2);
        order.put("payMoney", money);
        // payTime is stamped with the current time, in the same pattern the bills use.
        order.put("payTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        server.store().insert("storeOrder", "storeOrderId", order);
    }

    @SuppressWarnings("unchecked")
    private static List<GoldCoin> history(GoldOreActivity activity) {
        // Reads the adapter's data list, which holds the entries in the order the screen shows
        // them, newest first.
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        return ((BaseQuickAdapter<GoldCoin, ?>) list.getAdapter()).getData();
    }

    /** Scrolls the page to its bottom, where the next page of the history is asked for. */
    private static void scrollToBottom(GoldOreActivity activity) throws Exception {
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        looper.idleFor(Duration.ofMillis(100));
        NestedScrollView page = activity.findViewById(R.id.scrollView);
        // Scrolling to the top first makes the later jump to the child's full height a real change
        // of position.
        page.scrollTo(0, 0);
        looper.idleFor(Duration.ofMillis(100));
        page.scrollTo(0, page.getChildAt(0).getHeight());
        looper.idleFor(Duration.ofMillis(100));
        // what the next drawn frame does after a scroll (Robolectric draws no frames)
        java.lang.reflect.Method frame = android.view.ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        frame.setAccessible(true);
        // Invoking the hidden dispatcher on the page's own observer runs the scroll listeners
        // registered there. The final idle then delivers the page they ask for.
        frame.invoke(page.getViewTreeObserver());
        looper.idle();
    }
}
