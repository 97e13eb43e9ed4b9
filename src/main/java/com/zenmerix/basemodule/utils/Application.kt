/*
 * The process's Application object, for code that has no Context at hand. The app class sets it
 * first thing in onCreate (application = this); everything in basemodule that needs resources,
 * preferences or files reads it from here.
 */
@file:JvmName("ApplicationKt")

package com.zenmerix.basemodule.utils

import android.app.Application

lateinit var application: Application

/** The same object, for the Kotlin callers that ask for it as a function. */
@JvmName("applicationOf")
fun getApplication(): Application = application
