/*
 * A single callback taking an integer error code and a text description.
 */
package com.alipay.mobile.artvc.client;

public interface ErrorEventListener {
    void onError(int code, String desc);
}
