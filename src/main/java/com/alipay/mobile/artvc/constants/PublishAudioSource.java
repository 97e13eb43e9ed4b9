/*
 * Where published audio comes from: the microphone, nothing, or a custom source.
 */
package com.alipay.mobile.artvc.constants;

public enum PublishAudioSource {
    AUDIO_SOURCE_MIC,
    AUDIO_SOURCE_NULL,
    AUDIO_SOURCE_CUSTOM;

}
