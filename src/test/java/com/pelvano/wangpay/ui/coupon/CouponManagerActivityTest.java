/*
 * Drives the coupon screens end to end against the test server's store. A batch is published
 * through the add screen, read back from the store, listed, received by customers and verified,
 * and each screen's views are compared with the stored rows. Helpers from CouponScreens insert
 * batches, hand out coupons and turn a batch row into the CashCoupon that the screens take as an
 * intent extra. Order matters within a test: receipts and verification must come before the
 * receivers screen is built, because its tab counts are asserted right after setup.
 */
package com.pelvano.wangpay.ui.coupon;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CashCoupon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Map;

import stubserver.ApiError;
import stubserver.CouponEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class CouponManagerActivityTest extends CouponScreens {

    @Test
    public void publishesListsAndShowsReceivers() {
        AddCouponActivity add = Robolectric.buildActivity(AddCouponActivity.class).setup().get();
        // The dates are set on the text views directly, as the form shows them once picked; only
        // the end day is later checked in the stored row.
        type(add, R.id.et_coupon_title, "新客立减");
        ((TextView) add.findViewById(R.id.tv_start_date)).setText("2026-01-01");
        ((TextView) add.findViewById(R.id.tv_end_date)).setText("2099-12-31");
        type(add, R.id.et_coupon_total, "50");
        type(add, R.id.et_coupon_money, "5");
        type(add, R.id.et_need_money, "30");
        // A limit of one coupon per customer, which the repeated receipt for user 502 below relies
        // on.
        type(add, R.id.et_coupon_max_get, "1");
        click(add, R.id.btn_submit);

        // A successful publish closes the add screen; the missing-title case leaves it open.
        assertTrue(add.isFinishing());
        Map<String, Object> batch = row(CouponEndpoints.BATCH, "title", "新客立减");
        // overCount starts equal to the total of 50 entered, since nothing has been received yet.
        assertEquals(50, ((Number) batch.get("overCount")).intValue());
        // The end day was entered as a date alone and is stored with 23:59:59 appended, so the
        // batch runs through that whole day.
        assertEquals("2099-12-31 23:59:59", batch.get("expireDay"));
        // The generated id ties the later hand-outs and the receivers screen to this batch.
        long id = ((Number) batch.get("cashCouponBatchOrderId")).longValue();

        CouponManagerActivity manager = Robolectric.buildActivity(CouponManagerActivity.class).setup().get();
        RecyclerView list = manager.findViewById(R.id.recycler_view);
        // rowView first lays the list out at 1080 by 1920, so row 0 has a bound view to read.
        assertEquals("新客立减", ((TextView) rowView(list, 0).findViewById(R.id.tv_coupon_name)).getText().toString());

        // Only the first code is kept, because it is the one verified below, which makes the used
        // count 1.
        String code = receive(id, 501L, "13900000001");
        receive(id, 502L, "13900000002");
        try {
            // The same user on the same batch goes over the limit of 1, so handOut throws
            // ApiError; reaching fail means the limit was not applied.
            receive(id, 502L, "13900000002");
            fail("one coupon per customer");
        } catch (ApiError expected) {
            // the batch allows one each
        }
        // Entering the code by hand and submitting marks this coupon used, and the receivers
        // screen counts it in its second tab.
        CouponVerificationActivity verify = Robolectric.buildActivity(CouponVerificationActivity.class).setup().get();
        type(verify, R.id.et_code, code);
        click(verify, R.id.btn_submit);

        // asCoupon converts the batch row to CashCoupon through Gson, and the result is passed
        // under the extra key the screen reads.
        CouponGetListActivity receivers = Robolectric.buildActivity(CouponGetListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CouponGetListActivity.class)
                        .putExtra("extra_cash_coupon", asCoupon(id))).setup().get();
        TabLayout tabs = receivers.findViewById(R.id.recycler_tab_layout);
        // Two customers received one each, because the retry by 502 was refused, so the first tab
        // counts 2; one code was verified, so the second tab counts 1.
        assertEquals("已领取(2)", tabs.getTabAt(0).getText().toString());
        assertEquals("已使用(1)", tabs.getTabAt(1).getText().toString());
        // The list matches the received count of 2, one row per received coupon.
        assertEquals(2, ((RecyclerView) receivers.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void stopsRunningBatchAndDeletesExpiredOne() {
        // The arguments are title, price, minimum spend, total and expiry; batch inserts the row
        // with orderStatus 3 and a receive limit of 2.
        long running = batch("满100减10", 10, 100, 20, "2099-12-31 23:59:59");
        // This expiry is already past when the test runs, which leaves the add screen's submit
        // disabled.
        long expired = batch("旧红包", 3, 20, 20, "2026-01-31 23:59:59");

        // Opening the add screen with an existing batch makes submit raise the confirmation dialog
        // that the next line clicks.
        AddCouponActivity edit = open(asCoupon(running));
        click(edit, R.id.btn_submit);
        // The dialog uses the common library's layout, so its confirm button is found by that
        // library's id rather than through AlertDialog.
        ShadowDialog.getLatestDialog().findViewById(com.veldeza.commonlib.R.id.positiveButton).performClick();
        assertTrue(edit.isFinishing());
        // The status goes from the 3 that the helper inserted to 4 once the stop is confirmed.
        assertEquals(4, ((Number) row(CouponEndpoints.BATCH, "cashCouponBatchOrderId", running).get("orderStatus")).intValue());
        try {
            // Once the status is 4, even a first receipt is refused, with the message checked
            // below.
            receive(running, 501L, "13900000001");
            fail("a stopped batch hands out nothing");
        } catch (ApiError expected) {
            assertEquals("红包已停止发放", expected.getMessage());
        }

        AddCouponActivity old = open(asCoupon(expired));
        assertFalse(old.findViewById(R.id.btn_submit).isEnabled());
        // The title bar's right view starts the deletion, and a standard AlertDialog confirms it.
        old.findViewById(R.id.tv_right).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs whatever the confirm click left queued on the main looper before the finish and the
        // removed row are checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(old.isFinishing());
        // A null row means the store no longer holds the expired batch.
        assertNull(row(CouponEndpoints.BATCH, "cashCouponBatchOrderId", expired));
    }

    @Test
    public void sharesTheShopCouponPageAndSavesItsQrCode() {
        // One batch gives the list a row 0 to share from.
        batch("满100减10", 10, 100, 20, "2099-12-31 23:59:59");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // The share intent checked below names this package, so the package is installed in
        // Robolectric's package manager first.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        CouponManagerActivity manager = Robolectric.buildActivity(CouponManagerActivity.class).setup().get();
        RecyclerView list = manager.findViewById(R.id.recycler_view);
        // The expected tail of the shared text, built from the logged-in merchant's shop id.
        String page = "https://www.market.example/shop/" + merchant.shopId + ".html";

        // Opens the share popup from row 0's share button; entry 1 of its target list is the one
        // tested.
        tapChild(list, 0, R.id.btn_share);
        tapRow(latestPopup().getContentView().findViewById(R.id.rv_share), 1);
        // The share starts from the manager activity, so the intent is read from that activity's
        // started queue.
        Intent shared = Shadows.shadowOf(manager).getNextStartedActivity();
        assertEquals("com.tencent.mm", shared.getPackage());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith(page));

        File folder = new File(Environment.getExternalStorageDirectory(), "download");
        // The save writes into this folder, so the folder is created first; mkdirs returns false
        // when the folder already exists, hence the isDirectory fallback.
        assertTrue(folder.mkdirs() || folder.isDirectory());
        tapChild(list, 0, R.id.btn_save_code);
        latestPopup().getContentView().findViewById(R.id.btn_save_code).performClick();
        // The image is named after the batch title plus .png, and a nonzero length shows the QR
        // image was written.
        assertTrue(new File(folder, "满100减10.png").length() > 0);
        assertTrue(latestToast().startsWith("图片成功保存在"));
    }

    /**
     * Builds the add screen with the batch under the same extra key that the receivers screen
     * uses.
     */
    private static AddCouponActivity open(CashCoupon coupon) {
        return Robolectric.buildActivity(AddCouponActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddCouponActivity.class)
                        .putExtra("extra_cash_coupon", coupon)).setup().get();
    }
}
