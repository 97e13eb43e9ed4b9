/*
 * Stand-in for APScalingType (com.alipay.mobile.artvccore.api.enums): not served by the registry; only the members the app calls.
 */
package com.alipay.mobile.artvccore.api.enums;

public enum APScalingType {
    SCALE_ASPECT_BALANCED,
    SCALE_ASPECT_FIT;

}
