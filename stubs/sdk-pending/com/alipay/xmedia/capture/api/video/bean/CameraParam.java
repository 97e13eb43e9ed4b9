/*
 * Stand-in for CameraParam (com.alipay.xmedia.capture.api.video.bean): not served by the registry; only the members the app calls.
 */
package com.alipay.xmedia.capture.api.video.bean;

public class CameraParam {
    public static Object newIns() { return null; }
}
