package com.alipay.mobile.artvc.params;

public class AudioSoundLowInfo {
    public String type;
    public long timeDuration;
    public Object maxV;
    public AudioSoundLowInfo copy() { return null; }
}
