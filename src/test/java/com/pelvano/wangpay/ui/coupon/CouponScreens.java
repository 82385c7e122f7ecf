package com.pelvano.wangpay.ui.coupon;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelvano.wangpay.bean.CashCoupon;
import com.pelvano.wangpay.ui.vip.LoggedInTest;

import org.robolectric.Shadows;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.CouponEndpoints;

/**
 * Base of the coupon and verification screen tests: batches as the add screen publishes them and
 * coupons received by customers (done outside this app, through the stand-in's hand-out).
 */
public abstract class CouponScreens extends LoggedInTest {

    /** A running batch of the merchant's shop, received from 2026-01-01 until {@code expireDay}; returns its id. */
    protected long batch(String title, double price, double minUse, int total, String expireDay) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("shopId", merchant.shopId);
        b.put("title", title);
        b.put("introduce", "");
        b.put("receiveTime", "2026-01-01 00:00:00");
        b.put("expireDay", expireDay);
        b.put("createTime", "2026-01-01 09:00:00");
        b.put("totalCount", total);
        b.put("overCount", total);
        b.put("useCount", 0);
        b.put("price", price);
        b.put("minUsePrice", minUse);
        b.put("orderStatus", 3);
        b.put("openReceiveAfterPay", 0);
        b.put("openReceiveInYSC", 0);
        b.put("openShareFission", 0);
        b.put("receiveMaxCount", 2);
        Object id = server.store().insert(CouponEndpoints.BATCH, "cashCouponBatchOrderId", b).get("cashCouponBatchOrderId");
        return ((Number) id).longValue();
    }

    /** A customer receives one coupon of the batch; returns its code. */
    protected String receive(long batchId, long userId, String phone) {
        return (String) CouponEndpoints.handOut(server.store(), batchId, userId, phone).get("cashCouponCode");
    }

    /** The batch row as the list screen hands it on. */
    protected CashCoupon asCoupon(long batchId) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(row(CouponEndpoints.BATCH, "cashCouponBatchOrderId", batchId)), CashCoupon.class);
    }

    /** Lays the list out and returns the view of the row at the position. */
    protected static View rowView(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Taps the child view of the row at the position as a finger would (the lists listen to touches). */
    protected static void tapChild(RecyclerView list, int position, int childId) {
        View child = rowView(list, position).findViewById(childId);
        float x = child.getWidth() / 2f;
        float y = child.getHeight() / 2f;
        for (View v = child; v != list; v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
