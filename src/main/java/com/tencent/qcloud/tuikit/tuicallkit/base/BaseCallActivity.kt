/*
 * The call screen of the call kit; the app's call screen extends it and answers the kit's
 * ACTION_CALL_SCREEN intent. It shows one BaseCallView, kept in mBaseCallView while the screen
 * lives, so the kit and the app reach the view of the current call. finishCallScreen closes it.
 */
package com.tencent.qcloud.tuikit.tuicallkit.base

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.tencent.qcloud.tuikit.tuicallkit.ui.databinding.TuicallingBaseActivityBinding
import com.tencent.qcloud.tuikit.tuicallkit.view.root.BaseCallView
import java.lang.ref.WeakReference

open class BaseCallActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        var mBaseCallView: BaseCallView? = null

        private var current: WeakReference<BaseCallActivity>? = null

        @JvmStatic
        fun finishCallScreen() {
            current?.get()?.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        current = WeakReference(this)
        val binding = TuicallingBaseActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val callView = BaseCallView(this)
        binding.rlContainer.addView(callView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mBaseCallView = callView
    }

    override fun onDestroy() {
        if (current?.get() === this) {
            current = null
            mBaseCallView = null
        }
        super.onDestroy()
    }
}
