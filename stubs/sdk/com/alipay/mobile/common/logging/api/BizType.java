/*
 * Stand-in for mPaaS logging's BizType (com.alipay.mobile.common.logging.api), not served by the
 * registry: the business type a behaviour record is filed under.
 */
package com.alipay.mobile.common.logging.api;

public class BizType {
    public static final String AP_MULTIMEDIA = "APMultiMedia";
}
