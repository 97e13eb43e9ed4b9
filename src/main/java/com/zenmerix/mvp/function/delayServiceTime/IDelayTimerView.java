/*
 * Receives the parsed times: countdown, maximum remaining seconds and extension step.
 */
package com.zenmerix.mvp.function.delayServiceTime;

public interface IDelayTimerView {
    void successGetDelay(int[] times);
}
