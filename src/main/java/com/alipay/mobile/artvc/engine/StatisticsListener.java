/*
 * Abstract listener with a single argument-less callback, onSendFrameFps.
 */
package com.alipay.mobile.artvc.engine;

public abstract class StatisticsListener {

    public abstract void onSendFrameFps();
}
