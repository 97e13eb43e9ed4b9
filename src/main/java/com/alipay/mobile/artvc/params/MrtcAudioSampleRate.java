/*
 * Selectable audio sample rates; SAMPLE_RATE_48000 is the only constant.
 */
package com.alipay.mobile.artvc.params;

public enum MrtcAudioSampleRate {
    SAMPLE_RATE_48000;

}
