/*
 * Checks the server address, chooses a channel implementation from two flags, and starts it
 * connecting before returning it. useAlipayWss with isOverQuic gives the QUIC Socketcraft channel,
 * useAlipayWss alone gives the plain Socketcraft channel, and otherwise the Autobahn channel is
 * used.
 */
package com.alipay.mobile.artvc.websocket.virtual;

import androidx.annotation.Nullable;

import com.alipay.mobile.artvc.log.Log;

public class WssChannelFactory {
    public static final String TAG = "WssChannelFactory";

    @Nullable
    public IWebSocketChannelInterface createAndConnect(final WssCallbackInterface observer, String serverAddr, boolean isOverQuic, boolean useAlipayWss){
        Log.D(TAG, "createAndConnectWssImpl observer=" + observer);
        // A null or empty address is the one case reported as not retryable: it sends -1005 with
        // ERROR_NO_RETRY, when an observer exists, and returns null.
        if(serverAddr == null || serverAddr.length() == 0){
            Log.I(TAG, "mServerAddr invalid = " + serverAddr );
            if(observer != null){
                observer.onError(-1005, "the server addr is null", WssCallbackInterface.WssCondition.ERROR_NO_RETRY);
            }
            return null;
        }

        IWebSocketChannelInterface channelImpl;
        Log.I("stats|wss", useAlipayWss + "");
        if(useAlipayWss){
            if(isOverQuic){
                channelImpl = new WssChannelRtnSocketcraft(new WssLogcatInterface() {
                }, observer, serverAddr);
            }else{
                channelImpl = new WssChannelSocketcraft(new WssLogcatInterface() {
                }, observer, serverAddr);
            }
        }else{
            channelImpl = new WssChannelAutobahn(observer,serverAddr);
        }

        Log.D(TAG, "createAndConnect useAlipayWss=" + useAlipayWss);
        // The channel is returned already connecting, so later failures reach the caller through
        // observer, not through the return value.
        channelImpl.connect();
        return channelImpl;
    }
}
