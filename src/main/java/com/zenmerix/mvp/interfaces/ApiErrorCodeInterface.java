/*
 * Extends ApiInterface with an abstract error hook that also gets status and message; fail just
 * calls the empty base.
 */
package com.zenmerix.mvp.interfaces;

/**
 * 接口交互
 */
public abstract class ApiErrorCodeInterface<T> extends ApiInterface<T> {

    public abstract void error(T t, String status, String message);

    @Override
    public abstract void success(T t);

    @Override
    public void fail() {
        super.fail();
    }

}
