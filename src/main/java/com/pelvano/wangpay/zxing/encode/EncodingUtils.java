package com.pelvano.wangpay.zxing.encode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws QR codes (zxing core) as bitmaps: plain, with a logo in the middle, or with rounded corners.
 * Each method returns null when there is nothing to encode or the content does not fit.
 */
public class EncodingUtils {

    /** The logo covers this share of the code's width; error correction H still reads such a code. */
    private static final float LOGO_SHARE = 0.2f;

    private EncodingUtils() {
    }

    /**
     * A black-on-white QR code of {@code widthPix} x {@code heightPix} pixels with the logo (may be
     * null) drawn in its centre.
     */
    public static Bitmap createQRCode(String content, int widthPix, int heightPix, Bitmap logo) {
        Bitmap bitmap = encode(content, widthPix, heightPix, logo != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M);
        if (bitmap == null || logo == null) {
            return bitmap;
        }
        return addLogo(bitmap, logo);
    }

    /** A plain QR code without logo. */
    public static Bitmap createQRImage(String content, int widthPix, int heightPix) {
        return encode(content, widthPix, heightPix, ErrorCorrectionLevel.M);
    }

    /** A plain QR code whose corners are rounded with the given radius in pixels. */
    public static Bitmap createQRCodeRound(String content, int widthPix, int heightPix, int radius) {
        Bitmap code = encode(content, widthPix, heightPix, ErrorCorrectionLevel.M);
        if (code == null) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF rect = new RectF(0, 0, widthPix, heightPix);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(code, 0, 0, paint);
        code.recycle();
        return out;
    }

    private static Bitmap encode(String content, int widthPix, int heightPix, ErrorCorrectionLevel level) {
        if (TextUtils.isEmpty(content) || widthPix <= 0 || heightPix <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
        } catch (WriterException e) {
            return null;
        }
        int[] pixels = new int[widthPix * heightPix];
        for (int y = 0; y < heightPix; y++) {
            for (int x = 0; x < widthPix; x++) {
                pixels[y * widthPix + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
        return bitmap;
    }

    /** Draws the logo, scaled to a fifth of the code's width, in the middle of the code. */
    private static Bitmap addLogo(Bitmap code, Bitmap logo) {
        int w = code.getWidth();
        int h = code.getHeight();
        if (logo.getWidth() <= 0 || logo.getHeight() <= 0) {
            return code;
        }
        int size = (int) (w * LOGO_SHARE);
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        Canvas canvas = new Canvas(code);
        canvas.drawBitmap(logo, null, new Rect(left, top, left + size, top + size), new Paint(Paint.FILTER_BITMAP_FLAG));
        return code;
    }
}
