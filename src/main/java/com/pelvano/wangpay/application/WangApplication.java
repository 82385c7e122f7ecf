package com.pelvano.wangpay.application;

import com.pelvano.wangpay.bean.PayChannel;
import com.veldeza.commonlib.base.BaseApplication;

/**
 * The app's Application: the base library's set-up, plus the values screens share through static
 * fields (the merchant's pay channel once fetched, and the screen width).
 */
public class WangApplication extends BaseApplication {
    public static PayChannel mPayChannel;
    /** Screen width in pixels. */
    public static int W;

    @Override
    public void onCreate() {
        super.onCreate();
        W = getResources().getDisplayMetrics().widthPixels;
    }
}
