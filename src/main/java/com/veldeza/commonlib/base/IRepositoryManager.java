package com.veldeza.commonlib.base;

import com.veldeza.commonlib.upload.UploadService;

/**
 * Hands out Retrofit services: one per base URL and interface, created on first use.
 */
public interface IRepositoryManager {

    <T> T getRetrofitService(String baseUrl, Class<T> service);

    UploadService getUploadService();
}
