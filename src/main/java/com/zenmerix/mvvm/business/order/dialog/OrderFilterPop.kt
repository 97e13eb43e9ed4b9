/*
 * Shows a dropdown panel for filtering prescription orders. The panel edits one FilterBean and
 * reads the full list of filter groups. Selection state lives in the beans' isSelect flags, so the
 * panel, its adapter and the caller all see the same state. Any change to the selection sends a
 * count request. Confirming or resetting passes a map of queryType to comma-joined indexes to
 * updateListener, and tapping the shadow rolls back to the snapshot taken in show. initPop must
 * run before show, dismiss or isShow, because it sets every lateinit field.
 */
package com.zenmerix.mvvm.business.order.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.PopupOrderFilterBinding
import com.zenmerix.doctor.models.FilterBean
import com.zenmerix.mvp.function.BeforeApi
import com.zenmerix.mvvm.business.order.adapter.OrderFilterParentAdapter
import com.zenmerix.mvvm.datatrack.OrderDataTrack

/**
 * 开药筛选器pop
 */
class OrderFilterPop {

    private lateinit var context: Context
    /**
     * Holds the indexes of filterBean's items that were selected when the panel opened. The shadow
     * click uses it to restore that state.
     */
    private val selectedIndexes = mutableListOf<Int>()
    private lateinit var filterBean: FilterBean
    /**
     * Sent as the prescribedType query parameter, with null sent as "".
     */
    private var prescribedType: String? = ""
    private lateinit var adapter: OrderFilterParentAdapter
    private lateinit var filterList: ArrayList<FilterBean>
    private lateinit var topText: TextView
    private lateinit var pop: PopupWindow
    private lateinit var binding: PopupOrderFilterBinding
    /**
     * Computed once at the end of initPop for tracking. Any prescribedType value not listed in
     * getPrescribedTypeLabel gives "".
     */
    private var prescribedTypeLabel: String? = ""
    private var requestSeq = 0

    /**
     * Holds the count response; only number is read.
     */
    @Keep
    data class CountPrescribedDiagnosisBean(val number:Int)

    @SuppressLint("NotifyDataSetChanged")
    fun initPop(
        context: Context,
        topText: TextView,
        prescribedType: String?,
        bean: FilterBean,
        list: ArrayList<FilterBean>,
        updateListener: (HashMap<String, String>) -> Unit
    ) {
        this.context = context
        this.topText = topText
        this.prescribedType = prescribedType
        this.filterBean = bean
        this.filterList = list
        /**
         * The view is inflated without a parent, so its size comes from the PopupWindow created
         * next (full width, wrap height).
         */
        val inflate = LayoutInflater.from(context).inflate(R.layout.popup_order_filter, null)
        binding = PopupOrderFilterBinding.bind(inflate)

        pop = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.rv.layoutManager = LinearLayoutManager(context)

        /**
         * Runs after any item change. hasSelectedItem checks every group in filterList, not just
         * this bean. If nothing is selected anywhere, both the count and the loading GIF are
         * hidden instead of requesting.
         */
        adapter = OrderFilterParentAdapter(bean.queryOptions) {
            //只要item有更改就执行这个方法
            if (!hasSelectedItem()) {
                binding.tvCount.gone()
                binding.iv.gone()
            } else {
                requestCount()
            }
        }
        binding.rv.adapter = adapter

        /**
         * Reset clears only this bean's items, yet the map sent covers all groups, so selections
         * in other groups stay in it. Tracking runs after tvCount is cleared, so it reports number
         * "".
         */
        binding.tvCancel.setOnClickListener {
            //重置
            bean.queryOptions?.forEach { e ->
                e.items?.forEach { item ->
                    item.isSelect = false
                }
            }
            adapter.notifyDataSetChanged()
            updateListener.invoke(buildFilterMap())
            binding.tvCount.text = ""
            binding.tvCount.gone()
            binding.iv.gone()
            pop.dismiss()
            trackFilterClick("不限条件")
        }
        /**
         * tvCount is left untouched here, so trackFilterClick reports the last count shown.
         */
        binding.llOk.onClick {
            //确定
            updateListener.invoke(buildFilterMap())
            binding.iv.gone()
            pop.dismiss()
            trackFilterClick("确定")
        }

        /**
         * Items are matched by index only, so two items with the same index in different option
         * groups are restored together.
         */
        binding.viewShadow.setOnClickListener {
            //点击阴影,不执行筛选,恢复打开时的选中状态
            filterBean.queryOptions?.forEach { item ->
                item.items?.forEach { e ->
                    e.isSelect = selectedIndexes.contains(e.index)
                }
            }
            adapter.notifyDataSetChanged()
            pop.dismiss()
        }

        /**
         * Every dismissal, whether confirm, reset or shadow, returns the top text to its collapsed
         * state.
         */
        pop.setOnDismissListener {
            updateTopText(false)
        }
        /**
         * binding.iv shows this loading GIF while a count request is pending.
         */
        ImgLoadUtil.loadGif(context, R.raw.dot_loading, binding.iv)

        updateTopText(false)

        prescribedTypeLabel = getPrescribedTypeLabel()
    }

