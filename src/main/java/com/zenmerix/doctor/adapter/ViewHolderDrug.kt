/*
 * Binds one search-result row for a medicine in a list, showing its title, maker, price, type,
 * category and a main-function excerpt with the search pattern highlighted in red. The row reads
 * and writes the shared selected list taken from DrugParams, so a button that adds or edits a
 * medicine changes that list for every holder built from the same params. Each bind stores the
 * caller's update callback, which fires only after the usage dialog saves a medicine into that
 * list. The main-function excerpt needs the text view's width, so the first bind with width 0
 * measures it after layout and reports it back through the width callback.
 */
package com.zenmerix.doctor.adapter

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.HerbIntroduceActivity
import com.zenmerix.doctor.activities.TcmppPopAct
import com.zenmerix.doctor.databinding.ItemDrugListBinding
import com.zenmerix.doctor.models.DrugParams
import com.zenmerix.doctor.provider.PrescribeSettingProvider
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.mvp.bean.prescribe.TcmppHerb
import java.util.Objects

class ViewHolderDrug(
    val context: Context,
    val viewBinding: ItemDrugListBinding,
    val drugParams: DrugParams
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Shared selected medicines. Rows look entries up by herbId, and updateHerb adds or replaces
     * entries here in place.
     */
    val hasList = drugParams.hasList
    /**
     * Replaced on every bind, so a recycled holder only notifies the callback of its latest bind;
     * null means a save notifies no one.
     */
    private var updateCallback: (() -> Unit)? = null
    private val redColor = ResKit.c(R.color.bg_red)

    fun bindHolderTcmpp(
        item: TcmppHerb,
        pattern: String,
        width: Int = 0,
        callback: (Int) -> Unit,
        oldUpdateCb: (() -> Unit)? = null
    ) {
        this.updateCallback = oldUpdateCb
        // A blank category hides the view, so a recycled row never keeps the previous item's
        // category.
        if (!TextUtils.isEmpty(item.category)) {
            viewBinding.tvDrugCate.text = " · ${item.category}"
            viewBinding.tvDrugCate.show()
        } else {
            viewBinding.tvDrugCate.gone()
        }
        // An empty pattern leaves the plain text; otherwise the matched part is coloured red.
        viewBinding.tvDrugContent.text = item.company.let {
            if (!TextUtils.isEmpty(pattern))
                SpannableStringUtils.matcherSearchText(redColor, it, pattern) else it
        }
        viewBinding.tvPrice.text = "${context.resources.getString(R.string.rmb)}${item.price}"
        viewBinding.tvDetail.tag = item

        //判断是否已经添加显示和按钮可点击操作
        val herbIdList = hasList.map { it.herbId }
        // A medicine already in the selected list gets a disabled button, so the same herbId is
        // not offered twice from this row.
        if (herbIdList.contains(item.herbId)) {
            viewBinding.tvAddTo.isEnabled = false
            viewBinding.tvAddTo.text = "已加入处方"
        } else {
            viewBinding.tvAddTo.isEnabled = true
            viewBinding.tvAddTo.text = "加入处方"
        }
        viewBinding.tvAddTo.tag = item

        val titleContent = "${item.title} ${item.specification}/${item.unit}"
        viewBinding.tvDrugTitle.text = if (!TextUtils.isEmpty(pattern))
            SpannableStringUtils.matcherSearchText(redColor, titleContent, pattern) else titleContent

        // Only drugType 1 gets the first label; every other value falls to the second.
        viewBinding.tvDrugType.text = if (item.drugType.toInt() == 1) "中成药" else "西药"

        showMajor(item, pattern, width, callback)

        // Opens the detail screen. The boolean tells it whether the medicine is already selected,
        // and the item is first loaded with the values that screen should show.
        viewBinding.tvDetail.onClick {
            var findIndex = -1
            for ((index, hasItem) in hasList.withIndex()) {
                if (hasItem.herbId == item.herbId) {
                    findIndex = index
                    break
                }
            }
            // Not yet selected, so the screen starts at a weight of 1, and the current method is
            // saved as the default before anything can overwrite it.
            if (findIndex == -1) {
                item.weight = 1// 使用的默认使用用量
                //赋值给默认的使用方法
                item.defaultMethod = item.method
                HerbIntroduceActivity.jumpIntent(
                    context as Activity,
                    false,
                    item,
                    drugParams.commonParams
                )
            } else {
                // Already selected, so the row's item takes the saved weight and method.
                // defaultMethod is set only when blank, which keeps the first method ever seen.
                item.weight = hasList[findIndex].weight
                //赋值默认
                item.defaultMethod =
                if (item.defaultMethod.isNullOrBlank()) item.method
                else item.defaultMethod
                //赋值当前的
                item.method = hasList[findIndex].method ?: item.method
                HerbIntroduceActivity.jumpIntent(
                    context as Activity,
                    true,
                    item,
                    drugParams.commonParams
                )
            }
        }

        viewBinding.tvAddTo.onClick {
            // Five entries is the cap checked here; at that size a toast appears and nothing
            // opens, even for a medicine already in the list.
            if (hasList.size == 5) {
                ToastUtil.showCenter(
                    context,
                    context.resources.getString(R.string.tcmppOverstep)
                )
                return@onClick
            }
            var findIndex = -1
            for ((index, hasItem) in hasList.withIndex()) {
                if (hasItem.herbId == item.herbId) {
                    findIndex = index
                    break
                }
            }
            // add records that this herbId is already selected; the dialog then shows update
            // wording and the alert instead of add wording.
            var add = false
            if (findIndex == -1) {
                item.weight = 1
            } else {
                item.weight = hasList[findIndex].weight
                item.method = hasList[findIndex].method ?: item.method
                add = true
            }
            // The settings flag picks the path: an inline usage dialog on this screen, or
            // TcmppPopAct opened with the herbId.
            if (isOld()) {
                showDialogWithDrugOption(item, add)
            } else {
                TcmppPopAct.jumpIntent(
                    context,
                    null,
                    item.herbId,
                    drugParams.commonParams,
                    true
                )
            }
        }
    }

    fun isOld(): Boolean {
        return PrescribeSettingProvider.isOld()
    }

    /**
     * The width that comes in as 0 means "not measured yet". A non-zero value is taken as the
     * known width of the text view and used right away.
     */
    private fun showMajor(
        herb: TcmppHerb,
        matchString: String,
        major: Int,
        longOp: (Int) -> Unit,
    ) {
        if (!TextUtils.isEmpty(herb.majorFunction)) {
            viewBinding.layoutMajor.show()
        } else {
            viewBinding.layoutMajor.gone()
            return
        }

        // With no search pattern the full text is shown and no width is needed.
        if (TextUtils.isEmpty(matchString)) {
            viewBinding.tvFuncHighlight.text = herb.majorFunction
            return
        }

        if (major == 0) {
            // A single-shot listener removes itself first, so later layouts do not measure again.
            // It then hands the measured width to longOp so the caller can pass it on later binds.
            viewBinding.tvFuncHighlight.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        viewBinding.tvFuncHighlight.viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                        val major = viewBinding.tvFuncHighlight.measuredWidth
                        viewBinding.tvFuncHighlight.tag = major
                        longOp(major)
                        highlightMajorFunction(herb, major, matchString)
                    }
                })
        } else {
            highlightMajorFunction(herb, major, matchString)
        }
    }

    /**
     * 超过最大宽度则截取一部分关键词进行显示
     */
    private fun highlightMajorFunction(
        herb: TcmppHerb,
        major: Int,
        matchString: String
    ) {
        viewBinding.tvFuncHighlight.apply {
            val spannable: SpannableString?
            val major1 = herb.majorFunction
            // The excerpt is 34 / 2 = 17 characters. If findIndex is 10 in a 40-character text, 40
            // >= 27, so characters 10 to 26 are shown, followed by "...". If findIndex is 30, 40 <
            // 47, so the last 17 characters are shown, with "..." in front.
            if (viewBinding.tvFuncHighlight.paint.measureText(herb.majorFunction) > major) {
                val findIndex = SpannableStringUtils.findIndexWithKey(major1, matchString)
                val subFunction: String
                var finalFunction: String
                if (major1.length >= findIndex + 34 / 2) {
                    subFunction = major1.substring(findIndex, findIndex + 34 / 2)
                    finalFunction = "$subFunction..."
                } else {
                    subFunction = major1.substring(major1.length - 34 / 2, major1.length)
                    finalFunction = "...$subFunction"
                }
                // When the whole pattern contains the excerpt, the excerpt itself is highlighted,
                // since the pattern would not appear whole inside it; otherwise the pattern is
                // highlighted.
                spannable =
                    if (matchString.contains(subFunction)) {
                        SpannableStringUtils.matcherSearchText(
                            redColor,
                            finalFunction,
                            subFunction
                        )
                    } else {
                        SpannableStringUtils.matcherSearchText(
                            redColor,
                            finalFunction,
                            matchString
                        )
                    }
            } else {
                spannable = SpannableStringUtils.matcherSearchText(
                    redColor,
                    major1,
                    matchString
                )
            }
            this.text = spannable
        }
    }

    /**
     * Edits the weight and method of herb in a dialog. Confirming writes the values back into herb
     * and the shared list through updateHerb.
     */
    private fun showDialogWithDrugOption(herb: TcmppHerb, add: Boolean) {
        val dialogUtil = DialogUtil(context, R.layout.dialog_drug_usage)
        val titleText = dialogUtil.layout.findViewById<TextView>(R.id.tv_herb_title)
        // 增加用量
        val increaseCount = dialogUtil.layout.findViewById<ImageView>(R.id.tv_increase)
        // 减少用量
        val decreaseCount = dialogUtil.layout.findViewById<ImageView>(R.id.tv_decrease)
        // 告警
        val alert = dialogUtil.layout.findViewById<TextView>(R.id.tv_alert)
        var toast = "处方已添加"
        val tvCancel = dialogUtil.layout.findViewById<TextView>(R.id.tv_cancel)
        val tvSure = dialogUtil.layout.findViewById<TextView>(R.id.tv_sure)
        val etNum = dialogUtil.layout.findViewById<EditText>(R.id.et_num)
        val etMethod = dialogUtil.layout.findViewById<EditText>(R.id.et_method)
        val imgClose = dialogUtil.layout.findViewById<ImageView>(R.id.img_close)
        if (add) {
            tvSure.text = "确认"
            toast = "处方已更新"
        } else {
            tvSure.text = "确认添加"
            toast = "处方已添加"
        }
        // Keeps the plus and minus buttons in step with the typed weight. Empty text or a weight
        // up to 1 disables minus; a weight of 9999 or more disables plus. For example, "1" leaves
        // only plus enabled and "9999" leaves only minus enabled.
        etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //实时监控中草药号用量，修改 + - 为disable
                val weight = s.toString()
                if (TextUtils.isEmpty(weight)) {
                    decreaseCount.isEnabled = false
                    return
                }
                if (weight.toDouble() > 1) {
                    decreaseCount.isEnabled = true
                    //实时监控中草药号用量，修改 大于9999后 不能 + 操作
                    if (weight.toDouble() >= 9999) {
                        increaseCount.isEnabled = false
                    } else {
                        increaseCount.isEnabled = true
                    }
                } else {
                    decreaseCount.isEnabled = false
                    increaseCount.isEnabled = true
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Both buttons rewrite the text, so the watcher above re-checks the button states after
        // every step.
        increaseCount.setOnClickListener {
            etNum.setText(((etNum.text.toString().toIntOrNull() ?: 0) + 1).toString())
        }
        decreaseCount.setOnClickListener {
            etNum.setText((etNum.text.toString().toInt() - 1).toString())
        }
        imgClose.setOnClickListener {
            dialogUtil.dismiss()
        }
        tvCancel.setOnClickListener {
            dialogUtil.dismiss()
        }
        tvSure.setOnClickListener {
            // A blank method or weight blocks saving, and the dialog stays open.
            if (etMethod.text.toString().isBlank() || etNum.text.toString().isBlank()) {
                ToastUtil.t("请填写用法用量")
                return@setOnClickListener
            }
            herb.weight = etNum.text.toString().toInt()
            // The method held before this edit is kept as the default only when none is set yet,
            // so the first one is preserved across later edits.
            herb.defaultMethod =
                if (herb.defaultMethod.isNullOrBlank()) herb.method
                else herb.defaultMethod

            herb.method = etMethod.text.toString()
            updateHerb(herb)
            ToastUtil.t(toast)
            dialogUtil.dismiss()
        }
        titleText.text = herb.title
        // Runs after the watcher is attached, so the initial weight also sets the starting state
        // of both buttons.
        etNum.setText(herb.weight.toString())
        etMethod.setText(herb.method)
        etMethod.setSelection(herb.method.length)
        tvSure.text = if (add) "确认" else "确认添加"
        alert.visibility = if (add) View.VISIBLE else View.GONE
        dialogUtil.showCustomDialog(0.9)
        val dialog: AlertDialog = dialogUtil.getDialog()
        // Clearing these flags lets the dialog's EditText fields take focus and receive the soft
        // keyboard. The input mode then asks for the keyboard to be shown when the dialog opens.
        Objects.requireNonNull(dialog.window)!!
            .clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            )
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    private fun updateHerb(
        herb: TcmppHerb
    ) {

        // Matches on herbId: an unknown medicine is appended and a known one is replaced. The list
        // keeps one entry per herbId, and the edited herb object itself goes into it.
        val find = hasList.indexOfFirst {
            herb.herbId == it.herbId
        }
        if (find == -1) {
            hasList.add(herb)
        } else {
            hasList[find] = herb
        }

        updateCallback?.invoke()
    }
}
