package com.pelvano.wangpay.bean;

/**
 * 用户的一项功能开关 (11 会员码收款, 13 云喇叭语音 ...). Status 20 or 30 means on.
 */
public class UserFuncInfo {

    /**
     * userFuncType : 功能类型
     */
    private int userFuncType;
    /**
     * userFuncStatus : 功能状态
     */
    private int userFuncStatus;

    public int getUserFuncType() {
        return userFuncType;
    }

    public int getUserFuncStatus() {
        return userFuncStatus;
    }
}
