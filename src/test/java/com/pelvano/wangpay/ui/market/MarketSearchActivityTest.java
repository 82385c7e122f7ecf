package com.pelvano.wangpay.ui.market;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.ui.coupon.CouponScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.CouponEndpoints;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MarketSearchActivityTest extends CouponScreens {

    @Test
    public void showsCouponUsePerDayForTheRange() {
        long five = batch("满50减5", 5, 50, 10, "2099-12-31 23:59:59");
        long eight = batch("满80减8", 8, 80, 10, "2099-12-31 23:59:59");
        used(receive(five, 501L, "13900000001"), "2026-03-02 10:00:00");
        used(receive(eight, 501L, "13900000001"), "2026-03-02 18:30:00");
        used(receive(five, 502L, "13900000002"), "2026-03-04 09:15:00");
        used(receive(eight, 502L, "13900000002"), "2026-03-06 12:00:00");
        receive(five, 503L, "13900000003");

        MarketSearchActivity screen = Robolectric.buildActivity(MarketSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MarketSearchActivity.class)
                        .putExtra("extra_market_start_date", "2026-03-01")
                        .putExtra("extra_market_end_date", "2026-03-05")).setup().get();

        assertEquals("3", ((TextView) screen.findViewById(R.id.tv_total_num)).getText().toString());
        assertEquals("18.00", ((TextView) screen.findViewById(R.id.tv_today_money)).getText().toString());
        List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter()).getData();
        assertEquals(3, rows.size());
        CashCouponMarket.MarketStatisticsTag newest = ((CashCouponMarket) rows.get(0)).getMarketStatisticsTag();
        assertEquals("2026-03-04", newest.getTag());
        assertEquals(1, newest.getCount());
        CashCouponMarket.MarketStatisticsTag second = ((CashCouponMarket) rows.get(2)).getMarketStatisticsTag();
        assertEquals("2026-03-02", second.getTag());
        assertEquals(2, second.getCount());
        assertEquals(13.0, second.getTotalMoney(), 0.001);
    }

    /** Marks the coupon used at the time, as a write-off then would. */
    private void used(String code, String time) {
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("usedStatus", 2);
        changes.put("usedTime", time);
        changes.put("usedDiscountPrice", row(CouponEndpoints.COUPON, "cashCouponCode", code).get("price"));
        changes.put("operateUserName", "店长");
        server.store().update(CouponEndpoints.COUPON, "cashCouponCode", code, changes);
    }
}
