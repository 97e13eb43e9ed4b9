/*
 * A main-thread Handler that keeps its Context only weakly: messages reach the callback while
 * that context lives (for an Activity, until it is finishing or destroyed), so a delayed message
 * never holds a closed screen in memory or runs against it.
 */
package com.zenmerix.basemodule.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

class WeakReferenceHandler(context: Context?, private val callback: HandlerCallback?) :
    Handler(Looper.getMainLooper()) {

    fun interface HandlerCallback {
        fun handleMessage(msg: Message)
    }

    private val contextRef = WeakReference(context)

    override fun handleMessage(msg: Message) {
        val context = contextRef.get() ?: return
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        callback?.handleMessage(msg)
    }
}
