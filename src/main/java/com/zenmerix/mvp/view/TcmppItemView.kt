/*
 * A list cell for one patent-medicine entry that shows its title, a price and maker line, usage
 * text, a stock tag and an editable whole-number quantity with plus and minus buttons. setData
 * must run first: it stores the herb, mode string, request params and callbacks, wires the
 * listeners and fills the views. Every quantity change goes through applyWeight. In "diag" mode it
 * calls srChangeWeight, which posts to the server and packs the response into an Intent for the
 * callback. In any other mode the herb is updated locally and the callback gets an empty Intent. A
 * keyboard listener, registered on attach and destroyed on detach or after a successful server
 * update, commits the typed quantity when the keyboard hides.
 */
package com.zenmerix.mvp.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.google.gson.Gson
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.isInt
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.InputFilterLength
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.TcmppPopAct
import com.zenmerix.doctor.databinding.ItemTcmppBinding
import com.zenmerix.doctor.utils.KeyboardChangeListener
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.bean.prescribe.ConsultInfo
import com.zenmerix.mvp.bean.prescribe.TcmppHerb
import com.zenmerix.mvp.function.BeforeApi
import com.zenmerix.mvp.widgets.FocusChangeEditText
import com.zenmerix.mvp.widgets.MixedView
import org.json.JSONObject
import java.util.LinkedList
import com.zenmerix.amap.R as AmapR

/**
 * 开药添加cell
 */
class TcmppItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this view as parent and attached, so the layout's views become children of
     * this LinearLayout, which is what setEnabled walks.
     */
    private val binding = ItemTcmppBinding.inflate(LayoutInflater.from(context), this, true)
    private val gson = Gson()
    /**
     * Assigned only in setData; any click, focus or keyboard path that reaches it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var herb: TcmppHerb
    /**
     * Mode string: "editHerb" switches on the larger styling and sizes, and "diag" sends quantity
     * changes to the server and picks the diag grey minus icon.
     */
    private var from: String = ""
    private var needAddHerb: Boolean = false
    /**
     * Keeps only one addHerbs request in flight; cleared on success, failure and error alike.
     */
    private var isRequestingWeight: Boolean = false
    private var keyboardListener: KeyboardChangeListener? = null
    private var callback: ((Intent) -> Unit)? = null
    private var weightFocusCallback: (() -> Unit)? = null
    /**
     * Holds its own entries, cleared and refilled on each setData; supplies request fields and is
     * handed to the editor screen.
     */
    private val params: HashMap<String, Any> = hashMapOf()
    /**
     * Snapshot taken in beforeTextChanged so a rejected edit can be rolled back.
     */
    private var lastWeightText: String = ""
    private var weightWatcher: TextWatcher? = null

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        // The length filter caps input at four characters, which keeps the value at or below the
        // 9999 limit that the plus button also enforces.
        binding.etWeight.filters = arrayOf<InputFilter>(
            InputFilterLength(
                context, 4, true, "用量最多为9999"
            )
        )
        weightWatcher?.let { binding.etWeight.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                lastWeightText = s.toString()
            }

            // Rejects a leading zero or a decimal point by restoring the snapshot. Example: with
            // "12" and "0" typed at position 0 the text becomes "012", so it is restored to "12"
            // and, since 2 > 0, the cursor goes back to 0. The restore fires the watcher again
            // with text that passes.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().startsWith("0")) {
                    ToastUtil.t("成药数量不可为0")
                    binding.etWeight.setText(lastWeightText)
                    // The cursor is placed only when the restored text is longer than the edit
                    // start, so the index stays inside the text.
                    if (lastWeightText.length > start) {
                        binding.etWeight.setSelection(start)
                    }
                } else if (s.toString().contains(".")) {
                    ToastUtil.t("成药数量仅支持输入整数")
                    binding.etWeight.setText(lastWeightText)
                    if (lastWeightText.length > start) {
                        binding.etWeight.setSelection(start)
                    }
                }
            }

            // Enables minus only for whole numbers above 1. Example: "1" or "" disables it, and
            // "2" enables it. The icon is then refreshed to match.
            override fun afterTextChanged(s: Editable?) {
                if (s == null) {
                } else if (s.isEmpty()) {
                    binding.tvDecrease.isEnabled = false
                } else if (s.toString().isInt() && (s.toString().toInt() <= 1)) {
                    binding.tvDecrease.isEnabled = false
                } else {
                    binding.tvDecrease.isEnabled = true
                }
                updateDecreaseIcon()
            }
        }
        weightWatcher = watcher
        binding.etWeight.addTextChangedListener(watcher)
        binding.tvIncrease.onClick {
            // Empty input only shows a prompt. At 9999 it stops, and otherwise value + 1 goes
            // through applyWeight.
            val text = binding.etWeight.text.toString()
            if (TextUtils.isEmpty(text)) {
                ToastUtil.t("请输入用量")
                return@onClick
            }
            if (text.toInt() == 9999) {
                ToastUtil.t("用量最多为9999")
                return@onClick
            }
            val newNum = text.toInt() + 1
            applyWeight(newNum)
        }
        binding.tvDecrease.onClick {
            // Relies on minus being disabled for empty text or values ≤ 1, because toInt on ""
            // throws and 1 - 1 would give 0.
            val newNum = binding.etWeight.text.toString().toInt() - 1
            applyWeight(newNum)
        }
        // While the course number is empty, a tap on the quantity opens the editor screen and
        // consumes the touch. Otherwise the result comes from this LinearLayout's own
        // onTouchEvent, not the EditText's.
        binding.etWeight.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (binding.etCourseNum.text.toString().isEmpty()) {
                    openHerbEditor()
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener super.onTouchEvent(event)
        }
        // Losing focus commits the typed value, with empty counting as 0. Gaining focus only
        // notifies the caller.
        binding.etWeight.setOnFocusChangeListener { v, hasFocus ->
            val text = binding.etWeight.text.toString()
            val weight = if (text.isEmpty()) 0 else text.toInt()
            if (!hasFocus) {
                applyWeight(weight)
            } else {
                weightFocusCallback?.invoke()
            }
        }
        binding.mv.onClick { openHerbEditor() }
    }

    /**
     * Restyles the usage view's divider, line spacing and edit-text underline colour, only in
     * "editHerb" mode.
     */
    private fun applyEditStyle() {
        if (from == "editHerb") {
            binding.mv.enableDividerColor = ResKit.c(AmapR.color.light_bg)
            binding.mv.setLineSpace(resources.getDimension(AmapR.dimen.x18))
            binding.mv.children.forEach {
                if (it is FocusChangeEditText) {
                    it.setLineColor(ResKit.c(AmapR.color.light_bg))
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setData(
        herb: TcmppHerb,
        from: String,
        needAddHerb: Boolean,
        params: HashMap<String, Any>,
        callback: ((Intent) -> Unit)? = null,
        weightFocusCallback: (() -> Unit)? = null
    ) {
        // The fields are stored before the listeners are wired and the weight text is set, so the
        // watcher sees the current mode and the new text sets the minus button state.
        this.herb = herb
        this.from = from
        this.needAddHerb = needAddHerb
        this.callback = callback
        this.weightFocusCallback = weightFocusCallback
        this.params.clear()
        this.params.putAll(params)
        applyEditStyle()
        initListeners()
        val s = "${herb.title} ${herb.specification}/${herb.unit}"
        binding.tvHerbTitle.text = s
        binding.tvPrice.text = getHerbDetail()
        // A weight of 0 shows as an empty field, which leaves minus disabled.
        val text = if (herb.weight == 0) "" else herb.weight.toString()
        binding.etWeight.setText(text)
        binding.tvUnit.text = herb.unit
        binding.mv.setData(buildUsageTexts())
        // The tag is shown only when the item is out of stock.
        binding.tagView.isTagShow = !herb.isHasStock

        // Each child of the usage view is cast to FocusChangeEditText, so a child of any other
        // type throws ClassCastException. Values are matched by id, with 0 or "0" shown as empty,
        // and empty fields get state -1.
        binding.mv.children.forEach {
            it as FocusChangeEditText
            val text = when (it.id) {
                R.id.et_courseNum -> {
                    if (herb.courseNum == 0) "" else herb.courseNum.toString()
                }
                R.id.et_frequency -> XLUtil.convertFrequencyStr(herb.frequency)
                R.id.et_usageNum -> if (herb.usageNum != "0") herb.usageNum else ""
                else -> ""
            }
            it.setText(text)
            if (text.isEmpty()) {
                it.changeState(-1)
            }
            // onChildTouch returns false, so the child still handles its own touches.
            it.setOnTouchListener { view, event -> onChildTouch(view, event) }
        }
        // Out-of-stock items disable the whole cell. Otherwise the cell is re-enabled only if it
        // was disabled, which avoids a needless recursive pass.
        if (!herb.isHasStock) {
            isEnabled = false
        } else if (!isEnabled) {
            isEnabled = true
            val weightText = binding.etWeight.text.toString()
            binding.tvDecrease.isEnabled = weightText.isInt() && weightText.toInt() > 1
            updateDecreaseIcon()
        }
        // The first alert is computed with needAsk false.
        updateAlert(false)
        applyTextSizes()
    }

    /**
     * Only in "editHerb" mode: each base dimension gets the view's bigSize added. The use-count
     * row gets an x12 top margin, and the root gets x8 left padding with clipping turned off.
     */
    private fun applyTextSizes() {
        if (from == "editHerb") {
            binding.tvHerbTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(AmapR.dimen.x15) + binding.tvHerbTitle.bigSize
            )
            binding.tvPrice.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(AmapR.dimen.x13) + binding.tvPrice.bigSize
            )
            binding.layoutUseMethod.children.forEach {
                if (it is TextViewBig) {
                    it.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(AmapR.dimen.x14) + it.bigSize
                    )
                }
            }
            binding.layoutUseNum.children.forEach {
                if (it is TextViewBig) {
                    it.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(AmapR.dimen.x14) + it.bigSize
                    )
                }
            }
            val params = binding.layoutUseNum.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                params.leftMargin,
                resources.getDimensionPixelSize(AmapR.dimen.x12),
                params.rightMargin,
                params.bottomMargin
            )
            binding.layoutUseNum.layoutParams = params
            val root = binding.root
            root.clipChildren = false
            root.clipToPadding = false
            root.setPadding(
                root.resources.getDimensionPixelSize(AmapR.dimen.x8),
                root.paddingTop,
                root.paddingRight,
                root.paddingBottom
            )
        }
    }

    private fun applyWeight(weight: Int) {
        // Same value as stored: 0 does nothing, and anything else only rewrites the text and puts
        // the cursor at the end.
        if (weight == herb.weight) {
            if (weight == 0) {
                return
            }
            binding.etWeight.setText(weight.toString())
            binding.etWeight.setSelection(binding.etWeight.text.toString().length)
        } else {
            // In "diag" mode neither the field nor herb.weight is changed here. herb.weight
            // changes only when the server accepts the value. Example: stored 3, user types 5 in
            // another mode → text "5", weight 5, alert refreshed, callback gets an empty Intent.
            if (from == "diag") {
                srChangeWeight(weight)
            } else {
                binding.etWeight.setText(weight.toString())
                binding.etWeight.setSelection(binding.etWeight.text.toString().length)
                herb.weight = weight
                updateAlert()
                callback?.invoke(Intent())
            }
        }
    }

    /**
     * Propagates the state to every descendant, including the minus button, then redraws its icon
     * for the new state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        children.forEach { setChildrenEnabled(enabled, it) }
        updateDecreaseIcon()
    }

    private fun setChildrenEnabled(enabled: Boolean, child: View) {
        child.isEnabled = enabled
        // Reads this view's isEnabled, already updated by super.setEnabled, so edit texts get
        // state 2 only when the cell is disabled.
        if (!isEnabled && child is FocusChangeEditText) {
            child.changeState(2)
        }
        if (child is ViewGroup) {
            child.children.forEach { setChildrenEnabled(enabled, it) }
        }
    }

    private fun updateAlert(needAsk: Boolean = true) {
        // calDays returns the alert text. Non-empty text is shown with a "＊ " prefix, and empty
        // text hides the line.
        val alert = herb.calDays(needAsk)
        if (alert.isNotEmpty()) {
            binding.tvAlert.text = "＊ $alert"
            binding.tvAlert.show()
        } else {
            binding.tvAlert.gone()
        }
    }

    private fun updateDecreaseIcon() {
        // A disabled minus button uses the grey icon for its mode, and an enabled one uses the
        // normal icon.
        if (!binding.tvDecrease.isEnabled) {
            if (from == "diag") {
                binding.tvDecrease.setImageResource(R.drawable.ic_diag_minus_g)
            } else {
                binding.tvDecrease.setImageResource(R.drawable.ic_editherb_minus_g)
            }
        } else {
            binding.tvDecrease.setImageResource(R.drawable.ic_minus_patent)
        }
    }

    fun srChangeWeight(i: Int) {
        if (isRequestingWeight) {
            return
        }
        isRequestingWeight = true
        // The request uses a clone carrying the new weight, so the bound herb keeps the old weight
        // unless the call succeeds. Inside this method "herb" means the clone and this.herb means
        // the field.
        val herb = herb.clone() as TcmppHerb
        herb.weight = i
        val params = hashMapOf<String, Any?>().apply {
            put("from", this@TcmppItemView.params["from"])
            put("addHerbs", gson.toJson(listOf(herb)))
            put("phoneNumber", this@TcmppItemView.params["phoneNumber"])
            put("patientId", this@TcmppItemView.params["patientId"])
        }
        BeforeApi.beforeRequest(
            context,
            "POST",
            "v4p0/prescribe/addHerbs",
            params,
            HashMap::class.java,
            onFail = { _, _, _ ->
                isRequestingWeight = false
            },
            onError = { isRequestingWeight = false }) {
            isRequestingWeight = false
            if (it != null) {
                // After success, the weight focus listener is removed and the keyboard listener
                // destroyed, so later focus loss or keyboard hiding no longer resends the weight.
                binding.etWeight.onFocusChangeListener = null
                keyboardListener?.destroy()
                this.herb.weight = i
                updateAlert()
                val json = JSONObject(it)
                val herbInfos = json.optJSONArray("herbInfos")
                val pharmacyId: String = json.optString("pharmacyId")
                val pharmacyName: String = json.optString("pharmacyName")
                val herbPrice: String = json.optString("herbPrice")
                val prescFee: String = json.optString("prescFee")
                val followupTreatDetail = json.optJSONObject("followupTreatDetail")
                val followupServiceDoctor = json.optBoolean("followupServiceDoctor", false)
                val followupTreatSwitch = json.optBoolean("followupTreatSwitch", false)
                val followupTreatTime = json.optString("consultAppointmentTime")
                val treatBean =
                    if (followupTreatDetail != null) gson.fromJson(
                        followupTreatDetail.toString(),
                        ConsultInfo.FollowupTreatDetailBean::class.java
                    ) else null
                val list: LinkedList<TcmppHerb> = LinkedList()
                // herbInfos is force-unwrapped, so a response without that array throws
                // NullPointerException.
                for (j in 0 until herbInfos!!.length()) {
                    val obj = herbInfos.optJSONObject(j)
                    val herb = gson.fromJson(obj.toString(), TcmppHerb::class.java)
                    list.add(herb)
                }
                val intent = Intent().apply {
                    putExtra("herbList", list)
                    putExtra("pharmacyId", pharmacyId)
                    putExtra("pharmacyName", pharmacyName)
                    putExtra("herbPrice", herbPrice)
                    putExtra("prescFee", prescFee)
                    putExtra("followupServiceDoctor", followupServiceDoctor)
                    // The key is "followTreatSwitch" although the JSON field is
                    // "followupTreatSwitch", so readers must use this key.
                    putExtra("followTreatSwitch", followupTreatSwitch)
                    putExtra("consultAppointmentTime", followupTreatTime)
                    // "TreatBean" is added only when the response has followupTreatDetail.
                    if (treatBean != null) {
                        putExtra("TreatBean", treatBean)
                    }
                }
                callback?.invoke(intent)
            }
        }
    }

    private fun registerKeyboardListener() {
        // The context must be an Activity, or the cast throws ClassCastException.
        keyboardListener = KeyboardChangeListener(context as Activity)
        keyboardListener?.setKeyBoardListener { isShow, keyboardHeight -> onKeyboardChanged(isShow) }
    }

    private fun onKeyboardChanged(isShow: Boolean) {
        commitWeightInput(isShow)
    }

    private fun commitWeightInput(isShow: Boolean) {
        // Commits only when the keyboard hides while the quantity field has focus, with empty
        // counting as 0.
        if (!isShow && binding.etWeight.isFocused) {
            val weight = binding.etWeight.text.toString()
            applyWeight(if (weight.isEmpty()) 0 else weight.toInt())
        }
    }

    /**
     * Returns the fixed text pieces for the usage line: usage, "每次", unit with an optional
     * bracketed spec, "共用" and "天". Advice is appended after "；" with the flag set to true only
     * when it is present.
     */
    private fun buildUsageTexts(): ArrayList<MixedView.MixedTextBean> {
        val list: ArrayList<MixedView.MixedTextBean> = arrayListOf()
        list.add(MixedView.MixedTextBean("${herb.usage}，每次"))
        val spec = if (herb.usageSpec.isNotEmpty()) "（${herb.usageSpec}）" else ""
        list.add(MixedView.MixedTextBean("${herb.usageUnit}${spec}，"))
        list.add(MixedView.MixedTextBean("，共用"))
        list.add(MixedView.MixedTextBean("天"))
        if (!herb.advice.isNullOrEmpty()) {
            list.add(MixedView.MixedTextBean("；"))
            list.add(MixedView.MixedTextBean(herb.advice, true))
        }
        return list
    }

    private fun getHerbDetail(): String {
        val detailBuilder = StringBuilder()
        // The price part appears only when the price is non-empty and above 0. toFloat throws on
        // non-numeric text. Example: price "12.5" gives the formatted price, then " · ", then the
        // category and " " plus the company.
        if (herb.price.isNotEmpty() && herb.price.toFloat() > 0) {
            val priceStr = resources.getString(R.string.tcmppHerbPrice)
            detailBuilder.append(String.format(priceStr, herb.price, herb.unit))
            detailBuilder.append(" · ")
        }
        if (herb.category.isNotEmpty()) {
            detailBuilder.append(herb.category)
        }
        if (herb.company.isNotEmpty()) {
            detailBuilder.append(" ").append(herb.company)
        }
        return detailBuilder.toString()
    }

    private fun onChildTouch(view: View, event: MotionEvent): Boolean {
        // Always returns false, so these touch listeners never consume events.
        return false
    }

    private fun openHerbEditor() {
        // Passes the herb, its id, the stored params and needAddHerb, with the last argument fixed
        // at false.
        TcmppPopAct.jumpIntent(
            context, herb, herb.herbId, params, needAddHerb, false
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new keyboard listener is created on every attach, and the one from the previous attach
        // was destroyed on detach.
        registerKeyboardListener()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        keyboardListener?.destroy()
    }
}
