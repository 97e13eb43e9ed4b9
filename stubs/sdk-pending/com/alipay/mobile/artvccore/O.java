/*
 * Stand-in for O (com.alipay.mobile.artvccore): not served by the registry; only the members the app calls.
 */
package com.alipay.mobile.artvccore;

public class O {
    public static Object string;
    public static Object drawable;
}
