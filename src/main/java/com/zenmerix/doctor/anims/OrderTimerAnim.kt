/*
 * Shows remaining time as 剩余 mm:ss, decrementing on each step. Once time reaches zero or below it
 * switches to 已超时, which complete() and stop() also force.
 */
package com.zenmerix.doctor.anims

import android.widget.TextView

class OrderTimerAnim(val tv: TextView, var time: Int = 0) : Animation() {

    override fun animate() {
        time--
        tv.text = if (time <= 0) {
            "已超时"
        } else {
            // Example: time 61 drops to 60, giving minute 1 and second 0, shown as 剩余 01:00.
            val minute = time / 60
            val second = time % 60
            "剩余 " + (if (minute >= 10) minute.toString() else "0$minute") + ":" + if (second >= 10) second.toString() else "0$second"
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
        tv.text = "已超时"
    }

    override fun stop() {
        complete()
    }
}
