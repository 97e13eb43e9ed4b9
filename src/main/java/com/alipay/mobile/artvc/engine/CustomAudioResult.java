/*
 * Mutable holder of three public values with defaults volume 100, noMoreAudioData false and lenth
 * 960, with a field-by-field comparison and a text form.
 */
package com.alipay.mobile.artvc.engine;

import androidx.annotation.NonNull;

public class CustomAudioResult {
    public int volume = 100;
    public boolean noMoreAudioData = false;
    public int lenth = 960;
    /**
     * Compares all three fields; as a CustomAudioResult overload it does not override
     * Object.equals.
     */
    public boolean equals(CustomAudioResult result) {
        return this.volume == result.volume && this.noMoreAudioData == result.noMoreAudioData && this.lenth == result.lenth;
    }
    @NonNull
    @Override
    public String toString() {
        return "volume=" + volume + ",noMoreAudioDatanoMoreAudioData=" + noMoreAudioData + ",lenth=" + lenth;
    }
}
