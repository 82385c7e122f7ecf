/*
 * Tests the scan-to-pay screen under Robolectric with MerchantTest's logged-in merchant, feeding
 * codes through ScanCamera into the preview that openPoly shows. Each test prepares rows in the
 * stub server's store, opens the screen with a sum and a product text, scans or taps, and then
 * checks the store. The four cases are a store order kept pending and then paid, a member's
 * balance charged with the card's discount, a pending member recharge credited with no store order
 * made, and the pay-code tab's order and QR image. Scanning must come after openPoly, which idles
 * the looper for the screen's setup answers and then shows the preview.
 */
package com.pelvano.wangpay.ui.gathering;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.TranOrderStatus;
import com.pelvano.wangpay.commonutils.PayUtils;
import com.pelvano.wangpay.db.TranOrderStatusDb;
import com.pelvano.wangpay.zxing.ScanCamera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PolyCaptureActivityTest extends MerchantTest {

    /**
     * Builds the intent the screen reads and opens it through MerchantTest.open, so it is closed
     * after the test. It then lets the setup answers arrive before showing the preview.
     */
    private PolyCaptureActivity openPoly(double money) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PolyCaptureActivity.class)
                .putExtra("extra_pay_money", money)
                .putExtra("extra_product_body", "午餐");
        PolyCaptureActivity poly = open(PolyCaptureActivity.class, intent);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ScanCamera.showSurface(poly, R.id.capture_preview);
        return poly;
    }

    /** A customer who still has to confirm keeps the order pending; the next code pays it. */
    @Test
    public void unpaidCodeKeepsTheOrderPendingUntilPaid() {
        PolyCaptureActivity poly = openPoly(32.0);
        // This screen does not finish after this code, so the scan waits until a new order exists
        // and the screen has stored a non-empty tradeNo.
        ScanCamera.scan("281234567890123000", () -> !newOrders().isEmpty()
                && poly.mTrandeNo != null && !poly.mTrandeNo.isEmpty());
        Map<String, Object> order = newOrders().get(0);
        String tradeNo = (String) order.get("tradeNo");
        // The stored order has status 10, while the poll record in Realm still holds 0.
        assertEquals(10, ((Number) order.get("orderStatus")).intValue());
        TranOrderStatus polled = new TranOrderStatusDb(Realm.getDefaultInstance()).getSingleTranOrder(tradeNo);
        assertEquals(0, polled.getStatus());

        // Three seconds of looper time pass before the second code, so any delayed work the screen
        // queued after the first scan runs first.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        ScanCamera.scan("281234567890123456", poly::isFinishing);
        // There is still only one new order after the second code, so it paid the existing order
        // rather than making another. The test expects status 40 and payInterfacePartyType 2 on
        // it.
        List<Map<String, Object>> orders = newOrders();
        assertEquals(1, orders.size());
        assertEquals(40, ((Number) orders.get(0).get("orderStatus")).intValue());
        assertEquals(2, ((Number) orders.get(0).get("payInterfacePartyType")).intValue());
    }

    /** A member's code pays from the member's balance, with the card's discount. */
    @Test
    public void memberCodePaysFromTheBalance() {
        // The card has discount 0.9, and the member holds 100.0 on it. The member's phoneNum is
        // the same string scanned below.
        Map<String, Object> card = new LinkedHashMap<String, Object>();
        card.put("shopId", SHOP);
        card.put("cardName", "金卡");
        card.put("discount", 0.9);
        long cardId = ((Number) server.store().insert("shopMemberCard", "shopMemberCardId", card).get("shopMemberCardId")).longValue();
        Map<String, Object> member = new LinkedHashMap<String, Object>();
        member.put("shopId", SHOP);
        member.put("fullName", "张会员");
        member.put("phoneNum", "13700137000");
        member.put("shopMemberCardId", cardId);
        member.put("wallet", 100.0);
        Object memberId = server.store().insert("shopMember", "shopMemberId", member).get("shopMemberId");

        PolyCaptureActivity poly = openPoly(50.0);
        // The scan waits until a member order exists in the store. The further idle lets the
        // screen reach finishing.
        ScanCamera.scan("13700137000", () -> server.store().select("shopMemberOrder", null).size() > 0);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(poly.isFinishing());

        // 50.0 at a discount of 0.9 costs 45.0, so the wallet drops from 100.0 to 55.0.
        assertEquals(55.0, ((Number) server.store().find("shopMember", "shopMemberId", memberId).get("wallet")).doubleValue(), 0.001);
        assertEquals(1, server.store().select("shopMemberOrder", null).size());
    }

    /** A member recharge waiting for a scan (MemberRechargeActivity's) is paid with the customer's code. */
    @Test
    public void scannedRechargeCreditsTheMember() {
        Map<String, Object> member = new LinkedHashMap<String, Object>();
        member.put("shopId", SHOP);
        member.put("fullName", "王会员");
        member.put("phoneNum", "13700137001");
        member.put("wallet", 20.0);
        Object memberId = server.store().insert("shopMember", "shopMemberId", member).get("shopMemberId");
        // A pending recharge of 100.0 with 10.0 handsel, stored under the wfTradeNo that the
        // screen is later told to collect.
        Map<String, Object> recharge = new LinkedHashMap<String, Object>();
        recharge.put("shopId", SHOP);
        recharge.put("shopMemberId", memberId);
        recharge.put("secondShopMemberOrderType", 2);
        recharge.put("payMoney", 100.0);
        recharge.put("handselMoney", 10.0);
        recharge.put("wfTradeNo", "MR1700000000000001");
        recharge.put("orderStatus", 10);
        server.store().insert("shopMemberOrder", "shopMemberOrderId", recharge);

        // A bare Activity acts as the caller, so the intent that memberRechargeGathering starts
        // for a result can be captured and opened as the screen.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PayUtils.memberRechargeGathering(from, "MR1700000000000001", 100.0);
        PolyCaptureActivity poly = open(PolyCaptureActivity.class, Shadows.shadowOf(from).getNextStartedActivityForResult().intent);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ScanCamera.showSurface(poly, R.id.capture_preview);
        ScanCamera.scan("131234567890123456", poly::isFinishing);

        assertEquals(40, ((Number) server.store().find("shopMemberOrder", "wfTradeNo", "MR1700000000000001").get("orderStatus")).intValue());
        // The wallet goes from 20.0, plus the 100.0 paid and the 10.0 handsel, to 130.0. No store
        // order is made for a recharge.
        assertEquals(130.0, ((Number) server.store().find("shopMember", "shopMemberId", memberId).get("wallet")).doubleValue(), 0.001);
        assertTrue(newOrders().isEmpty());
    }

    /** The pay-code tab shows the new order's QR code and keeps the order for polling. */
    @Test
    public void payCodeTabShowsTheOrdersCode() {
        PolyCaptureActivity poly = openPoly(8.8);
        // Tapping the pay-code tab makes a new order for 8.8. The screen keeps that order's
        // tradeNo in mTrandeNo and draws its QR code into iv_qr_code.
        click(poly, R.id.btn_payment_code);

        Map<String, Object> order = newOrders().get(0);
        assertEquals(8.8, ((Number) order.get("payMoney")).doubleValue(), 0.001);
        assertEquals(order.get("tradeNo"), poly.mTrandeNo);
        assertTrue(((ImageView) poly.findViewById(R.id.iv_qr_code)).getDrawable() instanceof BitmapDrawable);
    }
}
