package com.pelvano.wangpay.print;

import android.os.Parcelable;

import java.io.OutputStream;
import java.util.List;

/**
 * Something that can be printed as a receipt on each of the three printer paths: the Fuiou print
 * app (JSON), the built-in POS printer (a list of lines), or a Bluetooth ESC/POS printer (bytes).
 * It travels to PrintService as an Intent extra.
 */
public interface PrintInterface extends Parcelable {

    String convert2FuiouNote();

    List<FuiouPrintNote> convert2YouBoXunNote();

    void printBlueToothNote(OutputStream outputStream);
}
