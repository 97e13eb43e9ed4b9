/*
 * Stand-in for MindAudioProcPluginProtocol (com.alipay.mobile.artvcs.dynamic.api): not served by the registry; only the members the app calls.
 */
package com.alipay.mobile.artvcs.dynamic.api;
import java.nio.ByteBuffer;

public interface MindAudioProcPluginProtocol {
        boolean isEncounterError();
        boolean setByteBuffer(ByteBuffer p0);
        void processAudioData();
}
