/*
 * Plain holder of a sound volume, a times-per-second count and a mute flag.
 */
package com.alipay.mobile.artvc.params;

public class AlipayRtcAudioSoundInfo {
    public int soundVolume;
    public int timesPerSecond;
    public boolean mute;
}
