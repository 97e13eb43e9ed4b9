/*
 * Stand-in for VideoPlayHelper of the FaceUnity beauty SDK's demo module, which the registry does
 * not serve: plays a background video into the decoder listener. There is no video decoder here,
 * so it keeps what is playing and hands no frames on.
 */
package com.faceunity.nama.utils;

import android.content.Context;

public class VideoPlayHelper {
    public interface VideoDecoderListener {
        void onReadVideoPixel(byte[] pixel, int width, int height);

        void onReadImagePixel(byte[] pixel, int width, int height);
    }

    private final VideoDecoderListener listener;
    private final boolean loop;
    private String playing;

    public VideoPlayHelper(VideoDecoderListener listener, boolean loop) {
        this.listener = listener;
        this.loop = loop;
    }

    public void playVideo(Context context, String path) {
        playing = path;
    }

    public void pausePlay() {
        playing = null;
    }
}
