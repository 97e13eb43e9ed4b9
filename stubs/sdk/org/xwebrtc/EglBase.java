/*
 * Stand-in for org.xwebrtc (the app's WebRTC build, not served by the registry; its native
 * engine cannot run here): the shared EGL context. No GL context exists here: the context is a plain token that renderers
 * and codec factories share.
 */
package org.xwebrtc;

public interface EglBase {
    Context getEglBaseContext();

    void release();

    class Context {
    }

    class Inner {
        public static EglBase create() {
            final Context context = new Context();
            return new EglBase() {
                @Override
                public Context getEglBaseContext() {
                    return context;
                }

                @Override
                public void release() {
                }
            };
        }
    }
}
