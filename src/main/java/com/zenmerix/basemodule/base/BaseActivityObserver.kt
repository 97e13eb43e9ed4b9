/*
 * Lifecycle duties every BaseActivity shares: the soft keyboard is put away when the screen
 * goes to the background, and the global loading dialog, which belongs to the screen's window,
 * is closed when the screen is destroyed.
 */
package com.zenmerix.basemodule.base

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenmerix.basemodule.extension.hideInputMethod
import com.zenmerix.basemodule.utils.LoadingProgressUtil

class BaseActivityObserver(private val activity: Activity) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> activity.hideInputMethod()
            Lifecycle.Event.ON_DESTROY -> {
                LoadingProgressUtil.hideLoading()
                source.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }
}
