package com.pelvano.wangpay.zxing.decode;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.pelvano.wangpay.zxing.utils.CaptureActivityHandler;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * The thread that decodes preview frames, off the main thread. Its {@link DecodeHandler} reads the
 * formats of the chosen mode: bar codes, QR codes, or both.
 */
public class DecodeThread extends Thread {

    /** 条形码 */
    public static final int BARCODE_MODE = 0X100;
    /** 二维码 */
    public static final int QRCODE_MODE = 0X200;
    /** 条形码和二维码 */
    public static final int ALL_MODE = 0X300;

    private final CaptureActivityHandler.OnResultInterface activity;
    private final Handler resultHandler;
    private final Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
    private final CountDownLatch handlerInitLatch = new CountDownLatch(1);
    private Handler handler;

    /**
     * @param resultHandler receives decode_succeeded / decode_failed
     * @param decodeMode    {@link #BARCODE_MODE}, {@link #QRCODE_MODE} or {@link #ALL_MODE}
     */
    public DecodeThread(CaptureActivityHandler.OnResultInterface activity, Handler resultHandler, int decodeMode) {
        super("DecodeThread");
        this.activity = activity;
        this.resultHandler = resultHandler;
        Collection<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
        if ((decodeMode & BARCODE_MODE) != 0) {
            formats.addAll(EnumSet.of(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13,
                    BarcodeFormat.EAN_8, BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
                    BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED));
        }
        if ((decodeMode & QRCODE_MODE) != 0) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    }

    /** The decode handler; waits until the thread has made it. */
    public Handler getHandler() {
        try {
            handlerInitLatch.await();
        } catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new DecodeHandler(activity, resultHandler, hints);
        handlerInitLatch.countDown();
        Looper.loop();
    }
}
