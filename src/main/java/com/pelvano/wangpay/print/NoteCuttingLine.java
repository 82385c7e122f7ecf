/*
 * Prints a fixed dashed separator through the shared AidlUtil instance, passing 20 and two false
 * flags.
 */
package com.pelvano.wangpay.print;

import com.pelvano.wangpay.commonutils.AidlUtil;

/**
 * 自定义小票分隔线
 */
public class NoteCuttingLine extends BaseNote {
    private static final String Line = "----------------------------";

    @Override
    public void print() {
        AidlUtil.getInstance().printText(Line, 20, false, false);
    }
}
