/*
 * Told when an unsubscribe has finished (the server replied and the stream was released).
 */
package com.alipay.mobile.artvc.client;

public interface UnsubscribeFinishListener {
    void onFinish();
}
