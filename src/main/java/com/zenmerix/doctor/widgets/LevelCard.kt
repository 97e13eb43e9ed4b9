/*
 * Renders a doctor's profile level card by inflating its layout binding into this RelativeLayout
 * and filling it from a DoctorMineModel in bindData. bindData sets the avatar, title, level text,
 * council badge and gold-list entry first. It then calls applyLevel, which reads that entry's
 * visibility to pick backgrounds, fade image, avatar margin and text colors from the level-indexed
 * arrays. Last, bindData either pins the root height from two dimension values or resets it to
 * wrap content. Accessor methods hand inner views to callers that configure them elsewhere.
 */
package com.zenmerix.doctor.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.extension.showOrNot
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.im.widget.FlowLayout
import com.zenmerix.doctor.R
import com.zenmerix.doctor.abtest.mainpage.MainPageTitleABTest
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.databinding.LayoutLevelCardBinding
import com.zenmerix.doctor.models.DoctorMineModel
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvvm.datatrack.HomeDataTrack
import com.zenmerix.mvvm.goldbianque.activity.FamousListActivity

class LevelCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this card.
     */
    private val binding: LayoutLevelCardBinding

    private val mContext: Context = context

    /**
     * Per-level arrays are indexed by the right level 0 to 4. Slot 0 holds 0, and
     * setBackgroundResource(0) clears the background, so level 0 shows none. Any level outside 0
     * to 4 throws an out-of-bounds error.
     */
    val bgImg =
        arrayOf(
            0,
            R.drawable.bg_level_assis_1,
            R.drawable.bg_level_assis_2,
            R.drawable.bg_level_assis_3,
            R.drawable.bg_level_assis_4
        )

    /**
     * 昵称等级标记
     */
    private val nameLevelImg = arrayOf(
        0, R.drawable.name_level_1, R.drawable.name_level_2,
        R.drawable.name_level_3, R.drawable.name_level_41
    )

    /**
     * 装饰卡片，小卡片
     */
    private val cardLevelImg = arrayOf(
        0,
        R.drawable.card_level_1,
        R.drawable.card_level_2,
        R.drawable.card_level_3,
        R.drawable.card_level_4
    )

    /**
     * 装饰卡片，大卡片
     */
    private val cardLevelHImg = arrayOf(
        0,
        R.drawable.card_level_h1,
        R.drawable.card_level_h2,
        R.drawable.card_level_h3,
        R.drawable.card_level_h4
    )

    /**
     * 状态栏小标识
     */
    val statusImg = arrayOf(
        0,
        R.drawable.status_level_1,
        R.drawable.status_level_2,
        R.drawable.status_level_3,
        R.drawable.status_level_4
    )

    /**
     * 文字颜色
     */
    val colors =
        arrayOf(
            R.color.slate_grey,
            R.color.dirt_brown,
            R.color.dusk_blue,
            R.color.mud_brown,
            R.color.charcoal_grey
        )

    /**
     * V图标
     */
    private val vLevelImg =
        arrayOf(
            0,
            R.drawable.ic_v_level_1,
            R.drawable.ic_v_level_2,
            R.drawable.ic_v_level_3,
            R.drawable.ic_v_level_4
        )

    // 金扁鹊入口隐藏时的卡片高度
    private val smallCardHeight =
        context.resources.getDimension(R.dimen.x137).toInt()

    // 金扁鹊入口显示时的卡片高度
    private val largeCardHeight =
        context.resources.getDimension(R.dimen.x174).toInt()

    private val fadeImg =
        arrayOf(
            0,
            R.drawable.fade_level_1,
            R.drawable.fade_level_2,
            R.drawable.fade_level_3,
            R.drawable.fade_level_4
        )

    /**
     * Set at the start of bindData. The click listener reads it at click time, so it always uses
     * the most recently bound model.
     */
    private lateinit var infoModel: DoctorMineModel

    init {
        binding = LayoutLevelCardBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    fun bindData(info: DoctorMineModel) {
        infoModel = info
        // The text is replaced only when the description is non-empty, so an empty value keeps
        // whatever text the view already had.
        if (!TextUtils.isEmpty(info.doctorRightInfo.rightLevelDesc)) {
            val sb = SpannableStringUtils.getBuilder("")
            binding.tvRightDesc.text = sb.regularBold(
                infoModel.doctorRightInfo.rightLevelDesc,
                "#"
            ).create()
        }

        binding.tvTitle.text = MainPageTitleABTest.dealName(infoModel.doctorInfo.name)
        binding.tvLevelName.text = infoModel.doctorRightInfo.rightLevelTitle
        ImgLoadUtil.loadDefaultCircle(mContext, infoModel.doctorInfo.headUrlWithVerifying, binding.imgHosHead)
        // The URL is checked when clicked, not when bound, so an empty URL makes the click do
        // nothing. XLUtil.getParams output is appended to the raw URL.
        binding.tvRightDesc.setOnClickListener {
            val rightLevelUrl = infoModel.doctorRightInfo.rightLevelUrl
            if (!TextUtils.isEmpty(rightLevelUrl)) {
                HomeDataTrack.trackMyPageClick( "权益入口")
                BaseWebViewActivity.jumpIntent(
                    mContext,
                    rightLevelUrl + XLUtil.getParams(rightLevelUrl)
                )
            }
        }
        binding.ivCouncil.visibility = if (infoModel.doctorInfo.honorDirector) {
            VISIBLE
        } else {
            GONE
        }
        // A null list hides the entry, and an empty list hides it through showOrNot(false). Two
        // titles "A" and "B" display as "A | B".
        infoModel.bianqueTitleList?.let {
            binding.layoutGoldBianque.showOrNot(it.isNotEmpty())
            binding.tvGoldBianque.text = it.joinToString(" | ")

            binding.layoutGoldBianque.onClick {
                HomeDataTrack.trackMyPageClick("金扁鹊榜单入口")
                FamousListActivity.jump(mContext, "我的-金扁鹊入口")
            }
        } ?: kotlin.run {
            binding.layoutGoldBianque.gone()
        }

        // Must run after the gold-list visibility above is set, since applyLevel reads it to
        // choose the tall or short card art.
        applyLevel(info.doctorRightInfo.doctorRightLevel, info.doctorRightInfo.rightLevelVideo)

        // Pins the height only for a nonzero level while statistics are hidden. Every other case
        // falls back to wrap content.
        if (binding.layoutStatistics.visibility == GONE && info.doctorRightInfo.doctorRightLevel != 0) {
            val param = binding.root.layoutParams
            // Before the first layout pass, measuredHeight is 0, and the root keeps its current
            // height unchanged.
            if (binding.layoutCard.measuredHeight > 0) {
                val cardHeightWithHospitalGuideInfo =
                    if (binding.layoutGoldBianque.isVisible) {
                        largeCardHeight
                    } else {
                        smallCardHeight
                    }
                // The card's top margin is added to the chosen height. For example, a large height
                // of 300 px with a 20 px margin gives 320 px.
                param.height = cardHeightWithHospitalGuideInfo + ((binding.layoutCard.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
                binding.root.layoutParams = param
            }
        } else {
            val param = binding.root.layoutParams
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.root.layoutParams = param
        }
    }

    /**
     * 根据权益等级和视频认证状态调整卡片样式
     */
    private fun applyLevel(i: Int, videoCreationV: Int) {
        val lp = binding.imgHosHead.layoutParams as LayoutParams
        val goldEntryShown = binding.layoutGoldBianque.isVisible
        // Only level 1 with the video flag switches to the "v" variants of the name icon, card
        // background and fade image.
        val videoVip = i == 1 && videoCreationV == 1

        // Level 0 uses the smaller x16 bottom margin under the avatar, hides the level name and
        // description, and gets a different gold-entry background.
        if (i == 0) {
            lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, mContext.resources.getDimensionPixelSize(
                R.dimen.x16
            ))
            binding.imgHosHead.layoutParams = lp
            binding.tvLevelName.gone()
            binding.tvRightDesc.gone()
            binding.layoutGoldBianque.setBackgroundResource(R.drawable.radius4_error_yellow)
        } else {
            lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, mContext.resources.getDimensionPixelSize(
                R.dimen.x28
            ))
            binding.imgHosHead.layoutParams = lp
            binding.layoutGoldBianque.setBackgroundResource(R.drawable.radius4_white60)
            binding.tvLevelName.show()
            val drawable =
                if (videoVip) {
                    ResKit.r(R.drawable.name_level_1video)
                } else {
                    ResKit.r(nameLevelImg[i])
                }
            // setCompoundDrawables draws nothing unless bounds are set, so bounds take the
            // drawable's minimum size.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

            binding.tvLevelName.setCompoundDrawables(drawable, null, null, null)
            binding.tvRightDesc.show()
            val right = ResKit.r(vLevelImg[i])
            right.setBounds(0, 0, right.minimumWidth, right.minimumHeight)
            binding.tvRightDesc.setCompoundDrawables(null, null, right, null)
        }

        binding.root.setBackgroundResource(bgImg[i])

        // The tall "h" card art is used when the gold entry is shown, and the short art otherwise.
        val drawableLeft =
            if (goldEntryShown) {
                if (videoVip) R.drawable.card_level_h1v else cardLevelHImg[i]
            } else {
                if (videoVip) R.drawable.card_level_1v else cardLevelImg[i]
            }
        binding.layoutCard.setBackgroundResource(drawableLeft)

        // The fade image appears only on the short card at a nonzero level.
        if (!goldEntryShown && i != 0) {
            binding.imgFade.show()
            binding.imgFade.setImageResource(if (videoVip) R.drawable.fade_level_1v else fadeImg[i])
        } else {
            binding.imgFade.gone()
        }
        // The same level color is applied to the title, level name and description so they stay
        // consistent.
        val curColor = mContext.resources.getColor(colors[i])
        binding.tvTitle.setTextColor(curColor)
        binding.tvLevelName.setTextColor(curColor)
        binding.tvRightDesc.setTextColor(curColor)
    }

    /**
     * The accessors below return inner views so an outside screen can fill or toggle them.
     * layoutStatistics visibility feeds the height check in bindData.
     */
    fun tvTitle(): TextView {
        return binding.tvTitle
    }

    fun layoutVerifyStatus(): LinearLayout {
        return binding.layoutVerifyStatus
    }

    fun flowLayoutAuthentication(): FlowLayout {
        return binding.flowLayoutAuthentication
    }

    fun layoutStatistics(): LinearLayout {
        return binding.layoutStatistics
    }

    fun layoutCard(): RelativeLayout {
        return binding.layoutCard
    }

    fun imgHosHead(): ImageView {
        return binding.imgHosHead
    }
}
