/*
 * One shared Gson for the whole app; Gson is thread-safe, so every caller may use the same one.
 */
package com.zenmerix.basemodule.utils

import com.google.gson.Gson

object GsonSingle {
    val instance: Gson by lazy { Gson() }
}
