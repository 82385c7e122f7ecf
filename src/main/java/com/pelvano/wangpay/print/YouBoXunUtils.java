/*
 * Prints a list of text notes as one page on the device's PrinterManager. A low-power or failed
 * result shows a short toast, and any other result is broadcast as "android.prnt.message". A
 * lazily created singleton owns the one PrinterManager. print is synchronized, so two callers
 * cannot interleave clearing, drawing and printing on it.
 */
package com.pelvano.wangpay.print;

import android.content.Context;
import android.content.Intent;
import android.device.PrinterManager;

import com.veldeza.commonlib.utils.ToastUitl;

import java.util.List;

public class YouBoXunUtils {
    private static final String TAG = "YouBoPrinterManager";
    /**
     * volatile so that getInstance's double-checked creation hands other threads a fully
     * constructed instance.
     */
    private static volatile YouBoXunUtils instance;

    private PrinterManager printer = new PrinterManager();

    public static YouBoXunUtils getInstance() {
        if (instance == null) {
            synchronized (YouBoXunUtils.class) {
                if (instance == null) {
                    instance = new YouBoXunUtils();
                }
            }
        }
        return instance;
    }

    // 打印
    public synchronized void print(Context context, List<FuiouPrintNote> list) {
        int init_pos = 0;
        int result;
        // Each value returned by drawTextEx is added to init_pos, and that sum is the y position
        // for the next note, so notes are drawn one after another down the page.
        init_pos = printer.clearPage();
        // 设置打印范围
        printer.setupPage(384, -1);
        for (FuiouPrintNote fuiouPrintNote : list) {
            init_pos += printer.drawTextEx(fuiouPrintNote.getContent(), 0, init_pos, 384, -1, "arial", 24, 0, 0, 0);
        }

        result = printer.printPage(0);
        // Only -3 and -1 stop the job with a toast. Any other result is broadcast under "ret" and
        // followed by paper feeds.
        if (result == -3) {
            ToastUitl.showShort("当前电量过低");
            return;
        }
        if (result == -1) {
            ToastUitl.showShort("打印失败");
            return;
        }
        printer.paperFeed(50);
        Intent intent = new Intent("android.prnt.message");
        intent.putExtra("ret", result);
        context.sendBroadcast(intent);
        printer.paperFeed(100);
        printer.paperFeed(80);
    }

    public Boolean printState() {
        try {
            // Reports ready only when getStatus returns 0. An exception is printed and treated as
            // not ready.
            return printer.getStatus() == 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
