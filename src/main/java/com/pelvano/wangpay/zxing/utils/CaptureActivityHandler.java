package com.pelvano.wangpay.zxing.utils;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.Result;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.zxing.camera.CameraManager;
import com.pelvano.wangpay.zxing.decode.DecodeThread;

/**
 * Runs the scan loop of a scanning screen on the main thread: starts the preview, asks the camera
 * for a frame for the decode thread, asks again after a failed frame, and hands a decoded code to
 * the screen. The screen sends {@code R.id.restart_preview} to scan again after a result.
 */
public class CaptureActivityHandler extends Handler {

    /** What a scanning screen offers to the scan loop. */
    public interface OnResultInterface {
        /** A code was read from the camera. */
        void handleDecode(Result rawResult, Bundle bundle);

        Handler getHandler();

        /** The scan box in (portrait) camera pixels, or null for the whole frame. */
        Rect getCropRect();

        CameraManager getCameraManager();
    }

    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    private final OnResultInterface activity;
    private final DecodeThread decodeThread;
    private final CameraManager cameraManager;
    private State state;

    /**
     * @param decodeMode {@link DecodeThread#BARCODE_MODE}, {@link DecodeThread#QRCODE_MODE} or
     *                   {@link DecodeThread#ALL_MODE} (768)
     */
    public CaptureActivityHandler(OnResultInterface activity, CameraManager cameraManager, int decodeMode) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        decodeThread = new DecodeThread(activity, this, decodeMode);
        decodeThread.start();
        state = State.SUCCESS;
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_succeeded) {
            state = State.SUCCESS;
            Bundle bundle = message.getData();
            activity.handleDecode((Result) message.obj, bundle);
        } else if (message.what == R.id.decode_failed) {
            // 没有读到，再取一帧
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }

    /** Stops the preview and the decode thread; no result arrives afterwards. */
    public void quitSynchronously() {
        state = State.DONE;
        cameraManager.stopPreview();
        Message.obtain(decodeThread.getHandler(), R.id.quit).sendToTarget();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    private void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }
}
