/*
 * Stand-in for IceCandidate (org.xwebrtc): not served by the registry; only the members the app calls.
 */
package org.xwebrtc;

public class IceCandidate {
    public int sdpMLineIndex;
    public String sdpMid;
    public String sdp;
}
