/*
 * Maps a gender code to the Chinese word for female or male.
 */
package com.pelvano.wangpay.commonutils;

public class SexUtils {

    /**
     * 性别0女1男
     * @param sex 1 男  0 女
     */
    public static String getSexName(Integer sex) {
        // Null is treated like 0, and any other value, such as 2, gives 男.
        if ((sex == null) || (sex == 0)) {
            return "女";
        }
        return "男";

    }

}
