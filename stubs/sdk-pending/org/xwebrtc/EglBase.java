/*
 * Stand-in for EglBase (org.xwebrtc): not served by the registry; only the members the app calls.
 */
package org.xwebrtc;

public interface EglBase {
    Context getEglBaseContext();
    public static class Context {
    }
    public static class Inner {
        public static EglBase create() { return null; }
    }
}
