package com.zenmerix.doctor.widgets.waveForm.utils

/**
 * Where the waveform's bars stand in the seek bar's height; the order matches the waveGravity
 * attribute's values.
 */
enum class WaveGravity {
    TOP,
    CENTER,
    BOTTOM
}
