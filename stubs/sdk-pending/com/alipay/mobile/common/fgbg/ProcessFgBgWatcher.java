/*
 * Stand-in for ProcessFgBgWatcher (com.alipay.mobile.common.fgbg): not served by the registry; only the members the app calls.
 */
package com.alipay.mobile.common.fgbg;

public class ProcessFgBgWatcher {
    public static Object getInstance() { return null; }
    public interface FgBgCallback {
        void onMoveToForeground(String s);
        void onMoveToBackground(String s);
    }
}
