/*
 * Renders one patient inquiry card: updateData fills the tag labels, a grid of patient-info slots,
 * disease-history rows, up to four photo thumbnails and a questionnaire status line, then shows
 * the split line only if something below it has content. The bean passed to updateData is kept so
 * the click handler set in init can read existInquiry, and initCallback supplies the source label
 * and callback that handler uses. The create* helpers build standalone TextViews and divider Views
 * with LinearLayout params for a caller to add elsewhere. availableMemory reports heap figures and
 * touches no view state.
 */
package com.zenmerix.doctor.chat.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.hide
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.extension.showOrNot
import com.zenmerix.basemodule.utils.ImageUtil
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemInquiryHistoryBinding
import com.zenmerix.doctor.databinding.LayoutInquiryNewBinding
import com.zenmerix.doctor.models.InquiryAnimBean

class InquiryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    LinearLayout(context, attrs, defStyleAttr) {
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    val viewBinding = LayoutInquiryNewBinding.inflate(layoutInflater, this, true)
    var from = "msgCard"
    /**
     * Edge length passed to ImageUtil.getThumbnailUrl for both width and height, so every photo
     * thumbnail is requested square.
     */
    val dimen67 = ResKit.d(R.dimen.x67)
    /**
     * Last bean given to updateData; stays null until the first call, and the click handler reads
     * it.
     */
    var bean: InquiryAnimBean? = null

    var h5Callback: (() -> Unit)? = null
    /**
     * Must be called before a click matters: until then h5Callback is null and the click does
     * nothing, while from keeps its "msgCard" default.
     */
    fun initCallback(from: String = "msgCard", h5Callback: () -> Unit) {
        this.from = from
        this.h5Callback = h5Callback
    }

    fun addDiseaseHistory(patientExamsBean: InquiryAnimBean) {
        // Returns without touching llHistory when diseaseDescription is null, and a null item list
        // adds no rows either; updateData clears llHistory first, so rows never pile up across
        // calls.
        val patientHistoryBean = patientExamsBean.diseaseDescription ?: return
        ((patientHistoryBean.item)?.let { it2 ->
            for (it in it2) {
                val itemTopicInfoBinding: ItemInquiryHistoryBinding =
                    ItemInquiryHistoryBinding.inflate(layoutInflater)
                itemTopicInfoBinding.tvTitleHistory.text = it.name
                itemTopicInfoBinding.tvHistory.text = it.content
                viewBinding.llHistory.addView(itemTopicInfoBinding.root)
            }

        })

    }

    init {
        // The callback runs only for the "msgCard" source and when existInquiry is not "-1"; if no
        // bean has been set yet, null != "-1" holds, so the callback still fires.
        viewBinding.layoutBigRoot.onClick {
            if (from == "msgCard") {
                if (bean?.existInquiry != "-1") {
                    h5Callback?.invoke()
                }
            }
        }
    }


    fun showPictures(
        picOther: ViewGroup,
        list: MutableList<String>,
    ) {
        // Old thumbnails have their Glide requests cleared before the views are removed, so a load
        // still in flight does not finish into a discarded ImageView.
        picOther.children.forEach {
            it.findViewById<ImageView>(R.id.img_pic)?.let { img ->
                Glide.with(context).clear(img)
            }
        }
        picOther.removeAllViews()
        picOther.showOrNot(list.isNotEmpty())
        (if (list.size >= 4) list.subList(0, 4) else list).forEachIndexed { index, url ->
            val picLayout =
                LayoutInflater.from(context).inflate(R.layout.item_big_inquiry_pic, null, false) as ViewGroup
            val imgPic = picLayout.findViewById<ImageView>(R.id.img_pic)
            ImgLoadUtil.loadDefaultSquare(
                context, ImageUtil.getThumbnailUrl(
                    url, dimen67, dimen67
                ), imgPic
            )

            //大于等于4张的加蒙层
            if (index == 3) {
                val img_more = picLayout.findViewById<ImageView>(R.id.img_more)
                img_more!!.show()
            }
            picOther.addView(picLayout)
        }
    }

    /**
     * Colors are applied only when both hex strings are non-empty; otherwise the view keeps
     * whatever background and text color it already had. Color.parseColor throws
     * IllegalArgumentException on a string it cannot parse.
     */
    fun applyTagColors(view: TextView, backgroundColor: String?, textColorHex: String?) {
        if (!backgroundColor.isNullOrEmpty() && !textColorHex.isNullOrEmpty()) {
            val radius = resources.getDimension(R.dimen.x100)
            // Rounded Rectangle
            val drawable = GradientDrawable().apply {
                // 设置圆角半径

                // 设置四个角的圆角
                cornerRadii = floatArrayOf(
                    radius,
                    radius,  // top-left x,y
                    0f,
                    0f,      // top-right x,y
                    0f,
                    0f,      // bottom-right x,y
                    radius,
                    radius   // bottom-left x,y
                )
                // 设置背景颜色
                setColor(Color.parseColor(backgroundColor))
            }
            view.background = drawable
            view.setTextColor(Color.parseColor(textColorHex))
        }
    }

