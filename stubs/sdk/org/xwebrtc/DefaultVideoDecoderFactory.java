/*
 * Stand-in for org.xwebrtc (the app's WebRTC build, not served by the registry; its native
 * engine cannot run here): the decoder factory; it decodes the codecs the encoder factory offers.
 */
package org.xwebrtc;

public class DefaultVideoDecoderFactory {
    private final EglBase.Context eglContext;

    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
        this.eglContext = eglContext;
    }

    public VideoCodecInfo[] getSupportedCodecs() {
        return new DefaultVideoEncoderFactory(eglContext, true, false).getSupportedCodecs();
    }
}
