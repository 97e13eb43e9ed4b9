/*
 * Which audio source the local stream publishes.
 */
package com.alipay.mobile.artvc.params;
import com.alipay.mobile.artvc.constants.PublishAudioSource;

public class LocalAudioInfo {
    public PublishAudioSource audioSource;
}
