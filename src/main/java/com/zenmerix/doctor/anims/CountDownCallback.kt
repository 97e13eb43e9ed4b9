/*
 * Receives each timer tick's value and a signal when a countdown ends.
 */
package com.zenmerix.doctor.anims

interface CountDownCallback {
    fun callback(time: Int)
    fun timerEnd()
}
