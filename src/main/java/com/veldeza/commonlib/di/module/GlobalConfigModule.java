/*
 * Holds one instance of each configurable piece as a field and returns that same field from its
 * provides method, so the graph gets the same object however often it asks. The defaults are login
 * handling forwarded to the Application, a new HostUrlConfiguration, an OkhttpConfiguration that
 * changes nothing, the session interceptor, an empty list of extra interceptors, the pass-through
 * HTTP handler, Gson with serializeNulls, and request options with nothing set.
 */
package com.veldeza.commonlib.di.module;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.GsonBuilder;
import com.veldeza.commonlib.config.GsonConfiguration;
import com.veldeza.commonlib.config.HostUrlConfiguration;
import com.veldeza.commonlib.config.NeedLoginConfiguration;
import com.veldeza.commonlib.config.OkhttpConfiguration;
import com.veldeza.commonlib.http.GlobalHttpHandler;
import com.veldeza.commonlib.http.SessionInterceptor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The configurable parts of the app-wide graph, with the app's settings.
 */
@Module
public class GlobalConfigModule {
    /** The app's own answer to an ended session: its Application implements NeedLoginConfiguration. */
    private final NeedLoginConfiguration mNeedLoginConfiguration = new NeedLoginConfiguration() {
        @Override
        public void needLogin(Context context) {
            // Forwards only when the Application implements NeedLoginConfiguration; otherwise the
            // call does nothing.
            if (context.getApplicationContext() instanceof NeedLoginConfiguration) {
                ((NeedLoginConfiguration) context.getApplicationContext()).needLogin(context);
            }
        }
    };
    /**
     * RepositoryManager resolves every base URL through this object.
     */
    private final HostUrlConfiguration mHostUrlConfiguration = new HostUrlConfiguration();
    private final OkhttpConfiguration mOkhttpConfiguration = new OkhttpConfiguration() {
        @Override
        public void configOkhttp(OkHttpClient.Builder builder) {
        }
    };
    private final Interceptor mInterceptor = new SessionInterceptor();
    /**
     * Mutable and shared; ApiModule copies its entries into the client builder when the client is
     * built, so only interceptors added before then take effect.
     */
    private final List<Interceptor> mInterceptors = new ArrayList<>();
    private final GlobalHttpHandler mHandler = GlobalHttpHandler.EMPTY;
    private final GsonConfiguration mGsonConfiguration = new GsonConfiguration() {
        @Override
        public void configGson(Context context, GsonBuilder builder) {
            // Writes null fields as explicit JSON nulls instead of leaving them out.
            builder.serializeNulls();
        }
    };
    /**
     * No options are set, so image loads that use it keep Glide's defaults.
     */
    private final RequestOptions mImageLoadOption = new RequestOptions();

    @Singleton
    @Provides
    NeedLoginConfiguration provideNeedConfiguration() {
        return mNeedLoginConfiguration;
    }

    @Singleton
    @Provides
    HostUrlConfiguration provideHostConfiguration() {
        return mHostUrlConfiguration;
    }

    @Singleton
    @Provides
    OkhttpConfiguration provideOkhttpConfiguration() {
        return mOkhttpConfiguration;
    }

    /**
     * The common interceptor: sends the session with every request.
     */
    @Singleton
    @Provides
    Interceptor provideInterceptor() {
        return mInterceptor;
    }

    @Singleton
    @Provides
    List<Interceptor> provideInterceptors() {
        return mInterceptors;
    }

    @Singleton
    @Provides
    GlobalHttpHandler provideGlobalHttpHandler() {
        return mHandler;
    }

    @Singleton
    @Provides
    GsonConfiguration provideGsonConfiguration() {
        return mGsonConfiguration;
    }

    @Singleton
    @Provides
    RequestOptions provideImageLoadOption() {
        return mImageLoadOption;
    }
}
