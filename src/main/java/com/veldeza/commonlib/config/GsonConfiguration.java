package com.veldeza.commonlib.config;

import android.content.Context;

import com.google.gson.GsonBuilder;

/**
 * Lets the app adjust the Gson used for every response.
 */
public interface GsonConfiguration {
    void configGson(Context context, GsonBuilder builder);
}