    fun updateData(
        bean: InquiryAnimBean,
    ) {
        this.bean = bean
        val bigInquiryBean = bean
        // Clearing the history rows first lets updateData be called again on the same view without
        // duplicating them.
        viewBinding.llHistory.removeAllViews()

        viewBinding.tvOrderType.text = bigInquiryBean.orderType
        applyTagColors(
            viewBinding.tvOrderType,
            bigInquiryBean.orderTypeDisplayNewBaseColorHex,
            bigInquiryBean.orderTypeDisplayNewFontColorHex
        )

        viewBinding.tvOrderType.showOrNot(bigInquiryBean.orderType.isNullOrEmpty().not())
        bigInquiryBean.specialLabel?.let {
            viewBinding.tvSpecial.text = it

        }
        viewBinding.tvSpecial.showOrNot(bigInquiryBean.specialLabel.isNullOrEmpty().not())

        //patientInfo
        val patientInfoBean = bigInquiryBean.patientInfo
        // Every slot is first hidden so slots beyond the item count stay hidden; with three or
        // fewer items they are switched to gone() instead of hide(), and the later show() reveals
        // only the filled ones.
        viewBinding.flexAlways.children.forEach {
            it.hide()
        }
        if ((patientInfoBean.item)?.isNotEmpty() == true) {
            viewBinding.flexAlways.show()
            if ((patientInfoBean.item?.size ?: 0) <= 3) {
                viewBinding.flexAlways.children.forEach {
                    it.gone()
                }
            }
            //加过项目
            (patientInfoBean.item)?.forEachIndexed { index, itemX ->
                if (index <= 5) {
                    val itemLayout = (viewBinding.flexAlways.getChildAt(index) as ViewGroup)
                    val nameText = itemLayout.getChildAt(0) as TextView
                    nameText.text = patientInfoBean.item?.get(index)?.name
                    val contentText = itemLayout.getChildAt(1) as TextView
                    contentText.text = patientInfoBean.item?.get(index)?.content
                    itemLayout.show()
                }
            }

            // Columns cycle every three slots: slot 0 of each row gets a 34% basis and the others
            // 27%, e.g. index 4 gives 4 % 3 = 1 and so 27%. The 88% of a full row plus margins is
            // then shared out by flexGrow 1.
            viewBinding.flexAlways.children.forEachIndexed { originIndex, currentView ->
                val calculateIndex = originIndex % 3

                val itemLayout = (currentView as ViewGroup)
                val layoutParams = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                if (calculateIndex == 0) {
                    layoutParams.flexBasisPercent = 0.34f
                } else {
                    layoutParams.flexBasisPercent = 0.27f
                }
                layoutParams.flexGrow = 1f


                // New FlexboxLayout params replace the old ones, so the margins from the existing
                // params are copied over to keep the spacing set in the layout.
                val leftMargin = (itemLayout.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0
                val topMargin = (itemLayout.layoutParams as? MarginLayoutParams)?.topMargin ?: 0
                val rightMargin = (itemLayout.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0
                val bottomMargin = (itemLayout.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
                layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
                itemLayout.layoutParams = layoutParams
            }
        } else {
            viewBinding.flexAlways.gone()
        }


        //患者病史描述
        val patientHistoryBean = bigInquiryBean

        addDiseaseHistory(patientHistoryBean)

        // The picture section is visible unless existSickPhoto is "-1", while tvNoPic appears
        // whenever the photo list is empty.
        viewBinding.layoutPic.showOrNot(bigInquiryBean.existSickPhoto != "-1")
        val diagnosisAndTreatmentPhotoList = mutableListOf<String>()
        bigInquiryBean.diagnosisAndTreatmentPhotos.item?.let {
            diagnosisAndTreatmentPhotoList.addAll(it)
        }
        viewBinding.tvNoPic.showOrNot(diagnosisAndTreatmentPhotoList.isEmpty())

        // 其他辅助检查
        showPictures(viewBinding.picOther, diagnosisAndTreatmentPhotoList)

        // 互动问答
        val tvQContent = viewBinding.tvQContent
        // A count of 3 shows "已填写3个问题" in black with no icon; a count of 0 shows "暂未填写" in orange
        // with a red icon. The nonzero branch clears the icon and padding because a previous call
        // may have set them on this same view.
        if ((bigInquiryBean.consultationQuestions.finishedInquiryNum != null)) {
            viewBinding.layoutQ.show()
            val inquiryNum = bigInquiryBean.consultationQuestions.finishedInquiryNum
            if (inquiryNum?.toInt() != 0) {
                tvQContent.text =
                    "已填写" + bigInquiryBean.consultationQuestions.finishedInquiryNum + "个问题"

                tvQContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                tvQContent.compoundDrawablePadding = 0
                tvQContent.setTextColor(ResKit.c(R.color.black33))
            } else {
                tvQContent.text = "暂未填写"
                tvQContent.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_red_no, 0, 0, 0)
                tvQContent.compoundDrawablePadding = ResKit.d(R.dimen.x4)
                tvQContent.setTextColor(ResKit.c(R.color.main_color_orange))
            }

        } else {
            viewBinding.layoutQ.gone()
        }

        // Must run after every section's visibility above has been decided; isVisible checks only
        // each view's own visibility, so the split line is hidden only when no history rows exist
        // and all four sections are not VISIBLE.
        val isEmpty = viewBinding.llHistory.childCount == 0
                && viewBinding.layoutPic.isVisible.not()
                && viewBinding.picOther.isVisible.not()
                && viewBinding.tvViewInquiry.isVisible.not()
                && viewBinding.layoutQ.isVisible.not()

        if (isEmpty) {
            viewBinding.splitLine.gone()
        } else {
            viewBinding.splitLine.show()
        }


    }

    /**
     * Builds a centered "查看全部" link with a right arrow; isSample drops the top padding and keeps
     * the bottom padding.
     */
    fun createDetail(isSample: Boolean): TextView {
        val tvTopic = TextView(context)
        tvTopic.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.x16))
        tvTopic.setTextColor(ContextCompat.getColor(tvTopic.context, R.color.soft_blue_three))
        tvTopic.text = "查看全部"
        tvTopic.setPadding(
            0,
            if (isSample) 0 else resources.getDimension(R.dimen.x16).toInt(),
            0,
            resources.getDimension(R.dimen.x16).toInt()
        )

        val rightDrawable =
            ContextCompat.getDrawable(tvTopic.context, R.drawable.ic_arrow_right_sbt)
        rightDrawable?.apply {
            // setCompoundDrawables draws a drawable using its own bounds, so the bounds are set to
            // its minimum size first, or the arrow would not appear.
            setBounds(
                0,
                0,
                minimumWidth,
                minimumHeight
            )
            tvTopic.setCompoundDrawables(null, null, this, null)
            tvTopic.compoundDrawablePadding = resources.getDimension(R.dimen.x6).toInt()
        }
        val paramTopicArrow =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        paramTopicArrow.gravity = Gravity.CENTER_HORIZONTAL
        tvTopic.layoutParams = paramTopicArrow
        return tvTopic
    }

