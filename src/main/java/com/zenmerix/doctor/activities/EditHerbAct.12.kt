package com.zenmerix.doctor.activities

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenmerix.doctor.R
import com.zenmerix.doctor.interfaces.InterfaceEditHerb
import com.zenmerix.doctor.interfaces.InterfaceInput
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.utils.HerbMenuUtil
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.doctor.widgets.BaseHerbLayout
import com.zenmerix.mvp.bean.editherb.InputHerb
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum
import com.zenmerix.mvp.function.editherb.EditHerbView
import com.zenmerix.mvp.function.prescribe.changePharmacyType.IChangePharmacyTypeEditView
import java.math.BigDecimal

/** 编辑药方界面 */
class EditHerbAct : BaseActivity(),
    IChangePharmacyTypeEditView,
    InterfaceEditHerb, InterfaceInput, HerbMenuUtil.HerbMenuInterface,
    EditHerbView {
    lateinit var switchParams: HashMap<String, Any>

    var diagStr: String? = null
    var lastDiag: String? = null
    var diagStr2: String? = null
    var currentInputType //当前输入类型
            : String? = null
    lateinit var inputType: Array<String?>

    var fromDetailed: Boolean = false

    @JvmField
    var showHerbHint: Boolean = false //是否展示单味药注意事项

    @JvmField
    var herbOrientation: Int = 0
    @kotlin.jvm.JvmField
    var backspaceRow: RelativeLayout? = null

    @kotlin.jvm.JvmField
    var titleView: TextView? = null
    var contentView: View? = null

    @kotlin.jvm.JvmField
    var confirmButton //确定按钮
            : RelativeLayout? = null

    @JvmField
    var currentEditText //当前键盘要输入的克量
            : EditText? = null

    var prescType: String = "" //药方类型
    var herbUnit: String = "" //生成的药方中每味药的单位：包装-bag
    var multiple: Double = 1.0 //药方倍数
    @kotlin.jvm.JvmField
    val selectedHerbs: LinkedHashMap<String, InputHerb> = LinkedHashMap<String, InputHerb>()
    var patientType: String = "" //用户类型，Baby || Child || Pregnant || ""

    var gramTags: MutableList<String> = ArrayList<String>()

    var lastHerbId: String = ""
    /**
     * Checks run in priority order and the first that matches sets the text and returns, so only
     * one hint shows at a time. Each visible branch still hides the hint when isHerbVisible is
     * false for this herb.
     */
    override fun showHerbStatus(herb: InputHerb, textView: TextView) {
        textView.setTextColor(getResources().getColor(R.color.white))
        textView.setBackground(getResources().getDrawable(R.drawable.bg_2_orange))
        textView.setPadding(
            getResources().getDimension(R.dimen.x6).toInt(),
            getResources().getDimension(R.dimen.x1).toInt(),
            getResources().getDimension(R.dimen.x6).toInt(),
            getResources().getDimension(R.dimen.x1).toInt()
        )
        //补货中或无货
        val saleStatus = herb.getSaleStatus()
        if (saleStatus > 0) {
            textView.setVisibility(if (isHerbVisible(herb.herbId)) View.VISIBLE else View.GONE)
            // A sale status of 1 means restocking; any other positive value is shown as out of
            // stock.
            textView.setText(if (saleStatus == 1) "补货中" else "无货")
            return
        }
        if (herb.isUnsupport) {
            textView.setVisibility(if (isHerbVisible(herb.herbId)) View.VISIBLE else View.GONE)
            textView.setText(getString(com.zenmerix.doctor.R.string.unSupport))
            return
        }

        //包装单位时，校验克数是否符合推荐克数
        val weight = herb.weight
        // Recommended weights are checked only for the bag unit and only when the herb supplies a
        // list.
        if (!TextUtils.isEmpty(weight) && "bag" == herbUnit) {
            val recommendWeights: MutableList<String>? = herb.getRecommendWeights()
            if (recommendWeights != null) {
                if (!XLUtil.calValidHerbWeight(weight, recommendWeights.map { it.toBigDecimal() })) {
                    textView.setVisibility(if (isHerbVisible(herb.herbId)) View.VISIBLE else View.GONE)
                    textView.setText("请修改克数")
                    return
                }
            }
        }

        if (!TextUtils.isEmpty(weight)) {
            val state: Int = getHerbExcessState(weight, herb)
            if (state > 0) {
                textView.setVisibility(if (isHerbVisible(herb.herbId)) View.VISIBLE else View.GONE)
                // State 1 selects the integer message and state 2 the one-decimal message; any
                // other positive state shows empty text but still returns.
                textView.setText(
                    if (state == 1) if (herbOrientation === 0) getString(com.zenmerix.doctor.R.string.notIntegerNew) else getString(
                        com.zenmerix.doctor.R.string.notInteger2
                    ) else if (state == 2) if (herbOrientation === 0) getString(com.zenmerix.doctor.R.string.onlyOneAfterPoint) else "＊ " + getString(
                        com.zenmerix.doctor.R.string.onlyOneAfterPoint
                    ) else ""
                )
                return
            }
        }

        //十八反：判断本药方中是否存在与该药相反的药
        val shibafan: MutableList<String>? = herb.shibafanList
        if (shibafan != null && shibafan.size > 0) {
            // Only conflicting herbs already in selectedHerbs count, and their titles are joined
            // with commas into the warning.
            val title = shibafan
                .filter { selectedHerbs.containsKey(it) }
                .map { selectedHerbs[it]?.title }
                .joinToString(",")
            if (!TextUtils.isEmpty(title)) {
                textView.setVisibility(if (isHerbVisible(herb.herbId)) View.VISIBLE else View.GONE)
                textView.setText(
                    if (herbOrientation === 0) getString(com.zenmerix.doctor.R.string.shibafanTitleNew) + title + getString(
                        com.zenmerix.doctor.R.string.shibafanContentNew
                    ) else getString(com.zenmerix.doctor.R.string.shibafanTitle) + title + getString(
                        com.zenmerix.doctor.R.string.shibafanContent
                    )
                )
                return
            }
        }

        //超过极量（按倍数计算）时提示
        if (!TextUtils.isEmpty(weight)) {
            // The dose limit is in grams, so unit-based weights are converted first, e.g. weight 3
            // with unitToGram 10 gives 30.
            var maxHintWeight: Double = weight.toDouble()
            if (needsGramConversion(herb)) maxHintWeight = DoubleUtil.multiply(
                weight.toDouble(),
                herb.unitToGram
            )
            if (PrescTypeEnum.isCheckSuperMultiple(prescType)) {
                textView.setVisibility(if (isHerbVisible(herb.herbId)) View.VISIBLE else View.GONE)
                //先判断是否为特定剂量药品 //依据当前用户类型，限制药品剂量
                if (isSpecialDoseHerb(herb)) {
                    // For a patient type other than the three listed, the text is set empty and
                    // the method still returns here.
                    run {
                        textView.setText(
                            when (patientType) {
                                "Child" -> String.format(
                                    getString(com.zenmerix.doctor.R.string.alertSpecialDoseHerb),
                                    "儿童"
                                )

                                "Baby" -> String.format(
                                    getString(com.zenmerix.doctor.R.string.alertSpecialDoseHerb),
                                    "婴幼儿"
                                )

                                "Pregnant" -> String.format(
                                    getString(com.zenmerix.doctor.R.string.alertSpecialDoseHerb),
                                    "孕妇"
                                )

                                else -> ""
                            }

                        )
                        return
                    }
                }
                //限制了最大剂量，且克数超过倍数后的最大剂量
                if (herb.limit > 0 && DoubleUtil.multiply(
                        herb.limit,
                        multiple
                    ) < maxHintWeight
                ) {
                    val maxWeight: Double = DoubleUtil.multiply(herb.limit, multiple, 2)
                    val content: String
                    // A scaled limit that rounds to 0.00 uses the zero-limit message, which takes
                    // no number.
                    if (maxWeight != 0.0) {
                        content = if (herbOrientation === 0) String.format(
                            getString(com.zenmerix.doctor.R.string.maxWeightNew),
                            maxWeight,
                            "g"
                        ) else String.format(
                            getString(com.zenmerix.doctor.R.string.maxWeight),
                            maxWeight,
                            "g"
                        )
                    } else {
                        content = String.format(
                            getString(com.zenmerix.doctor.R.string.maxWeightZero),
                            "g"
                        )
                    }
                    textView.setText(content)
                    return
                }
            }
        }

        // If bindHerbHint returns true, the view keeps what it set; otherwise the hint is hidden.
        if (bindHerbHint(herb, textView)) return

        textView.setVisibility(View.GONE)
    }

    /** 操作后更新药材的克数提示 */
    override fun showHerbStatusAfterOption(herb: InputHerb, textView: TextView) {
        //包装单位时，克数须为最小单位的整数倍
        val weight = herb.weight
        if ("bag" == herbUnit && !TextUtils.isEmpty(weight)) {
            // Weight divided by minUnit, rounded to 2 decimals, must equal its integer part. For
            // example, 7.5 / 2.5 = 3.00 passes, while 7 / 2.5 = 2.80 shows the hint. A zero
            // minUnit makes divide throw.
            if (weight.toBigDecimal()
                    .divide(herb.minUnit.toBigDecimal(), 2, BigDecimal.ROUND_HALF_UP)
                    .compareTo(
                        weight.toBigDecimal()
                            .divide(herb.minUnit.toBigDecimal(), 2, BigDecimal.ROUND_HALF_UP)
                            .toInt().toBigDecimal()
                    ) != 0
            ) {
                textView.setVisibility(View.VISIBLE)
                textView.setText(getString(com.zenmerix.doctor.R.string.notInteger2))
                return
            }
        }
        if (!TextUtils.isEmpty(weight)) {
            var maxHintWeight: Double = weight.toDouble()
            if (needsGramConversion(herb)) maxHintWeight = DoubleUtil.multiply(
                maxHintWeight,
                herb.unitToGram,
                2
            )
            // Unlike the earlier status check, a weight exactly equal to the scaled limit already
            // shows the hint here.
            if (herb.limit > 0.0 && (herb.limit * multiple <= maxHintWeight)) {
                // For prescription types without the super-multiple check, this returns without
                // hiding the view.
                if (!PrescTypeEnum.isCheckSuperMultiple(prescType)) {
                    return
                }
                textView.setVisibility(View.VISIBLE)
                val content: String
                val maxWeight: Double = DoubleUtil.multiply(herb.limit, multiple, 2)
                if (maxWeight != 0.0) {
                    content = String.format(
                        getString(com.zenmerix.doctor.R.string.maxWeight),
                        maxWeight, "g"
                    )
                } else {
                    content = String.format(
                        getString(com.zenmerix.doctor.R.string.maxWeightZero),
                        "g"
                    )
                }
                textView.setText(content)
                return
            }
        }
        textView.setVisibility(View.GONE)
    }

    /**
     * 显示输入面板（键盘或联想）
     *
     * @param forgeToKeyboard 是否切换到键盘输入
     */
    override fun showInput(forgeToKeyboard: Boolean) {
        showBottomChild()
        // The panel is shown before the lock check, so a locked panel still appears but is not
        // reset.
        getInputLayout()!!.show()
        // 非强制切换时，输入面板被锁定则不处理
        if (!forgeToKeyboard
            && (isInputLocked())
        ) return
        resetInputPanels() //重新初始化键盘
        updateBottomButtons()
        //恢复初始化
        binding!!.btnKeyboard.setSelected(true)
        binding!!.btnDrugStore.setSelected(false)
        // inputType[1] selects keyboard input; any other type opens the suggestion area.
        if (currentInputType == inputType[1]) {
            showKeyboardInput()
        } else {
            showSuggestArea()
        }
    }

    /**
     * 展示无货或缺货层
     *
     * @param content 缺货、无货、补货中的提示内容
     */
    fun showNoShortAge(content: String?) {
        getTvNoShortageContent()!!.setText(content)
        // The content is updated even when the layer is already visible, but the slide-in
        // animation does not replay.
        if (layoutNoShortage().getVisibility() == View.VISIBLE) return
        layoutNoShortage().setVisibility(View.VISIBLE)

        // The layer rises from its own height to 0 while the pharmacy layout moves up by its
        // height. Both run together for 600 ms.
        val ow: ObjectAnimator =
            ObjectAnimator.ofFloat(layoutNoShortage(), "translationY", layoutNoShortage().getHeight().toFloat(), 0f)
                .setDuration(600)
        val ow2: ObjectAnimator =
            ObjectAnimator.ofFloat(layoutPharmacy(), "translationY", 0f, -layoutPharmacy().getHeight().toFloat())
                .setDuration(600)
        val `as` = AnimatorSet()
        `as`.play(ow).with(ow2)
        `as`.start()
    }

    /**
     * 显示数字键盘
     *
     * @param itemView 需要显示键盘的药方View
     */
    override fun showNumBoard(itemView: BaseHerbLayout) {
        binding!!.layoutBottomBtns.setVisibility(View.GONE)
        binding!!.layoutSugg.setVisibility(View.GONE)
        currentEditText = itemView.getEditText()
        val herb: InputHerb = itemView.tag as InputHerb
        hideInputPanels()
        // The number keyboard is built only on first use; backspaceRow stays null until then.
        if (backspaceRow == null) {
            setupNumKeyboard()
        }
        // This ties the backspace row to the field now being edited.
        backspaceRow?.setTag(currentEditText)
        confirmButton?.isSelected = true
        if (currentEditText != null) {
            // The cursor goes to the end so typed digits are appended.
            currentEditText!!.setSelection(currentEditText!!.getText().toString()!!.length)
        }
        backspaceRow?.visibility = View.VISIBLE
        //加载对应的常用取值
        loadCommonDosage(herb)
    }

    override fun showVerticalHintInfo(herb: InputHerb, tvHerbHint: TextView) {
        // The combined hint is built only when herbOrientation is 1.
        if (herbOrientation == 1) {
            var hintStr = ""
            //注意事项和限量
            if (showHerbHint && (herb.hint != null)) hintStr = hintStr + herb.hint

            // The gram total appears only for unit-based herbs with a positive gramWeight. It
            // reads as exact when bulkUnit is listed in specificUnit and as approximate otherwise,
            // separated from any hint by a full-width space.
            if (needsGramConversion(herb) && herb.gramWeight.toDouble() > 0) {
                if (!TextUtils.isEmpty(hintStr)) hintStr = "$hintStr　"
                hintStr =
                    if (getString(R.string.specificUnit).contains(herb.bulkUnit)) (hintStr + "共 " + DoubleUtil.subZeroAndDot(
                        herb.gramWeight
                    ) + " 克")
                else (hintStr + "共约 " + DoubleUtil.subZeroAndDot(herb.gramWeight) + " 克")
            }
            if (!TextUtils.isEmpty(hintStr)) {
                tvHerbHint.setText(hintStr)
                tvHerbHint.setVisibility(View.VISIBLE)
            } else {
                // Text is cleared even when the hint is hidden, so no earlier hint remains.
                tvHerbHint.setText(hintStr)
                tvHerbHint.setVisibility(View.GONE)
            }
        }
    }
}
