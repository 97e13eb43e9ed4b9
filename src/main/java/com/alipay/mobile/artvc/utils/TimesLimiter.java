/*
 * Allows up to maxCnt updates in each window of maxTimeDuration milliseconds. The window starts at
 * construction and restarts only when the count is full and the window has passed.
 */
package com.alipay.mobile.artvc.utils;

public class TimesLimiter {
    private long lastTimeMs = System.currentTimeMillis();
    private final long maxTimeDuration;
    public long cnt = 0;
    public final long maxCnt;

    public TimesLimiter(int maxTimeDuration, int maxCnt) {
        this.maxCnt = maxCnt;
        this.maxTimeDuration = maxTimeDuration;
    }

    public boolean check() {
        return this.cnt <= this.maxCnt;
    }

    /**
     * With maxCnt 3 and a duration of 1000, calls 1 to 3 pass. A fourth call within 1000 ms of the
     * window start makes cnt 4 and check false, while a fourth call after that resets cnt to 1.
     */
    public void update() {
        if (this.cnt >= this.maxCnt) {
            long nowMs = System.currentTimeMillis();

            if (nowMs - this.lastTimeMs >= maxTimeDuration) {
                this.cnt = 0;
                this.lastTimeMs = nowMs;
            }
        }

        ++this.cnt;
    }

    public boolean updateAndCheck() {
        update();

        return check();
    }
}
