/*
 * Gives member and marketing screen tests a logged-in merchant and helpers to seed rows and to tap
 * or read what the screens show. Before each test it opens a store session for the seed merchant's
 * account, writes its userId and sessionId where the app reads them, and stores the card colours
 * keyed by colour id. Subclasses then seed cards and members under the merchant's shopId and check
 * results with row, tapRow, latestPopup and latestToast.
 */
package com.pelvano.wangpay.ui.vip;

import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.BackendTest;
import com.pelvano.wangpay.bean.VipCardConfig;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.utils.PreferenceUtil;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.MainEndpoints;
import stubserver.MemberEndpoints;
import stubserver.Store;

/**
 * Base of the member and marketing screen tests: the seed merchant (13800138000) is logged in, as
 * after LoginActivity, and the card colours the start screen keeps are in the preferences.
 */
public abstract class LoggedInTest extends BackendTest {
    protected static final String MERCHANT = "13800138000";
    /**
     * Filled by login before each test; its userId and shopId tie the session and every seeded row
     * to the logged-in merchant.
     */
    protected Store.Account merchant;

    @Before
    public void login() {
        merchant = server.store().accountByPhone(MERCHANT);
        Store.Session session = server.store().openSession(merchant.userId);
        BaseApplication.getApp().saveCommonData("userId", merchant.userId);
        BaseApplication.getApp().saveCommonData("sessionId", session.sessionId);
        HashMap<Long, VipCardConfig> colors = new HashMap<>();
        // Every colour row becomes a VipCardConfig built from its three colour strings;
        // Color.parseColor throws on a string it cannot read, which would fail the whole setup.
        for (Map<String, Object> c : server.store().select(MainEndpoints.CARD_COLOR, null)) {
            VipCardConfig config = new VipCardConfig(Color.parseColor((String) c.get("startValue")),
                    Color.parseColor((String) c.get("endValue")), Color.parseColor((String) c.get("textColor")));
            Long id = ((Number) c.get("shopMemberCardColorId")).longValue();
            config.setShopMemberCardColorId(id);
            colors.put(id, config);
        }
        // The map is stored whole under "extra_card_color", the key under which the start screen
        // keeps the colours.
        PreferenceUtil.saveObject(RuntimeEnvironment.getApplication(), "extra_card_color", colors);
    }

    /** A member card of the merchant's shop, as the card screen creates it; returns its id. */
    protected long card(String name, double discount) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("shopId", merchant.shopId);
        row.put("cardName", name);
        // Discount is a fraction: the card form turns an entered 8 into 0.8, as MemberCardsTest
        // checks.
        row.put("discount", discount);
        row.put("expireType", 0);
        row.put("isEnable", 1);
        row.put("initialIntegral", 0);
        // The generated id comes back as whatever Number the store holds, so it is widened to
        // long.
        return ((Number) server.store().insert(MemberEndpoints.CARD, "shopMemberCardId", row).get("shopMemberCardId")).longValue();
    }

    /** A member of the merchant's shop with a balance and points; returns its id. */
    protected long member(String name, String phone, long cardId, double wallet, int score) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("shopId", merchant.shopId);
        // No customer user is linked, and the consumption count and money start at zero.
        row.put("customerUserId", null);
        row.put("fullName", name);
        row.put("phoneNum", phone);
        row.put("sex", 1);
        row.put("shopMemberCardId", cardId);
        row.put("wallet", wallet);
        row.put("score", score);
        row.put("totalConsumeCount", 0);
        row.put("totalConsumeMoney", 0.0);
        row.put("becomeMemberTime", "2026-01-05 10:00:00");
        return ((Number) server.store().insert(MemberEndpoints.MEMBER, "shopMemberId", row).get("shopMemberId")).longValue();
    }

    protected Map<String, Object> row(String table, String key, Object value) {
        // Null when no row matches, which the refusal tests assert on.
        return server.store().find(table, key, value);
    }

    /** Taps the row at the adapter position as a finger would (the lists listen to touches). */
    protected static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Rows are direct children of the list, so their left and top are already in the list's
        // coordinates; the fixed measure and layout above must run first or no view exists at the
        // position.
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart reads as a tap to lists that listen to
        // touches rather than clicks.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs whatever the tap posted to the main thread before the caller checks the
        // outcome.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The popup window shown last. */
    protected static android.widget.PopupWindow latestPopup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The text of the toast shown last, plain or with an icon (ToastUitl.showToastWithImg). */
    protected static String latestToast() {
        // Running queued main-thread work first lets a toast posted by a just-finished request
        // appear.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast with an icon carries its text in toast_custom_tv inside a custom view; a plain
        // toast falls through to its own text.
        if (toast.getView() != null) {
            android.widget.TextView text = toast.getView().findViewById(com.veldeza.commonlib.R.id.toast_custom_tv);
            if (text != null) {
                return text.getText().toString();
            }
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }
}
