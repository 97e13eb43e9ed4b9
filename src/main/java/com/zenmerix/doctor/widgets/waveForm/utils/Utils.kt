/*
 * Converts a whole density-independent pixel count into raw pixels using the display metrics of
 * the given context.
 */
package com.zenmerix.doctor.widgets.waveForm.utils

import android.content.Context
import android.util.TypedValue

object Utils {
    @JvmStatic
    fun dp(context: Context?, dp: Int): Float {
        // The result is dp times the screen density, e.g. 8 dp at density 2.0 gives 16f; a null
        // context throws at the non-null assertion.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context!!.resources.displayMetrics
        )
    }
}
