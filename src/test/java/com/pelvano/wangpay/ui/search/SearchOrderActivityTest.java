/*
 * Checks the order search screen after MerchantSession.login. The first test takes the date
 * pickers' offered start and end, chooses the "all" money code and submits. It then builds the
 * deal list from the started intent and expects the seed's four paid orders. The second test scans
 * a trade number through ScanBindQrCodeActivity, hands the result back to the search screen by
 * hand, and expects the detail screen of that order. Each click is followed by idling the main
 * looper so work posted by the click runs before the next step.
 */
package com.pelvano.wangpay.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.BackendTest;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.deal.DealDetailActivity;
import com.pelvano.wangpay.ui.deal.DealListActivity;
import com.pelvano.wangpay.ui.deal.MerchantSession;
import com.pelvano.wangpay.ui.qrcode.ScanBindQrCodeActivity;
import com.pelvano.wangpay.zxing.ScanCamera;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class SearchOrderActivityTest extends BackendTest {

    @Before
    public void logIn() {
        MerchantSession.login();
    }

    @Test
    public void queriesTheRangeForAllMoneyCodes() {
        SearchOrderActivity search = Robolectric.buildActivity(SearchOrderActivity.class).setup().get();
        // the start and the end as the pickers offer them are taken
        for (int picker : new int[]{R.id.tv_start_time, R.id.tv_end_time}) {
            click(search, picker);
            ArrayList<View> ok = new ArrayList<>();
            search.getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
            // Several views in the window can carry the confirm text; the test clicks the last one
            // found.
            click(ok.get(ok.size() - 1));
        }
        // No toast means the picked range was accepted as it is.
        assertNull(ShadowToast.getLatestToast());

        // "全部" of the money-code grid (the seed store's counter code comes after it)
        RecyclerView codes = search.findViewById(R.id.recycler_view_money_code);
        // Laying out the grid first makes getChildAt(0) return the first entry's view.
        MerchantSession.layout(codes);
        click(codes.getChildAt(0));
        click(search, R.id.btn_submit);
        Intent query = Shadows.shadowOf(search).getNextStartedActivity();
        // "All" is sent as money code id 0. The default of -1 makes a missing extra fail the
        // check.
        assertEquals(0L, query.getLongExtra("extra_money_code_id", -1));
        DealListActivity list = Robolectric.buildActivity(DealListActivity.class, query).setup().get();

        // the seed's four paid orders
        assertEquals("4", ((TextView) list.findViewById(R.id.tv_total_num)).getText().toString());
    }

    /**
     * Clicks and then idles the main looper, so anything the click posted has run before the test
     * looks at the outcome.
     */
    private static void click(View view) {
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scannedTradeNumberOpensThatOrder() {
        // The seeded order paid at 100.0 is chosen by comparing with a Double, which matches the
        // type the store holds for payMoney here. Its tradeNo is the text the scanner will read.
        Map<String, Object> order = server.store().select("storeOrder", r -> Double.valueOf(100.0).equals(r.get("payMoney"))).get(0);
        String tradeNo = (String) order.get("tradeNo");
        SearchOrderActivity search = Robolectric.buildActivity(SearchOrderActivity.class).setup().get();
        // the filter lists come from the stand-in: "全部" and the seed store
        assertEquals(2, ((RecyclerView) search.findViewById(R.id.recycler_view_store)).getAdapter().getItemCount());

        // The capture button must start the scan screen for a result, which the next lines check
        // by class name.
        click(search, R.id.btn_capture);
        ShadowActivity shadowSearch = Shadows.shadowOf(search);
        ShadowActivity.IntentForResult scanRequest = shadowSearch.getNextStartedActivityForResult();
        assertEquals(ScanBindQrCodeActivity.class.getName(), scanRequest.intent.getComponent().getClassName());
        ActivityController<ScanBindQrCodeActivity> scanScreen =
                Robolectric.buildActivity(ScanBindQrCodeActivity.class, scanRequest.intent).setup();
        ScanBindQrCodeActivity scan = scanScreen.get();
        ScanCamera.showSurface(scan, R.id.capture_preview);
        ScanCamera.scan(tradeNo, scan::isFinishing);
        // the finished scan screen goes away and lets the camera go
        scanScreen.pause().stop().destroy();
        // The scan screen's result intent is delivered to the search screen. The search screen
        // looks up the trade number and opens that order's detail.
        shadowSearch.receiveResult(scanRequest.intent, Activity.RESULT_OK, Shadows.shadowOf(scan).getResultIntent());
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowSearch.getNextStartedActivity();
        assertEquals(DealDetailActivity.class.getName(), opened.getComponent().getClassName());
        DealDetailActivity detail = Robolectric.buildActivity(DealDetailActivity.class, opened).setup().get();
        assertEquals(tradeNo, ((TextView) detail.findViewById(R.id.tv_trade_num)).getText().toString());
        // The amount is shown as a yuan sign followed by the double's default text, "100.0".
        assertEquals("¥100.0", ((TextView) detail.findViewById(R.id.tv_trade_money)).getText().toString());
    }
}
