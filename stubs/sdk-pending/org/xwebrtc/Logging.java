/*
 * Stand-in for Logging (org.xwebrtc): not served by the registry; only the members the app calls.
 */
package org.xwebrtc;

public class Logging {
    public enum Severity {
    LS_VERBOSE;

    }
}
