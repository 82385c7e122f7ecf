package com.pelvano.wangpay.bean;

/**
 * 提现申请的结果 (Tran_changeCash). The screens only need to know that it arrived; no member is
 * read yet.
 */
public class TranOrder {
}
