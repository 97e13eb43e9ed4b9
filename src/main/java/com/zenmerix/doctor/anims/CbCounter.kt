/*
 * Counts down by one per tick and passes each new value to cb. It is complete once time reaches
 * zero or below, and stopping just sets it to zero.
 */
package com.zenmerix.doctor.anims

class CbCounter(
    var time: Int = 0,
    var cb: CountTextCallback,
) : Animation() {
    override fun getInterval(): Int {
        return 1000
    }

    override fun animate() {
        time--
        cb.callback(time)
    }

    override fun complete() {
        time = 0
    }

    override fun isComplete(): Boolean {
        return time <= 0
    }

    override fun stop() {
        complete()
    }

    interface CountTextCallback {
        fun callback(time: Int)
    }
}
