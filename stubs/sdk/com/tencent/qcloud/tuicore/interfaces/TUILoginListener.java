/*
 * Stand-in for TUILoginListener of Tencent's TUICore, which the registry does not serve: the login
 * connection events, each doing nothing by default.
 */
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUILoginListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
