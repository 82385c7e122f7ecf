/*
 * Integer keys that ApiConstants.getHost maps to base URLs; TYPE_COUNT equals the highest key, 5.
 */
package com.pelvano.wangpay.http;

public class HostType {
  public static final int SERVER_RELEASE = 1;        //正式服务器地址
  public static final int SERVER_DEBUG = 2;          //测试服务器地址
  public static final int UPLOAD_IMAGE = 3;          //图片服务器地址
  public static final int WEB_URL = 4;               //web网站地址
  public static final int EASY_CITY_RELEASE = 5;
  public static final int TYPE_COUNT = 5;
}
