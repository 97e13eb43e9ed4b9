/*
 * Counts time down by one on each animate step, with an interval of 1000, and calls cb when
 * complete() runs, which stop() also triggers.
 */
package com.zenmerix.doctor.anims

class CommonCounter(var time: Int = 0, var cb: CountCallback) : Animation() {
    interface CountCallback {
        fun callback()
    }

    override fun animate() {
        time--
    }

    override fun getInterval(): Int {
        return 1000
    }

    override fun isComplete(): Boolean {
        return time <= 0
    }

    override fun complete() {
        time = 0
        cb.callback()
    }

    override fun stop() {
        complete()
    }
}
