/*
 * Runs a block asynchronously on a shared scope, handing any exception to LogUtil.e so it does not
 * propagate.
 */
@file:JvmName("CoroutineFunKt")

package com.zenmerix.tracker.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// for exec cross thread
private val mainScope = CoroutineScope(Dispatchers.Main)

fun execInCoroutine(block: () -> Unit) {
    // Dispatchers.IO overrides the scope's Main dispatcher.
    mainScope.launch(Dispatchers.IO) {
        try {
            block.invoke()
        } catch (e: Exception) {
            LogUtil.e("execInCoroutine exception ${e.message}", e)
        }
    }
}
