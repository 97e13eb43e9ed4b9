/*
 * Stand-in for Camera1Enumerator (org.xwebrtc): not served by the registry; only the members the app calls.
 */
package org.xwebrtc;

public class Camera1Enumerator {
}
