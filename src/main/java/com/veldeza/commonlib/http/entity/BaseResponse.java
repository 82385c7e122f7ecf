package com.veldeza.commonlib.http.entity;

/**
 * The server's JSON envelope: code 1 is success and carries data; 0 is an error with msg, 2 means
 * the session is missing or expired, -1 means there is no (more) data.
 */
public class BaseResponse<T> {
    public static final int SUCCESS = 1;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
