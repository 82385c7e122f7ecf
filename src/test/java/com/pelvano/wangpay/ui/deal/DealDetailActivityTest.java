/*
 * Exercises the order detail screen on the order paid 88.0, which is found in the test server's
 * storeOrder table after logging in through MerchantSession. A refund is entered in a popup, sent
 * with the login password, and checked both on the screen and in the stored rows: the original
 * order changes status, and a refund row pointing back to it is added. The other tests cover
 * printing, which starts PrintService with the order, and a refund amount above the paid total,
 * which is rejected while it is typed.
 */
package com.pelvano.wangpay.ui.deal;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvano.wangpay.BackendTest;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.service.PrintService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DealDetailActivityTest extends BackendTest {

    /**
     * The stored row of the 88.0 order, fetched before each test; its tradeNo opens the screen and
     * links refunds back to it.
     */
    private Map<String, Object> order;

    @Before
    public void logIn() {
        // Logs in before each test, so the saved session and user info exist when a screen is
        // built.
        MerchantSession.login();
        // get(0) takes the first match, and the tests assume a single order paid 88.0.
        order = server.store().select("storeOrder", r -> Double.valueOf(88.0).equals(r.get("payMoney"))).get(0);
    }

    @Test
    public void refundsPartOfAnOrderWithThePassword() {
        DealDetailActivity detail = open((String) order.get("tradeNo"));
        assertEquals(order.get("tradeNo"), text(detail, R.id.tv_trade_num));
        assertEquals("支付成功", text(detail, R.id.tv_status));

        // Opens the refund popup, which latestPopup then reads from Robolectric's last shown popup
        // window.
        click(detail, R.id.btn_refund);
        View window = latestPopup();
        ((EditText) window.findViewById(R.id.et_input_money)).setText("20");
        // The first tap sends the amount only; the password is filled in before the second tap,
        // and just one refund row results, as asserted below.
        window.findViewById(R.id.btn_submit_refund).performClick();
        ((EditText) window.findViewById(R.id.et_input_psd)).setText(MerchantSession.PASSWORD);
        window.findViewById(R.id.btn_submit_refund).performClick();

        assertEquals("退款成功", MerchantSession.toastText());
        assertEquals("已退款", text(detail, R.id.tv_status));
        Map<String, Object> original = server.store().find("storeOrder", "tradeNo", order.get("tradeNo"));
        // The original order stays in the store and moves to status -50.
        assertEquals(-50, ((Number) original.get("orderStatus")).intValue());
        List<Map<String, Object>> refunds = server.store().select("storeOrder",
                r -> order.get("tradeNo").equals(r.get("originalTradeNo")));
        assertEquals(1, refunds.size());
        // The refund row's payMoney is the 20 entered, not the 88 paid; 0.001 allows for
        // floating-point error.
        assertEquals(20.0, ((Number) refunds.get(0).get("payMoney")).doubleValue(), 0.001);
        // the refund list of the order shows it
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // The refund detail is opened by the refund's own trade number and must show the original
        // order's number.
        RefundDetailActivity refund = Robolectric.buildActivity(RefundDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefundDetailActivity.class)
                        .putExtra("tradeNo", (String) refunds.get(0).get("tradeNo"))).setup().get();
        assertEquals("退款成功", text(refund, R.id.tv_refund_state));
        assertEquals(order.get("tradeNo"), text(refund, R.id.tv_refund_forme_num));
    }

    @Test
    public void printsTheOrderOnTheFirstTap() {
        DealDetailActivity detail = open((String) order.get("tradeNo"));
        // The title bar's right view prints on the first tap, with no confirmation step.
        click(detail, R.id.tv_right);

        // The print request appears as a service started on the application, carrying the order as
        // a Parcelable.
        Intent print = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PrintService.class.getName(), print.getComponent().getClassName());
        assertEquals(order.get("tradeNo"), ((OrderInfo) print.getParcelableExtra("extra_order_status")).getTradeNo());
    }

    @Test
    public void refundAboveThePaidAmountIsRefused() {
        DealDetailActivity detail = open((String) order.get("tradeNo"));
        click(detail, R.id.btn_refund);
        View window = latestPopup();
        EditText money = window.findViewById(R.id.et_input_money);
        // 100 is above the 88.0 paid, so the screen rejects it while it is typed, before any
        // submit.
        money.setText("100");

        // The toast gives the paid amount, formatted as 88.0, as the limit.
        assertEquals("最大退款金额不能超过88.0元", MerchantSession.toastText());
        // The rejected amount is cleared from the field.
        assertEquals("", money.getText().toString());
        // No refund row points at the order.
        assertTrue(server.store().select("storeOrder", r -> order.get("tradeNo").equals(r.get("originalTradeNo"))).isEmpty());
    }

    private static DealDetailActivity open(String tradeNo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DealDetailActivity.class).putExtra("tradeNo", tradeNo);
        return Robolectric.buildActivity(DealDetailActivity.class, intent).setup().get();
    }

    private static View latestPopup() {
        // Reads the last popup window Robolectric recorded for the application, so it must be
        // called right after the tap that shows the popup.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
