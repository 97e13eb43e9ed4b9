/*
 * Stand-in for ScreenCapturerAndroid (org.xwebrtc): not served by the registry; only the members the app calls.
 */
package org.xwebrtc;
import android.net.connectivity.org.chromium.base.Callback;
import android.content.Intent;

public class ScreenCapturerAndroid {
    public static Object getInstance(Intent p0, Callback p1, Object p2) { return null; }
}
