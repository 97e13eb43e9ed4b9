/*
 * Stand-in for PeerConnectionFactory (org.xwebrtc): not served by the registry; only the members the app calls.
 */
package org.xwebrtc;
import java.nio.ByteBuffer;

public class PeerConnectionFactory {
    public static void initializeFieldTrials(String p0) {}
    public static Object InitializationOptions;
    public static void startInternalTracingCapture(String p0) {}
    public static Object builder() { return null; }
    public Object registerDataObserver(AudioDataObserver p0) { return null; }
    public abstract static class AudioDataObserver {
        public abstract void OnMixedData(ByteBuffer mixedData);
    }
    public static class Options {
        public int networkIgnoreMask;
    }
}
