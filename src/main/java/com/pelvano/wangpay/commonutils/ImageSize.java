package com.pelvano.wangpay.commonutils;

public enum  ImageSize {
    /**
     * 预览宽高为 240 X 240.
     */
    X_240("240X240"),
    /**
     * 预览宽高为 430 X 430.
     */
    X_430("430X430"),
    /**
     * 预览宽高为 480 X 285.
     */
    X_285("480X285"),
    /**
     * 原图 YM0000.
     */
    NOMAL("YM0000");

    private String name;

    /**
     * Each constant keeps its size code, e.g. X_285 holds "480X285".
     */
    ImageSize(String name) {
        this.name = name;
    }

}
