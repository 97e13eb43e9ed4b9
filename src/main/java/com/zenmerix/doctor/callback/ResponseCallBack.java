/*
 * Reports a result or a failure, each tagged with the caller's int code.
 */
package com.zenmerix.doctor.callback;

public interface ResponseCallBack {

    void onSuccess(Object response, int what);

    void onFailure(Throwable ex, int what);
}
