/*
 * Checks the rate screen against the backend from LoggedInTest. A fee rate of 0.0025 is seeded for
 * the merchant's shop, and the screen must list three channel rates with the seeded value shown as
 * the shop's own rate. Tapping the second agreement must open WebActivity with a URL on the same
 * server that carries the user id. The page behind that URL is fetched over HTTP to confirm it is
 * the settlement agreement. The user id and session id are written to shared preferences before
 * the screen opens, and the URL check relies on that user id.
 */
package com.pelvano.wangpay.ui.rate;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.vip.LoggedInTest;
import com.veldeza.commonlib.ui.web.WebActivity;
import com.veldeza.commonlib.utils.DataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RateActivityTest extends LoggedInTest {

    @Test
    public void showsChannelRatesAndOpensSignedAgreement() throws Exception {
        // the shop signed a lower WeChat rate than the channel's standard one
        Map<String, Object> own = new LinkedHashMap<>();
        own.put("payInterfaceChannelType", 200);
        own.put("payInterfacePartyType", 3);
        // 0.0025 is displayed as "0.25%" in the second row.
        own.put("feeRate", 0.0025);
        own.put("shopId", merchant.shopId);
        server.store().insert("payFeeRate", "payFeeRateId", own);
        // what the login screen keeps for the web pages
        DataHelper.setLongSF(RuntimeEnvironment.getApplication(), "userId", merchant.userId);
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "sessionId",
                (String) com.veldeza.commonlib.base.BaseApplication.getApp().getCommonData("sessionId"));

        RateActivity activity = Robolectric.buildActivity(RateActivity.class).setup().get();

        RecyclerView rates = activity.findViewById(R.id.recycler_view);
        // Three rows: Alipay at 0.38% first, the seeded 0.25% second, and 0.60% third.
        assertEquals(3, rates.getAdapter().getItemCount());
        assertEquals("0.38%", text(rates, 0, R.id.tv_fee_rate));
        assertEquals("支付宝收款", text(rates, 0, R.id.tv_fee_rate_name));
        assertEquals("0.25%", text(rates, 1, R.id.tv_fee_rate));
        assertEquals("0.60%", text(rates, 2, R.id.tv_fee_rate));

        RecyclerView agreements = activity.findViewById(R.id.recycler_view2);
        assertEquals(2, agreements.getAdapter().getItemCount());
        row(agreements, 1).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("extra_url");
        // The link starts with the server's base URL and has the user id as its first query
        // parameter.
        assertTrue(url, url.startsWith(server.baseUrl()) && url.contains("?userId=" + merchant.userId));
        assertTrue(page(url).contains("聚合支付结算协议"));
    }

    /**
     * A RecyclerView creates no row views until it is measured and laid out. With an exact 1080 by
     * 1920 size, the rows read here exist, and findViewByPosition does not return null for them.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * Reads the whole response in 4096-byte chunks until read returns -1, then decodes it as UTF-8
     * so the Chinese agreement title can be matched.
     */
    private static String page(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