    /**
     * Builds the same per-group index strings as buildFilterMap, plus prescribedType. It hides the
     * old count and shows the loader until the response arrives.
     */
    private fun requestCount() {
        val hashMap = hashMapOf<String, Any?>()
        hashMap["prescribedType"] = prescribedType ?: ""
        //遍历所有的选项，构建参数集合
        filterList.forEach {
            hashMap[it.queryType] = getIndex(it.queryType)
        }
        binding.tvCount.gone()
        binding.iv.show()
        val seq = ++requestSeq
        BeforeApi.beforeRequest(
            context,
            "GET",
            "v5/doctor/countPrescribedDiagnosis",
            hashMap,
            CountPrescribedDiagnosisBean::class.java,
            true,
            false,
            { _, _, _ -> if (seq == requestSeq) binding.iv.gone() },
            { if (seq == requestSeq) binding.iv.gone() }
        ) {
            // The result handler acts only on the latest request; a failure or a null response
            // hides the loader.
            if (seq == requestSeq && it == null) {
                binding.iv.gone()
            }
            if (seq == requestSeq) it?.let {
                try {
                    // For example, number 12 is shown as "(12)"; trackFilterClick strips the
                    // parentheses back to "12".
                    binding.tvCount.text = "(${it.number})"
                    binding.iv.gone()
                    binding.tvCount.show()
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Every group key is always present. For example, if drugType items 1 and 3 are selected and
     * no prescriptionType items are, the map is {drugType="1,3", prescriptionType=""}.
     */
    private fun buildFilterMap(): HashMap<String, String> {
        val hashMap = hashMapOf<String, String>()
        //遍历所有的选项，构建参数集合
        filterList.forEach {
            hashMap[it.queryType] = getIndex(it.queryType)
        }
        return hashMap
    }

    private fun getPrescribedTypeLabel(): String {
        return when (prescribedType) {
            "whole" -> "全部"
            "paid" -> "已支付"
            "unpaid" -> "未支付"
            "withdraw" -> "已撤回"
            else -> ""
        }
    }

    /**
     * Returns at the first selected item found in any group.
     */
    private fun hasSelectedItem(): Boolean {
        filterList.forEach {
            it.queryOptions?.forEach { e ->
                e.items?.forEach { item ->
                    if (item.isSelect) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * 隐藏PopupWindow
     */
    fun dismiss() {
        if (pop.isShowing) {
            binding.viewShadow.performClick()
        }
    }

    /**
     * Uses the first group whose queryType matches and drops the trailing comma. An unknown type
     * or an empty selection gives "".
     */
    fun getIndex(type: String): String {
        val builder = StringBuilder()
        filterList.find { it.queryType == type }?.apply {
            queryOptions?.forEach { e ->
                e.items?.forEach { item ->
                    if (item.isSelect) {
                        builder.append(item.index).append(",")
                    }
                }
            }
        }
        return if (builder.isNotEmpty()) {
            builder.deleteCharAt(builder.length - 1).toString()
        } else {
            ""
        }
    }

    /**
     * Same walk as getIndex, but it joins labels with "、". For example, two selected labels A and
     * B give "A、B".
     */
    fun getLabel(type: String): String {
        val builder = StringBuilder()
        filterList.find { it.queryType == type }?.apply {
            queryOptions?.forEach { e ->
                e.items?.forEach { item ->
                    if (item.isSelect) {
                        builder.append(item.label).append("、")
                    }
                }
            }
        }
        return if (builder.isNotEmpty()) {
            builder.deleteCharAt(builder.length - 1).toString()
        } else {
            ""
        }
    }

    /**
     * When isShow is true, only the color and an up arrow are set and the text is kept. When
     * false, the text becomes the selected labels joined with "," (orange), or, if none are
     * selected, the bean's defaultTitle (gray).
     */
    private fun updateTopText(isShow: Boolean) {
        val drawable = if (isShow) {
            topText.setTextColor(ResKit.c(com.zenmerix.amap.R.color.main_color_orange))
            //向上的小箭头
            ContextCompat.getDrawable(context, R.drawable.icon_up_red)
        } else {
            val sb = StringBuilder()
            filterBean.queryOptions?.forEach {
                it.items?.forEach { item ->
                    //将选中的tag拼接显示
                    if (item.isSelect) {
                        sb.append(item.label).append(",")
                    }
                }
            }
            val downDrawable = if (sb.isNotEmpty()) {
                //有选中条件
                sb.deleteCharAt(sb.length - 1)
                topText.setTextColor(ResKit.c(com.zenmerix.amap.R.color.main_color_orange))
                //向下的小箭头
                ContextCompat.getDrawable(context, R.drawable.icon_down_red)
            } else {
                //没有选中条件
                if (filterList.contains(filterBean)) {
                    // defaultTitle is read from the matching entry in filterList. If filterBean is
                    // not in the list, the text becomes "".
                    sb.append(filterList[filterList.indexOf(filterBean)].defaultTitle)
                }
                topText.setTextColor(ResKit.c(R.color.color_333333))
                //向下的小箭头
                ContextCompat.getDrawable(context, R.drawable.icon_down)
            }
            topText.text = sb.toString()
            downDrawable
        }
        // A null drawable leaves the current compound drawables in place.
        if (drawable != null) {
            topText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }
    }

    /**
     * 显示PopupWindow
     */
    fun show(anchor: View?) {
        if (anchor == null) {
            return
        }
        if (!isShow()) {
            // This snapshot must be taken before showing so the shadow click has a state to
            // restore.
            selectedIndexes.clear()
            filterBean.queryOptions?.forEach {
                it.items?.forEach { e ->
                    if (e.isSelect) {
                        selectedIndexes.add(e.index)
                    }
                }
            }
            // When reopening with an existing selection, the count is refreshed. Otherwise any
            // stale count and loader are cleared.
            if (hasSelectedItem()) {
                requestCount()
            } else {
                binding.tvCount.text = ""
                binding.tvCount.gone()
                binding.iv.gone()
            }
            pop.showAsDropDown(anchor)
            updateTopText(true)
        } else {
            dismiss()
        }
    }

    fun isShow(): Boolean {
        return pop.isShowing
    }

    private fun trackFilterClick(clickBtn: String?) {
        // The number comes from the displayed "(n)" text, so it matches whatever count is on
        // screen.
        val number = if (binding.tvCount.text.isNullOrEmpty()) {
            ""
        } else {
            binding.tvCount.text.toString().replace("(", "").replace(")", "")
        }
        // Only drugType and prescriptionType beans produce a tracking event; any other queryType
        // sends nothing.
        when (filterBean.queryType) {
            "drugType" -> {
                OrderDataTrack.medicineFormulationsFilterClick(
                    prescribedTypeLabel.orEmpty(),
                    getLabel("drugType"),
                    getLabel("prescriptionType"),
                    number,
                    clickBtn.orEmpty()
                )
            }
            "prescriptionType" -> {
                OrderDataTrack.prescriptionTypeFilterClick(
                    prescribedTypeLabel.orEmpty(),
                    getLabel("drugType"),
                    getLabel("prescriptionType"),
                    number,
                    clickBtn.orEmpty()
                )
            }
        }
    }
}
