package com.veldeza.commonlib.http;

import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.config.HostUrlConfiguration;
import com.veldeza.commonlib.upload.UploadService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Creates the Retrofit services on first use and keeps them, one per base URL and interface.
 * Every base URL first goes through the HostUrlConfiguration, so one setting decides the server.
 */
@Singleton
public class RepositoryManager implements IRepositoryManager {
    /** The file server of the upload service. */
    public static final String UPLOAD_HOST = "https://img.payserver.example/";

    private final HostUrlConfiguration mHostUrlConfiguration;
    private final OkHttpClient mOkHttpClient;
    private final Retrofit.Builder mRetrofitBuilder;
    private final Map<String, Object> mServices = new HashMap<>();

    @Inject
    public RepositoryManager(HostUrlConfiguration hostUrlConfiguration, OkHttpClient okHttpClient, Retrofit.Builder retrofitBuilder) {
        this.mHostUrlConfiguration = hostUrlConfiguration;
        this.mOkHttpClient = okHttpClient;
        this.mRetrofitBuilder = retrofitBuilder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T getRetrofitService(String baseUrl, Class<T> service) {
        String url = mHostUrlConfiguration.resolve(baseUrl);
        String key = url + "|" + service.getName();
        Object retrofitService = mServices.get(key);
        if (retrofitService == null) {
            retrofitService = mRetrofitBuilder.baseUrl(url).client(mOkHttpClient).build().create(service);
            mServices.put(key, retrofitService);
        }
        return (T) retrofitService;
    }

    @Override
    public UploadService getUploadService() {
        return getRetrofitService(UPLOAD_HOST, UploadService.class);
    }
}
