/*
 * Receives the average of a full window of samples from LimiteStrategyUtil.
 */
package com.alipay.mobile.artvc.utils.LimiteStrategy;

public interface LimiteStrategyUtilListener {
    void onAver(double aver);
}
