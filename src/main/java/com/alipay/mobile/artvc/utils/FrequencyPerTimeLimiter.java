package com.alipay.mobile.artvc.utils;

import java.util.ArrayDeque;

/**
 * Counts events in a sliding time window: onEventHappen records one event and answers true once
 * more than maxTimes events fall within the last periodMs milliseconds.
 */
public class FrequencyPerTimeLimiter {
    private final int maxTimes;
    private final long periodMs;
    private final ArrayDeque<Long> times = new ArrayDeque<>();

    public FrequencyPerTimeLimiter(int maxTimes, long periodMs) {
        this.maxTimes = maxTimes;
        this.periodMs = periodMs;
    }

    public synchronized boolean onEventHappen() {
        long now = System.currentTimeMillis();
        times.addLast(now);
        while (!times.isEmpty() && now - times.peekFirst() > periodMs) {
            times.removeFirst();
        }
        return times.size() > maxTimes;
    }
}
