/*
 * Shows a patient name and a bracketed remark on one line, shortening them with a ".." suffix
 * until both fit the width left beside an optional cancellation label. setData stores the strings,
 * then on the main thread measures the first child, computing the width now or once a layout pass
 * has run. truncateToFit then cuts the stored contentName and contentRemark recursively, and the
 * results are written to the bound text views, with an optional search-match highlight.
 */
package widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView

import com.zensatia.basemodule.R
import com.zensatia.basemodule.databinding.ViewPatientNameRemarkBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import utils.SpannableStringUtils

class PatientNameRemarkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var viewBinding = ViewPatientNameRemarkBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private var showCancel = false
    /**
     * Width in pixels for the name and remark together, set in setData before each truncateToFit
     * call.
     */
    private var availableWidth: Float = 0f
    /**
     * A remark longer than this is first cut in one step to this length minus one, plus the
     * ellipsis.
     */
    var maxRemarkLength = 10
    /**
     * The name is shortened only while its text before any ellipsis has more than this many
     * characters.
     */
    var minNameLength = 3
    private val ellipsis = ".."
    var contentName = ""
    var contentRemark = ""


    /**
     * Each call removes at most one step of text and then recurses until both widths fit. For
     * example, with maxRemarkLength 10 a 14-character remark becomes its first 9 characters plus
     * "..". Its stripped length is then 9, so later steps shorten the name one character at a time
     * down to minNameLength. After that, the remark loses one character per step.
     */
    private fun truncateToFit() {
        val remarkWidth = measureTextWidth(viewBinding.tvPatientRemark, "($contentRemark)")
        val nameWidth = measureTextWidth(viewBinding.tvPatientName, contentName)
        try {
            if (remarkWidth + nameWidth > availableWidth) {
                when {
                    stripEllipsis(contentRemark).length > maxRemarkLength -> {
                        contentRemark = stripEllipsis(contentRemark).substring(
                            0, maxRemarkLength - 1
                        ) + ellipsis
                        truncateToFit()
                    }
                    stripEllipsis(contentName).length > minNameLength -> {
                        contentName = stripEllipsis(contentName).substring(
                            0, stripEllipsis(contentName).length - 1
                        ) + ellipsis
                        truncateToFit()
                    }
                    else -> {
                        contentRemark = stripEllipsis(contentRemark).substring(
                            0, stripEllipsis(contentRemark).length - 1
                        ) + ellipsis
                        truncateToFit()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Keeps only the text before the first "..", so a value that already contains ".." is cut
     * there too.
     */
    private fun stripEllipsis(s: String): String {
        return s.split(ellipsis)[0]
    }

    /**
     * The label width is subtracted from the available width only when the label will be shown.
     */
    private fun measureCancellation(view: View): Float {
        if (!showCancel) {
            // 如果不需要展示已注销，显示宽度为0
            return 0.0F
        }
        return measureTextWidth(view as TextView, "已注销")
    }

    private fun measureTextWidth(view: TextView, text: String): Float {
        // Margins and horizontal padding are added to the glyph width because they also take up
        // row space; layoutParams must be MarginLayoutParams or the cast throws.
        return view.paint.measureText(text) + (view.layoutParams as ViewGroup.MarginLayoutParams).marginStart + (view.layoutParams as ViewGroup.MarginLayoutParams).marginEnd + view.paddingLeft + view.paddingRight
    }

    fun setData(
        contentName: String,
        contentRemark: String,
        isShowCancelView: Boolean = false
    ) {
        // An empty pattern makes the text be set without highlighting.
        setData(contentName, contentRemark, isShowCancelView, "")
    }

    fun setData(
        contentName: String,
        contentRemark: String,
        isShowCancelView: Boolean = false,
        pattern: String
    ) {
        this.contentName = contentName
        this.contentRemark = contentRemark
        this.showCancel = isShowCancelView
        // The measured width of the first child is the row width being filled.
        val childAt = getChildAt(0)
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Main) {
                if (childAt.measuredWidth > 0) {
                    availableWidth = childAt.measuredWidth - measureCancellation(
                        viewBinding.tvPatientCancellation
                    ) - childAt.paddingLeft - childAt.paddingRight
                    truncateToFit()
                } else {
                    viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            availableWidth = childAt.measuredWidth - measureCancellation(
                                viewBinding.tvPatientCancellation
                            ) - childAt.paddingLeft - childAt.paddingRight
                            truncateToFit()
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            // Calls setData again with the already shortened values so the views
                            // receive text that fits.
                            if (childAt.measuredWidth > 0) setData(this@PatientNameRemarkView.contentName, this@PatientNameRemarkView.contentRemark, showCancel, pattern)
                        }
                    })
                }
            }
            // This runs right after the branch above, so before layout it shows the unshortened
            // text, which the later call replaces.
            if (pattern.isEmpty()) {
                viewBinding.tvPatientName.text = this@PatientNameRemarkView.contentName
                viewBinding.tvPatientRemark.text = if (this@PatientNameRemarkView.contentRemark.isNotBlank()) {
                    "(${this@PatientNameRemarkView.contentRemark})"
                } else {
                    ""
                }
            } else {
                // Matches of pattern in the name and the bracketed remark are coloured with
                // main_color_orange.
                viewBinding.tvPatientName.text = SpannableStringUtils.matcherSearchText(
                    context.resources.getColor(R.color.main_color_orange),
                    this@PatientNameRemarkView.contentName, pattern
                )
                viewBinding.tvPatientRemark.text = if (this@PatientNameRemarkView.contentRemark.isNotBlank()) {
                    SpannableStringUtils.matcherSearchText(
                        context.resources.getColor(R.color.main_color_orange),
                        "(${this@PatientNameRemarkView.contentRemark})", pattern
                    )
                } else {
                    ""
                }
            }
            // Shown or hidden from the argument of this call, not from the stored showCancel
            // field.
            viewBinding.tvPatientCancellation.visibility =
                if (isShowCancelView) VISIBLE else GONE
        }

    }
}
