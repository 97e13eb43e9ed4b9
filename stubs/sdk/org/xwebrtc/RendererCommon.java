/*
 * Stand-in for RendererCommon (org.xwebrtc): not served by the registry; only the members the app calls.
 */
package org.xwebrtc;

public class RendererCommon {
    public interface RendererEvents {
        void onFrameResolutionChanged(int i, int i1, int i2);
        void onFirstFrameRendered();
    }
    public interface GlDrawer {
        void release();
    }
    public enum ScalingType {
    SCALE_ASPECT_FILL,
    SCALE_ASPECT_BALANCED,
    SCALE_ASPECT_FIT;

    }
}
