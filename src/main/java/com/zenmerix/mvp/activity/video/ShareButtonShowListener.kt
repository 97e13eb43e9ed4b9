/*
 * Makes the activity's share button visible as soon as its fade-in animation starts, so the alpha
 * change from 0 to 1 can be seen; the other animation callbacks do nothing.
 */
package com.zenmerix.mvp.activity.video

import android.animation.Animator
import android.view.View
import com.zenmerix.basemodule.utils.XLLog

class ShareButtonShowListener(private val activity: VideoOrderListActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        XLLog.d("animator", "show - canShowShare : start")
        activity.viewBinding.tvShare.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

}
