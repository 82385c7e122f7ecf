/*
 * Builds the single OkHttpClient and the Retrofit.Builder that the app shares. provideOkHttpClient
 * starts from a fresh builder, sets fixed timeouts, adds the interceptors from GlobalConfigModule
 * and then the logging interceptor from this module, and finally hands the builder to
 * OkhttpConfiguration. The Retrofit builder carries only the RxJava2 adapter and the app's Gson;
 * RepositoryManager gives each service its base URL and this client.
 */
package com.veldeza.commonlib.di.module;

import android.util.Log;

import com.google.gson.Gson;
import com.veldeza.commonlib.config.OkhttpConfiguration;
import com.veldeza.commonlib.http.GlobalHttpHandler;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The HTTP stack: OkHttp with the app's interceptors, and the Retrofit builder every service
 * comes from.
 */
@Module
public class ApiModule {
    /**
     * Seconds, used alike for the connect, read and write timeouts.
     */
    private static final int TIME_OUT = 10;

    @Singleton
    @Provides
    OkHttpClient.Builder provideClientBuilder() {
        return new OkHttpClient.Builder();
    }

    /**
     * Logs the request line and the response status of every call.
     */
    @Singleton
    @Provides
    Interceptor provideInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Proceeds before logging so the status code is known; an IOException from the
                // call propagates without a log line.
                Response response = chain.proceed(request);
                Log.d("Http", request.method() + " " + request.url() + " -> " + response.code());
                return response;
            }
        };
    }

    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder, OkhttpConfiguration okhttpConfiguration,
                                     Interceptor interceptor, Interceptor comminterceptor,
                                     List<Interceptor> interceptorList, final GlobalHttpHandler globalHttpHandler) {
        builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS);
        // The session interceptor goes first, so the logging one sees the final URL.
        builder.addInterceptor(comminterceptor);
        // The wrapper lets the handler replace the outgoing request and the incoming response;
        // with GlobalConfigModule's EMPTY handler both pass through unchanged.
        if (globalHttpHandler != null) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = globalHttpHandler.onHttpRequestBefore(chain, chain.request());
                    return globalHttpHandler.onHttpResultResponse(chain, chain.proceed(request));
                }
            });
        }
        for (Interceptor item : interceptorList) {
            builder.addInterceptor(item);
        }
        builder.addInterceptor(interceptor);
        // Runs after every interceptor has been added, so the configuration may override the
        // timeouts or append more interceptors; the no-op one in GlobalConfigModule leaves the
        // builder as it is.
        okhttpConfiguration.configOkhttp(builder);
        return builder.build();
    }

    @Singleton
    @Provides
    Retrofit.Builder provideRetrofitBuilder(Gson gson) {
        // No base URL is set here; RepositoryManager sets it for each service before building.
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
    }
}
