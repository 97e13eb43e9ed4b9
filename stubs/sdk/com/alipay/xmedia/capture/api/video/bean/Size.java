/*
 * Stand-in for xMedia's Size (com.alipay.xmedia.capture.api.video.bean): not served by the
 * registry; a preview size in pixels.
 */
package com.alipay.xmedia.capture.api.video.bean;

public class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
