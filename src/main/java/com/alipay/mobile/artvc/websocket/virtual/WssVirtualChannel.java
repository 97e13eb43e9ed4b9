/*
 * Presents one logical websocket connection to the caller while opening firstConnectingNum
 * underlying channels from WssChannelFactory. The first channel to report connected is kept and
 * all others are disconnected. Every underlying callback is wrapped per index by getWsCallback and
 * posted to handlerWrapper, so mState, wsIndex and wsConnList are read and changed only on that
 * handler thread. Public operations check that they run on the same thread. checkState gates each
 * step against mState (NEW, CONNECTED, CLOSED, ERROR), and only events from the chosen index, or a
 * total connect failure, reach the caller's callback.
 */
package com.alipay.mobile.artvc.websocket.virtual;

import androidx.annotation.NonNull;

import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.utilities.HandlerWrapper;
import com.alipay.mobile.artvc.utils.ToolSet;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class WssVirtualChannel implements IWebSocketChannelInterface {

    private static final String TAG = "WssVirtualChannel";
    // state MUST correct
    private static final int STEP_CONNECT = 1;
    private static final int STEP_SEND = 2;
    private static final int STEP_MSG = 3;
    private static final int STEP_DISCONNECT = 4;
    private static final int STEP_ERROR = 5;
    private static final int STEP_CLOSE = 6;

    /**
     * Candidate channels for the current connect attempt, indexed like the wrappers' index. A
     * failed entry is set to null, and the list is emptied once a winner is chosen. The wrappers
     * hold this same list object.
     */
    private List<IWebSocketChannelInterface> wsConnList;
    /**
     * -1 means no candidate has connected yet. Otherwise this is the index whose events are
     * forwarded; callbacks from any other index are dropped.
     */
    private Integer wsIndex = -1;

    private @NonNull String mServerAddr = "";
    private WebSocketConnectionState mState;

    private HandlerWrapper handlerWrapper;

    private boolean enableQuic = false;
    private boolean isAlipayWss = false;

    private WssChannelFactory factory;

    /**
     * Stays null until chooseThisConnection picks a candidate, so send and connect on a fresh
     * instance find no channel.
     */
    private IWebSocketChannelInterface wssChannel = null;
    private WssCallbackInterface callback;

    /**
     * Number of candidates opened in parallel. At 1, only index 0 exists, so that single channel
     * is always the winner.
     */
    private int firstConnectingNum = 1;

    public enum WebSocketConnectionState {
        NEW, CONNECTED, CLOSED, ERROR,
    }

    public WssVirtualChannel(@NonNull String serverAddr, @NonNull HandlerWrapper handler,
            @NonNull WssCallbackInterface callback, boolean enableQuic, boolean isAlipayWss) {
        this.enableQuic = enableQuic;
        this.handlerWrapper = handler;
        this.factory = new WssChannelFactory();
        this.isAlipayWss = isAlipayWss;
        this.callback = callback;
        createWssChannel(callback, serverAddr);
    }

    /**
     * Returns whether step is allowed in the current mState, and reports a violation through
     * ToolSet.assertTrue. A repeated close while CLOSED, or a repeated error while ERROR, returns
     * false without that report, so duplicate events are dropped quietly. Example: STEP_CLOSE with
     * mState CLOSED gives ret false, the assertion is skipped, and the caller returns.
     */
    private boolean checkState(int step) {
        Log.D(TAG, "checkState step=" + step + " mState=" + mState);
        boolean ret = false;
        switch (step) {
            case STEP_CONNECT:
                ret = (mState != WebSocketConnectionState.CONNECTED);
                break;
            case STEP_SEND:
                ret = (mState == WebSocketConnectionState.CONNECTED);
                break;
            case STEP_DISCONNECT:
                ret = (mState == WebSocketConnectionState.CONNECTED
                        || mState == WebSocketConnectionState.ERROR);
                break;
            case STEP_ERROR:
                ret = (mState != WebSocketConnectionState.ERROR);
                break;
            case STEP_MSG:
                ret = (mState == WebSocketConnectionState.CONNECTED);
                break;
            case STEP_CLOSE:
                ret = (mState != WebSocketConnectionState.CLOSED);
                break;
            default:
                break;
        }
        if (!((step == STEP_CLOSE && mState == WebSocketConnectionState.CLOSED)
                || (step == STEP_ERROR && mState == WebSocketConnectionState.ERROR))) {
            ToolSet.assertTrue(ret, "checkState ret=" + ret + ";mState=" + mState + ";step=" + step);
        }
        Log.D(TAG, "checkState ret=" + ret + ";mState=" + mState + ";step=" + step);
        return ret;
    }

    /**
     * Swaps the callback field for a no-op implementation. connect() passes this field to
     * createWssChannel, so candidates created afterwards report to nothing. Wrappers built earlier
     * keep the callback they were created with.
     */
    public void clear() {
        Log.D(TAG, "clear");

        callback = new WssCallbackInterface() {
            @Override
            public void onSocketMessage(ByteBuffer byteBuffer) {}

            @Override
            public void onSocketMessage(String message) {}

            @Override
            public void onSocketError(String message) {}

            @Override
            public void onSocketClose(WssCloseReasonType code, String message) {}

            @Override
            public void onSocketConnected() {}

            @Override
            public void onError(int code, String errMsg, WssCondition condition) {}
        };
    }

    /**
     * First caller wins. Once wsIndex is set, a later candidate that connects is ignored here and
     * fails the wsIndex check in its wrapper. The losers are disconnected, and the list is cleared
     * so nothing else refers to them.
     */
    private void chooseThisConnection(int index, final List<IWebSocketChannelInterface> wsConnList) {
        if (wsIndex != -1) {
            Log.D(TAG, "chooseThisConnection:drop " + index);
            return;
        }
        Log.I(TAG, "chooseThisConnection idx=" + index);
        wsIndex = index;
        wssChannel = wsConnList.get(index);
        for (IWebSocketChannelInterface iwsci : wsConnList) {
            if (iwsci != wssChannel && iwsci != null) {
                iwsci.disconnect();
            }
        }
        wsConnList.clear();
    }

    /**
     * Starts a fresh attempt by resetting mState to NEW and wsIndex to -1 and allocating a new
     * list. Wrappers from an older attempt keep pointing at the old list.
     */
    private void createWssChannel(WssCallbackInterface wci, String addr) {
        Log.D(TAG, "createWssChannel addr=" + addr);
        Log.W("debug", "createWssChannel ");
        mServerAddr = addr;
        wsIndex = -1;
        mState = WebSocketConnectionState.NEW;
        wsConnList = new ArrayList<>();
        wsConnList.clear();
        for (int i = 0; i < firstConnectingNum; i++) {
            // The list passed to the wrapper is the one being filled, so set(index, null) in the
            // wrapper marks this exact candidate.
            wsConnList.add(factory.createAndConnect(getWsCallback(i, wci, wsConnList), addr,
                    enableQuic, isAlipayWss));
            Log.D(TAG, "wsConnList.add " + wsConnList.get(i));
        }
    }

    /**
     * Rejected only when already CONNECTED. With no chosen channel and mState past NEW (for
     * example CLOSED or ERROR after every candidate failed), a whole new candidate set is built.
     * With no chosen channel and mState still NEW, an attempt is already running, so nothing is
     * done. Otherwise the chosen channel reconnects with the state reset to NEW.
     */
    @Override
    public void connect() {
        Log.I(TAG, "connect wss");
        ToolSet.checkOnHandlerThread(handlerWrapper);
        boolean c = checkState(STEP_CONNECT);
        if (!c) {
            Log.D(TAG, "Connect error:WebSocket is already connected.");
            return;
        }
        if (wssChannel == null && mState != WebSocketConnectionState.NEW) {
            createWssChannel(callback, mServerAddr);
            return;
        } else if (wssChannel == null) {
            Log.D(TAG, "connect:wssChannel == null");
            return;
        }
        mState = WebSocketConnectionState.NEW;
        wssChannel.connect();
    }

    /**
     * mState becomes CLOSED before the underlying close callbacks arrive. The chosen index's
     * onSocketClose then fails checkState(STEP_CLOSE), so a locally requested disconnect is not
     * reported back as a close.
     */
    @Override
    public void disconnect() {
        Log.I(TAG, "disconnect");
        ToolSet.checkOnHandlerThread(handlerWrapper);
        if (wsConnList != null) {
            for (IWebSocketChannelInterface iwsci : wsConnList) {
                if (iwsci != null) {
                    iwsci.disconnect();
                }
            }
        }
        mState = WebSocketConnectionState.CLOSED;
        if (wssChannel == null) {
            Log.I(TAG, "wssChannel == null");
            return;
        }
        wssChannel.disconnect();
    }

    public @NonNull String getServerAddr() {
        return mServerAddr;
    }

    /**
     * Wraps the caller's callback for candidate index. Each event is re-posted to handlerWrapper,
     * so the shared state below is only touched on the handler thread.
     */
    private WssCallbackInterface getWsCallback(final int index, final WssCallbackInterface callback,
            final List<IWebSocketChannelInterface> wsConnList) {
        return new WssCallbackInterface() {
            @Override
            public void onSocketMessage(final String message) {
                handlerWrapper.post(new Runnable() {
                    @Override
                    public void run() {
                        // Messages before a winner exists (wsIndex -1), or from a losing
                        // candidate, are discarded.
                        if (wsIndex != index) {
                            return;
                        }
                        Log.V(TAG, "onSocketMessage, " + message);
                        boolean c = checkState(STEP_MSG);
                        ToolSet.assertTrue(c, "onSocketMessage");
                        if (!c)
                            return;
                        callback.onSocketMessage(message);
                    }
                });
            }

            @Override
            public void onSocketMessage(final ByteBuffer byteBuffer) {
                handlerWrapper.post(new Runnable() {
                    @Override
                    public void run() {
                        if (byteBuffer == null) {
                            return;
                        }
                        if (wsIndex != index) {
                            return;
                        }
                        boolean c = checkState(STEP_MSG);
                        ToolSet.assertTrue(c, "onSocketMessage binary");
                        if (!c) {
                            return;
                        }
                        Log.I(TAG, "onSocketMessage byteBuffer");
                        callback.onSocketMessage(byteBuffer);
                    }
                });
            }

            @Override
            public void onSocketError(final String message) {
                handlerWrapper.post(new Runnable() {
                    @Override
                    public void run() {
                        // While connecting, a failing candidate only removes itself, and the error
                        // is forwarded only when every candidate has failed. The isEmpty guard
                        // matters after connect() reuses a chosen channel: mState is NEW but the
                        // list was cleared, so set would be out of range. An empty list counts as
                        // all failed. Example with one candidate: index 0 errors, the list becomes
                        // [null], isConnectingFail returns true, and the caller gets
                        // onSocketError.
                        if (isConnecting()) {
                            if (!wsConnList.isEmpty()) {
                                wsConnList.set(index, null);
                            }
                            if (!isConnectingFail(wsConnList)) {
                                return;
                            }
                        } else if (wsIndex != index) {
                            return;
                        }
                        Log.V(TAG, "onSocketError " + message);
                        boolean c = checkState(STEP_ERROR);
                        if (!c) {
                            return;
                        }
                        // Setting ERROR first makes checkState(STEP_ERROR) reject any later
                        // duplicate error.
                        mState = WebSocketConnectionState.ERROR;
                        callback.onSocketError(message);
                    }
                });
            }

            @Override
            public void onSocketClose(final WssCloseReasonType code, final String message) {
                handlerWrapper.post(new Runnable() {
                    @Override
                    public void run() {
                        // Same failure accounting as onSocketError: while connecting, a close is
                        // forwarded only after every candidate is gone.
                        if (isConnecting()) {
                            if (!wsConnList.isEmpty()) {
                                wsConnList.set(index, null);
                            }
                            if (!isConnectingFail(wsConnList)) {
                                return;
                            }
                        } else if (wsIndex != index) {
                            return;
                        }
                        Log.V(TAG, "onSocketClose code=" + code + " msg=" + message);
                        boolean c = checkState(STEP_CLOSE);
                        if (!c) {
                            return;
                        }
                        mState = WebSocketConnectionState.CLOSED;
                        callback.onSocketClose(code, message);
                    }
                });
            }

            @Override
            public void onSocketConnected() {
                handlerWrapper.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.V(TAG, "onSocketConnected " + index);
                        // Choosing must come before the index check, because this call is what
                        // sets wsIndex for the first connected candidate.
                        chooseThisConnection(index, wsConnList);
                        if (wsIndex != index) {
                            return;
                        }
                        Log.V(TAG, "onSocketOpen USE " + index);
                        boolean c = checkState(STEP_CONNECT);
                        ToolSet.assertTrue(c, "onSocketConnected");
                        // The state becomes CONNECTED even if the assertion above reported a bad
                        // state.
                        mState = WebSocketConnectionState.CONNECTED;
                        callback.onSocketConnected();
                    }
                });
            }

            @Override
            public void onError(final int errorCode, final String errMsg,
                    final WssCondition condition) {
                handlerWrapper.post(new Runnable() {
                    @Override
                    public void run() {
                        // Before any winner exists, only index 0 reports errors, so parallel
                        // candidates produce one report instead of several.
                        if ((wsIndex == -1 && index == 0) || wsIndex == index) {
                            Log.V(TAG, "onError");
                            callback.onError(errorCode, errMsg, condition);
                            switch (condition) {
                                case ERROR_CAN_RETRY:
                                    // Goes through this wrapper's own onSocketError, which posts
                                    // again and applies the connecting-failure accounting.
                                    onSocketError("onError:errCode=" + errorCode + ",errMsg="
                                            + errMsg + ",con=" + condition);
                                    break;
                                case ERROR_NO_RETRY:
                                    // Marks ERROR without calling onSocketError, so a later socket
                                    // error from this channel fails checkState(STEP_ERROR) and is
                                    // not forwarded.
                                    mState = WebSocketConnectionState.ERROR;
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                });
            }

            @NonNull
            @Override
            public String toString() {
                return super.toString() + ",index=" + index;
            }
        };
    }

    public boolean isConnected() {
        return mState == WebSocketConnectionState.CONNECTED;
    }

    /**
     * NEW covers both the state before the first candidate connects and a reconnect of the chosen
     * channel.
     */
    public boolean isConnecting() {
        return mState == WebSocketConnectionState.NEW;
    }

    public boolean isDisconnected() {
        return (mState == WebSocketConnectionState.ERROR || mState == WebSocketConnectionState.CLOSED);
    }

    /**
     * True only if no entry is non-null; an empty list gives true.
     */
    private boolean isConnectingFail(List<IWebSocketChannelInterface> wsConnList) {
        Log.D(TAG, "isConnectingFail");
        ToolSet.assertTrue(isConnecting(), "isConnectingFail:isConnecting");
        for (IWebSocketChannelInterface iwsci : wsConnList) {
            if (iwsci != null) {
                return false;
            }
        }
        Log.D(TAG, "isConnectingFail true");
        return true;
    }

    /**
     * The data is passed on before the state check, so a send outside CONNECTED still reaches the
     * channel and only triggers the assertion. When a channel exists, the result is that of the
     * underlying call.
     */
    @Override
    public boolean sendByteMessage(byte[] data) {
        ToolSet.assertTrue(data != null, "sendByteMessage");
        Log.I(TAG, "sendByteMessage data.len=" + (data == null ? null : data.length));
        ToolSet.checkOnHandlerThread(handlerWrapper);
        if (wssChannel == null) {
            Log.W(TAG, "wssChannel == null");
            return false;
        }
        boolean ret = wssChannel.sendByteMessage(data);
        boolean c = checkState(STEP_SEND);
        ToolSet.assertTrue(c, "sendMessage error in state=" + mState);
        return ret;
    }

    @Override
    public boolean sendMessage(String message) {
        ToolSet.assertTrue(message != null, "sendMessage");
        Log.I(TAG, "sendMessage " + message + " mState=" + mState);
        ToolSet.checkOnHandlerThread(handlerWrapper);
        if (wssChannel == null) {
            Log.W(TAG, "wssChannel == null");
            return false;
        }
        boolean ret = wssChannel.sendMessage(message);
        boolean c = checkState(STEP_SEND);
        ToolSet.assertTrue(c, "sendMessage error in state=" + mState + ";msg=" + message);
        Log.I(TAG, "sendMessage ret=" + ret);
        return ret;
    }

    @Override
    public @NonNull String toString() {
        return "this={" + super.toString() + "}" + ",mState=" + mState + " serverAddr="
                + mServerAddr + " firstConnectingNum=" + firstConnectingNum + " wsIndex=" + wsIndex
                + " wssChannel={" + wssChannel + "}";
    }
}
