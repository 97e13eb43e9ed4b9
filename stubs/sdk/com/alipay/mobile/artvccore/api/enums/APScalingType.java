/*
 * Stand-in for the ARTVC core SDK's APScalingType (com.alipay.mobile.artvccore.api.enums), not
 * served by the registry: how a video view scales its frames.
 */
package com.alipay.mobile.artvccore.api.enums;

public enum APScalingType {
    SCALE_ASPECT_FIT,
    SCALE_ASPECT_FILL,
    SCALE_ASPECT_BALANCED
}
