/*
 * Stand-in for org.xwebrtc (the app's WebRTC build, not served by the registry; its native
 * engine cannot run here): receives the reports asked for with PeerConnection.getStats.
 */
package org.xwebrtc;

public interface StatsObserver {
    void onComplete(StatsReport[] reports);
}
