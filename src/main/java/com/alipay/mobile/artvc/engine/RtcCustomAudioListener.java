/*
 * Empty listener interface that declares no methods, so implementing it adds no behavior.
 */
package com.alipay.mobile.artvc.engine;

public interface RtcCustomAudioListener {
}
