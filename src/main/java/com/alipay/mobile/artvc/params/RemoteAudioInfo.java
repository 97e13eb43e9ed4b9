/*
 * Identifies a remote audio feed by its feed id.
 */
package com.alipay.mobile.artvc.params;

public class RemoteAudioInfo {
    public String feedId;
}
