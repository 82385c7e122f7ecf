/*
 * Checks with Robolectric that the add-coupon screen, given a total and an amount but no title,
 * shows the title prompt toast, stays open and leaves the test server's store without a batch.
 */
package com.pelvano.wangpay.ui.coupon;

import com.pelvano.wangpay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.CouponEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddCouponActivityTest extends CouponScreens {

    @Test
    public void missingTitleIsAskedForAndNothingIsSent() {
        AddCouponActivity add = Robolectric.buildActivity(AddCouponActivity.class).setup().get();
        type(add, R.id.et_coupon_total, "50");
        type(add, R.id.et_coupon_money, "5");
        click(add, R.id.btn_submit);

        assertEquals("请输入红包活动名称", latestToast());
        assertFalse(add.isFinishing());
        // An empty BATCH selection with a null filter means the submit tap never created a batch.
        assertTrue(server.store().select(CouponEndpoints.BATCH, null).isEmpty());
    }
}
