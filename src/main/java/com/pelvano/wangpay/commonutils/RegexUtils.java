package com.pelvano.wangpay.commonutils;

import java.math.BigDecimal;

/**
 * App-side number formatting for coupon amounts (the other checks live in
 * com.veldeza.commonlib.utils.RegexUtils).
 */
public class RegexUtils {

    /**
     * The amount without trailing zeros: 10.0 gives "10", 9.50 gives "9.5".
     */
    public static String doubleToCleanZero(double value) {
        return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
    }
}
