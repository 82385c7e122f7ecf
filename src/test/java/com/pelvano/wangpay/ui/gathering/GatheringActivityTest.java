/*
 * Opens the QR gathering screen directly with an intent carrying the sum and remark, as a caller
 * would. It then checks three effects: an order on the stub server, a matching poll record in the
 * default Realm, and a drawn QR bitmap on the first card. Finally it pays the order by calling the
 * server's customer-pay endpoint the way a wallet would, and reads the order's new status back
 * from the store.
 */
package com.pelvano.wangpay.ui.gathering;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.TranOrderStatus;
import com.pelvano.wangpay.db.TranOrderStatusDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GatheringActivityTest extends MerchantTest {

    /** The QR card for the customer: the order is made, its code drawn, and it waits to be polled. */
    @Test
    public void showsTheOrdersPayCodeAndWaitsForThePayment() throws Exception {
        // The extras give QR type 0, a salesman id of 0, 25.5 as the sum, and the remark that
        // becomes the order's orderMark.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GatheringActivity.class)
                .putExtra("extra_qr_code", 0)
                .putExtra("extra_sale_user", 0L)
                .putExtra("extra_pay_money", 25.5)
                .putExtra("extra_product_body", "两杯咖啡");
        GatheringActivity activity = open(GatheringActivity.class, intent);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        List<Map<String, Object>> orders = newOrders();
        assertEquals(1, orders.size());
        Map<String, Object> order = orders.get(0);
        assertEquals(25.5, ((Number) order.get("payMoney")).doubleValue(), 0.001);
        assertEquals("两杯咖啡", order.get("orderMark"));
        // Before any payment, the order is stored with status 0.
        assertEquals(0, ((Number) order.get("orderStatus")).intValue());

        String tradeNo = (String) order.get("tradeNo");
        // The screen saves the order's tradeNo in Realm for polling. The record is looked up by
        // that tradeNo and also holds status 0.
        TranOrderStatus polled = new TranOrderStatusDb(Realm.getDefaultInstance()).getSingleTranOrder(tradeNo);
        assertNotNull(polled);
        assertEquals(0, polled.getStatus());

        RecyclerView cards = activity.findViewById(R.id.recyclerView);
        // Measuring and laying out the list creates its first card, whose ImageView must hold the
        // QR code as a BitmapDrawable.
        cards.measure(1080, 1920);
        cards.layout(0, 0, 1080, 1920);
        ImageView code = cards.getChildAt(0).findViewById(R.id.imageView);
        assertTrue(code.getDrawable() instanceof BitmapDrawable);

        // the customer's wallet opens the code's link and pays
        InputStream paid = new URL(server.baseUrl() + "pay/StoreOrder_customerPay?tradeNo=" + tradeNo
                + "&payInterfacePartyType=3").openStream();
        paid.close();
        // The status is read from the server's store, not from the screen, so this step checks
        // only the server side of the payment.
        assertEquals(40, ((Number) server.store().find("storeOrder", "tradeNo", tradeNo).get("orderStatus")).intValue());
    }
}
