/*
 * Stand-in for xMedia's ParamterRange (com.alipay.xmedia.capture.api.video.bean): not served by the
 * registry; a min/max pair, such as a preview frame-rate range.
 */
package com.alipay.xmedia.capture.api.video.bean;

public class ParamterRange {
    public final int min;
    public final int max;

    public ParamterRange(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
