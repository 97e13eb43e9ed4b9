package activity

import adapter.EditHerbAdapter
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenmerix.mvp.bean.editherb.InputHerb
import bean.prescribe.PrescribeDetailBean
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseActivity
import com.zenmerix.doctor.databinding.TopEditherbNewBinding
import com.zenmerix.doctor.interfaces.InterfaceEditHerb
import com.zenmerix.doctor.interfaces.InterfaceInput
import com.zenmerix.doctor.models.ReplaceHerbBean
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.doctor.views.CustomScrollView
import com.zenmerix.mvp.adapter.dialog.DialogBeanAdapter
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum
import com.zenmerix.mvp.function.editherb.EditHerbView
import com.zenmerix.mvp.util.DialogDataUtil
import function.prescribe.changePharmacyType.IChangePharmacyTypeEditView
import java.math.BigDecimal
import java.util.LinkedList
import com.zenmerix.doctor.utils.HerbMenuUtil
import com.zenmerix.basemodule.utils.SpannableUtil
import com.zenmerix.basemodule.utils.StatusBarUtil

class EditHerbAct : BaseActivity(), IChangePharmacyTypeEditView, InterfaceEditHerb,
    InterfaceInput, HerbMenuUtil.HerbMenuInterface, CustomScrollView.OnScrollChangeListener, EditHerbView {

    companion object

    lateinit var topNewBinding: TopEditherbNewBinding

    lateinit var editHerbAdapter: EditHerbAdapter

    var displayMode = 0
    var editPanel: RelativeLayout? = null
    var arrowIcon: ImageView? = null
    var titleView3: TextView? = null
    var anchorView: View? = null

    /** 确定按钮 */
    var gramConfirmLayout: RelativeLayout? = null

    var dialogDataUtil: DialogDataUtil? = null

    var currentPharmacyType: String? = null

    var pharmacyId: String = ""

    var currentInputType: String? = null

    var diagStr: String? = null

    var fromTpl = false

    var drugTypeId: String = ""

    var prescType: String = ""

    var phoneNumber: String = ""

    var extraInfo: String? = null

    var herbUnit: String = ""

    var gramPerUnit: Double = 1.0

    var dosageMultiplier = 1

    /**
     * key: herbId
     */
    val selectedHerbs: LinkedHashMap<String, InputHerb> = LinkedHashMap()
    /** 特殊人群类型 */
    var specialPeopleType: String = ""

    var multiPatients: List<PrescribeDetailBean.MultiPatient>? = ArrayList()

    var gramDosages: List<String> = ArrayList()

    /**
     * Selected herb ids are sent as one comma-separated string.
     */
    fun requestHerbLibrary() {
        DoctorAPI.getHerbLibrary(fromTpl,
                getHerbIdList().joinToString(","),
                drugTypeId,
                phoneNumber,
                pharmacyId,
                prescType,
                diagStr,
                okHttpCallback)
    }

    fun showSpecialUsageDialog(prescType: String, drugTypeId: String, pharmacyId: String, isRecord: Boolean, contentText: String, titleText: String) {
        val mDialogSpecialUsage = DialogUtil(this, R.layout.dialog_special_usage)
        val view = mDialogSpecialUsage.getLayout()
        val title = view.findViewById<TextView>(R.id.tv_title)
        val content = view.findViewById<TextView>(com.zenmerix.amap.R.id.tv_content)
        val leftL = view.findViewById<TextView>(com.zenmerix.im.R.id.tv_left)
        val rightR = view.findViewById<TextView>(com.zenmerix.im.R.id.tv_right)

        content.text = regular(contentText, "#")
        title.text = regular(titleText, "#")
        leftL.setOnClickListener { dismissDialog(mDialogSpecialUsage, it) }
        rightR.setOnClickListener {
            onConfirmPharmacySwitch(
                    mDialogSpecialUsage,
                    this,
                    prescType,
                    drugTypeId,
                    pharmacyId,
                    isRecord,
                    it)
        }
        mDialogSpecialUsage.showCustomDialog()
    }

    override fun removeHerb(herbId: String?) {
        if (herbId == null) return

        // Read before removal, because the map entry is gone afterwards and the stock and support
        // flags are still needed below.
        val removedHerb = selectedHerbs[herbId]
        clearFocusedInput()
        selectedHerbs.remove(herbId)

        refreshHerbDatas()
        editHerbAdapter.notifyDataSetChanged()

        refreshCommonDrugEnable()
        showInput()
        updateHerbCountAndWeight()

        // Follow-up runs only when the removed herb was out of stock or unsupported. If other
        // herbs still need replacing they are handled next; otherwise the add button is clicked
        // programmatically.
        if (removedHerb != null && (!removedHerb.isHasStock || removedHerb.isUnsupport)) {
            // 删除无货或者不支持的中药后的处理
            if (hasHerbsNeedingReplace()) {
                handleUnavailableHerb()
            } else {
                getAddButton().performClick()
            }
        }
        // Runs on every removal, including the follow-up paths above.
        hideInputPanelIfVisible()
    }

    override fun replaceHerbDialog(herb: InputHerb) {
        val replaceHerbList = herb.replaceableHerbList
        // 只取消第一个已选中的替换项
        for (bean in replaceHerbList) {
            if (bean.isSelected) {
                bean.isSelected = false
                break
            }
        }
        // The deselection above happens even when the list is empty, but no dialog is shown then.
        if (replaceHerbList.size > 0) {
            dialogDataUtil = DialogDataUtil.Builder(this)
                    .setStrLeft(getString(R.string.cancel))
                    .setStrTip("仅展示可替换药材，请根据您的需要进行选择")
                    .setAdapter(DialogBeanAdapter(replaceHerbList, ""))
                    .setItemClickListener { bean: ReplaceHerbBean, position: Int ->
                        onHerbReplaceConfirmed(herb, bean, position)
                    }.create()
            dialogDataUtil?.show()
        }
    }

    /**
     * 重置输入
     */
    override fun resetInput() {
        // A result of -1 means every row is in STATE_EDIT_ENABLE, so only the indexes are reset;
        // any other row state resets all views.
        val index = editHerbAdapter.datas.indexOfFirst { bean ->
            bean.state != EditHerbAdapter.STATE_EDIT_ENABLE
        }
        if (index != -1) {
            editHerbAdapter.resetAllView()
        } else {
            editHerbAdapter.resetAllIndex()
        }
        showInput(true)
    }


    fun getWeightViewId(): Int {
        return if (displayMode == 0) R.id.edit_herb_weight else R.id.edit_herb_weight_ver
    }

    override fun scrollToBottom() {
        scrollToBottom(700)
    }

    override fun setStatusBar() {
        if (isOld()) {
            StatusBarUtil.setDrawable(this, this.resources.getDrawable(R.drawable.gradient_red2))
        } else {
            super.setStatusBar()
        }
    }

    override fun setSureTVEnable() {
        gramConfirmLayout?.isSelected = true
    }

    /**
     * 显示超剂量提示弹窗
     */
    override fun showExcessMultipleDialog(inputHerb: InputHerb) {
        // 当前处方类型不校验超倍数
        if (!PrescTypeEnum.isCheckSuperMultiple(prescType)) return

        // 获取中药超剂量
        val fromHtml = ArrayList<String>()
        // The special-population limit takes precedence over the multiple limit. An unmatched
        // specialPeopleType adds an empty entry.
        if (isOverSpecialDose(inputHerb)) {
            fromHtml.add(inputHerb.title)
            fromHtml.add(when (specialPeopleType) {
                "Pregnant" -> String.format(getString(R.string.contentSpecialDoseHerb), "孕妇")
                "Baby" -> String.format(getString(R.string.contentSpecialDoseHerb), "婴幼儿")
                "Child" -> String.format(getString(R.string.contentSpecialDoseHerb), "儿童")
                else -> ""
            })
        } else {
            fromHtml.add(inputHerb.title)
            fromHtml.add(getString(R.string.multipleOne))
            // Limit scaled to the display unit and rounded to 2 decimals, e.g. limit 10 with
            // gramPerUnit 1.5 gives 15. Units other than "gram" and "bag" add no amount entry.
            val maxLimit = DoubleUtil.multiply(inputHerb.limit, gramPerUnit, 2)
            if (herbUnit == "gram") {
                fromHtml.add(
                        "${DoubleUtil.subZeroAndDot(
                                BigDecimal(
                                        DoubleUtil.multiply(inputHerb.limit, gramPerUnit, 2)))}${inputHerb.unit}")
            } else if (herbUnit == "bag") {
                fromHtml.add("${DoubleUtil.subZeroAndDot(maxLimit)}g")
            }
            // A factor of 1 or less gets the plain message; larger factors are written into the
            // text.
            if (gramPerUnit <= 1.0) {
                fromHtml.add(getString(R.string.multipleFour))
            } else {
                fromHtml.add("${getString(R.string.multipleTwo)}${gramPerUnit}${getString(R.string.multipleThree)}")
            }
        }

        val spannableBuilder = SpannableUtil.getBuilder(fromHtml)
        spannableBuilder.setDefaultColor(resources.getColor(com.zenmerix.im.R.color.main_color_orange))
        spannableBuilder.setDefaultForegroundColor(resources.getColor(com.zenmerix.amap.R.color.slate_grey))

        val fromHtmlTitle = LinkedList<String>()
        // A dosageMultiplier of 0 puts an extra line ahead of the title.
        if (dosageMultiplier == 0) {
            fromHtmlTitle.add(getString(R.string.AlertNoMeet))
        }
        // Same test as the body above, so the title always matches the message kind.
        if (isOverSpecialDose(inputHerb)) {
            fromHtmlTitle.add(getString(R.string.modifyAlertTwo))
        } else {
            fromHtmlTitle.add(getString(R.string.modifyAlert))
        }

        DialogUtil(
                this@EditHerbAct,
                spannableBuilder.defaultSetting(),
                fromHtmlTitle,
                {
                    // Runs only when the dialog is confirmed.
                    toggleHerbSelection(inputHerb)
                }
        ).showCustomDialog(0.9)
    }

    override fun showHerbStatus(herb: InputHerb, textView: TextView) {
        textView.setTextColor(resources.getColor(R.color.orange))

        // Checks run in a fixed order and the first match sets the hint and returns: stock status,
        // unsupported, recommended weights for bags, non-integer weight, conflicting herbs,
        // over-dose, then bindHerbHint. If none match, the hint is hidden. A saleStatus of 1 shows
        // restocking; any other positive value shows out of stock.
        if (herb.saleStatus > 0) {// 无货或补货中
            // Every hint is hidden for herbs that are not editable, even when a message is set.
            textView.setVisibility(if (!isHerbEditable(herb.herbId)) View.GONE else View.VISIBLE)
            textView.text = if (herb.saleStatus == 1) "补货中" else "无货"
            return
        } else if (herb.isUnsupport) {
            textView.setVisibility(if (!isHerbEditable(herb.herbId)) View.GONE else View.VISIBLE)
            textView.text = getString(R.string.unSupport)
            return
        }

        val currentEditHerb = herb
        val inputWeight = currentEditHerb.weight
        // 单位为袋时校验推荐克数
        if (!TextUtils.isEmpty(inputWeight) && herbUnit == "bag") {
            val weights = currentEditHerb.recommendWeights
            if (weights != null) {
                val validWeights = weights.map {
                    BigDecimal(it)
                }
                if (!XLUtil.calValidHerbWeight(inputWeight, validWeights)) {
                    textView.setVisibility(if (!isHerbEditable(herb.herbId)) View.GONE else View.VISIBLE)
                    textView.text = "请修改克数"
                    return
                }
            }
        }

        // 克数不为整数时的提示
        if (!TextUtils.isEmpty(inputWeight) && isNonIntegerWeight(inputWeight, currentEditHerb)) {
            textView.setVisibility(if (!isHerbEditable(herb.herbId)) View.GONE else View.VISIBLE)
            textView.text = if (displayMode == 0) getString(R.string.notIntegerNew) else getString(R.string.notInteger2)
            return
        }

        val shibafanList = currentEditHerb.shibafanList
        if (shibafanList != null && shibafanList.size > 0) {
            // Only conflicting herbs that are currently selected are named, comma-joined in
            // shibafanList order. If none are selected, the checks continue.
            val mShibafanList = shibafanList.filter { selectedHerbs.containsKey(it) }
            val str: String = mShibafanList.map { selectedHerbs[it]?.title }.joinToString(",")
            if (!TextUtils.isEmpty(str)) {
                textView.setVisibility(if (!isHerbEditable(herb.herbId)) View.GONE else View.VISIBLE)
                textView.text = if (displayMode == 0) getString(R.string.shibafanTitleNew) + str + getString(R.string.shibafanContentNew) else getString(R.string.shibafanTitle) + str + getString(R.string.shibafanContent)
                return
            }
        }

        val strWeightGram = currentEditHerb.weight
        if (!TextUtils.isEmpty(strWeightGram)) {
            var weigth = strWeightGram.toDouble()
            // Converts the entered amount to grams so it compares against limit × gramPerUnit. For
            // example, weight 2 with unitToGram 5 gives 10; limit 6 with gramPerUnit 1.5 gives 9,
            // which is less than 10, so it is over.
            if (isGramWeightRequired(currentEditHerb)) {// 克
                weigth = DoubleUtil.multiply(weigth, currentEditHerb.unitToGram)
            }

            // 超剂量校验
            if (PrescTypeEnum.isCheckSuperMultiple(prescType)) {
                // Made visible before knowing whether either branch matches. If neither does,
                // bindHerbHint or the final line decides visibility.
                textView.setVisibility(if (!isHerbEditable(herb.herbId)) View.GONE else View.VISIBLE)

                // 超出特殊剂量
                if (isOverSpecialDose(currentEditHerb)) {
                    textView.text = when (specialPeopleType) {
                        "Pregnant" -> String.format(getString(R.string.alertSpecialDoseHerb), "孕妇")
                        "Baby" -> String.format(getString(R.string.alertSpecialDoseHerb), "婴幼儿")
                        "Child" -> String.format(getString(R.string.alertSpecialDoseHerb), "儿童")
                        else -> ""
                    }
                    return
                } else if (currentEditHerb.limit > 0.0 && DoubleUtil.multiply(currentEditHerb.limit, gramPerUnit) < weigth) {
                    val maxLimit = DoubleUtil.multiply(currentEditHerb.limit, gramPerUnit, 2)
                    // A limit that rounds to 0 uses the zero-limit message instead of showing 0.
                    textView.text = if (maxLimit != 0.0)
                        if (displayMode == 0) String.format(getString(R.string.maxWeightNew), maxLimit, "g") else String.format(getString(R.string.maxWeight), maxLimit, "g")
                    else
                        String.format(getString(R.string.maxWeightZero), "g")
                    return
                }
            }
        }
        if (bindHerbHint(herb, textView)) return

        textView.visibility = View.GONE
    }
}
