/*
 * Stand-in for PeerConnection (org.xwebrtc): not served by the registry; only the members the app calls.
 */
package org.xwebrtc;

public class PeerConnection {
    public static class IceServer {
        public static Object builder(String p0) { return null; }
    }
}
