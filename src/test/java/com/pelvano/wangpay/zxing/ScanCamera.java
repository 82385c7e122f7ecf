package com.pelvano.wangpay.zxing;

import android.app.Activity;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.pelvano.wangpay.zxing.camera.CameraManager;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * Test side of the scanning screens: makes the preview surface appear (Robolectric draws none) and
 * holds a code in front of the stand-in camera until the screen has read it.
 */
public final class ScanCamera {

    private ScanCamera() {
    }

    /** Tells the screen's preview callbacks that its surface exists, which opens the camera. */
    public static void showSurface(Activity activity, int surfaceViewId) {
        SurfaceView view = activity.findViewById(surfaceViewId);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadows.shadowOf(view)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<SurfaceHolder.Callback>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
    }

    /**
     * Hands the code to the camera and runs the main thread until {@code done} holds (the decode
     * thread reads the frame on its own thread); fails after five seconds.
     */
    public static void scan(String text, BooleanSupplier done) {
        CameraManager.handIn(text);
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen did not read the code " + text);
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
