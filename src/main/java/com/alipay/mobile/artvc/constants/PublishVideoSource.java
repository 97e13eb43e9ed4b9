/*
 * Where published video comes from: the camera, a custom source, the screen, or nothing.
 */
package com.alipay.mobile.artvc.constants;

public enum PublishVideoSource {
    VIDEO_SOURCE_CAMERA,
    VIDEO_SOURCE_CUSTOM,
    VIDEO_SOURCE_SCREEN,
    VIDEO_SOURCE_NULL;

}
