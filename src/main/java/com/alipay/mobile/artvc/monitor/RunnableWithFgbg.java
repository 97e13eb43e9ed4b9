/*
 * Base callback whose default run takes a UserLeaveHintMonitor and does nothing; subclasses
 * override it.
 */
package com.alipay.mobile.artvc.monitor;

public abstract class RunnableWithFgbg {
    public void run(UserLeaveHintMonitor monitor) {}
}
