package com.pelvano.wangpay.http;

import com.pelvano.wangpay.commonutils.JWTUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * des:JWT登录校验拦截器
 */
public class JwtInterceptor implements Interceptor {

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request oldRequest = chain.request();
    String oldBodyUrl = oldRequest.url().toString();
    // A URL without "?" has no query to sign and is sent as it is. The signed text keeps the
    // leading "?".
    if (oldBodyUrl.indexOf("?") < 0) {
      return chain.proceed(oldRequest);
    }
    String newBodyUrl = oldBodyUrl.substring(oldBodyUrl.indexOf("?"), oldBodyUrl.length());

    String sign = JWTUtils.sign(newBodyUrl);

    oldRequest.url()
      .newBuilder()
      .scheme(oldRequest.url().scheme())
      .host(oldRequest.url().host());

    // 将签名后的查询参数作为请求体，去掉url中的查询部分
    RequestBody body = RequestBody.create(MediaType.parse("text"), sign);
    // The request is posted with the signed query text as its body (GET may carry no body), and
    // the URL is cut before "?". For example, "base/pay?a=1" signs "?a=1" and is sent to "base/pay".
    Request newRequest = oldRequest
      .newBuilder()
      .post(body)
      .url(oldBodyUrl.substring(0, oldBodyUrl.indexOf("?")))
      .build();

    return chain.proceed(newRequest);
  }
}
