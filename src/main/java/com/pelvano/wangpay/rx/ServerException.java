package com.pelvano.wangpay.rx;

/**
 * Checked exception that carries only a message, which is handed unchanged to Exception.
 */
public class ServerException extends Exception {

    public ServerException(String message) {
        super(message);
    }
}
