/*
 * Stand-in for TUICallback of Tencent's TUICore, which the registry does not serve.
 */
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
