/*
 * Stand-in for CameraResult (com.alipay.xmedia.capture.api.video.bean): not served by the registry; only the members the app calls.
 */
package com.alipay.xmedia.capture.api.video.bean;

public class CameraResult {
    public Object facing;
}
