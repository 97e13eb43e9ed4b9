/*
 * Inherits ServiceForeground entirely; its distinct class makes it a separate service.
 */
package com.alipay.mobile.artvc.utils;

public class ServiceForegroundLite2 extends ServiceForeground {
}
