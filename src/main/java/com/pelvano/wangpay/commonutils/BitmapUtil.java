package com.pelvano.wangpay.commonutils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.utils.ToastUitl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picture helpers for QR codes: crop to a square, and save a bitmap or what a view shows as a PNG
 * in the pictures folder, where the gallery finds it.
 */
public class BitmapUtil {
    private static final String FOLDER = "WangPay";

    /**
     * The largest centred square of the bitmap; the source is recycled when asked and a copy was
     * made.
     */
    public static Bitmap ImageCrop(Bitmap bitmap, boolean isRecycled) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int side = Math.min(w, h);
        Bitmap square = Bitmap.createBitmap(bitmap, (w - side) / 2, (h - side) / 2, side, side, null, false);
        if (isRecycled && square != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return square;
    }

    /**
     * Saves what the view shows as a picture named fileName.
     */
    public static File download(View view, String fileName) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return downloadImage(bitmap, fileName);
    }

    /**
     * Saves the bitmap as a PNG picture named fileName and tells the gallery; null when it could
     * not be written.
     */
    public static File downloadImage(Bitmap bitmap, String fileName) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), FOLDER);
        File file = new File(dir, fileName);
        if (bitmap == null || (!dir.exists() && !dir.mkdirs())) {
            ToastUitl.showShort("图片保存失败");
            return null;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            ToastUitl.showShort("图片保存失败");
            return null;
        }
        BaseApplication.getAppContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        ToastUitl.showShort("图片已保存到相册");
        return file;
    }
}
