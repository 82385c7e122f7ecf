package com.pelvano.wangpay.print;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * ESC/POS output for a Bluetooth receipt printer: the command bytes and text in the printer's GBK
 * encoding.
 */
public class PrintUtils {
    /** ESC @: reset the printer. */
    public static final byte[] RESET = {0x1b, 0x40};
    /** ESC 2: default line spacing. */
    public static final byte[] LINE_SPACING_DEFAULT = {0x1b, 0x32};
    /** ESC a 0: align left. */
    public static final byte[] ALIGN_LEFT = {0x1b, 0x61, 0x00};
    /** ESC a 1: centre. */
    public static final byte[] ALIGN_CENTER = {0x1b, 0x61, 0x01};

    private static final Charset GBK = Charset.forName("GBK");

    public static void selectCommand(OutputStream outputStream, byte[] command) throws IOException {
        outputStream.write(command);
        outputStream.flush();
    }

    public static void printText(OutputStream outputStream, String text) throws IOException {
        outputStream.write(text.getBytes(GBK));
        outputStream.flush();
    }
}
