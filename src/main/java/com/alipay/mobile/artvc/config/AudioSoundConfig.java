package com.alipay.mobile.artvc.config;

public class AudioSoundConfig implements SubConfigInterface {
    public boolean enable;
    public boolean lowSoundValue;
    public long lowSoundDurationMs;
}
