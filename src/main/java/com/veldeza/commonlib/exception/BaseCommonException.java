package com.veldeza.commonlib.exception;

/**
 * Every failure a subscriber sees: the server's code and message, or a local code for network
 * and parsing errors.
 */
public class BaseCommonException extends RuntimeException {
    /** Server error with a message. */
    public static final int ERROR = 0;
    /** No (more) data: an empty list page. */
    public static final int NO_DATA = -1;
    /** The session is missing or expired. */
    public static final int NOT_LOGIN = 2;
    /** The request did not reach the server or its answer could not be read. */
    public static final int NETWORK_ERROR = 1001;

    private final int code;

    public BaseCommonException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
