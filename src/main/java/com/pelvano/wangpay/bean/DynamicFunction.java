package com.pelvano.wangpay.bean;

/**
 * 首页/我的 页面上由后台下发的功能入口 (getDynamicFunction). The screens only receive the list;
 * no member of an entry is read yet.
 */
public class DynamicFunction {
}
