/*
 * Stand-in for xMedia's CameraParam (com.alipay.xmedia.capture.api.video.bean): not served by the
 * registry; the camera node's configuration, built with newIns()...build().
 */
package com.alipay.xmedia.capture.api.video.bean;

import com.alipay.xmedia.capture.api.video.interf.APMRangeSelector;

/**
 * Setters write into the single instance that build returns, so later calls still change it; unset
 * fields stay null or 0.
 */
public class CameraParam {
    public Size previewSize;
    public String focusMode;
    public int facing;
    public APMRangeSelector previewFpsRangeSelector;

    public static Builder newIns() {
        return new Builder();
    }

    public static class Builder {
        private final CameraParam param = new CameraParam();

        public Builder previewSize(Size size) {
            param.previewSize = size;
            return this;
        }

        public Builder focusMode(String focusMode) {
            param.focusMode = focusMode;
            return this;
        }

        public Builder facing(int facing) {
            param.facing = facing;
            return this;
        }

        public Builder previewFpsRangeSelector(APMRangeSelector selector) {
            param.previewFpsRangeSelector = selector;
            return this;
        }

        public CameraParam build() {
            return param;
        }
    }
}
