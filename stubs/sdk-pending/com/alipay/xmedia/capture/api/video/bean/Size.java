/*
 * Stand-in for Size (com.alipay.xmedia.capture.api.video.bean): not served by the registry; only the members the app calls.
 */
package com.alipay.xmedia.capture.api.video.bean;

public class Size {
}
