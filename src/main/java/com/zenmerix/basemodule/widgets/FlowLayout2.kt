/*
 * The flow layout the making-method tabs are laid out in: children in rows, wrapping to a new
 * row when the next one does not fit (the same layout as the IM module's FlowLayout).
 */
package com.zenmerix.basemodule.widgets

import android.content.Context
import android.util.AttributeSet
import com.zenmerix.im.widget.FlowLayout

class FlowLayout2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FlowLayout(context, attrs)
