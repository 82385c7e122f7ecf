/*
 * Retrofit interface with one multipart POST to the relative path YmUpload_image, sending three
 * text parts and one file part; it returns an Observable of the result envelope, which
 * HttpResultFunc can unwrap.
 */
package com.pelvano.wangpay.http;

import com.pelvano.wangpay.base.BaseResultEntity;
import com.pelvano.wangpay.bean.ResourceUrl;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface HttpService {

  @Multipart
  @POST("YmUpload_image")
  Observable<BaseResultEntity<ResourceUrl>> uploadImages
    (@Part("isCompre") RequestBody isCompre, @Part("isCutImage") RequestBody isCutImage, @Part("fileName") RequestBody fileName,
     @Part MultipartBody.Part imageType);


}
