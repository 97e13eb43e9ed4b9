/*
 * Stand-in for Loggable (org.xwebrtc): not served by the registry; only the members the app calls.
 */
package org.xwebrtc;

public interface Loggable {
    void onLogMessage(String msg, Logging.Severity sev, String tag);
}
