package com.zenmerix.doctor.widgets

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import androidx.core.content.ContextCompat

/**
 * A tappable stretch of text drawn in the colour resource colorRes, without an underline. The
 * tap itself is the subclass's onClick.
 */
abstract class Clickable(val context: Context, private val colorRes: Int) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(context, colorRes)
        ds.isUnderlineText = false
    }
}
