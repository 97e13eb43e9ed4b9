/*
 * PeerConnectionClient.close calls this once closeInternal has finished on the executor thread.
 */
package com.alipay.mobile.artvc.client;

public interface OnPcCloseFinishListener {
    void onFinish();
}
