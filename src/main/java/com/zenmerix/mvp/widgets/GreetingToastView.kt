/*
 * Shows a greeting banner that drops in from above, holds, then slides back up out of sight.
 * show() sets the text and a day or night background, then builds and starts a fresh slide-in
 * animator. When the slide-in ends, its listener builds the exit animator and posts an
 * ExitAnimationStarter on the main-thread handler to start it a second later. cancel() hides the
 * view at once and stops whatever part of this chain exists.
 */
package com.zenmerix.mvp.widgets

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.doctor.R

class GreetingToastView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var mView: FrameLayout
    private lateinit var mSlideInAnimation: ObjectAnimator
    private lateinit var mExitAnimation: ObjectAnimator
    private lateinit var mTvToast: TextView
    private val handler = Handler(Looper.getMainLooper())
    private val translationProperty = "translationY"

    init {
        inflateView()
    }

    private fun inflateView() {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_greeting_toast, this, true)
        // With attachToRoot true, inflate returns the root it attached to, so mView is this widget
        // itself and the animations move the whole view.
        mView = view as FrameLayout
        mTvToast = view.findViewById(R.id.tv_toast)
    }

    /**
     * 从上向下滑出动画
     */
    private fun slideIn() {
        mSlideInAnimation = ObjectAnimator
            .ofFloat(
                mView,
                translationProperty,
                0f, 60f, 50f, 60f
            )
            .apply {
                duration = 1500
            }
        mSlideInAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Posted before mExitAnimation is assigned below; the runnable runs on the same
                // main thread at least 1000 ms later, after this method returns.
                handler.postDelayed(ExitAnimationStarter(this@GreetingToastView), 1000)
                // 上滑消失动画
                mExitAnimation = ObjectAnimator
                    .ofFloat(
                        mView,
                        translationProperty,
                        60f, -measuredHeight.toFloat()
                    )
                    .apply {
                        duration = 1000
                    }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }

    fun show(msg: String, isDay: Boolean? = false) {
        cancel()
        slideIn()
        mTvToast.text = msg
        // Only an explicit true picks the day background; false and null both get the night one.
        val bg = if (isDay == true) {
            R.drawable.bg_greeting_gradient
        } else {
            R.drawable.bg_greeting_gradient_night
        }
        val background =
            ResourcesCompat.getDrawable(resources, bg, null)
        mTvToast.background = background
        mTvToast.setPadding(
            ResKit.d(com.zenmerix.amap.R.dimen.x22),
            ResKit.d(com.zenmerix.amap.R.dimen.x8),
            ResKit.d(com.zenmerix.amap.R.dimen.x22),
            ResKit.d(com.zenmerix.amap.R.dimen.x14)
        )
        visibility = VISIBLE
        mSlideInAnimation.start()
    }

    fun cancel() {
        visibility = GONE
        // These guards are needed because the lateinit animators exist only after show() and after
        // a finished slide-in.
        if (::mSlideInAnimation.isInitialized) {
            mSlideInAnimation.cancel()
        }
        if (::mExitAnimation.isInitialized) {
            mExitAnimation.cancel()
        }
        // Drops every pending runnable on this handler, including a queued exit start.
        handler.removeCallbacksAndMessages(null)
    }

    private class ExitAnimationStarter(private val view: GreetingToastView) : Runnable {
        override fun run() {
            // Reads the field when run, so it starts the exit animator built by the latest
            // slide-in end.
            view.mExitAnimation.start()
        }
    }
}
