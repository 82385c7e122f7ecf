/*
 * Drives the keypad cashier screen under Robolectric against the stub server that MerchantTest
 * logs into. The test clicks keys and reads the running sum from the result text. Submitting
 * either refuses the amount or starts the scan screen for a result. The main test walks the whole
 * path: it adds a salesman to the shop and picks him from the keypad fragment's dialog, the scan
 * screen reads a code, the new order is checked in the server's store, and the scan screen's
 * result is handed back so the cashier screen shows its result dialog. The other two tests check
 * the sum display and the refusal of a zero amount.
 */
package com.pelvano.wangpay.ui.gathering;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.main.activity.CheckStandActivity;
import com.pelvano.wangpay.zxing.ScanCamera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class CheckStandActivityTest extends MerchantTest {

    /** Keypad sum, remark, salesman, scan the customer's WeChat code, the paid order in the result dialog. */
    @Test
    public void takesTheKeyedSumByScanAndShowsThePaidOrder() {
        // The salesman is a separate account placed in the merchant's shop and store, so the
        // picker dialog lists it and the order can be checked against its userId. Its password is
        // stored through Store.md5Upper.
        Store.Account saler = server.store().createAccount("13900000002", Store.md5Upper("123456"), 102);
        saler.shopId = SHOP;
        saler.shopStoreId = SHOP_STORE;
        saler.fullName = "李营业";
        server.store().update("shop", "shopId", SHOP, Collections.<String, Object>singletonMap("payInterfaceChannelType", 300));
        // The camera permission is granted before the scan screen is opened, since that screen
        // shows a camera preview.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        CheckStandActivity stand = Robolectric.buildActivity(CheckStandActivity.class).setup().get();
        // Idling the main looper delivers the answers the screen asked for during setup, since
        // MerchantTest routes them through that looper.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Keys 1, 2, +, 3, ., 5 enter 12+3.5, which sums to 15.5 and is shown with two decimals as
        // "=￥15.50".
        for (int id : new int[]{R.id.button_1, R.id.button_2, R.id.button_plus, R.id.button_3, R.id.button_point, R.id.button_5}) {
            click(stand, id);
        }
        assertEquals("=￥15.50", ((TextView) stand.findViewById(R.id.tv_result)).getText().toString());
        click(stand, R.id.btn_submit); // "=" back to submit
        type(stand, R.id.et_remark, "两杯咖啡");

        click(stand, R.id.layout_sale);
        // The salesman picker is a dialog fragment owned by the keypad fragment in the container,
        // so it is looked up in that fragment's child manager by its tag.
        Fragment keypad = stand.getSupportFragmentManager().findFragmentById(R.id.container);
        DialogFragment pick = (DialogFragment) keypad.getChildFragmentManager().findFragmentByTag("SelectStringDialog");
        RecyclerView sales = pick.getDialog().findViewById(R.id.recycler_view);
        // A RecyclerView creates its row views only once it is measured and laid out, so the list
        // gets a full-screen size before pickRow walks its children.
        sales.measure(1080, 1920);
        sales.layout(0, 0, 1080, 1920);
        // the shop also has the stand-in's seed salesman; pick this test's own
        pickRow(sales, "李营业").performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("李营业", ((TextView) stand.findViewById(R.id.tv_jurisdiction)).getText().toString());

        // With the sum, remark and salesman set, this submit starts the scan screen for a result,
        // which is why the intent is read with getNextStartedActivityForResult.
        click(stand, R.id.btn_submit);
        Intent started = Shadows.shadowOf(stand).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), started.getComponent().getClassName());
        // Opened through open, so the controller is closed after the test.
        CaptureActivity capture = open(CaptureActivity.class, started);
        ScanCamera.showSurface(capture, R.id.capture_preview);
        ScanCamera.scan("134567890123456789", capture::isFinishing);

        // newOrders leaves out orders that existed before the test, so a size of one means the
        // scan made a single order. Its fields carry the keyed 15.5, the picked salesman's userId
        // and the typed remark.
        List<Map<String, Object>> orders = newOrders();
        assertEquals(1, orders.size());
        Map<String, Object> order = orders.get(0);
        assertEquals(40, ((Number) order.get("orderStatus")).intValue());
        assertEquals(15.5, ((Number) order.get("payMoney")).doubleValue(), 0.001);
        assertEquals(3, ((Number) order.get("payInterfacePartyType")).intValue());
        assertEquals(saler.userId, ((Number) order.get("saleUserId")).longValue());
        assertEquals("两杯咖啡", order.get("orderMark"));

        // The scan screen's own result intent is fed back to the cashier screen as RESULT_OK. That
        // brings up the result dialog and empties the keypad's result text.
        Shadows.shadowOf(stand).receiveResult(started, Activity.RESULT_OK, Shadows.shadowOf(capture).getResultIntent());
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("支付成功", ((TextView) result.findViewById(R.id.tv_result)).getText().toString());
        assertEquals("15.5", ((TextView) result.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("", ((TextView) stand.findViewById(R.id.tv_result)).getText().toString());
    }

    /** The shown row whose text views include {@code text}. */
    private static View pickRow(RecyclerView list, String text) {
        // Only rows that are laid out are children, so a row outside the 1920-pixel area would not
        // be found. findViewsWithText matches views whose text contains the string, ignoring case.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            ArrayList<View> found = new ArrayList<View>();
            row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void sumBelowOneKeepsItsLeadingZero() {
        CheckStandActivity stand = Robolectric.buildActivity(CheckStandActivity.class).setup().get();
        // Keys ., 2, +, ., 3 enter 0.2+0.3. The expression line shows each operand with a leading
        // zero, and the sum 0.5 is shown as "=￥0.50".
        for (int id : new int[]{R.id.button_point, R.id.button_2, R.id.button_plus, R.id.button_point, R.id.button_3}) {
            click(stand, id);
        }
        assertEquals("=￥0.50", ((TextView) stand.findViewById(R.id.tv_result)).getText().toString());
        assertEquals("0.2+0.3", ((TextView) stand.findViewById(R.id.tv_numbers)).getText().toString());
    }

    @Test
    public void zeroAmountIsRefused() {
        CheckStandActivity stand = Robolectric.buildActivity(CheckStandActivity.class).setup().get();
        // Submitting with nothing keyed leaves the sum at zero. That is refused with a toast, and
        // no screen is started.
        click(stand, R.id.btn_submit);

        assertEquals("支付金额必须大于0小于100万元", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(stand).getNextStartedActivity());
    }
}
