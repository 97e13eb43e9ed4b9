/*
 * Callback taking an int code and any number of parameters.
 */
package com.zenmerix.doctor.callback;

/**
 * JS 回调
 */

public interface JSCallback {
    void JSCallback(int what, Object... params);
}
