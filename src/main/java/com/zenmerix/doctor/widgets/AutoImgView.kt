/*
 * An image view that sets its layout size from a source resolution while keeping that resolution's
 * aspect ratio. It fixes one side to a benchmark dimension read from XML attributes.
 */
package com.zenmerix.doctor.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zenmerix.doctor.R

/**
 * @description 主要根据宽、高其一的变化，以及指定分辨率，自动计算另一方的长度
 */
class AutoImgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {


    /**
     * A value of 0 means the attribute is absent, and that side is then derived.
     */
    private var benchmarkWidth = 0
    private var benchmarkHeight = 0

    init {
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.AutoImgView)
            benchmarkWidth = attributes.getDimensionPixelSize(R.styleable.AutoImgView_benchmark_width, 0)
            benchmarkHeight = attributes.getDimensionPixelSize(R.styleable.AutoImgView_benchmark_height, 0)
            attributes.recycle()
        }
    }

    /**
     * layoutParams must already be set. For example, benchmark width 300 and resolution 1920x1080
     * give a height of (300*1080/1920) = 168.75, truncated to 168. With both benchmarks set,
     * nothing changes.
     */
    fun setResolution(widthResolution: Int, heightResolution: Int) {
        if (benchmarkWidth == 0 && benchmarkHeight == 0) {
            this.layoutParams.width = widthResolution
            this.layoutParams.height = heightResolution
        } else if (benchmarkWidth == 0) {
            this.layoutParams.height = benchmarkHeight
            this.layoutParams.width = (benchmarkHeight * (widthResolution.toFloat() / heightResolution)).toInt()
        } else if (benchmarkHeight == 0) {
            this.layoutParams.width = benchmarkWidth
            this.layoutParams.height = (benchmarkWidth * (heightResolution.toFloat() / widthResolution)).toInt()
        }
    }
}
