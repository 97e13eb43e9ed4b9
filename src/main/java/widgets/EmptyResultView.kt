/*
 * Shows an empty-state message with an optional drawable above it, over a coloured background. The
 * XML constructor reads styled attributes into fields first. initView then inflates the binding
 * and applies those fields, so they must be set before it runs.
 */
package widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zensatia.basemodule.R
import com.zensatia.basemodule.databinding.LayoutNoResultBinding

class EmptyResultView : ConstraintLayout {

    lateinit var viewBinding: LayoutNoResultBinding
    /**
     * Fallback text used whenever the given content is null or empty.
     */
    private val defaultEmpty by lazy {
        context.resources.getString(R.string.reload)
    }
    private var verticalBias = 0.2f
    private var emptyContent: String? = null
    private var emptyLayoutColor: Int = 0
    private var emptyDrawable: Drawable? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        attrs?.let {
            val typeArray = context.obtainStyledAttributes(it, R.styleable.EmptyResultView)
            emptyContent = typeArray.getString(R.styleable.EmptyResultView_emptyContent)
            emptyLayoutColor =
                typeArray.getColor(R.styleable.EmptyResultView_emptyLayoutColor, Color.WHITE)
            // Defaults differ: 0.2 without attributes, 0.3 when attributes exist but the bias is
            // unset.
            verticalBias = typeArray.getFloat(R.styleable.EmptyResultView_emptyVerticalBias, 0.3f)
            emptyDrawable = typeArray.getDrawable(R.styleable.EmptyResultView_emptyDrawable)
            typeArray.recycle()
        }
        initView(context)
    }

    fun initView(context: Context) {
        viewBinding = LayoutNoResultBinding.inflate(LayoutInflater.from(context), this, true)
        // A colour of 0, as left by the one-argument constructor or a transparent value, becomes
        // white.
        viewBinding.layout2.setBackgroundColor(if (emptyLayoutColor == 0) Color.WHITE else emptyLayoutColor)
        viewBinding.tvNoResult.text =
            if (TextUtils.isEmpty(emptyContent)) defaultEmpty else emptyContent
        val params = viewBinding.tvNoResult.layoutParams
        (params as LayoutParams).verticalBias = verticalBias
        emptyDrawable?.let {
            // setCompoundDrawables needs bounds already set, so they come from the drawable's
            // minimum size.
            it.setBounds(
                0, 0, it.minimumWidth,
                it.minimumHeight
            )
            viewBinding.tvNoResult.setCompoundDrawables(null, it, null, null);
        }
    }

    /**
     * Empty text restores the default instead of blanking the view; initView must have run first.
     */
    fun setNoResultStr(tp: String) {
        if (!TextUtils.isEmpty(tp)) viewBinding.tvNoResult.text = tp else viewBinding.tvNoResult.text =
            defaultEmpty
    }
}
