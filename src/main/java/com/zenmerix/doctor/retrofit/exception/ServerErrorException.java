package com.zenmerix.doctor.retrofit.exception;

/**
 * An answer the server gave with an error code of its own (not an HTTP failure).
 */
public class ServerErrorException extends RuntimeException {

    private final int errorCode;

    public ServerErrorException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
