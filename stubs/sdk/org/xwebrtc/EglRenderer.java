/*
 * Stand-in for EglRenderer (org.xwebrtc): not served by the registry; only the members the app calls.
 */
package org.xwebrtc;
import android.graphics.Bitmap;

public class EglRenderer {
    public interface YuvFrameListener {
        void onYuvData(byte[] p0, int p1, int p2);
        void onRemove();
    }
    public interface FrameListener {
        void onFrame(Bitmap bitmap);
    }
}
