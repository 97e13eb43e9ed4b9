/*
 * Shows a patient's name, a parenthesized remark and a team name on one row, with an optional
 * cancellation label and a star image, and shortens the remark and name so their measured widths
 * fit the row. setData stores the values and shows the icons first. It then computes the free
 * width as the first child's measured width minus the label and star widths and its padding, and
 * runs ellipsizeToFit over contentName and contentRemark before writing the texts. If the child
 * has no measured width yet, the width step waits for the next global layout pass instead.
 */
package com.zenmerix.basemodule.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenmerix.basemodule.R
import com.zenmerix.basemodule.databinding.ViewPatientNameRemarkBinding
import com.zenmerix.basemodule.extension.showOrNot
import com.zenmerix.basemodule.utils.SpannableStringUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *
 * 患者名称 备注
 */
class PatientNameRemarkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set by setData; when false, the cancellation label adds nothing to the reserved width.
     */
    private var showCancel: Boolean = false
    /**
     * Width in pixels left for the name, remark and team texts; setData writes it before each
     * ellipsizeToFit run.
     */
    private var availableWidth = 0f
    /**
     * A remark longer than this is first cut to maxRemarkLength - 1 characters plus the ellipsis;
     * for example, 10 leaves 9 characters and "..".
     */
    var maxRemarkLength: Int = 10
    /**
     * The name loses one character per pass only while its text before the ellipsis is longer than
     * this; after that, the remark is cut further.
     */
    var minNameLength: Int = 2
    /**
     * Marker appended by ellipsizeToFit; getTextBeforeEllipsis splits on it to recover the
     * shortened base text.
     */
    private val ellipsis = ".."
    var viewBinding: ViewPatientNameRemarkBinding
    var contentName = ""
    var contentRemark = ""
    var teamName = ""
    private var isStar = true

    init {
        // attachToRoot is true, so the inflated content is added as children of this view, and
        // setData measures getChildAt(0).
        viewBinding =
            ViewPatientNameRemarkBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * 获取按钮宽度
     */
    private fun getBtnLayoutWidth(): Float {
        // Width reserved for the icons: the cancellation label, which counts as 0 when showCancel
        // is false, plus the star's width and horizontal margins.
        val widthTvPatientCancellation = measureCancelWidth(viewBinding.tvPatientCancellation)
        return widthTvPatientCancellation + getImgStarWidth()
    }

    private fun getImgStarWidth(): Float {
        // Uses layoutParams.width, the declared width rather than a measured one, and adds the
        // left and right margins when the params carry margins.
        return if (isStar) {
            (viewBinding.imgStar.layoutParams.width +
                    (if (viewBinding.imgStar.layoutParams is ViewGroup.MarginLayoutParams) (viewBinding.imgStar.layoutParams as ViewGroup.MarginLayoutParams).leftMargin else 0)
                    + (if (viewBinding.imgStar.layoutParams is ViewGroup.MarginLayoutParams) (viewBinding.imgStar.layoutParams as ViewGroup.MarginLayoutParams).rightMargin else 0)).toFloat()
        } else 0f
    }

    private fun ellipsizeToFit() {
        // The remark is measured with the parentheses it is displayed with, so the width matches
        // the text setData sets.
        val widthTvPatientRemark = measureTextWidth(viewBinding.tvPatientRemark,"($contentRemark)")
        val widthTvPatientName = measureTextWidth(viewBinding.tvPatientName,contentName)
        val widthTvTeam = measureTextWidth(viewBinding.tvTeam,teamName)
        try {
            // Recurses, trimming one step per call, until the three widths fit in availableWidth.
            if (widthTvPatientRemark+widthTvPatientName+widthTvTeam > availableWidth) {
                // The remark is trimmed first: "abcdefghijklmn" with maxRemarkLength 10 becomes
                // "abcdefghi.." in one step, and its 9-character base then sends later passes to
                // the name.
                if (getTextBeforeEllipsis(contentRemark).length > maxRemarkLength) {
                    contentRemark = getTextBeforeEllipsis(contentRemark).substring(0, maxRemarkLength - 1) + ellipsis
                    ellipsizeToFit()
                } else if (getTextBeforeEllipsis(contentName).length > minNameLength) {
                    // Drops one base character per pass, for example "ABCD", then "ABC..", then
                    // "AB..", and stops at minNameLength characters.
                    contentName = getTextBeforeEllipsis(contentName).substring(0, getTextBeforeEllipsis(contentName).length - 1) + ellipsis
                    ellipsizeToFit()
                } else {
                    // Both limits are reached, so the remark loses one base character per pass;
                    // once its base is empty, substring(0, -1) throws and the catch ends trimming
                    // with the last values.
                    contentRemark = getTextBeforeEllipsis(contentRemark).substring(0, getTextBeforeEllipsis(contentRemark).length - 1) + ellipsis
                    ellipsizeToFit()
                }
            }
        }catch (ex:Exception){

        }
    }

    /**
     * Returns the part before the first "..", so already shortened text yields its base; text
     * without ".." comes back whole.
     */
    private fun getTextBeforeEllipsis(text: String): String {
        val index = text.split(ellipsis)
        return index[0]
    }

    private fun measureCancelWidth(view: View): Float {
        if (!showCancel) return 0f
        return measureTextWidth(view as TextView, "已注销")
    }

    /**
     * Paint width of the string plus start and end margins and left and right padding; the
     * layoutParams must be MarginLayoutParams or the cast throws.
     */
    private fun measureTextWidth(view: TextView, text: String): Float {
        val textWidth = view.paint.measureText(text)
        val marginParams = view.layoutParams as MarginLayoutParams
        return textWidth + marginParams.marginStart + marginParams.marginEnd + view.paddingLeft + view.paddingRight
    }

    /**
     * Uses GONE, so hidden icons give their space back to the texts.
     */
    private fun updateIconVisibility(showIndent: Boolean, showStar: Boolean) {
        viewBinding.tvPatientCancellation.visibility = if (showIndent) View.VISIBLE else View.GONE
        viewBinding.imgStar.visibility = if (showStar) View.VISIBLE else View.GONE
    }

    fun setData(
        contentName: String?,
        contentRemark: String?,
        teamName: String?,
        isShowCancelView: Boolean = false,
        isStar: Boolean = false,
    ) {
        // Null texts become empty strings and the pattern is empty, so the plain-text branch is
        // taken.
        setData(
            contentName ?: "",
            contentRemark ?: "",
            teamName ?: "",
            isShowCancelView,
            "",
            isStar
        )
    }

    fun setData(
        contentName: String,
        contentRemark: String,
        teamName: String?,
        isShowCancelView: Boolean = false,
        pattern: String,
        isStar: Boolean = false,
    ) {
        this.contentName = contentName
        this.contentRemark = contentRemark
        this.teamName = teamName ?: ""
        this.showCancel = isShowCancelView
        this.isStar = isStar
        //預先显示图标 等计算完宽度 再设置文本
        updateIconVisibility(isShowCancelView, isStar)
        val room = getChildAt(0)
        // 使用 kotlinx.coroutines 进行异步处理
        CoroutineScope(Dispatchers.Main).launch {
            // 在主线程上计算宽度
             withContext(Dispatchers.Main) {
                 // 如果View 宽度还没加载出来 继续获取View布局
                 if (room.measuredWidth > 0) {
                     // 在这里可以访问 room 的宽度
                     val espacioOcupado = getBtnLayoutWidth()
                     // Example: a 600 px row with 48 px reserved for icons and 16 px padding on
                     // each side leaves 520 px for the three texts.
                     availableWidth = room.measuredWidth - espacioOcupado - room.paddingLeft - room.paddingRight
                     ellipsizeToFit()
                 } else {
                     // The row has no width yet, so the calculation waits for a global layout; the
                     // listener removes itself so it runs once.
                     this@PatientNameRemarkView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                         override fun onGlobalLayout() {
                             // 移除监听器，确保只执行一次
                             this@PatientNameRemarkView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                             val espacioOcupado = getBtnLayoutWidth()
                             availableWidth = room.measuredWidth - espacioOcupado - room.paddingLeft - room.paddingRight
                             ellipsizeToFit()
                             if (room.measuredWidth > 0) setData(this@PatientNameRemarkView.contentName, this@PatientNameRemarkView.contentRemark, this@PatientNameRemarkView.teamName, showCancel, pattern, this@PatientNameRemarkView.isStar)
                         }
                     })
                 }
            }
            // withContext suspends until its block returns, so in the measured case these texts
            // use the already trimmed fields.
            if (!TextUtils.isEmpty(this@PatientNameRemarkView.teamName)) {
                val teamNameStr = this@PatientNameRemarkView.teamName
                viewBinding.tvTeam.text =
                    (teamNameStr.dropLast(2).let {
                        if (it.length > 4)
                            it.subSequence(0, 3).toString() + "...团队" else teamNameStr
                    })
            }else{
                viewBinding.tvTeam.text = ""
            }
            viewBinding.tvTeam.showOrNot(!TextUtils.isEmpty(this@PatientNameRemarkView.teamName))
            // A non-empty pattern sends the name and remark through matcherSearchText with the
            // orange color; an empty pattern sets plain text.
            if (pattern.isEmpty()) {
                viewBinding.tvPatientName.text = this@PatientNameRemarkView.contentName
                // A blank remark shows nothing, so no empty parentheses appear.
                viewBinding.tvPatientRemark.text =
                    if (!this@PatientNameRemarkView.contentRemark.isNullOrBlank()) "(${this@PatientNameRemarkView.contentRemark})" else ""

            } else {
                viewBinding.tvPatientName.text =
                    SpannableStringUtils.matcherSearchText(
                        ContextCompat.getColor(context, R.color.main_color_orange),
                        this@PatientNameRemarkView.contentName,
                        pattern
                    )
                viewBinding.tvPatientRemark.text =
                    if (!this@PatientNameRemarkView.contentRemark.isNullOrBlank())
                        SpannableStringUtils.matcherSearchText(
                            ContextCompat.getColor(
                                context,
                                R.color.main_color_orange
                            ),
                            "(${this@PatientNameRemarkView.contentRemark})",
                            pattern
                        ) else ""
            }
            updateIconVisibility(isShowCancelView, isStar)
        }
    }

}
