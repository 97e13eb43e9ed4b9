/*
 * Names the video and audio sources whose publishing should stop, defaulting to the camera and the
 * microphone.
 */
package com.alipay.mobile.artvc.params;

import androidx.annotation.NonNull;

import com.alipay.mobile.artvc.constants.PublishAudioSource;
import com.alipay.mobile.artvc.constants.PublishVideoSource;

/**
 * 推流停止配置中
 */
public class UnpublishConfig {
    /**
     * 视频源
     */
    public PublishVideoSource videoSource = PublishVideoSource.VIDEO_SOURCE_CAMERA;

    /**
     * 音频源
     */
    public PublishAudioSource audioSource = PublishAudioSource.AUDIO_SOURCE_MIC;

    /**
     * Both sources are assigned directly into a new object, so reassigning a field on one config
     * later does not change the other.
     */
    public UnpublishConfig copy() {
        UnpublishConfig config = new UnpublishConfig();
        config.videoSource = videoSource;
        config.audioSource = audioSource;
        return config;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the type name followed by both sources, without quotes.
        return "UnpublishConfig"+":{" +
                "videoSource=" + videoSource +
                ",audioSource=" + audioSource + '}';
    }
}
