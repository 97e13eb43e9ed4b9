/*
 * Callback contract with two yes/no queries, about opening and closing automatically, plus a click
 * notification.
 */
package com.alipay.mobile.artvc.engine;

public interface FloatingWindowEventListener {
        boolean willOpenAutomaticly();
        boolean willCloseAutomaticly();
        void onClick();
}
