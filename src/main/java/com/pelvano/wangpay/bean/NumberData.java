package com.pelvano.wangpay.bean;

/**
 * 会员卡编辑页的数字选项. The screen only keeps a list of them; no member is read yet.
 */
public class NumberData {
}
