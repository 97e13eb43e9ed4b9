/*
 * Carries one captured audio frame: its format as sample rate, channel count, bytes per sample and
 * buffers per second, plus the raw bytes and a mute flag.
 */
package com.alipay.mobile.artvc.params;

/**
 * capture audio frame info
 */
public class AlipayRtcAudioInfo {
    public int sampleRate;
    public int channels;
    public int bytesPerSample;
    public int buffersPerSecond;
    public byte[] data;
    public boolean isMuted;

    @Override
    public String toString() {
        // Prints the byte array's length instead of its contents, and null when data is null.
        return "AlipayRtcAudioInfo{" +
                "sampleRate=" + sampleRate +
                ", channels='" + channels + '\'' +
                ", bytesPerSample='" + bytesPerSample + '\'' +
                ", buffersPerSecond='" + buffersPerSecond + '\'' +
                ", data.length='" + (null == data ? null : data.length) + '\'' +
                ", isMuted='" + isMuted + '\'' +
                '}';
    }
}
