/*
 * Checks the date filter of the coupon statistics. Coupons from two batches are received and
 * marked used, two today and one yesterday. The statistics screen's date picker is then finished
 * with its default of today. The search screen it starts must count only today's two uses and
 * their 13.00. The used helper writes the used state straight into the coupon row, taking the
 * coupon's own price as the discount.
 */
package com.pelvano.wangpay.ui.market;

import android.content.Intent;
import android.widget.PopupWindow;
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
import org.robolectric.Shadows;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.CouponEndpoints;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MarketSearchActivityTest extends CouponScreens {

    /** The date filter of the coupon figures picks today (the picker's yyyy.MM.dd form); yesterday's use stays out. */
    @Test
    public void showsCouponUsePerDayForThePickedRange() {
        SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar day = Calendar.getInstance();
        String today = ymd.format(day.getTime());
        // day now holds yesterday, which only the third coupon uses.
        day.add(Calendar.DAY_OF_MONTH, -1);
        // The expected 13.00 below is 5 plus 8, the values of these two batches used once each
        // today.
        long five = batch("满50减5", 5, 50, 10, "2099-12-31 23:59:59");
        long eight = batch("满80减8", 8, 80, 10, "2099-12-31 23:59:59");
        // The two uses today are at 00:00:01 and 00:00:02; the third, at 09:15 yesterday, must be
        // left out.
        used(receive(five, 501L, "13900000001"), today + " 00:00:01");
        used(receive(eight, 501L, "13900000001"), today + " 00:00:02");
        used(receive(five, 502L, "13900000002"), ymd.format(day.getTime()) + " 09:15:00");

        MarketStatisticsActivity figures = Robolectric.buildActivity(MarketStatisticsActivity.class).setup().get();
        // tv_right opens the date picker as a PopupWindow. tv_finish accepts it unchanged, and the
        // statistics screen then starts the search screen with the chosen range.
        figures.findViewById(R.id.tv_right).performClick();
        PopupWindow picker = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        picker.getContentView().findViewById(R.id.tv_finish).performClick();
        Intent range = Shadows.shadowOf(figures).getNextStartedActivity();
        // The picker writes dates with dots, so today's yyyy-MM-dd string is compared with its
        // dashes replaced by dots.
        assertEquals(today.replace('-', '.'), range.getStringExtra("extra_market_start_date"));
        MarketSearchActivity screen = Robolectric.buildActivity(MarketSearchActivity.class, range).setup().get();

        // Two of the three uses fall today; the money is shown with two decimals.
        assertEquals("2", ((TextView) screen.findViewById(R.id.tv_total_num)).getText().toString());
        assertEquals("13.00", ((TextView) screen.findViewById(R.id.tv_today_money)).getText().toString());
        List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter()).getData();
        // One list row for each of today's two uses; the first row carries today's tag with a
        // count of 2.
        assertEquals(2, rows.size());
        CashCouponMarket.MarketStatisticsTag tag = ((CashCouponMarket) rows.get(0)).getMarketStatisticsTag();
        assertEquals(today, tag.getTag());
        assertEquals(2, tag.getCount());
    }

    /** Marks the coupon used at the time, as a write-off then would. */
    private void used(String code, String time) {
        // On the row with this cashCouponCode, sets usedStatus 2, the use time, the coupon's own
        // price as usedDiscountPrice, and an operator name.
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("usedStatus", 2);
        changes.put("usedTime", time);
        changes.put("usedDiscountPrice", row(CouponEndpoints.COUPON, "cashCouponCode", code).get("price"));
        changes.put("operateUserName", "店长");
        server.store().update(CouponEndpoints.COUPON, "cashCouponCode", code, changes);
    }
}
