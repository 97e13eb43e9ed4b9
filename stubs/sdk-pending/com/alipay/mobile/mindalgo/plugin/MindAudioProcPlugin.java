/*
 * Stand-in for MindAudioProcPlugin (com.alipay.mobile.mindalgo.plugin): not served by the registry; only the members the app calls.
 */
package com.alipay.mobile.mindalgo.plugin;

public interface MindAudioProcPlugin {
}
