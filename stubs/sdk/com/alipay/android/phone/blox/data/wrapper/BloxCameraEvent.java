/*
 * Stand-in for Blox's BloxCameraEvent (com.alipay.android.phone.blox.data.wrapper): not served by
 * the registry; a camera node event ("CameraOpen" with a CameraResult, "CameraError" /
 * "PreviewError" with a message, "PreviewBegin").
 */
package com.alipay.android.phone.blox.data.wrapper;

public class BloxCameraEvent {
    public String eventName;
    public Object extra;

    public BloxCameraEvent(String eventName, Object extra) {
        this.eventName = eventName;
        this.extra = extra;
    }
}
