/*
 * RxJava mapping step that unwraps a response envelope: code 1 yields its data, and any other code
 * is thrown as an HttpTimeException carrying that code.
 */
package com.pelvano.wangpay.http;

import com.pelvano.wangpay.base.BaseResultEntity;
import com.pelvano.wangpay.exception.HttpTimeException;

import rx.functions.Func1;

/**
 * des:统一返回结果处理
 */
public class HttpResultFunc<T> implements Func1<BaseResultEntity<T>, T> {

  @Override
  public T call(BaseResultEntity<T> httpResult) {
    if (httpResult.getCode() != 1) {
      throw new HttpTimeException(httpResult.getCode());
    }
    return httpResult.getData();
  }
}
