package com.pelvano.wangpay.commonutils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money text for the screens.
 */
public class MoneyUtil {

    /**
     * The amount with exactly two decimals, rounded half up: 12.5 gives "12.50".
     */
    public static String MoneyFomatWithTwoPoint(double money) {
        return new BigDecimal(String.valueOf(money)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
