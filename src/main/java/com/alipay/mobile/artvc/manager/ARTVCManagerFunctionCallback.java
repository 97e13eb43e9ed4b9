/*
 * Abstract callback with one method that takes a RunnableWithFgbg and an optional HandlerWrapper,
 * which may be null, and returns a UserLeaveHintMonitor.APUserLeaveHintListener.
 */
package com.alipay.mobile.artvc.manager;

import androidx.annotation.Nullable;

import com.alipay.mobile.artvc.monitor.RunnableWithFgbg;
import com.alipay.mobile.artvc.monitor.UserLeaveHintMonitor;
import com.alipay.mobile.artvc.utilities.HandlerWrapper;

public abstract class ARTVCManagerFunctionCallback {

    public abstract UserLeaveHintMonitor.APUserLeaveHintListener runOnFg(RunnableWithFgbg runnableWithFgbg, @Nullable HandlerWrapper handlerWrapper);

}
