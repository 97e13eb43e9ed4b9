package com.zenmerix.doctor.widgets

/**
 * Where the floating button was last left (its x and y in its parent), so each screen that shows
 * it puts it in the same place. -1 until it has been moved.
 */
class DragLocNote private constructor() {
    var x = -1f
        private set
    var y = -1f
        private set

    fun save(x: Float, y: Float) {
        this.x = x
        this.y = y
    }

    companion object {
        private val instance = DragLocNote()

        fun getInstance(): DragLocNote = instance
    }
}
