/*
 * Seeds one member with recharges, a purchase and two points entries, then checks the member
 * totals screen and the two screens it opens: the bill with per-day totals and the points history.
 * The bill and history load asynchronously, so the test polls their adapters while idling the main
 * looper, with a bounded wait. Orders and points go straight into the store with helpers that fill
 * every field the screens read.
 */
package com.pelvano.wangpay.ui.vip;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MemberOrder;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.MemberEndpoints;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MemberFiguresTest extends LoggedInTest {

    @Test
    public void showsTotalsTheBillByDayAndThePointsHistory() throws InterruptedException {
        long gold = card("金卡", 0.9);
        // The member's wallet of 120 is what the remaining total shows; the card only exists so
        // the member has one.
        long id = member("周九", "13977770007", gold, 120, 0);
        order(id, 1, 100, "2026-03-02 09:00:00");
        order(id, 2, 50, "2026-03-01 18:30:00");
        order(id, 3, 30, "2026-03-02 12:00:00");
        points(id, 10, 1);
        points(id, 4, 2);

        MemberConsumeActivity totals = Robolectric.buildActivity(MemberConsumeActivity.class).setup().get();
        // Types 1 and 2 count as recharge, 100 + 50 = 150, and type 3 as member spending, 30;
        // remain is the wallet and the member count is 1.
        assertEquals("150.00", text(totals, R.id.tv_total_recharge));
        assertEquals("30.00", text(totals, R.id.tv_total_member_use));
        assertEquals("120.00", text(totals, R.id.tv_total_remain));
        assertEquals("1", text(totals, R.id.tv_total_member_num));

        click(totals, R.id.layout_total_recharge);
        Intent billIntent = shadowOf(totals).getNextStartedActivity();
        // The bill asks for the day totals while its page is on the way, as on a phone: requests
        // on a background thread, answers on the main thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> scheduler);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> scheduler);
        MemberOrderListActivity bill = Robolectric.buildActivity(MemberOrderListActivity.class, billIntent).setup().get();
        List<MemberOrder> orders = data(bill.findViewById(R.id.recycler_view));
        // Up to 500 rounds of idling and a 10 ms sleep, about five seconds, until all three orders
        // and the day totals of the first and last have arrived.
        for (int i = 0; i < 500 && (orders.size() < 3 || orders.get(0).getMemberDateStatistics() == null
                || orders.get(2).getMemberDateStatistics() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(3, orders.size());
        // Newest first: the noon purchase on the later day heads the list; that day's totals are
        // 100 recharged and 30 spent, and the earlier day, last in the list, has the 50 recharge.
        assertEquals("2026-03-02 12:00:00", orders.get(0).getFinishTime());
        assertEquals(100.0, orders.get(0).getMemberDateStatistics().getTotal_recharge(), 0.001);
        assertEquals(30.0, orders.get(0).getMemberDateStatistics().getTotal_consume(), 0.001);
        assertEquals(50.0, orders.get(2).getMemberDateStatistics().getTotal_recharge(), 0.001);

        click(totals, R.id.layout_member_score_history);
        Intent historyIntent = shadowOf(totals).getNextStartedActivity();
        MemberHistoryScoreActivity history = Robolectric.buildActivity(MemberHistoryScoreActivity.class, historyIntent).setup().get();
        RecyclerView scores = history.findViewById(R.id.recycler_view);
        // The same bounded wait, until both points entries are listed.
        for (int i = 0; i < 500 && data(scores).size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, data(scores).size());
    }

    private void order(long memberId, int type, double money, String finishTime) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("shopId", merchant.shopId);
        row.put("shopMemberId", memberId);
        row.put("nickName", "周九");
        row.put("secondShopMemberOrderType", type);
        row.put("payMoney", money);
        // With handselMoney at 0, payMoney is the only amount the totals above add up.
        row.put("handselMoney", 0.0);
        row.put("orderStatus", 40);
        row.put("finishTime", finishTime);
        server.store().insert(MemberEndpoints.ORDER, "shopMemberOrderId", row);
    }

    private void points(long memberId, int score, int useType) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("shopId", merchant.shopId);
        row.put("shopMemberId", memberId);
        row.put("userScore", score);
        row.put("useType", useType);
        // Both entries share one creation time; only their score and useType differ.
        row.put("createTime", "2026-03-02 10:00:00");
        row.put("fullName", "周九");
        server.store().insert(MemberEndpoints.SCORE, "shopMemberScoreId", row);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> data(RecyclerView list) {
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }
}
