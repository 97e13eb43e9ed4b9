/*
 * Pairs the listener that receives custom audio data with the sample rate, which defaults to the
 * SAMPLE_RATE_48000 constant.
 */
package com.alipay.mobile.artvc.params;

import androidx.annotation.NonNull;

import com.alipay.mobile.artvc.engine.RtcCustomAudioListener;

/**
 *
 * 音频采集参数
 */
public class CustomAudioOptions {
    /**
     * 采集音频数据回调listener
     */
    public RtcCustomAudioListener customAudioListener = null;

    public MrtcAudioSampleRate sampleRate = MrtcAudioSampleRate.SAMPLE_RATE_48000;

    @NonNull
    @Override
    public String toString() {
        return "listener=" + customAudioListener + ",sampleRate=" + sampleRate;
    }
}
