/*
 * Sliding-window average for the AV1 strategy's limits (bandwidth, encode and decode cost): each
 * update adds a sample; once the window holds maxArraySize samples, every further update drops the
 * oldest and hands the window's average to the listener.
 */
package com.alipay.mobile.artvc.utils.LimiteStrategy;

import com.alipay.mobile.artvc.log.Log;

import java.util.ArrayDeque;

public class LimiteStrategyUtil {
    private static final String TAG = "LimiteStrategyUtil";
    private final int maxArraySize;
    private final String name;
    private final LimiteStrategyUtilListener listener;
    private final ArrayDeque<Double> samples = new ArrayDeque<>();
    private double sum;

    public LimiteStrategyUtil(int maxArraySize, String name, LimiteStrategyUtilListener listener) {
        this.maxArraySize = Math.max(1, maxArraySize);
        this.name = name;
        this.listener = listener;
    }

    public synchronized void update(double value) {
        samples.addLast(value);
        sum += value;
        if (samples.size() > maxArraySize) {
            sum -= samples.removeFirst();
        }
        if (samples.size() == maxArraySize && listener != null) {
            double aver = sum / samples.size();
            Log.D(TAG, name + " aver=" + aver);
            listener.onAver(aver);
        }
    }

    public synchronized void clear() {
        samples.clear();
        sum = 0;
    }
}
