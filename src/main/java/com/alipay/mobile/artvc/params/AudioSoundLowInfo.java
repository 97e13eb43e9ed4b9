package com.alipay.mobile.artvc.params;

/**
 * A change of the local sound level: whether a low-volume stretch began or the level is normal
 * again, how long the low stretch lasted in milliseconds, and the highest volume seen in it.
 */
public class AudioSoundLowInfo {
    public AudioSoundLowType type;
    public long timeDuration;
    public int maxV;

    public AudioSoundLowInfo copy() {
        AudioSoundLowInfo info = new AudioSoundLowInfo();
        info.type = type;
        info.timeDuration = timeDuration;
        info.maxV = maxV;
        return info;
    }
}
