/*
 * Holds the app's custom permission name as a string constant.
 */
package com.pelvano.wangpay;

public final class Manifest {
  public static final class permission {
    public static final String wangpay = "getui.permission.GetuiService.com.yimi.wangpay";
  }
}
