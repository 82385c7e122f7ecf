/*
 * Base URLs for the app's servers, with a lookup from HostType keys to those URLs.
 */
package com.pelvano.wangpay.http;

public class ApiConstants {
  public static final String SERVER_RELEASE = "https://api.payserver.example/";        //正式服务器
  public static final String UPLOAD_IMAGE = "https://img.payserver.example/";           //图片上传地点
  public static final String WEB_URL = "https://www.payserver.example/";           //web网站地址
  public static final String EASY_CITY_RELEASE = "https://api.townhub.example/";        //正式服务器



  /**
   * Unknown keys fall back to SERVER_RELEASE; HostType.SERVER_DEBUG (2) has no case here, so it
   * also returns the release URL.
   */
  public static String getHost(int type) {
    switch (type) {
      case HostType.SERVER_RELEASE:
        return SERVER_RELEASE;
      case HostType.UPLOAD_IMAGE:
        return UPLOAD_IMAGE;
      case HostType.WEB_URL:
        return WEB_URL;
      case HostType.EASY_CITY_RELEASE:
        return EASY_CITY_RELEASE;
      default:
        return SERVER_RELEASE;
    }
  }
}
