/*
 * Counts down or up by one per tick and reports every value to cb. A countdown also calls timerEnd
 * at zero, and counting up is complete at MAX.
 */
package com.zenmerix.doctor.anims

class TimerPlus(
    var cb: CountDownCallback,
    var time: Int = 0,  // 默认倒计时，从time（正整数~0）
    var countDown: Boolean = true, //默认计时方式为倒计时
    var MAX: Int = -1, //正计时最大计时范围
) : Animation() {
    override fun getInterval(): Int {
        return 1000
    }

    override fun animate() {
        if (countDown) {
            time -= 1  //每秒时间减一
        } else {
            time += 1   //每秒加一
        }
        cb.callback(time)
        if (countDown) {
            // Only an exact zero fires timerEnd, so an animate call at time 0 steps to -1 without
            // it.
            if (time == 0) {
                cb.timerEnd()
            }
        }
    }

    override fun complete() {
        // Each value makes isComplete true for its mode; with the default MAX of -1, counting up
        // is complete from 0.
        time = if (countDown) -1 else MAX
    }

    override fun isComplete(): Boolean {
        return if (countDown) time <= 0 else time >= MAX
    }

    override fun stop() {
        complete()
    }
}
