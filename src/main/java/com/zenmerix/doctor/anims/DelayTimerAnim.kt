/*
 * Counts time down and writes it to tv as mm:ss after each decrement. complete() and stop() zero
 * the count and show 00:00.
 */
package com.zenmerix.doctor.anims

import android.widget.TextView

class DelayTimerAnim(val tv: TextView, var time: Int = 0) : Animation() {

    override fun animate() {
        time--
        tv.text = if (time <= 0) {
            "00:00"
        } else {
            // Example: time 126 drops to 125, giving minute 2 and second 5, shown as 02:05.
            val minute = time / 60
            val second = time % 60
            (if (minute >= 10) minute.toString() else "0$minute") + ":" + if (second >= 10) second.toString() else "0$second"
        }
    }

    override fun getInterval(): Int {
        return 1000
    }

    override fun isComplete(): Boolean {
        return time <= 0
    }

    override fun complete() {
        time = 0
        tv.text = "00:00"
    }

    override fun stop() {
        complete()
    }
}
