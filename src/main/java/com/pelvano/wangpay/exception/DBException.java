/*
 * Checked exception, built with or without a message, that callers must catch or declare.
 */
package com.pelvano.wangpay.exception;

public class DBException extends Exception {
    public DBException() {
    }

    public DBException(String message) {
        super(message);
    }
}
