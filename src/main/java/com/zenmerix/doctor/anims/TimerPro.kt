/*
 * Wraps one TimerPlus in an AnimationExecutor so callers can start, extend and halt it, with
 * callbacks going to cb. Each countDown call sets the timer's value first, then resets and runs
 * the executor.
 */
package com.zenmerix.doctor.anims

import com.zenmerix.basemodule.utils.XLLog

class TimerPro(
    var cb: CountDownCallback,
    var time: Int = 0,  // 默认倒计时，从time（正整数~0）
    var countDown: Boolean = true, //默认计时方式为倒计时
    var MAX: Int = Int.MAX_VALUE, //正计时最大计时范围

    ) {
    private var timer = TimerPlus(cb, time, countDown, MAX)
    var tagId = ""

    private var executor: AnimationExecutor? = AnimationExecutor(timer)

    // 累计时间
    fun appendTime(step: Int) {
        // Negative steps are ignored, so this can only add time.
        if (step >= 0) {
            this.timer.time += step
        }
    }

    /**
     * 开始倒计时
     *
     * @param newTime 需要设置的时间
     * 不传则设置时间为上一次开始的时间
     */
    fun countDown(newTime: Int = -1) {
        if (newTime >= 0) {
            time = newTime
            this.timer.time = newTime
        } else {
            // A negative or omitted newTime falls back to this object's time property.
            this.timer.time = time
        }
        executor?.reset()
        executor?.execute()
    }

    fun finish() {
        XLLog.dAndWrite(" calltime", "finish")
        executor?.stop()
        executor?.reset()
    }

    fun reset() {
        // Starting at 0 leaves a countdown timer already complete.
        countDown(0)
    }

    // 判定动画是否结束
    fun isComplete(): Boolean {
        return timer.isComplete()
    }
}
