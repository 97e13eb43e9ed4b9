/*
 * Holder that pairs a function callback with an error event listener for a peer connection
 * handler.
 */
package com.alipay.mobile.artvc.manager;
import com.alipay.mobile.artvc.client.ErrorEventListener;

public class PeerConnectionHandlerOptions {
    public ARTVCManagerFunctionCallback functionCallback;
    public ErrorEventListener eventListener;
}
