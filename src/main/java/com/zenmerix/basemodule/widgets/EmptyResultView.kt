/*
 * Shows an empty-result message in a constraint layout. The two-argument constructor first copies
 * the XML attributes into the private fields, then setupView inflates the layout and applies those
 * fields once. Any field change made after setupView has no effect. setNoResultStr replaces the
 * text later and falls back to the reload string when it gets blank input.
 */
package com.zenmerix.basemodule.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenmerix.basemodule.R
import com.zenmerix.basemodule.databinding.LayoutNoResultBinding
import com.zenmerix.basemodule.utils.ResKit

class EmptyResultView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        setupView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // 加载自定义属性
        attrs?.let {
            // The attributes must be read before setupView runs, because setupView reads the
            // fields only once.
            val typeArr = context.obtainStyledAttributes(it, R.styleable.EmptyResultView)
            emptyContent = typeArr.getString(R.styleable.EmptyResultView_emptyContent)
            // If the attribute is absent, the colour is pale_grey3. A null attrs leaves the field
            // at 0, and setupView then picks the same pale_grey3.
            layoutColor = typeArr.getColor(
                R.styleable.EmptyResultView_emptyLayoutColor,
                ResKit.getColor(R.color.pale_grey3)
            )
            // The XML default here is 0.30. A view built without attrs keeps the field's 0.20.
            verticalBias = typeArr.getFloat(R.styleable.EmptyResultView_emptyVerticalBias, 0.30f)
            emptyDrawable = typeArr.getDrawable(R.styleable.EmptyResultView_emptyDrawable)
            typeArr.recycle()
        }
        setupView(context)
    }

    /**
     * Lazy, so the string resource is only looked up when a blank text actually needs the
     * fallback.
     */
    private val defaultEmptyLazy = lazy { context.resources.getString(R.string.reload) }
    private val defaultEmpty get() = defaultEmptyLazy.value
    lateinit var viewBinding: LayoutNoResultBinding

    // 空结果提示文字
    private var emptyContent: String? = null
    private var verticalBias: Float = 0.20f

    // 为 0 时使用 pale_grey3
    private var layoutColor: Int = 0

    //空图片
    private var emptyDrawable: Drawable? = null

    fun setupView(context: Context) {
        viewBinding = LayoutNoResultBinding.inflate(LayoutInflater.from(context), this, true)

        viewBinding.layout_2.setBackgroundColor(
            if (layoutColor == 0) ResKit.getColor(R.color.pale_grey3) else layoutColor
        )
        // Both null and "" show the reload string.
        viewBinding.tvNoResult.text = if (TextUtils.isEmpty(emptyContent)) defaultEmpty else emptyContent
        (viewBinding.tvNoResult.layoutParams as ConstraintLayout.LayoutParams).verticalBias = verticalBias
        emptyDrawable?.let {
            // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
            // used and it is placed above the text.
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
            viewBinding.tvNoResult.setCompoundDrawables(null, it, null, null)
        }

    }

    /**
     * An empty tp shows the reload string instead of blank text.
     */
    fun setNoResultStr(tp: String) {

        if (!TextUtils.isEmpty(tp)) {
            viewBinding.tvNoResult.text = tp
        } else {
            viewBinding.tvNoResult.text = defaultEmpty
        }
    }

    fun setNoResultStr(tp: SpannableStringBuilder) {
        if (!TextUtils.isEmpty(tp)) {
            viewBinding.tvNoResult.text = tp
        } else {
            viewBinding.tvNoResult.text = defaultEmpty
        }
    }
}
