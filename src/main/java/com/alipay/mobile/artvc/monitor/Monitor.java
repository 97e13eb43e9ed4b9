/*
 * Two-method contract for a component that can be started and stopped.
 */
package com.alipay.mobile.artvc.monitor;

public interface Monitor {
    void stopMonitor();
    void startMonitor();
}
