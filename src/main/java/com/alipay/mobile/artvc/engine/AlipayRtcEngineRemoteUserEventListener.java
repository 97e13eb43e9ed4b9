/*
 * Abstract listener with one callback carrying an event code, a text description and an optional
 * map of extra details.
 */
package com.alipay.mobile.artvc.engine;

import androidx.annotation.Nullable;

import java.util.Map;

public abstract class AlipayRtcEngineRemoteUserEventListener {

    /**
     * 事件回调
     * @param code      事件码
     * @param info      事件信息
     */
    public abstract void onEvent(int code, String info, @Nullable Map eventInfos);
}
