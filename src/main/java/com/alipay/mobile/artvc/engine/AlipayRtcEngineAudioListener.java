/*
 * Base class that a caller subclasses to receive captured audio and volume notifications. Two
 * flags, both off by default, tell the engine whether each kind of callback is wanted. The flags
 * are set through final setters that can be chained and read through the getters, while the three
 * on* methods are empty hooks to override.
 */
package com.alipay.mobile.artvc.engine;

import androidx.annotation.NonNull;

import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.params.AlipayRtcAudioInfo;
import com.alipay.mobile.artvc.params.AlipayRtcAudioSoundInfo;
import com.alipay.mobile.artvc.params.AudioSoundLowInfo;
import com.alipay.mobile.artvc.utilities.ForOverride;
import com.alipay.mobile.artvc.utilities.Info;

/**
 * 音频录制和声音大小回调
 */
public abstract class AlipayRtcEngineAudioListener {
    private final static String TAG = "AlipayRtcEngineAudioListener";

    /**
     * Returned by getEnableAudioCaptured and false until setEnableAudioCaptured(true) is called,
     * so capture callbacks are opt-in.
     */
    private boolean enableAudioCaptured = false;

    /**
     * Returned by getEnableAudioSoundVolume and false until set, so volume callbacks are opt-in.
     */
    private boolean enableAudioSoundVolume = false;

    /**
     * 是否需要音频录制回调
     * @return true 表示需要采集音频录制数据
     */
    public boolean getEnableAudioCaptured() {
        return this.enableAudioCaptured;
    }

    /**
     * 是否要获取声音大小回调 onSoundVolume(AlipayRtcAudioSoundInfo alipayRtcAudioSoundInfo)
     * @return true 表示需要获取声音大小回调
     */
    @Info("以下无需重写")
    public boolean getEnableAudioSoundVolume() {
        return this.enableAudioSoundVolume;
    }

    /**
     * Final so subclasses cannot change it; it logs the new value and returns this, so calls
     * chain, e.g. listener.setEnableAudioCaptured(true).setEnableAudioSoundVolume(true).
     */
    public final AlipayRtcEngineAudioListener setEnableAudioCaptured(boolean enable) {
        Log.I(TAG, "setEnableAudioCaptured enable=" + enable);
        this.enableAudioCaptured = enable;
        return this;
    }

    public final AlipayRtcEngineAudioListener setEnableAudioSoundVolume(boolean enable) {
        Log.I(TAG, "setEnableAudioSoundVolume enable=" + enable);
        this.enableAudioSoundVolume = enable;
        return this;
    }


    /**
     * 音频录制回调
     */
    @ForOverride
    public void onWebRtcAudioCapturered(AlipayRtcAudioInfo alipayRtcAudioInfo) {

    }

    /**
     *  声音大小回调（与onSoundVolumeLowChanged不冲突）
     */
    @Deprecated
    @ForOverride
    public void onSoundVolume(AlipayRtcAudioSoundInfo alipayRtcAudioSoundInfo) {

    }

    /**
     * 声音过小或恢复正常时回调（与onSoundVolume不冲突）
     */
    @ForOverride
    public void onSoundVolumeLowChanged(@NonNull AudioSoundLowInfo audioSoundLowInfo) {

    }

}
