/*
 * The two states of the local sound level, used as the type field of AudioSoundLowInfo.
 */
package com.alipay.mobile.artvc.params;

public enum AudioSoundLowType {
    SOUND_LOW_BEGIN,
    SOUND_NORMAL;

}
