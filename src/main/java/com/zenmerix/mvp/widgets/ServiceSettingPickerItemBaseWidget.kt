/*
 * Shows one settings row with a config item's title, subtitle and current value, and lets the user
 * pick a new value from a list fetched from the server. setData must run first: it stores the
 * ConfigItemNormal, builds the SharedPreferences key for the "new" badge and calls initView, which
 * fills the texts, arrow and badge and wires the clicks. Tapping the value calls srGetRange, which
 * fetches a RangeBean, marks the badge as seen and opens showRangeDialog. A picked entry goes to
 * srEditConfig when inTimeValid is true, otherwise to updateNotInTime, which only rewrites the
 * content locally.
 */
package com.zenmerix.mvp.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.zenmerix.amap.R as AmapR
import com.zenmerix.basemodule.extension.getNum
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.LayoutServiceSettingPickerItemBinding
import com.zenmerix.doctor.models.ConfigItemNormal
import com.zenmerix.doctor.utils.PVStore
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter
import com.zenmerix.mvp.bean.serviceSetting.RangeBean
import com.zenmerix.mvp.function.BeforeApi
import com.zenmerix.mvp.interfaces.IServiceSettingPickerItem
import com.zenmerix.mvp.util.DialogDataUtil

abstract class ServiceSettingPickerItemBaseWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 1,
) : RelativeLayout(context, attrs, defStyleAttr), IServiceSettingPickerItem {
    /**
     * Inflated with attachToParent true, so the layout's views are added to this RelativeLayout
     * during construction.
     */
    private val binding: LayoutServiceSettingPickerItemBinding =
        LayoutServiceSettingPickerItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read by almost every method, so any of them called before setData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var configItem: ConfigItemNormal
    lateinit var rangeBean: RangeBean

    /**
     * Assigned only in showRangeDialog, so updateNotInTime needs a range dialog to have been shown
     * first.
     */
    lateinit var dialogRange: DialogDataUtil

    lateinit var newFlagKey: String

    /**
     * Chooses how a picked value is applied: srEditConfig when true, local-only updateNotInTime
     * when false.
     */
    var inTimeValid = true

    private var verticalPadding = 0

    init {
        if (attrs != null) {
            val ta =
                context.obtainStyledAttributes(attrs, R.styleable.ServiceSettingPickerItemBaseWidget)
            // Reads verticalPadding and falls back to dimen x13; this padding is applied only
            // when the view comes from XML attributes.
            verticalPadding =
                ta.getDimension(R.styleable.ServiceSettingPickerItemBaseWidget_verticalPadding,
                    resources.getDimension(AmapR.dimen.x13)).toInt()
            ta.recycle()

            setPaddingVertical(verticalPadding)
        }
    }

    private fun initView() {
        updateContent()
        arrowBtnVisibility()
        updateNewTag()

        binding.tvRight.setOnClickListener {
            // The bury callback fires on every tap, even when the item is not editable and no
            // range is requested.
            if (configItem.editable) {
                srGetRange()
            }
            this@ServiceSettingPickerItemBaseWidget.buryCallback?.invoke()
        }

        // With an empty tip the left drawables are cleared and no click listener is set.
        if (configItem.tip.isNotEmpty()) {
            binding.tvLeft.setOnClickListener {
                showDescriptionDialog()
            }
        } else {
            binding.tvLeft.setCompoundDrawables(null, null, null, null)
        }
    }

    fun arrowBtnVisibility() {
        val canEdit = configItem.editable && binding.root.isEnabled
        // INVISIBLE rather than GONE keeps the arrow's space, so the value text does not shift
        // when editability changes.
        binding.imgIcon.visibility = if (canEdit) View.VISIBLE else View.INVISIBLE
    }

    private fun shouldShowNewTag(): Boolean {
        if (!binding.root.isEnabled) {
            return false
        }
        if (configItem.noForNew == 0) {
            return false
        }

        // The stored count is compared with noForNew; with stored 0 and noForNew 2 the badge
        // shows, and once srGetRange saves 2 it stays hidden.
        return (SharedPreferencesUtil.get(context, newFlagKey, 0) as Int) < configItem.noForNew
    }

    /**
     * Enables or disables every descendant but not viewGroup itself, then recomputes the badge and
     * arrow from binding.root's enabled state.
     */
    fun dispatchChildEnable(viewGroup: ViewGroup, able: Boolean) {
        viewGroup.children.forEach {
            it.isEnabled = able
            if (it is ViewGroup) {
                dispatchChildEnable(it, able)
            }
        }

        updateNewTag()
        arrowBtnVisibility()
    }

    fun getContentValue(): String {
        return binding.tvRight.text.toString().getNum()
    }

    fun getValueBtn(): TextView {
        return binding.tvRight
    }

    val viewBinding: LayoutServiceSettingPickerItemBinding
        get() = binding

    private fun updateNewTag() {
        if (shouldShowNewTag()) {
            val paint = binding.tvLeft.paint
            val title = binding.tvLeft.text.toString()
            // Measures the title without its last character and moves tvNew to that x offset, so
            // for "Fee:" the badge sits where the final character begins.
            val length = paint.measureText(title.substring(0, title.length - 1))
            binding.tvNew.x = length
            binding.tvNew.visibility = View.VISIBLE
            postInvalidate()
        } else {
            binding.tvNew.visibility = View.GONE
        }
    }

    fun hideLine() {
        binding.lineSplit.visibility = View.GONE
    }

    private fun showDescriptionDialog() {
        dialogDescription.show()
    }

    /**
     * Lazy, so the dialog is built once from the tip as it is at the first tap. A tip
     * "Title$\n\nBody$" splits into title "Title" and content "Body".
     */
    private val dialogDescription: DialogHelper by lazy {
        val msg = configItem.tip.split("$\n\n")
        if (msg.size > 1) {
            //title用$符号分隔。
            DialogBuilder(context)
                .setTitle(msg[0]).setShowTitle(true).setTitleSize(resources.getDimension(AmapR.dimen.x17))
                .setContent(msg[1].replace("$", ""))
                .setContentSize(resources.getDimension(AmapR.dimen.x15))
                .setShowOneBtn(true)
                .setShowClosedBtn(true)
                .setLeftStr(resources.getString(R.string.IKnow))
                .create()
        } else {
            DialogBuilder(context)
                .setContent(configItem.tip)
                .setShowOneBtn(true)
                .setShowClosedBtn(true)
                .setLeftStr(resources.getString(R.string.IKnow))
                .create()
        }
    }

    fun showRangeDialog(rangeBean: RangeBean) {
        this.rangeBean = rangeBean
        val rangeList = this.rangeBean.rangeList
        // The shown value is reduced by getNum when that gives a non-empty result, and the adapter
        // gets it together with whether it held a number.
        var current = binding.tvRight.text.toString()
        val cNum = current.getNum()
        if (cNum.isNotEmpty()) current = cNum
        // Lists of ten or more entries get 80% height; shorter lists pass 0.0.
        dialogRange =
            DialogDataUtil.Builder(context).setStrLeft("取消").setStrTitle(rangeBean.tipTitle)
                .setStrTip(rangeBean.tipMsg)
                .setTipColor(ContextCompat.getColor(context, AmapR.color.cool_grey))
                .setHeightPercentage(if (rangeList.size >= 10) 0.8 else 0.0)
                .setAdapter(
                    DialogStringAdapter(rangeList,
                        current,
                        current.getNum().isNotEmpty())
                ).setItemClickListener { data, position ->
                    val value = (data as String).let {
                        // A picked entry is reduced by getNum in the same way as the current
                        // value, so both sides are in the same form.
                        if (it.getNum().isNotEmpty()) it.getNum() else it
                    }
                    if (inTimeValid) {
                        srEditConfig(value)
                    } else {
                        updateNotInTime(value)
                    }

                }.create().show()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setData(
        configItem: ConfigItemNormal,
        paddingVertical: Int = -1,
        buryCallback: (() -> Unit)? = null,
    ) {
        this.configItem = configItem
        this.buryCallback = buryCallback
        // For example, type "36" gives the key "ServiceAfter_36".
        newFlagKey = "ServiceAfter_" + configItem.type

        // The default -1 leaves the existing padding unchanged.
        if (paddingVertical > -1) {
            setPaddingVertical(paddingVertical)
        }

        initView()
    }

    fun setPaddingVertical(paddingVertical: Int) {
        binding.tvLeft.setPadding(binding.tvLeft.paddingLeft,
            paddingVertical,
            binding.tvLeft.paddingRight,
            paddingVertical)
    }

    private var buryCallback: (() -> Unit)? = null

    /**
     * 获取range
     */
    open fun srGetRange() {
        val map = hashMapOf(
            "type" to configItem.type
        )
        // Type "36" also records a page-view event before the request is sent.
        if (configItem.type == "36") {
            PVStore.save("doctorSide-419others-doctorStudioSettingPage-feeButton-click")
        }
        BeforeApi.beforeRequest(context, "GET", "v2p7/doctor/setting/getChooseRange", map,
            RangeBean::class.java, showProgress = false,
            success = { rangeBean ->
                rangeBean?.let {
                    // The seen count is stored before the dialog opens, so the badge stays hidden
                    // after the first non-null response; a null response does nothing.
                    SharedPreferencesUtil.editSharedPreference(context,
                        newFlagKey,
                        configItem.noForNew)
                    if (viewBinding.tvNew.visibility == View.VISIBLE) viewBinding.tvNew.visibility =
                        View.GONE
                    showRangeDialog(it)
                }
            })
    }

    fun theme2() {
        val p = resources.getDimension(AmapR.dimen.x23).toInt()
        // Also clears the horizontal padding, not only the vertical padding.
        binding.tvLeft.setPadding(0, p, 0, p)
        binding.tvLeft.setTextColor(resources.getColor(AmapR.color.cool_grey))
        binding.tvRight.setTextColor(resources.getColor(AmapR.color.slate_grey))

    }

    fun updateContent() {
        binding.tvLeft.text = configItem.title
        binding.tvCenter.text = configItem.subTitle
        binding.tvRight.text = configItem.content
    }

    open fun updateNotInTime(value: String) {
        if (value.getNum().isNotEmpty()) {
            // Replaces the part of format that getNum returns with the value. If that part is "30"
            // and the value is "50", then "30 min" becomes "50 min". A null format leaves the
            // content null.
            configItem.content = configItem.format?.replace(configItem.format?.getNum() ?: "", value)
        } else {
            configItem.content = value
        }
        updateContent()
        // Closes the range dialog once the row shows the new value.
        dialogRange.dismiss()
    }
}
