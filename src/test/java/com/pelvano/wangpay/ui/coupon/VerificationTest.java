/*
 * Covers the verification screens: coupons scanned or typed, a times card, a list of group-buy
 * coupons and a single-use voucher. Each is checked both in how the screen reacts and in the test
 * server's stored row. Each step builds a fresh activity with Robolectric, so a later screen sees
 * an earlier one's writes only through the store. A refused request shows as the screen staying
 * open and the stored counter not moving.
 */
package com.pelvano.wangpay.ui.coupon;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.zxing.ScanCamera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.CouponEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VerificationTest extends CouponScreens {

    @Test
    public void scannedCouponIsUsedOnceAndListed() {
        // Price 5, minimum spend 50, total 10 and a far-off expiry; the coupon received by user
        // 501 is the one scanned.
        long id = batch("满50减5", 5, 50, 10, "2099-12-31 23:59:59");
        String code = receive(id, 501L, "13900000001");

        ActivityController<CouponVerificationActivity> scanScreen = Robolectric.buildActivity(CouponVerificationActivity.class).setup();
        CouponVerificationActivity scan = scanScreen.get();
        ScanCamera.showSurface(scan, R.id.capture_preview);
        // The code arrives as a scan result, so verification runs without typing it.
        ScanCamera.scan(code, scan::isFinishing);
        // The scan screen is taken through pause, stop and destroy before the toast is read.
        scanScreen.pause().stop().destroy();
        assertEquals("优惠券核销成功", latestToast());
        // usedStatus 2 marks the coupon used in the COUPON table.
        assertEquals(2, ((Number) row(CouponEndpoints.COUPON, "cashCouponCode", code).get("usedStatus")).intValue());

        CouponVerificationActivity again = Robolectric.buildActivity(CouponVerificationActivity.class).setup().get();
        type(again, R.id.et_code, code);
        // The same code typed again is refused because it is already used, and the screen stays
        // open.
        click(again, R.id.btn_submit);
        assertEquals("该优惠券已使用", latestToast());
        assertFalse(again.isFinishing());
        // A code that matches no coupon is refused, and the field is cleared, as the next
        // assertion checks.
        type(again, R.id.et_code, "000000000000");
        click(again, R.id.btn_submit);
        assertEquals("无效的券码", latestToast());
        assertEquals("", ((EditText) again.findViewById(R.id.et_code)).getText().toString());

        CouponVerHistoryActivity history = Robolectric.buildActivity(CouponVerHistoryActivity.class).setup().get();
        // The history holds only the one successful verification; the two refusals add no row.
        assertEquals(1, ((RecyclerView) history.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void timesCardTakesTheCountAndKeepsTheRecord() {
        TimecardVerificationActivity verify = Robolectric.buildActivity(TimecardVerificationActivity.class).setup().get();
        // TC100002 is a times card already in the store.
        type(verify, R.id.et_code, "TC100002");
        click(verify, R.id.iv_add);
        click(verify, R.id.iv_add);
        // Two taps on the plus raise the number of uses, and after submit the card has 2 uses
        // left.
        click(verify, R.id.btn_submit);
        assertTrue(verify.isFinishing());
        assertEquals(2, ((Number) row(CouponEndpoints.TIME_CARD, "cardNo", "TC100002").get("remainTimes")).intValue());

        TimecardVerificationActivity tooMany = Robolectric.buildActivity(TimecardVerificationActivity.class).setup().get();
        type(tooMany, R.id.et_code, "TC100002");
        // Three taps ask for more uses than the 2 that remain.
        for (int i = 0; i < 3; i++) click(tooMany, R.id.iv_add);
        click(tooMany, R.id.btn_submit);
        // refused (only 2 left): the screen stays and no use is taken
        assertFalse(tooMany.isFinishing());
        // remainTimes still at 2 shows the refused request took nothing.
        assertEquals(2, ((Number) row(CouponEndpoints.TIME_CARD, "cardNo", "TC100002").get("remainTimes")).intValue());

        TimecardVerHistoryActivity history = Robolectric.buildActivity(TimecardVerHistoryActivity.class).setup().get();
        // Only the accepted use is recorded.
        assertEquals(1, ((RecyclerView) history.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void groupBuyCouponIsWrittenOffFromTheList() {
        ThirdOtherVerListActivity screen = Robolectric.buildActivity(ThirdOtherVerListActivity.class).setup().get();
        TabLayout tabs = screen.findViewById(R.id.recycler_tab_layout);
        // Two group-buy coupons wait for write-off when the screen opens.
        assertEquals("待核销(2)", tabs.getTabAt(0).getText().toString());
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // A plain click on the row opens the confirm popup, whose button with the save-code id
        // performs the write-off.
        rowView(list, 0).performClick();
        latestPopup().getContentView().findViewById(R.id.btn_save_code).performClick();

        // cellationStatus 0 marks a coupon still waiting, so one left means one was written off;
        // Integer.valueOf(0).equals matches only a stored Integer zero.
        assertEquals(1, server.store().select(CouponEndpoints.THIRD_COUPON,
                r -> Integer.valueOf(0).equals(r.get("cellationStatus"))).size());
        // The tab title and the list both drop to one.
        assertEquals("待核销(1)", tabs.getTabAt(0).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void douyinVoucherIsVerifiedOnce() {
        DouYinVerificationActivity verify = Robolectric.buildActivity(DouYinVerificationActivity.class).setup().get();
        // This voucher code starts unused in the store and is verified once.
        type(verify, R.id.et_code, "DY2026000001");
        click(verify, R.id.btn_submit);
        assertTrue(verify.isFinishing());
        // used becomes 1, and the accepting screen finishes.
        assertEquals(1, ((Number) row(CouponEndpoints.DOUYIN_VOUCHER, "code", "DY2026000001").get("used")).intValue());

        DouYinVerificationActivity again = Robolectric.buildActivity(DouYinVerificationActivity.class).setup().get();
        type(again, R.id.et_code, "DY2026000001");
        click(again, R.id.btn_submit);
        // refused (already used): the screen stays
        assertFalse(again.isFinishing());
        // Still 1, so the second attempt changed nothing.
        assertEquals(1, ((Number) row(CouponEndpoints.DOUYIN_VOUCHER, "code", "DY2026000001").get("used")).intValue());
    }
}
