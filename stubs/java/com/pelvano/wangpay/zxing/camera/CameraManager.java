/* Stand-in for the app's camera layer (com.pelvano.wangpay.zxing.camera.CameraManager), which drives the
 * device camera; there is no camera here. A test hands in the text of a code with handIn(text): the
 * stand-in draws it as a QR code (zxing's QRCodeWriter) on a preview frame in the camera's NV21 format and
 * gives that frame to the decode thread that asked for one, as the camera's one-shot preview callback
 * would, so the app's own decode and handler code read the code from the picture. */
package com.pelvano.wangpay.zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;

/**
 * Opens and closes the "camera", reports its preview resolution (landscape, as cameras deliver
 * frames), switches the torch and answers {@link #requestPreviewFrame} with one frame per handed-in
 * code. Frames are sent as {@code handler.obtainMessage(message, width, height, data)}.
 */
public class CameraManager {

    /** Preview size of the stand-in camera, landscape (x = width). */
    private static final Point RESOLUTION = new Point(640, 480);
    /** Side of the drawn QR code in frame pixels (it sits in the middle of the frame). */
    private static final int CODE_SIZE = 300;

    private static final Object LOCK = new Object();
    /** Codes handed in and not yet seen by an open camera, oldest first. */
    private static final Deque<String> HANDED_IN = new ArrayDeque<String>();
    /** The camera that is open now (one at a time, as on a device). */
    private static CameraManager openCamera;

    private boolean open;
    private boolean previewing;
    private boolean torch;
    private Handler previewHandler;
    private int previewMessage;

    public CameraManager(Context context) {
    }

    /**
     * Puts a code in front of the camera: the next preview frame the open camera delivers shows it.
     * With no open camera, or no frame asked for yet, it waits for the next request.
     */
    public static void handIn(String text) {
        synchronized (LOCK) {
            HANDED_IN.addLast(text);
            if (openCamera != null) {
                openCamera.deliverIfWanted();
            }
        }
    }

    /** Forgets codes handed in but not yet delivered (a test's clean start). */
    public static void clearHandedIn() {
        synchronized (LOCK) {
            HANDED_IN.clear();
        }
    }

    /** Opens the camera and shows its preview on the surface. */
    public void openDriver(SurfaceHolder holder) throws IOException {
        if (holder == null) {
            throw new IOException("No preview surface");
        }
        synchronized (LOCK) {
            if (openCamera != null && openCamera != this) {
                throw new IOException("Camera is in use");
            }
            open = true;
            openCamera = this;
        }
    }

    public boolean isOpen() {
        synchronized (LOCK) {
            return open;
        }
    }

    public void closeDriver() {
        synchronized (LOCK) {
            open = false;
            previewing = false;
            torch = false;
            previewHandler = null;
            if (openCamera == this) {
                openCamera = null;
            }
        }
    }

    public void startPreview() {
        synchronized (LOCK) {
            if (open) {
                previewing = true;
            }
        }
    }

    public void stopPreview() {
        synchronized (LOCK) {
            previewing = false;
            previewHandler = null;
        }
    }

    /** Preview size, landscape: x is the frame width, y its height. */
    public Point getCameraResolution() {
        return new Point(RESOLUTION);
    }

    /** Turns the torch on when it is off, and off when it is on. */
    public void switchFlash() {
        synchronized (LOCK) {
            if (open) {
                torch = !torch;
            }
        }
    }

    public boolean isTorchOn() {
        synchronized (LOCK) {
            return torch;
        }
    }

    /**
     * Asks for one preview frame; it is sent to the handler with the given message code (arg1 =
     * width, arg2 = height, obj = NV21 bytes) as soon as a code is in front of the camera.
     */
    public void requestPreviewFrame(Handler handler, int message) {
        synchronized (LOCK) {
            if (!open || !previewing) {
                return;
            }
            previewHandler = handler;
            previewMessage = message;
            deliverIfWanted();
        }
    }

    /** Called with LOCK held. */
    private void deliverIfWanted() {
        if (previewHandler == null || !previewing || HANDED_IN.isEmpty()) {
            return;
        }
        byte[] frame = frameShowing(HANDED_IN.removeFirst());
        Handler h = previewHandler;
        previewHandler = null;
        h.obtainMessage(previewMessage, RESOLUTION.x, RESOLUTION.y, frame).sendToTarget();
    }

    /** A grey NV21 frame with the text drawn as a black-on-white QR code in the middle. */
    private static byte[] frameShowing(String text) {
        int w = RESOLUTION.x;
        int h = RESOLUTION.y;
        byte[] frame = new byte[w * h * 3 / 2];
        java.util.Arrays.fill(frame, 0, w * h, (byte) 160);
        java.util.Arrays.fill(frame, w * h, frame.length, (byte) 128);
        BitMatrix code;
        try {
            code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, CODE_SIZE, CODE_SIZE,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        } catch (WriterException e) {
            return frame;
        }
        int left = (w - code.getWidth()) / 2;
        int top = (h - code.getHeight()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                frame[(top + y) * w + left + x] = code.get(x, y) ? (byte) 0 : (byte) 255;
            }
        }
        return frame;
    }
}
