/*
 * Counts calls and reports true on every maxCnt-th one. The counter starts at maxCnt - 1, so the
 * first updateAndCheck also returns true; with maxCnt 3 the results run true, false, false, true.
 */
package com.alipay.mobile.artvc.utils;

public class TimesCounter {
    private final int maxCnt;
    private int cnt;

    public TimesCounter(int maxCnt) {
        this.maxCnt = maxCnt;
        this.cnt = maxCnt - 1;
    }

    public boolean check() {
        return this.cnt >= this.maxCnt;
    }

    public void update() {
        if (this.cnt >= this.maxCnt) {
            this.cnt = 0;
        }

        ++this.cnt;
    }

    public boolean updateAndCheck() {
        update();

        return check();
    }
}
