/*
 * ServiceForeground behaviour under its own class name, as a separate service component.
 */
package com.alipay.mobile.artvc.utils;

public class ServiceForegroundLite3 extends ServiceForeground {
}
