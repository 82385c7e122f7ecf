/*
 * Checks the order search tab, hosted in a plain FragmentActivity with a merchant session. A
 * second store is added both on the server and in the cached store list. First the list shows
 * every store's orders, newest first, tagged with today's totals. Picking the second store in the
 * picker narrows the list to that store's single order, and tapping a row opens the order detail
 * with its trade number. The helpers build the cached ShopStore entries and insert a paid order
 * copied from an existing row.
 */
package com.pelvano.wangpay.ui.main;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.BackendTest;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.ui.deal.DealDetailActivity;
import com.pelvano.wangpay.ui.deal.MerchantSession;
import com.pelvano.wangpay.ui.main.adapter.OrderAdapter;
import com.pelvano.wangpay.ui.main.fragment.SearchFragment;
import com.veldeza.commonlib.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest extends BackendTest {

    /** The 查询 tab: the orders with their day's totals, those of a picked store, and an order opened. */
    @Test
    public void listsOrdersOfTheChosenStoreAndOpensOne() {
        // The second store is added to the server's shopStore table and to the cached store list
        // with the same id, 30002, so the picker and the server agree.
        MerchantSession.login();
        Map<String, Object> second = new LinkedHashMap<>();
        second.put("shopStoreId", 30002L);
        second.put("shopId", 20001L);
        second.put("storeName", "和平路店");
        server.store().insert("shopStore", "shopStoreId", second);
        List<ShopStore> stores = new ArrayList<>();
        stores.add(store(30001L, "幸福路店"));
        stores.add(store(30002L, "和平路店"));
        BaseApplication.getApp().saveCommonData("cache_shop_list", stores);
        // Today's date in the yyyy-MM-dd form that createTime values start with, so the new
        // payment falls on today.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // Adds one paid order of 18.80 at 09:30 today for store 30002; its trade number is checked
        // once that store is picked.
        String secondOrder = addPayment(30002L, today + " 09:30:00", 18.80);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, SearchFragment.newInstance()).commitNow();
        // Lets the fragment's requests and posted work finish on the main looper before the list
        // is read.
        idle();
        RecyclerView list = host.findViewById(R.id.recycler_view);
        OrderAdapter adapter = (OrderAdapter) list.getAdapter();

        // all stores: newest first, today's rows tagged with today's totals of all stores
        List<OrderInfo> orders = adapter.getData();
        // More than one row, so the seeded orders are listed besides the added one.
        assertTrue(orders.size() > 1);
        OrderInfo.OrderTag tag = orders.get(0).getTag();
        assertEquals(today, tag.getTag());
        // Recomputes today's totals from the server rows themselves. It sums payMoney over every
        // storeOrder created today with orderStatus 40, the value addPayment sets, and counts
        // them. The first row's tag must carry that sum and count.
        double todayAll = 0;
        int countAll = 0;
        for (Map<String, Object> r : server.store().select("storeOrder", r -> String.valueOf(r.get("createTime")).startsWith(today)
                && ((Number) r.get("orderStatus")).intValue() == 40)) {
            todayAll += ((Number) r.get("payMoney")).doubleValue();
            countAll++;
        }
        assertEquals(todayAll, tag.getTotalMoney(), 0.001);
        assertEquals(countAll, tag.getCount());

        // pick the second store in the title's list (0 = all stores)
        host.findViewById(R.id.tv_title).performClick();
        idle();
        // The picker is a DialogFragment in the search fragment's child manager under the
        // SelectStringDialog tag, not in the activity's own manager.
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content)
                .getChildFragmentManager().findFragmentByTag("SelectStringDialog");
        // Row 2 is the second cached store: after the all-stores row, the stores follow in the
        // order they were saved.
        MerchantSession.tapRow(dialog.getView().findViewById(R.id.recycler_view), 2);
        orders = adapter.getData();
        // Only the added payment belongs to store 30002, so one order remains and its tag totals
        // 18.8 over a count of 1.
        assertEquals(1, orders.size());
        assertEquals(secondOrder, orders.get(0).getTradeNo());
        assertEquals(18.8, orders.get(0).getTag().getTotalMoney(), 0.001);
        assertEquals(1, orders.get(0).getTag().getCount());

        // a row opens its order
        MerchantSession.tapRow(list, 0);
        // The detail screen is started from the host activity, with the trade number in the
        // tradeNo extra.
        Intent opened = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(DealDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(secondOrder, opened.getStringExtra("tradeNo"));
    }

    private static void idle() {
        // Runs all work queued on the main looper, where the fragment and the picker post their
        // work.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static ShopStore store(long id, String name) {
        ShopStore s = new ShopStore();
        s.setShopStoreId(id);
        s.setStoreName(name);
        return s;
    }

    /** A paid payment of the store at the given time; returns its trade number. */
    private String addPayment(long storeId, String time, double money) {
        // Copies the first storeOrder row into a new map, so every column the app reads has a
        // value and the original row is left untouched; the fields that matter are then
        // overwritten.
        Map<String, Object> row = new LinkedHashMap<>(server.store().select("storeOrder", r -> true).get(0));
        // The trade number is "S" followed by the store's next id, replacing the copied row's
        // number so that the insert is a new order.
        String tradeNo = "S" + server.store().nextId();
        row.put("tradeNo", tradeNo);
        row.put("createTime", time);
        row.put("payTime", time);
        // orderStatus 40 is the value the day totals in the test count; the copy also gets
        // orderCategory 2, equal pay and gain amounts, and no refund.
        row.put("orderStatus", 40);
        row.put("orderCategory", 2);
        row.put("payMoney", money);
        row.put("gainMoney", money);
        row.put("refundMoney", 0.0);
        row.put("shopStoreId", storeId);
        // Inserted keyed on tradeNo, which is also the value returned to the test.
        server.store().insert("storeOrder", "tradeNo", row);
        return tradeNo;
    }
}
