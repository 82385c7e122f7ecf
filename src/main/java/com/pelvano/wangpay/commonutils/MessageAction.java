package com.pelvano.wangpay.commonutils;

/**
 * An EventBus message between screens: a code saying what happened, a text, and the data that goes
 * with it.
 */
public class MessageAction<T> {
    private final int code;
    private final String msg;
    private final T data;

    public MessageAction(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
