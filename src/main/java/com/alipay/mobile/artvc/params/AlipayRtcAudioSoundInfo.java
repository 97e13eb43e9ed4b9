package com.alipay.mobile.artvc.params;

public class AlipayRtcAudioSoundInfo {
    public int soundVolume;
    public long timesPerSecond;
    public boolean mute;
}
