/*
 * A banner built on LinearLayout that shows one line of text with a clickable part and a close
 * button. init takes an optional background colour from XML and inflates the layout. setContent
 * then wires both click actions, tagging each with the caller's type.
 */
package com.zenmerix.basemodule.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zenmerix.basemodule.R
import com.zenmerix.basemodule.databinding.LayoutTopBinding
import com.zenmerix.basemodule.utils.SpannableUtil

class IMTopInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null when there are no attrs, so the inflated layout keeps its own background.
     */
    private var backgroundColor: Int? = null
    private val binding: LayoutTopBinding

    init {
        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, R.styleable.IMTopInfoView)
            // If attrs exist but this attribute is missing, dark_sky_blue_two is used.
            backgroundColor = array.getColor(
                R.styleable.IMTopInfoView_backgroundColor,
                ContextCompat.getColor(context, R.color.dark_sky_blue_two)
            )
            array.recycle()
        }
        binding = LayoutTopBinding.inflate(LayoutInflater.from(context), this, true)
        backgroundColor?.let {
            binding.root.setBackgroundColor(it)
        }
    }

    fun setContent(
        content: String,
        type: String,
        callback: (type: String) -> Unit,
        closeCallback: ((type: String) -> Unit)?
    ) {
        binding.tvContent.apply {
            // The span is coloured #fcb91d, and a tap reports the type passed in here.
            text = SpannableUtil.setClickSpan(this, content, "#fcb91d") {
                callback.invoke(type)
            }
        }
        // Each call replaces the previous listener. Closing hides the inflated root before
        // notifying the optional callback.
        binding.imgClose.setOnClickListener {
            binding.root.visibility = View.GONE
            closeCallback?.invoke(type)
        }
    }
}
