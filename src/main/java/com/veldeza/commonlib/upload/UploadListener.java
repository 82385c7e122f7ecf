package com.veldeza.commonlib.upload;

/**
 * What a screen hears from its PhotoManager while photos are uploaded.
 */
public interface UploadListener {

    void onStartUpload();

    void onUploadComplete();

    void onUploadError(Throwable e);
}
