/*
 * Drives the pre-authorized deposit screens against the stub server from MerchantTest. A deposit
 * is taken on the keypad and the scan cashier, then listed, and then either completed for part of
 * its money or revoked with the password. Each outcome is checked on screen and in the server's
 * storeOrder rows. Each test takes its own deposit through takeDeposit, which reads the new
 * tradeNo back from the store, and opens details through openDetail. Statuses checked here are 20
 * while frozen, 40 once completed and -50 once revoked, and deposits carry orderCategory 20.
 */
package com.pelvano.wangpay.ui.authorized;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.deal.MerchantSession;
import com.pelvano.wangpay.ui.gathering.CaptureActivity;
import com.pelvano.wangpay.ui.gathering.MerchantTest;
import com.pelvano.wangpay.zxing.ScanCamera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AuthorizedDepositTest extends MerchantTest {

    /** Take a deposit by scan, see it frozen in the list, complete it for part of the money. */
    @Test
    public void takesListsAndCompletesADeposit() {
        String tradeNo = takeDeposit("100");

        AuthorizedListActivity list = open(AuthorizedListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthorizedListActivity.class));
        // Lets the list's load run on the main looper, so the frozen count and sum are bound
        // before they are read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("预授权冻结中1笔", ((TextView) list.findViewById(R.id.tv_freeze_count)).getText().toString());
        assertEquals("100.00", ((TextView) list.findViewById(R.id.tv_freeze_money)).getText().toString());

        AuthorizedDetailActivity detail = openDetail(list, tradeNo);
        assertEquals("冻结中", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
        click(detail, R.id.tv_authorized_finish);
        // The completion screen is built from the intent the detail screen recorded as its next
        // started activity.
        AuthorizedActivity finish = open(AuthorizedActivity.class, Shadows.shadowOf(detail).getNextStartedActivity());
        // Keys 6 then 0 enter 60 of the 100 frozen, so the screen shows 60 completed and the
        // remaining 40 released.
        for (int id : new int[]{R.id.button_6, R.id.button_0}) {
            click(finish, id);
        }
        assertEquals("完成金额 ¥60.0，解冻金额 ¥40.0", ((TextView) finish.findViewById(R.id.tv_numbers)).getText().toString());
        click(finish, R.id.btn_submit);
        PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = window.getContentView();
        // Pressed once with the password field still empty, then again after typing the password;
        // only the state after the second press is checked.
        content.findViewById(R.id.btn_submit_refund).performClick();
        ((EditText) content.findViewById(R.id.et_input_psd)).setText("123456");
        content.findViewById(R.id.btn_submit_refund).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertTrue(finish.isFinishing());
        Map<String, Object> deposit = server.store().find("storeOrder", "tradeNo", tradeNo);
        // Completing 60 of 100 leaves the deposit at status 40 with the unused 40 as refundMoney,
        // while a separate row that points back through originalTradeNo holds the 60 paid.
        assertEquals(40, ((Number) deposit.get("orderStatus")).intValue());
        assertEquals(40.0, ((Number) deposit.get("refundMoney")).doubleValue(), 0.001);
        List<Map<String, Object>> payments = server.store().select("storeOrder", r -> tradeNo.equals(r.get("originalTradeNo")));
        assertEquals(60.0, ((Number) payments.get(0).get("payMoney")).doubleValue(), 0.001);

        // the completed deposit's detail lists the payment it became
        RecyclerView completions = openDetail(detail, tradeNo).findViewById(R.id.recycler_view);
        // Lays out the recycler so its first child exists before it is read.
        MerchantSession.layout(completions);
        assertEquals("收款", ((TextView) completions.getChildAt(0).findViewById(R.id.tv_state_name)).getText().toString());
    }

    /** Revoke a frozen deposit with the password; a wrong password changes nothing. */
    @Test
    public void revokesADeposit() {
        String tradeNo = takeDeposit("50");
        // A bare Activity is built only to have something to start the detail screen from.
        AuthorizedDetailActivity detail = openDetail(Robolectric.buildActivity(android.app.Activity.class).setup().get(), tradeNo);
        click(detail, R.id.tv_authorized_revocation);
        View content = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) content.findViewById(R.id.et_input_psd)).setText("654321");
        content.findViewById(R.id.btn_submit_refund).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, ((Number) server.store().find("storeOrder", "tradeNo", tradeNo).get("orderStatus")).intValue());

        ((EditText) content.findViewById(R.id.et_input_psd)).setText("123456");
        content.findViewById(R.id.btn_submit_refund).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-50, ((Number) server.store().find("storeOrder", "tradeNo", tradeNo).get("orderStatus")).intValue());
    }

    /** After a submitted amount is reset, submitting again takes no deposit. */
    @Test
    public void resetAmountIsNotTakenAgain() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AuthorizedActivity keypad = open(AuthorizedActivity.class, new Intent(RuntimeEnvironment.getApplication(), AuthorizedActivity.class)
                .putExtra("extra_authorized_type", AuthorizedActivity.AUTHORIEZD_TYPE_CREATE));
        click(keypad, R.id.button_5);
        click(keypad, R.id.btn_submit);
        // getNextStartedActivityForResult consumes the recorded start, so the null check below
        // sees only what the second submit did.
        assertNotNull(Shadows.shadowOf(keypad).getNextStartedActivityForResult());
        // Deleting the single digit empties the amount, so the second submit is refused with a
        // toast instead of opening the scanner.
        click(keypad, R.id.btn_delete);
        click(keypad, R.id.btn_submit);
        assertEquals("支付金额必须大于0", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(keypad).getNextStartedActivityForResult());
    }

    /** The deposit keypad, then the scan cashier reading the customer's Alipay code. */
    private String takeDeposit(String amount) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AuthorizedActivity.class)
                .putExtra("extra_authorized_type", AuthorizedActivity.AUTHORIEZD_TYPE_CREATE);
        AuthorizedActivity keypad = open(AuthorizedActivity.class, start);
        // Each digit picks its key by index: for example, '1' minus '0' is 1 and selects button_1,
        // so "100" presses 1, 0, 0. Only digit strings work, since any other character indexes
        // outside the array.
        for (char c : amount.toCharArray()) {
            click(keypad, new int[]{R.id.button_0, R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4,
                    R.id.button_5, R.id.button_6, R.id.button_7, R.id.button_8, R.id.button_9}[c - '0']);
        }
        click(keypad, R.id.btn_submit);
        Intent scan = Shadows.shadowOf(keypad).getNextStartedActivityForResult().intent;
        // The scanner is started with category 20, the same value the stored deposit carries as
        // orderCategory.
        assertEquals(20, scan.getIntExtra("category", 0));
        CaptureActivity capture = open(CaptureActivity.class, scan);
        ScanCamera.showSurface(capture, R.id.capture_preview);
        ScanCamera.scan("281234567890123456", capture::isFinishing);

        // The new deposit is the first storeOrder row with category 20 and exactly this amount, so
        // two deposits of the same amount in one test could not be told apart.
        Map<String, Object> deposit = server.store().select("storeOrder",
                r -> Integer.valueOf(20).equals(((Number) r.get("orderCategory")).intValue())
                        && ((Number) r.get("payMoney")).doubleValue() == Double.parseDouble(amount)).get(0);
        assertEquals(20, ((Number) deposit.get("orderStatus")).intValue());
        return (String) deposit.get("tradeNo");
    }

    /**
     * Starts the detail for tradeNo from the given activity and builds it from the intent that
     * activity recorded. It then idles the main looper, so the loaded deposit is bound before the
     * caller reads the screen.
     */
    private AuthorizedDetailActivity openDetail(android.app.Activity from, String tradeNo) {
        AuthorizedDetailActivity.startAction(from, tradeNo);
        AuthorizedDetailActivity detail = open(AuthorizedDetailActivity.class, Shadows.shadowOf(from).getNextStartedActivity());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }
}
