/*
 * Unchanged ServiceForeground under another class name, giving a separate service component.
 */
package com.alipay.mobile.artvc.utils;

public class ServiceForegroundLite1 extends ServiceForeground {
}
