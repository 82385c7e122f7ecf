/*
 * Checks that the scan screen, started through startAction with a title and a hint, returns the
 * scanned text as an OK result under extra_qr_code_content. It also checks that the screen keeps
 * the camera open until its lifecycle is torn down.
 */
package com.pelvano.wangpay.ui.qrcode;

import android.app.Activity;
import android.content.Intent;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.zxing.ScanCamera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ScanBindQrCodeActivityTest {

    @Test
    public void scannedCodeIsHandedBack() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ScanBindQrCodeActivity.startAction(caller, "扫描订单条形码", "请扫描微信或者支付宝订单条形码");
        // startAction starts the screen for a result, so the intent is taken from the for-result
        // queue and not from the plain started-activity queue.
        Intent started = Shadows.shadowOf(caller).getNextStartedActivityForResult().intent;

        ActivityController<ScanBindQrCodeActivity> screen = Robolectric.buildActivity(ScanBindQrCodeActivity.class, started).setup();
        ScanBindQrCodeActivity scan = screen.get();
        ScanCamera.showSurface(scan, R.id.capture_preview);
        ScanCamera.scan("4200001234202401010000000001", scan::isFinishing);

        ShadowActivity shadow = Shadows.shadowOf(scan);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("4200001234202401010000000001", shadow.getResultIntent().getStringExtra("extra_qr_code_content"));
        // Setting the result does not close the camera; only pausing, stopping and destroying the
        // screen releases it.
        assertTrue(scan.getCameraManager().isOpen());
        // the finished scan screen goes away and lets the camera go (the next test's screen opens it)
        screen.pause().stop().destroy();
        assertFalse(scan.getCameraManager().isOpen());
    }
}
