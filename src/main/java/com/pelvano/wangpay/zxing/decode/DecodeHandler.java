package com.pelvano.wangpay.zxing.decode;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.zxing.utils.CaptureActivityHandler;

import java.util.Map;

/**
 * Decodes one preview frame at a time on the decode thread and tells the result handler
 * decode_succeeded (obj = the zxing Result) or decode_failed. The camera delivers landscape frames;
 * the screen is portrait, so the frame is turned a quarter before the scan box (the activity's
 * crop rectangle, in portrait camera pixels) is cut out of it.
 */
public class DecodeHandler extends Handler {

    private final CaptureActivityHandler.OnResultInterface activity;
    private final Handler resultHandler;
    private final MultiFormatReader multiFormatReader = new MultiFormatReader();
    private boolean running = true;

    DecodeHandler(CaptureActivityHandler.OnResultInterface activity, Handler resultHandler,
                  Map<DecodeHintType, Object> hints) {
        super(Looper.myLooper());
        this.activity = activity;
        this.resultHandler = resultHandler;
        multiFormatReader.setHints(hints);
    }

    @Override
    public void handleMessage(Message message) {
        if (!running) {
            return;
        }
        if (message.what == R.id.decode) {
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == R.id.quit) {
            running = false;
            Looper.myLooper().quit();
        }
    }

    private void decode(byte[] data, int width, int height) {
        // 竖屏：把横向的预览帧顺时针转 90 度
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + height - y - 1] = data[x + y * width];
            }
        }
        int w = height;
        int h = width;

        Result rawResult = null;
        PlanarYUVLuminanceSource source = buildLuminanceSource(rotated, w, h);
        try {
            rawResult = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException re) {
            // nothing readable in this frame
        } finally {
            multiFormatReader.reset();
        }

        if (rawResult != null) {
            Message message = Message.obtain(resultHandler, R.id.decode_succeeded, rawResult);
            Bundle bundle = new Bundle();
            bundle.putInt("crop_width", source.getWidth());
            bundle.putInt("crop_height", source.getHeight());
            message.setData(bundle);
            message.sendToTarget();
        } else {
            Message.obtain(resultHandler, R.id.decode_failed).sendToTarget();
        }
    }

    /** The scan box of the frame; the whole frame when the box is not known or lies outside it. */
    private PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = activity.getCropRect();
        if (rect == null || rect.isEmpty() || rect.left < 0 || rect.top < 0
                || rect.right > width || rect.bottom > height) {
            return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        }
        return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top, rect.width(),
                rect.height(), false);
    }
}
