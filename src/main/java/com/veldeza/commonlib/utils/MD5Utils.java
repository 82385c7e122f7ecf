/*
 * Computes the MD5 digest of a string's UTF-8 bytes and writes it as 32 uppercase hex characters.
 */
package com.veldeza.commonlib.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as hex text; passwords are sent to the server this way.
 */
public class MD5Utils {
    private static final char[] HEX_UPPER = "0123456789ABCDEF".toCharArray();

    private MD5Utils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * 字符串（UTF-8）的 MD5，32 位大写十六进制；null 按 "" 计算
     */
    public static String getUpperCaseStringMD5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            char[] out = new char[bytes.length * 2];
            for (int i = 0; i < bytes.length; i++) {
                // Each byte gives two characters, high nibble first; the mask is needed because
                // bytes are signed: (byte) 0xA5 >> 4 is -6, and -6 & 0x0F is 10, giving 'A', then
                // '5'.
                out[i * 2] = HEX_UPPER[(bytes[i] >> 4) & 0x0F];
                out[i * 2 + 1] = HEX_UPPER[bytes[i] & 0x0F];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this is not expected to happen.
            throw new IllegalStateException("MD5 is not available", e);
        }
    }
}
