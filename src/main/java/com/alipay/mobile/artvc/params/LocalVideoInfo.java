/*
 * Which video source the local stream publishes.
 */
package com.alipay.mobile.artvc.params;
import com.alipay.mobile.artvc.constants.PublishVideoSource;

public class LocalVideoInfo {
    public PublishVideoSource videoSource;
}
