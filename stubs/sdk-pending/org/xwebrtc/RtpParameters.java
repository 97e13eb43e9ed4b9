/*
 * Stand-in for RtpParameters (org.xwebrtc): not served by the registry; only the members the app calls.
 */
package org.xwebrtc;

public class RtpParameters {
    public static Object DegradationPreference;
}
