/*
 * Identical to ServiceForeground, exposed under a different class name as its own service.
 */
package com.alipay.mobile.artvc.utils;

public class ServiceForegroundLite5 extends ServiceForeground {
}
