/*
 * No added behaviour; a distinct class name so it registers as another service.
 */
package com.alipay.mobile.artvc.utils;

public class ServiceForegroundLite4 extends ServiceForeground {
}
