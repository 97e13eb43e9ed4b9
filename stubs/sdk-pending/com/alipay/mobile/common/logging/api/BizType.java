/*
 * Stand-in for BizType (com.alipay.mobile.common.logging.api): not served by the registry; only the members the app calls.
 */
package com.alipay.mobile.common.logging.api;

public class BizType {
    public static Object AP_MULTIMEDIA;
}
