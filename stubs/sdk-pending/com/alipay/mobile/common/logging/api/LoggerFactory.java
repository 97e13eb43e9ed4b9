/*
 * Stand-in for LoggerFactory (com.alipay.mobile.common.logging.api): not served by the registry; only the members the app calls.
 */
package com.alipay.mobile.common.logging.api;

public class LoggerFactory {
    public static Object getMpaasLogger() { return null; }
}
