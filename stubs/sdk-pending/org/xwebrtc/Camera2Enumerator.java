/*
 * Stand-in for Camera2Enumerator (org.xwebrtc): not served by the registry; only the members the app calls.
 */
package org.xwebrtc;

public class Camera2Enumerator {
}
