package com.pelvano.wangpay.ui.chart;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.BackendTest;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.ui.deal.MerchantSession;
import com.pelvano.wangpay.widget.chart.LineChart;
import com.veldeza.commonlib.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChartActivityTest extends BackendTest {
    private static final long SECOND_STORE = 30002L;

    @Before
    public void logInWithTwoStores() {
        // a merchant whose statistics offer the store picker (user type 101), with a second store
        server.store().account(10001L).userType = 101;
        Map<String, Object> second = new LinkedHashMap<>();
        second.put("shopStoreId", SECOND_STORE);
        second.put("shopId", 20001L);
        second.put("storeName", "和平路店");
        server.store().insert("shopStore", "shopStoreId", second);
        MerchantSession.login();
        List<ShopStore> stores = new ArrayList<>();
        stores.add(store(30001L, "幸福路店"));
        stores.add(store(SECOND_STORE, "和平路店"));
        BaseApplication.getApp().saveCommonData("cache_shop_list", stores);
        // the second store's payments: yesterday by WeChat, ten days ago by Alipay
        addPayment(SECOND_STORE, -1, 3, 50.00);
        addPayment(SECOND_STORE, -1, 3, 7.50);
        addPayment(SECOND_STORE, -10, 2, 20.00);
    }

    /** Totals of a day and a month, by pay type, the 30-day line and the pie, for all stores and for one. */
    @Test
    public void showsStatisticsOfAllStoresAndOfOne() {
        ChartActivity activity = Robolectric.buildActivity(ChartActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        layout(list);
        String yesterday = day(-1);

        // all stores: yesterday's summary, the 30 days' line ending today, the pie by pay type
        assertEquals(String.format("%.2f", paid(yesterday, null)), text(list, R.id.tv_total_money));
        LineChart line = activity.findViewById(R.id.chart_line);
        double[] points = line.getDatas().get(0).getData();
        assertEquals(30, points.length);
        assertEquals(paid(day(0), null), points[29], 0.001);
        assertEquals(paid(day(-10), null), points[19], 0.001);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.chart_pie).getVisibility());

        // the line draws (not the pie: Robolectric's legacy canvas fails on its icon bitmaps)
        line.draw(new Canvas(Bitmap.createBitmap(line.getWidth(), line.getHeight(), Bitmap.Config.ARGB_8888)));

        // one store, picked from the title's list (0 = all stores, then the cached stores)
        ((ViewGroup) activity.findViewById(R.id.title_bar)).findViewById(R.id.tv_title).performClick();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView stores = popup.getContentView().findViewById(R.id.rv_list);
        MerchantSession.tapRow(stores, 2);
        layout(list);

        assertEquals("57.50", text(list, R.id.tv_total_money));
        assertTrue(texts(list, R.id.tv_trade_num).contains("共 2 笔"));
        assertTrue(texts(list, R.id.tv_trade_money).contains("交易金额 ¥57.5"));
        points = ((LineChart) activity.findViewById(R.id.chart_line)).getDatas().get(0).getData();
        assertEquals(0.0, points[29], 0.001);
        assertEquals(57.5, points[28], 0.001);
        assertEquals(20.0, points[19], 0.001);
        // the line's header sums the 30 days
        assertTrue(texts(list, R.id.tv_right).contains("3笔"));
        assertTrue(texts(list, R.id.tv_right_2).contains("77.50元"));

        // the month of that store
        list.findViewById(R.id.btn_month).performClick();
        layout(list);
        String month = day(0).substring(0, 7);
        assertEquals(String.format("%.2f", paid(month, SECOND_STORE)), text(list, R.id.tv_total_money));

        // back to all stores: the month of the whole shop
        ((ViewGroup) activity.findViewById(R.id.title_bar)).findViewById(R.id.tv_title).performClick();
        popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        MerchantSession.tapRow(popup.getContentView().findViewById(R.id.rv_list), 0);
        layout(list);
        assertEquals(String.format("%.2f", paid(month, null)), text(list, R.id.tv_total_money));
    }

    // ---- helpers

    private static ShopStore store(long id, String name) {
        ShopStore s = new ShopStore();
        s.setShopStoreId(id);
        s.setStoreName(name);
        return s;
    }

    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    /** A paid payment of the store, {@code dayOffset} days from today at noon. */
    private void addPayment(long storeId, int dayOffset, int partyType, double money) {
        Map<String, Object> row = new LinkedHashMap<>(server.store().select("storeOrder", r -> true).get(0));
        row.put("tradeNo", "C" + server.store().nextId());
        row.put("createTime", day(dayOffset) + " 12:00:00");
        row.put("payTime", day(dayOffset) + " 12:00:00");
        row.put("orderStatus", 40);
        row.put("orderCategory", 2);
        row.put("payInterfacePartyType", partyType);
        row.put("payMoney", money);
        row.put("gainMoney", money);
        row.put("shopPromotionTotalPrice", 0.0);
        row.put("refundMoney", 0.0);
        row.put("shopStoreId", storeId);
        server.store().insert("storeOrder", "tradeNo", row);
    }

    /** Sum of the shop's paid payments whose time starts with the prefix (of one store, or all). */
    private double paid(String prefix, Long storeId) {
        double sum = 0;
        for (Map<String, Object> r : server.store().select("storeOrder", r -> String.valueOf(r.get("createTime")).startsWith(prefix))) {
            int status = ((Number) r.get("orderStatus")).intValue();
            boolean refund = ((Number) r.get("orderCategory")).intValue() == 1002;
            if (storeId != null && ((Number) r.get("shopStoreId")).longValue() != storeId) continue;
            if (!refund && (status == 40 || status == -50)) sum += ((Number) r.get("payMoney")).doubleValue();
            if (refund && status == 40) sum -= ((Number) r.get("payMoney")).doubleValue();
        }
        return Math.round(sum * 100) / 100.0;
    }

    /** Lays the whole statistics list out so every row is bound. */
    private static void layout(RecyclerView list) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 5000);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of every row's view with this id (some ids stand in several rows). */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view != null) out.add(((TextView) view).getText().toString());
        }
        return out;
    }
}
