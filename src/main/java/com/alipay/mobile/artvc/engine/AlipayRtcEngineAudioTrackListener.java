/*
 * Base class for receiving remote audio track data through the abstract onWebRtcAudioTrackData. A
 * copy flag, off by default, and an optional HandlerWrapper are stored here for whoever delivers
 * the data to read back through the getters.
 */
package com.alipay.mobile.artvc.engine;

import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.params.AlipayRtcAudioInfo;
import com.alipay.mobile.artvc.utilities.Beta;
import com.alipay.mobile.artvc.utilities.ForOverride;
import com.alipay.mobile.artvc.utilities.HandlerWrapper;
import com.alipay.mobile.artvc.utilities.Info;

/**
 * [Beta]远端音频数据回调
 */
@Beta
public abstract class AlipayRtcEngineAudioTrackListener {
    public final static String TAG = "AlipayRtcEngineAudioTrackListener";

    /**
     * Set only by setEnableAudioTrackCopy and read by getEnableAudioCopy, despite the different
     * method names.
     */
    private boolean enableAudioCopy = false;
    /**
     * Null until setHandlerWrapper is called, so getHandlerWrapper can return null.
     */
    private HandlerWrapper handlerWrapper = null;

    /**
     * 是否需要拷贝数据
     * @return true 表示需要获取
     */
    @Info("以下无需重写")
    public boolean getEnableAudioCopy() {
        return this.enableAudioCopy;
    }


    public HandlerWrapper getHandlerWrapper() {
        return this.handlerWrapper;
    }

    /**
     * Final and chainable; logs the new value before storing it.
     */
    public final AlipayRtcEngineAudioTrackListener setEnableAudioTrackCopy(boolean enable) {
        Log.I(TAG, "setEnableAudioTrackCopy enable=" + enable);
        this.enableAudioCopy = enable;
        return this;
    }

    /**
     * The argument must not be null, because it is dereferenced at once to call
     * setEnableBookStackInfo(false) on it.
     */
    public void setHandlerWrapper(HandlerWrapper handlerWrapper) {
        this.handlerWrapper = handlerWrapper;
        this.handlerWrapper.setEnableBookStackInfo(false);
    }


    /**
     * 远端音频数据回调
     * @param alipayRtcAudioInfo 音频数据
     */
    @ForOverride
    public abstract void onWebRtcAudioTrackData(AlipayRtcAudioInfo alipayRtcAudioInfo);

}
