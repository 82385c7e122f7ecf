package com.veldeza.commonlib.config;

import okhttp3.OkHttpClient;

/**
 * Lets the app adjust the OkHttp client (time-outs and the like).
 */
public interface OkhttpConfiguration {
    void configOkhttp(OkHttpClient.Builder builder);
}
