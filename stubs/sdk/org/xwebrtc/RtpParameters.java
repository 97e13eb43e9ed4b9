/*
 * Stand-in for org.xwebrtc (the app's WebRTC build, not served by the registry; its native
 * engine cannot run here): the degradation preferences of a video sender.
 */
package org.xwebrtc;

public class RtpParameters {
    public enum DegradationPreference {
        UNDEFINED(-1, "UNDEFINED"),
        DISABLED(0, "DISABLED"),
        MAINTAIN_FRAMERATE(1, "MAINTAIN_FRAMERATE"),
        MAINTAIN_RESOLUTION(2, "MAINTAIN_RESOLUTION"),
        BALANCED(3, "BALANCED");

        public final int value;
        public final String name;

        DegradationPreference(int value, String name) {
            this.value = value;
            this.name = name;
        }
    }
}