    fun createQuestionLine(): View {
        val line = View(context)
        line.background = ContextCompat.getDrawable(line.context, R.color.light_bg)
        // Height 1 is one raw pixel, not a dimension resource, so the divider stays one pixel
        // thick on every screen density.
        val paramLine = LayoutParams(LayoutParams.MATCH_PARENT, 1)
        line.layoutParams = paramLine
        return line
    }

    fun createQuestionTitle(text: String, type: Int, index: Int): TextView {
        val tvTitle = TextView(context)
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.x14))
        tvTitle.setTextColor(ContextCompat.getColor(tvTitle.context, R.color.cool_grey))
        // Types 1, 2 and 3 get a one-based number and a kind prefix, e.g. index 0 with type 2
        // gives "1. (多选)text"; any other type shows the text alone with no number.
        val showTitle = when (type) {
            1 -> "${index + 1}. (单选)${text}"
            2 -> "${index + 1}. (多选)${text}"
            3 -> "${index + 1}. (问答)${text}"
            else -> {
                text
            }
        }
        tvTitle.text = showTitle
        tvTitle.setPadding(0, resources.getDimension(R.dimen.x16).toInt(), 0, 0)
        return tvTitle
    }


    fun createQuestionAnswer(text: String, paddingTop: Float): TextView {
        val tvAnswer = TextView(context)
        tvAnswer.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.x16))
        tvAnswer.setTextColor(ContextCompat.getColor(tvAnswer.context, R.color.slate_grey))
        tvAnswer.text = text
        tvAnswer.setLineSpacing(resources.getDimension(R.dimen.x5), 1f)
        // The float top padding is cut to an Int, so fractions of a pixel are dropped.
        tvAnswer.setPadding(
            0,
            paddingTop.toInt(),
            0,
            resources.getDimension(R.dimen.x16).toInt()
        )
        return tvAnswer
    }

    val availableMemory: Long
        get() {
            // Computes totalMemory minus freeMemory of the JVM heap and divides twice by 1024 with
            // integer division, giving whole mebibytes rounded down.
            val runtime = Runtime.getRuntime()
            val freeMemory = runtime.freeMemory()
            val totalMemory = runtime.totalMemory()
            return (totalMemory - freeMemory) / 1024 / 1024
        }
}
