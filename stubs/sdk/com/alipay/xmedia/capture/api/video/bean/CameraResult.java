/*
 * Stand-in for xMedia's CameraResult (com.alipay.xmedia.capture.api.video.bean): not served by the
 * registry; which camera (Camera.CameraInfo facing) a camera node opened.
 */
package com.alipay.xmedia.capture.api.video.bean;

public class CameraResult {
    public int facing;

    public CameraResult(int facing) {
        this.facing = facing;
    }
}
