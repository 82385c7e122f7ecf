/*
 * Runtime exception that carries an integer result code along with a message. The int constructor
 * stores the code and takes its message from getApiExceptionMessage. The String constructor uses
 * the given text as the message. HttpResultFunc throws this exception with the server's code when
 * a response is not successful.
 */
package com.pelvano.wangpay.exception;

/**
 * des:自定义异常
 */
public class HttpTimeException extends RuntimeException {
  /**
   * Also the code left by the String constructor, since the code field defaults to 0.
   */
  public static final int ERROR = 0;
  public static final int NO_DATA = -1;                //无数据
  public static final int NOT_LOGIN = 2;               //未登录
  public static final int MONEY_NOT_ENOUGH = 3;        //账户余额不足
  public static final int CAN_NOT_SET = 4;             //不允许设置值
  public static final int NOT_REAL_NAME_AUTH = 5;      //账户没有实名认证
  public static final int EXCEPTION = 6;
  public static final int CANCEL = 7;                  //请求取消
  public static final int SERVER_ERROR = 8;
  public static final int NET_ERROR = 9;               //网络
  public static final int FILE_NOT_EXITS = 10;               //文件不存在
  public static final int NOT_PAY = 11;
  public static final int PAY_FAIL = 12;               //支付失败
  public static final int NO_PERMISSION = 13;               //没有权限
  public static final int NOT_OPEN_SHOP = 14;               //没有开店
  public static final int NEED_POLL = 15;


  public int getCode() {
    return code;
  }

  private int code;

  /**
   * 用上面的错误码获取错误提示
   *
   * @param resultCode 错误码
   */
  public HttpTimeException(int resultCode) {
    // The message has to be passed to super, which must run first, so a static helper supplies it.
    super(getApiExceptionMessage(resultCode));
    this.code = resultCode;
  }

  /**
   * 根据错误码获取错误提示
   *
   * @param code 错误码
   * @return 错误提示
   */
  private static String getApiExceptionMessage(int code) {
    String message = "";
    // Only NO_DATA, NOT_LOGIN and NO_PERMISSION have their own text; every other code, such as 8
    // or 0, gets the connection-failure text.
    switch (code) {
      case NO_DATA:
        message = "无数据";
        break;
      case NOT_LOGIN:
        message = "请先登录";
        break;
      case NO_PERMISSION:
        message = "该账号无权限";
        break;
      default:
        message = "服务器连接失败";
    }
    return message;
  }

  /**
   * 自定义异常处理
   *
   * @param detailMessage 异常详情
   */
  public HttpTimeException(String detailMessage) {
    super(detailMessage);
  }
}
