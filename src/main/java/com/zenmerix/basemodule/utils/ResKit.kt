/*
 * Short resource look-ups through the application context: s = string, c = colour, d = dimension
 * in whole pixels, r = drawable. The longer names are the same look-ups under the names some
 * callers use.
 */
package com.zenmerix.basemodule.utils

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object ResKit {

    @JvmStatic
    fun s(id: Int): String = application.getString(id)

    @JvmStatic
    fun stringRes(id: Int): String = s(id)

    @JvmStatic
    fun c(id: Int): Int = ContextCompat.getColor(application, id)

    @JvmStatic
    fun color(id: Int): Int = c(id)

    @JvmStatic
    fun getColor(id: Int): Int = c(id)

    @JvmStatic
    fun d(id: Int): Int = application.resources.getDimensionPixelSize(id)

    @JvmStatic
    fun dimenPx(id: Int): Int = d(id)

    @JvmStatic
    fun getDimensionPixelSize(id: Int): Int = d(id)

    @JvmStatic
    fun getDimenPixel(id: Int): Int = d(id)

    @JvmStatic
    fun r(id: Int): Drawable = ContextCompat.getDrawable(application, id)!!
}
