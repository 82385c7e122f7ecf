/*
 * Saves a Bitmap as a JPEG at quality 100 under the external storage "download" folder, using
 * imgUrl as the file name. It then broadcasts a media scan so the gallery shows the file, shows a
 * toast with the full path, and recycles the bitmap. Every failure ends in the same failure toast.
 */
package com.pelvano.wangpay.commonutils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.ToastUitl;

import java.io.File;
import java.io.FileOutputStream;

public class SaveFileUtils {


    public static void downloadImage(Context mContext, Bitmap bitmap, String imgUrl) {
        // A null bitmap or an empty name reports failure without touching storage.
        if (bitmap == null || TextUtils.isEmpty(imgUrl)) {
            ToastUitl.showToastWithImg("图片保存失败", R.drawable.ic_wrong);
            return;
        }

        try {
            // currentThreadTimeMillis counts this thread's CPU time, so the logged duration leaves
            // out time spent blocked on I/O.
            long start = SystemClock.currentThreadTimeMillis();
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            File tmpFile = new File(externalStorageDirectory, "download");
            // The name is used as given, and the download folder is not created here: if it is
            // absent, FileOutputStream throws and the catch branch runs.
            File file = new File(tmpFile, imgUrl);
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            //发送广播，通知刷新图库的显示
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            mContext.sendBroadcast(intent);
            ToastUitl.showToastWithImg("图片成功保存在"+file.getAbsolutePath(), R.drawable.icon_deal_success);
            // The bitmap is recycled on both paths, so callers must not draw it after this call.
            bitmap.recycle();
            Log.d("SaveFileUtils","使用时间"+(SystemClock.currentThreadTimeMillis()-start));
        } catch (Exception e) {
            bitmap.recycle();
            ToastUitl.showToastWithImg("图片保存失败", R.drawable.ic_wrong);
        }
    }
}
