package com.zenmerix.doctor.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshNoConflict @JvmOverloads constructor(context: Context, attrs: AttributeSet? =null) :
    SwipeRefreshLayout(context, attrs) {
    private var lastX = 0f
    /**
     * Set on the first horizontal move past touch slop and cleared on the next ACTION_DOWN.
     */
    private var intercepted = false


    // slide distance
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val eve: Float = ev.x
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                intercepted = false
                lastX = eve
            }
            MotionEvent.ACTION_MOVE -> {
                // Once set, every later move in the gesture returns false, so children keep it and
                // no refresh starts. lastX is set on ACTION_DOWN, so the slop compares the distance
                // from the gesture start.
                if (intercepted || Math.abs(eve - lastX) > touchSlop) {
                    // there is side slip
                    intercepted = true
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
