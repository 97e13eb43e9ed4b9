package com.zenmerix.doctor.retrofit.exception;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.functions.Consumer;

import retrofit2.HttpException;

/**
 * The error handler of an Rx subscription: turns the failure into a code and a text the screens
 * can show (the server's own code, the HTTP status, or a network code) and hands them on.
 */
public abstract class RxException<T extends Throwable> implements Consumer<T> {

    @Override
    public void accept(T e) {
        if (e instanceof ServerErrorException) {
            onError(((ServerErrorException) e).getErrorCode(), e.getMessage());
        } else if (e instanceof HttpException) {
            onError(((HttpException) e).code(), "");
        } else if (e instanceof SocketTimeoutException) {
            onError(1005, "请求超时，请重新尝试");
        } else if (e instanceof UnknownHostException) {
            onError(1009, "无法连接至服务器");
        } else {
            onError(-1, e.getMessage() == null ? "" : e.getMessage());
        }
    }

    public abstract void onError(int errorCode, String errorMessage);
}
