package com.pelvano.wangpay.listener;

/**
 * des:成功回调处理
 */
public abstract class HttpOnNextListener<T> {

  /**
   * 成功后回调方法
   *
   * @param t
   */
  public abstract void onNext(T t);

  /**
   * 失败后回调方法
   *
   * @param e
   */
  public void onError(Throwable e) {

  }

  /**
   * 取消回调
   */
  public void onCancel() {

  }
}
