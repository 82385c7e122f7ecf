package com.veldeza.commonlib.upload;

import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The file server: each call posts one multipart form (built by UploadModel) and answers with the
 * stored file's URL.
 */
public interface UploadService {

    @POST("YmUpload_image")
    Observable<BaseResponse<ResourceUrl>> uploadImages(@Body MultipartBody body);

    @POST("YmUpload_soundFile")
    Observable<BaseResponse<ResourceUrl>> uploadSound(@Body MultipartBody body);

    @POST("YmUpload_videoFile")
    Observable<BaseResponse<ResourceUrl>> uploadVideo(@Body MultipartBody body);
}
