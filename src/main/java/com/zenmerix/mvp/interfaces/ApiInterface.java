/*
 * Request callback base: success must be implemented, while error and fail do nothing by default.
 */
package com.zenmerix.mvp.interfaces;

public abstract class ApiInterface<T> {

    public abstract void success(T t);

    public void error(){

    }

    public void fail(){

    }
}
