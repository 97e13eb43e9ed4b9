/*
 * Renders a doctor's level card from an AssisMain model. bindData copies the right-level texts,
 * profile, statistics and gold-bianque titles into the binding, then passes the level to
 * applyLevelStyle, which picks drawables and text colours by indexing parallel arrays with that
 * level. applyLevelStyle reads the gold-bianque row's visibility to choose the card background, so
 * bindData must set that visibility first. For levels above 0 the root height is then recomputed
 * from measured child heights, so a bind after the first layout pass resizes the card and an
 * earlier bind keeps the existing height.
 */
package com.zenmerix.doctor.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.umeng.analytics.MobclickAgent
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.extension.showOrNot
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.databinding.LayoutLevelCardAssisBinding
import com.zenmerix.doctor.models.AssisMain
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvvm.goldbianque.activity.FamousListActivity

/**
 * A RelativeLayout whose content comes from LayoutLevelCardAssisBinding, inflated and attached to
 * this view at construction.
 */
class LevelCardAssistant @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned only by bindData, so reading it before the first bind throws.
     */
    private lateinit var infoModel: AssisMain
    var binding: LayoutLevelCardAssisBinding =
        LayoutLevelCardAssisBinding.inflate(LayoutInflater.from(context), this, true)
    private val mContext: Context = context

    /**
     * Page backgrounds indexed by level 0 to 4; applyLevelStyle applies them to the root's
     * grandparent, not to this view.
     */
    val bgImg = arrayOf(
        R.drawable.gradient_white_grey,
        R.drawable.bg_level_assis_1,
        R.drawable.bg_level_assis_2,
        R.drawable.bg_level_assis_3,
        R.drawable.bg_level_assis_4
    )
    /**
     * Slot 0 is 0 because level 0 hides the level name and never reads this array.
     */
    private val nameLevelImg = arrayOf(
        0,
        R.drawable.name_level_1,
        R.drawable.name_level_2,
        R.drawable.name_level_3,
        R.drawable.name_level_41
    )
    /**
     * Slot 0 is 0, so at level 0 setBackgroundResource(0) leaves the card with no background.
     */
    private val cardLevelImg = arrayOf(
        0,
        R.drawable.card_level_1,
        R.drawable.card_level_2,
        R.drawable.card_level_3,
        R.drawable.card_level_4
    )
    private val cardLevelHImg = arrayOf(
        0,
        R.drawable.card_level_h1,
        R.drawable.card_level_h2,
        R.drawable.card_level_h3,
        R.drawable.card_level_h4
    )
    val statusImg = arrayOf(
        0,
        R.drawable.status_level_1,
        R.drawable.status_level_2,
        R.drawable.status_level_3,
        R.drawable.status_level_4
    )
    /**
     * Text colours per level, and slot 0 is used for level 0; every level array has five entries,
     * so a level outside 0..4 throws ArrayIndexOutOfBoundsException in applyLevelStyle.
     */
    val colors = arrayOf(
        R.color.slate_grey,
        R.color.dirt_brown,
        R.color.dusk_blue,
        R.color.mud_brown,
        R.color.charcoal_grey
    )
    private val vLevelImg = arrayOf(
        0,
        R.drawable.ic_v_level_1,
        R.drawable.ic_v_level_2,
        R.drawable.ic_v_level_3,
        R.drawable.ic_v_level_4
    )

    /**
     * Base card heights in pixels; bindData uses the larger one when the gold-bianque row is
     * visible.
     */
    private val smallCardHeight = context.resources.getDimension(R.dimen.x142).toInt()
    private val largeCardHeight = context.resources.getDimension(R.dimen.x179).toInt()

    fun bindData(info: AssisMain) {
        infoModel = info
        val rightInfo = infoModel.doctorRightInfo
        // An empty description leaves the previous text in place, because the view is not cleared.
        if (!TextUtils.isEmpty(rightInfo.rightLevelDesc)) {
            binding.tvRightDesc.text =
                SpannableStringUtils.getBuilder("").regularBold(rightInfo.rightLevelDesc, "#")
                    .create()
        }
        binding.tvLevelName.text = rightInfo.rightLevelTitle
        // The listener captures this bind's rightInfo, and an empty URL makes taps do nothing;
        // otherwise the query string from XLUtil.getParams is appended before the web page opens.
        binding.tvRightDesc.setOnClickListener {
            if (TextUtils.isEmpty(rightInfo.rightLevelUrl)) {
                return@setOnClickListener
            }

            val containParams: String = XLUtil.getParams(rightInfo.rightLevelUrl)
            BaseWebViewActivity.jumpIntent(mContext, rightInfo.rightLevelUrl + containParams)
        }
        val doctorInfoVO = infoModel.doctorInfoVO
        binding.tvTitle.text = doctorInfoVO.name
        binding.tvDocTitle.text = doctorInfoVO.title
        binding.tvHos.text = doctorInfoVO.organName
        binding.tvOffice.text = doctorInfoVO.office
        ImgLoadUtil.loadDefaultCircle(mContext, doctorInfoVO.headUrl, binding.imgHosHead)
        val centerOfGoodInfo = infoModel.doctorStatistics
        // Statistics are optional; when they are null the four counters keep whatever text they
        // had.
        if (null != centerOfGoodInfo) {
            binding.txtService.text = centerOfGoodInfo.diagnosisCount
            binding.tvMallNum.text = centerOfGoodInfo.mallCount.toString()
            binding.txtCollection.text = centerOfGoodInfo.patientsCount
            binding.txtComment.text = centerOfGoodInfo.commentedCount
        }
        // A null title list hides the row, and an empty list joins to an empty string, which
        // showOrNot also hides.
        infoModel.bianqueTitleList?.let {
            val title = it.joinToString("｜")
            binding.layoutGoldBianque.showOrNot(title.isNotEmpty())
            binding.tvGoldBianque.text = title
            binding.layoutGoldBianque.onClick {
                MobclickAgent.onEvent(mContext.applicationContext, "goldBianqueDetail")
                FamousListActivity.jump(mContext, "老师管理-金扁鹊入口")
            }
        } ?: binding.layoutGoldBianque.gone()
        // Flag 0 makes isVideoLevel false, so the video drawables are never chosen on this path.
        applyLevelStyle(info.doctorRightInfo.doctorRightLevel, 0)
        // Level 0 keeps the height the layout already gives it.
        if (info.doctorRightInfo.doctorRightLevel == 0) return
        binding.root.layoutParams.apply {
            // measuredHeight stays 0 until the card has been measured, so a bind before layout
            // skips resizing. Example: small height 142, card top margin 10, statistics height 60
            // and its top margin 8 give a root height of 220 pixels.
            if (binding.layoutCard.measuredHeight > 0) {
                height =
                    (if (binding.layoutGoldBianque.visibility == View.VISIBLE) largeCardHeight else smallCardHeight) + ((binding.layoutCard.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + binding.layoutStatistics.measuredHeight + ((binding.layoutStatistics.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
                // Reassigning layoutParams requests a new layout so the new height takes effect.
                binding.root.layoutParams = this
            }
        }
    }

    /**
     * Needs the root to sit at least two levels deep in a view hierarchy, because the level
     * background is set on the root's grandparent. isVideoLevel holds only for level 1 with flag
     * 1.
     */
    private fun applyLevelStyle(level: Int, flag: Int) {
        val isVideoLevel = level == 1 && flag == 1
        val layoutParams = binding.imgHosHead.layoutParams as RelativeLayout.LayoutParams
        // Level 0 uses a smaller bottom margin under the avatar and hides the level name and
        // description. Other levels show them again with their level icons.
        if (level == 0) {
            layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                mContext.resources.getDimensionPixelSize(R.dimen.x16)
            )
            binding.imgHosHead.layoutParams = layoutParams
            binding.tvLevelName.gone()
            binding.tvRightDesc.gone()
            binding.layoutGoldBianque.setBackgroundResource(R.drawable.radius4_error_yellow)
        } else {
            layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                mContext.resources.getDimensionPixelSize(R.dimen.x28)
            )
            binding.imgHosHead.layoutParams = layoutParams
            binding.layoutGoldBianque.setBackgroundResource(R.drawable.radius4_white60)

            binding.tvLevelName.show()
            val levelNameIcon =
                if (isVideoLevel) ResKit.r(R.drawable.name_level_1video) else ResKit.r(nameLevelImg[level])
            // setCompoundDrawables does not size drawables, so bounds must be set explicitly or
            // the icon is not drawn.
            levelNameIcon.setBounds(0, 0, levelNameIcon.minimumWidth, levelNameIcon.minimumHeight)
            binding.tvLevelName.setCompoundDrawables(levelNameIcon, null, null, null)
            binding.tvRightDesc.show()
            val vLevel = ResKit.r(vLevelImg[level])
            vLevel.setBounds(0, 0, vLevel.minimumWidth, vLevel.minimumHeight)
            binding.tvRightDesc.setCompoundDrawables(null, null, vLevel, null)
        }

        // 背景图
        (binding.root.parent.parent as View).setBackgroundResource(bgImg[level])
        // 卡片背景图
        binding.layoutCard.setBackgroundResource(
            if (binding.layoutGoldBianque.visibility == View.VISIBLE) {
                // The taller "h" card drawable goes with a visible gold-bianque row, which is the
                // same condition bindData uses to pick largeCardHeight.
                if (isVideoLevel) R.drawable.card_level_h1v else cardLevelHImg[level]
            } else {
                if (isVideoLevel) R.drawable.card_level_1v else cardLevelImg[level]
            }
        )
        // 字体色
        binding.tvTitle.setTextColor(mContext.resources.getColor(colors[level]))
        // The level name and the description take the same per-level colour as the title.
        binding.tvLevelName.setTextColor(mContext.resources.getColor(colors[level]))
        binding.tvRightDesc.setTextColor(mContext.resources.getColor(colors[level]))
    }

    /**
     * Gives callers the inner card layout.
     */
    fun layoutCard(): RelativeLayout {
        return binding.layoutCard
    }
}
