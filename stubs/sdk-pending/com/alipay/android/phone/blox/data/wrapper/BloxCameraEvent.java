/*
 * Stand-in for BloxCameraEvent (com.alipay.android.phone.blox.data.wrapper): not served by the registry; only the members the app calls.
 */
package com.alipay.android.phone.blox.data.wrapper;
import com.alipay.xmedia.capture.api.video.bean.CameraResult;

public class BloxCameraEvent {
    public String eventName;
    public CameraResult extra;
}
