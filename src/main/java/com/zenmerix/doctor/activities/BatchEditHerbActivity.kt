/*
 * Lets the user change the doses of a batch of herbs at once. Doses can be changed in three ways:
 * by the 0.6 national/provincial coefficient, by the adaptive coefficient, or by typing values on
 * a custom numeric keypad. The input arrives as intent extras that are read lazily. The adapter
 * draws the rows and reports which row's field was tapped, and that field becomes the target of
 * every keypad button. Hiding the keypad or switching the coefficient posts a server request for a
 * new total price. Cancel and confirm report back through MsgCenter under message names chosen by
 * source.
 */
package com.zenmerix.doctor.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.hide
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.extension.showOrNot
import com.zenmerix.basemodule.extension.sub0Str
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.basemodule.utils.WeakReferenceHandler
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.BatchHerbAdapter
import com.zenmerix.doctor.adapter.GramTagAdapter
import com.zenmerix.doctor.databinding.ActivityBatchEditHerbBinding
import com.zenmerix.doctor.databinding.NumkeyboardSimBinding
import com.zenmerix.doctor.models.BottomHint
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.mvp.bean.editherb.InputHerb
import com.zenmerix.mvp.function.BeforeApi
import com.zenmerix.mvvm.datatrack.DiagFullTrack
import com.zhy.http.okhttp.callback.StringCallback
import java.io.Serializable
import java.math.BigDecimal
import kotlin.math.abs
import okhttp3.Call
import org.json.JSONObject

/**
 * Also acts as the click listener for the common-gram tags, because gramTagAdapter is built with
 * this activity as its listener.
 */
class BatchEditHerbActivity: BaseActivity(), View.OnClickListener {

    /**
     * Set in onCreate before initUI runs, and every other member reads views through it.
     */
    lateinit var viewBinding: ActivityBatchEditHerbBinding

    /**
     * The herbs to edit, read once from the extra that jump stores; the unchecked cast expects an
     * ArrayList of InputHerb.
     */
    val herbList: ArrayList<InputHerb> by lazy {
        intent.getSerializableExtra("herbList") as ArrayList<InputHerb>
    }

    /**
     * Only "gram" changes behaviour here: it shows the common-dosage tags, fetches them per herb,
     * and enables the per-herb decimal precision check. Any other value, including the default,
     * skips all three.
     */
    val herbUnit: String by lazy {
        intent.getStringExtra("herbUnit") ?: "bag"
    }

    /**
     * Selects the MsgCenter message names used by cancel and confirm; a value other than "edit" or
     * "presc" sends nothing.
     */
    val source: String by lazy {
        intent.getStringExtra("source") ?: ""
    }

    /**
     * Map of request values read later by key: patientId, phoneNumber and drugTypeId as Strings,
     * allHerbs as a List of InputHerb, and originalPrice. A missing or differently typed entry
     * fails at its cast.
     */
    val params: HashMap<String, Any> by lazy {
        intent.getSerializableExtra("params") as HashMap<String, Any>
    }

    /**
     *  RecyclerView适配器
     * */
    val adapter: BatchHerbAdapter by lazy {
        // The callback runs when a row's edit field is chosen, making it the keypad's target
        // before the keypad is shown.
        BatchHerbAdapter(this@BatchEditHerbActivity, herbList, herbUnit) { etView, holder ->
            currentEdit = etView
            // Kept so scroll can read the row height when lifting the field above the keypad.
            currentViewHolder = holder
            setKeyboardVisible(true)
        }
    }

    /**
     * The field every keypad key writes to; its tag is cast to InputHerb wherever it is read. Null
     * means no row has been chosen yet, and then keypad presses do nothing.
     */
    private var currentEdit: EditText? = null


    /**
     * Holder of the row that owns currentEdit; replaced on every tap.
     */
    private var currentViewHolder: BatchHerbAdapter.ViewHolder? = null

    /**
     * Starts at 200 and is replaced by the title's measured height once the title is laid out.
     */
    var scrollY = 200

    /**
     * True until the keypad has been toggled once; only that first toggle delays the scroll.
     */
    var firstScroll = true

    /**
     * 消息监听
     * */
    private var msgListener: MsgListener? = null

    /**
     *  埋点开关
     * */
    private var trackEnabled = false

    /**
     *  处方/处方单编辑不提醒
     * */
    private fun isNoAlertSelected() = viewBinding.tvNoAlert.isSelected

    /**
     * Holds the delayed progress-dialog hide and the first delayed scroll; onDestroy clears both.
     */
    private val handler: WeakReferenceHandler = WeakReferenceHandler(this) {

    }

    /**
     * The binding must be inflated and set before registerMsgListener and initUI, because both
     * touch views or the adapter through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityBatchEditHerbBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Registered before the UI is built, so a close request that arrives at any time finishes
        // the page.
        registerMsgListener()
        initUI()
    }

    /**
     * 监听对应字符串
     * */
    private fun registerMsgListener() {
        // Only the exact string "batchHerbClose" finishes the page; anything else delivered to
        // this listener is ignored.
        msgListener = MsgListener { _, str, _ ->
            // 关闭本页
            if (str == "batchHerbClose") {
                finish()
            }
        }
        // The listener is kept in a field so onDestroy can remove this same instance.
        MsgCenter.addListener(msgListener, "batchHerbClose")
    }

    /**
     *  UI初始化
     * */
    fun initUI() {
        // 高度达到x414时固定为x414,否则自适应
        fun View.setMaxHeight(height: Int) {
            // Caps the view at the x414 dimension. A view measured at or above the cap is pinned
            // to it; a smaller one stays WRAP_CONTENT so it keeps shrinking to fit its content.
            val lp = this.layoutParams
            val maxHeight = this@BatchEditHerbActivity.resources.getDimension(R.dimen.x414)
            if (height >= maxHeight) {
                lp.height = maxHeight.toInt()
                this.layoutParams = lp
            } else {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                this.layoutParams = lp
            }
        }

        // Waits for the first layout so measuredHeight is real rather than 0.
        viewBinding.nst.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // Removed inside the first callback, so the height cap is applied once and later
                // layouts don't resize the view again.
                viewBinding.nst.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val measuredHeight = viewBinding.nst.measuredHeight
                viewBinding.nst.setMaxHeight(measuredHeight)
            }
        })

        // Tapping the title dismisses the keypad, which also triggers a price refresh.
        viewBinding.tvTitle.onClick {
            setKeyboardVisible(false)
        }

        viewBinding.rlHerb.layoutManager = LinearLayoutManager(this)
        viewBinding.rlHerb.adapter = adapter
        // With nested scrolling off, the outer nst scrolls the whole list; scroll relies on this
        // when it moves the field above the keypad.
        viewBinding.rlHerb.isNestedScrollingEnabled = false

        // The lambda's scrollY shadows the field. llTop appears once the scroll offset reaches the
        // top of llHeader and hides again above it.
        viewBinding.nst.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            viewBinding.llTop.showOrNot(
                scrollY >=
                viewBinding.llHeader.root.top
            )
        }

        // Runs once after the first layout and overwrites the default 200 with the title's real
        // height.
        viewBinding.tvTitle.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                viewBinding.tvTitle.viewTreeObserver.removeOnGlobalLayoutListener(this)
                scrollY = viewBinding.tvTitle.measuredHeight
            }
        })
        // 国省标准
        viewBinding.tv06.onClick {

            // Tapping the tab that is already selected does nothing, so the coefficient is not
            // reapplied and no event is tracked.
            if (it.isSelected) return@onClick

            viewBinding.tvSmart.isSelected = false

            it.isSelected = true

            viewBinding.tvSmart.setTypeface(null, Typeface.NORMAL)
            viewBinding.tv06.setTypeface(null, Typeface.BOLD)
            // Saves 0.6, scales the rows and queues a price request.
            applyCoefficient(0.6)
            // False during the restoring click at the end of initUI, so only the user's own tab
            // switches are tracked.
            if (trackEnabled) {
                DiagFullTrack.trackErrorCodeDialogClick (
                    "prescription_nationalAndProvincialStandard_action",
                    "1159",
                    "批量改剂量",
                    adapter.getHerbListForTrack(),
                    viewBinding.tv06.text.toString()
                )
            }
        }

        // 智适应
        viewBinding.tvSmart.onClick {

            // Same guard as the 0.6 tab: a repeated tap is ignored.
            if (it.isSelected) return@onClick

            viewBinding.tv06.isSelected = false

            it.isSelected = true

            viewBinding.tvSmart.setTypeface(null, Typeface.BOLD)
            viewBinding.tv06.setTypeface(null, Typeface.NORMAL)
            // -1.0 is the value saved and passed to the adapter for the adaptive mode; initUI
            // treats any stored value other than "0.6" as this tab.
            applyCoefficient(-1.0)
            if (trackEnabled) {
                DiagFullTrack.trackErrorCodeDialogClick (
                    "prescription_nationalAndProvincialStandard_action",
                    "1159",
                    "批量改剂量",
                    adapter.getHerbListForTrack(),
                    viewBinding.tvSmart.text.toString()
                )
            }
        }

        // 多选框
        viewBinding.tvNoAlert.onClick {
            // Toggles the flag that cancel and confirm send along as their last argument.
            it.isSelected = !it.isSelected
        }

        // 取消
        viewBinding.tvLeft.onClick {
            // The message is sent before the page finishes, so the caller gets the current
            // no-alert choice. Unlike the tab clicks, this event is tracked every time.
            when (source) {
                "edit" -> MsgCenter.fireNull("batchHerbNoEdit", isNoAlertSelected())
                "presc" -> MsgCenter.fireNull("batchHerbNoPresc", isNoAlertSelected())
            }
            DiagFullTrack.trackErrorCodeDialogClick(
                "prescription_nationalAndProvincialStandard_action",
                "1159",
                "批量改剂量",
                adapter.getHerbListForTrack(),
                viewBinding.tvLeft.text.toString()
            )
            // Cancel always closes the page itself; confirm instead leaves closing to a later
            // batchHerbClose message.
            finish()
        }

        // 确认
        viewBinding.tvRight.onClick {
            // Reads the adapter's current values, which include edits the keypad has not yet
            // committed.
            val afterHerbs = getAfterHerbs()

            val illegalList = arrayListOf<InputHerb>()
            // 找出剂量为空或为0的药材
            afterHerbs.forEach {
                // Blocks a weight that is an empty string or has the value zero. For example, herbs
                // with weights "", "5" and "0.0" give an illegal list of the first and third.
                if (it.weight.isEmpty() || it.weight.toDoubleOrNull() == 0.0) {
                    illegalList.add(it)
                }
            }
            if (illegalList.isNotEmpty()) {
                // Only the first offending herb is named, for example "<title>剂量需高于0", and nothing
                // is sent until it is fixed.
                val s = illegalList[0].title + "剂量需高于0"
                ToastUtil.t(s)
                return@onClick
            }
            // The edited list goes to the caller together with the no-alert flag; the page stays
            // open.
            when (source) {
                "edit" -> MsgCenter.fireNull("batchHerbYesEdit", afterHerbs, isNoAlertSelected())
                "presc" -> MsgCenter.fireNull("batchHerbYesPresc", afterHerbs, isNoAlertSelected())
            }
            DiagFullTrack.trackErrorCodeDialogClick(
                "prescription_nationalAndProvincialStandard_action",
                "1159",
                "批量改剂量",
                adapter.getHerbListForTrack(),
                viewBinding.tvRight.text.toString()
            )
        }

        // 输入键盘初始化
        initKeyboard(viewBinding.kb)


        // Restores the last tab chosen, saved by applyCoefficient. An empty value on first use, or
        // "-1.0", falls to the adaptive tab.
        val cacheTab = SharedPreferencesUtil.get(
            this, "BatchTab", ""
        )
        if (cacheTab == "0.6") {
            // performClick runs the same handler as a user tap, so the coefficient is applied and
            // a price request is queued. It runs before trackEnabled is set, so this restoring
            // click is not tracked.
            viewBinding.tv06.performClick()
            trackEnabled = true
        } else {
            viewBinding.tvSmart.performClick()
            trackEnabled = true
        }

        // Prints whatever originalPrice holds; a missing key shows the text "null".
        viewBinding.tvOldPrice.text = params["originalPrice"].toString()
    }

    /**
     *  点击修改药材剂量系数
     * @param coefficient 系数
     * */
    private fun applyCoefficient(coefficient: Double) {
        // Stored as Double.toString, so the value read back is "0.6" or "-1.0".
        SharedPreferencesUtil.editSharedPreference(
            this, "BatchTab", coefficient.toString()
        )
        adapter.changeCoefficient(coefficient)
        // Posting the request to the list's queue lets the adapter apply the new coefficient
        // before requestTotalPrice reads its herbs.
        viewBinding.rlHerb.post {
            requestTotalPrice()
        }
    }

    /**
     *  按退出键
     * */
    override fun onBackPressed() {
        // Back behaves exactly as cancel, so the caller still receives the no-edit message.
        viewBinding.tvLeft.performClick()
    }

    /**
     * The tag adapter shares this list, so clearing or filling it and then notifying updates the
     * tags in place.
     */
    private var gramWeights: MutableList<String> = arrayListOf()

    /**
     *  常用克重标签适配器
     * */
    val gramTagAdapter: GramTagAdapter by lazy {
        // -1 is passed as the starting selected position, and this activity receives the tag
        // clicks.
        GramTagAdapter(
            this, R.layout.item_gram_tag, gramWeights, -1, this)
    }


    /**
     * GramTagAdapter列表item点击事件
     *
     * @param v
     * */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.tv_gram_tag -> {
                // The adapter is expected to store the item position as the view's tag.
                val pos = v.tag as Int
                gramTagAdapter.selectPos = pos
                gramTagAdapter.notifyDataSetChanged()
                val num = gramWeights[pos]
                currentEdit?.apply {
                    val tag = tag as InputHerb
                    setText(
                        DoubleUtil.subZeroAndDot(DoubleUtil.divide(num.toDouble(), tag.unitToGram).toString()))
                    setSelection(text.toString().length)
                    // Choosing a tag commits at once: submit hides the keypad and queues a price
                    // request.
                    viewBinding.kb.submit.performClick()
                }
            }
        }
    }

    /**
     * 键盘初始化
     * */
    @SuppressLint("SetTextI18n")
    private fun initKeyboard(binding: NumkeyboardSimBinding) {
        // These two keys are always shown, whatever the unit.
        binding.multiply2.show()
        binding.divide2.show()

        // Common-gram tags only make sense for gram input, so other units never attach the tag
        // list.
        if (herbUnit == "gram") {
            binding.layoutCommonHint.show()
            binding.recyclerViewCommon.layoutManager = LinearLayoutManager(binding.recyclerViewCommon.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            binding.recyclerViewCommon.adapter = gramTagAdapter
        }

        val clickListener = View.OnClickListener {
            // Only RelativeLayout keys are handled; their first child TextView holds the digit or
            // point that gets appended.
            if (it !is RelativeLayout) {
                return@OnClickListener
            }
            val textView = it.getChildAt(0) as TextView
            currentEdit?.apply {
                val tag = tag as InputHerb
                val str = if (text == null) "" else text.toString()
                // An empty field or one showing "?" is replaced by the key. Otherwise the key is
                // appended, so "1" followed by "2" becomes "12".
                val afterStr = if ("" == str || "?" == str) {
                    textView.text.toString()
                } else {
                    str + textView.text
                }

                // Rejects a leading point, for example typing "." into an empty field.
                if (afterStr.startsWith(".")) {
                    ToastUtil.show(
                        applicationContext, getString(R.string.rightFormat))
                    return@OnClickListener
                }
                if (afterStr.contains(".")) {
                    // 小数点数量非法
                    if (afterStr.toCharArray().filter { it == '.' }.size > 1) {
                        ToastUtil.showCenter(
                            applicationContext, getString(R.string.rightFormat))
                        return@OnClickListener
                    }
                    // 小数部分存在小数点
                    val split = afterStr.split(".")
                    if (split.size > 1 && split[1].contains(".")) {
                        ToastUtil.showCenter(applicationContext, getString(R.string.rightFormat))
                        return@OnClickListener
                    }
                    // 小数部分多于2位
                    if (split.size > 1 && split[1].length > 2) {
                        ToastUtil.showCenter(
                            applicationContext,
                            String.format(getString(R.string.maxHerbDecimalCount), 2)
                        )
                        return@OnClickListener
                    }

                    // 精度校验
                    if (herbUnit == "gram") {
                        // For gram input, the herb's minimum unit decides how many decimals are
                        // allowed. -1 means the minimum unit is whole, so any point is refused.
                        val decimalLen =
                            countDecimalPlaces(tag.minUnit, tag.unitToGram)
                        if (decimalLen < 0) {
                            ToastUtil.showCenter(applicationContext, getString(R.string.noDecimal))
                            return@OnClickListener
                        }
                        // For example, a minimum unit of 0.5 allows one decimal, so "2.5" is
                        // accepted and "2.55" is refused.
                        if (split.size > 1 && split[1].length > decimalLen) {
                            ToastUtil.showCenter(
                                applicationContext,
                                String.format(getString(R.string.maxHerbDecimalCount), decimalLen)
                            )
                            return@OnClickListener
                        }
                    }
                }

                // 处理最大值超出情况
                if (afterStr.toDouble() > 9999) {
                    return@OnClickListener
                }
                setText(afterStr)
                // Keeps the cursor at the end so the next key appends after the last digit.
                setSelection(this.text.toString().length)
            }
        }

        arrayOf(
            binding.key0, binding.key1, binding.key2, binding.key3, binding.key4, binding.key5,
            binding.key6, binding.key7, binding.key8, binding.key9, binding.keypoint
        ).forEach {
            it.setOnClickListener(clickListener)
        }

        // The submit key always shows as selected.
        binding.submit.isSelected = true
        binding.submit.setOnClickListener {
            currentEdit?.let {
                // Clearing a value of zero or less leaves the field empty, which confirm later
                // reports as a dose that must be above 0.
                if (it.text.toString().isNotEmpty() && it.text.toString().toDouble() <= 0) {
                    it.setText("")
                }
            }
            setKeyboardVisible(false)
        }

        binding.delete.setOnClickListener {
            currentEdit?.let {
                val text = it.text.toString()
                if (text.isNotEmpty()) {
                    // Removes one character from the end; an empty field stays empty.
                    val substring = text.substring(0, text.length - 1)
                    it.setText(substring)
                }
                it.setSelection(it.text.toString().length)
            }
        }

        // The keyboard key commits the same way as submit.
        binding.keyboard.onClick {
            currentEdit?.let {
                if (it.text.toString().isNotEmpty() && it.text.toString().toDouble() <= 0) {
                    it.setText("")
                }
            }
            setKeyboardVisible(false)
        }

        //乘以0.6
        binding.multiply2.setOnClickListener {
            currentEdit?.let {
                val s = if (it.text == null) "" else it.text.toString()
                if ("" == s) {
                    return@setOnClickListener
                }

                // Zero times 0.6 is still zero, so the field is left as it is.
                if (s.toDouble() == 0.0) {           // 零的情况相乘还是零,不做处理
                    return@setOnClickListener
                }

                // Scales the typed dose by 0.6 and trims trailing zeros, for example 10 becomes 6.
                // No upper check is needed because the result only shrinks.
                val value = DoubleUtil.multiplyBD(s.toDouble(), 0.6, 0, 4)
                val sub0Str = value!!.sub0Str()
                it.setText(sub0Str)
                it.setSelection(sub0Str.length)
            }
        }

        // 30/50 = 0.6
        binding.divide2.setOnClickListener {
            currentEdit?.also {
                val s = if (it.text == null) "" else it.text.toString()
                if ("" == s) {
                    return@setOnClickListener
                }

                if (s.toDouble() == 0.0) {           // 零的情况相除还是零,不做处理
                    return@setOnClickListener
                }
                // For example, 6 becomes 10. Unlike multiply, the result can grow past the 9999
                // input limit, so it is checked below.
                val value = DoubleUtil.divide(s.toDouble(), 0.6, 4, 0)
                val sub0Str = value!!.sub0Str()
                // A result above 9999 is refused with a toast, and the field keeps its old value.
                if (sub0Str.toDouble() > 9999) {
                    ToastUtil.showCenter(applicationContext, "最多可输入9999")
                    return@setOnClickListener
                }
                it.setText(sub0Str)
                it.setSelection(sub0Str.length)
            }
        }
    }

    /**
     * 设置键盘的可见
     * */
    fun setKeyboardVisible(isVisible: Boolean) {
        // Showing the keypad focuses the field and moves the cursor to its end.
        if (isVisible) {
            currentEdit?.apply {
                requestFocus()
                setSelection(this.text.toString().length)
                // 获取常用克重
                if (herbUnit == "gram") {

                    // A gram row expects its InputHerb as the field's tag, and that herb supplies
                    // the herbId and levelId for the lookup.
                    val inputHerb = this.tag as InputHerb

                    // Common dosages are fetched again every time the keypad opens for a gram
                    // herb, so the tags match the chosen row.
                    DoctorAPI.getCommonDosage(
                        params["patientId"] as String,
                        params["phoneNumber"] as String,
                        false,
                        params["drugTypeId"] as String,
                        inputHerb.herbId,
                        herbUnit,
                        inputHerb.levelId,
                        object : StringCallback() {
                            override fun onResponse(response: String, id: String?) {
                                // A response without a datas object leaves the previous tags on
                                // screen.
                                val jsonObj = JSONObject(response).optJSONObject("datas")
                                    ?: return
                                val bottomHint = Gson().fromJson(jsonObj.toString(), BottomHint::class.java)
                                gramWeights.clear()
                                // An empty list hides the tag row. The list was already cleared
                                // above, so no stale tags remain.
                                if (bottomHint.gramWeights.isEmpty()) {
                                    viewBinding.kb.layoutCommonHint.gone()
                                } else {
                                    gramWeights.addAll(bottomHint.gramWeights)
                                    gramTagAdapter.notifyDataSetChanged()
                                    viewBinding.kb.layoutCommonHint.show()
                                }
                            }

                            override fun onErrorResponse(call: Call?, e: Exception?, id: String?) {
                                gramWeights.clear()
                                gramTagAdapter.notifyDataSetChanged()
                                viewBinding.kb.layoutCommonHint.gone()
                            }
                        }
                    )
                }
            }
            // The keypad is shown at once, before the dosage lookup returns.
            viewBinding.kb.root.show()
        } else {
            // Hiding also hides the tag row and queues a price refresh, so every finished edit
            // updates the total.
            currentEdit?.clearFocus()
            viewBinding.kb.root.hide()
            viewBinding.kb.layoutCommonHint.gone()
            viewBinding.rlHerb.post {
                requestTotalPrice()
            }
        }

        // Only the first toggle waits 100 ms, so the newly shown keypad has a screen position when
        // scroll measures it. Later toggles scroll at once.
        if (firstScroll) {
            firstScroll = false
            handler.postDelayed({
                scroll(isVisible)
            }, 100)
        } else {
            scroll(isVisible)
        }
    }


    /**
     *  请求总价数据
     * */
    @SuppressLint("SetTextI18n")
    private fun requestTotalPrice() {
        // The progress dialog is hidden after 1.5 s by the handler rather than by the response,
        // and onDestroy cancels that hide.
        showProgressDialog()
        handler.postDelayed({
            hideProgressDialog()
        }, 1500)

        val patientId = params["patientId"] as String
        val phoneNumber = params["phoneNumber"] as String
        val allHerbs = params["allHerbs"] as List<InputHerb>

        // Copies each edited weight and gramWeight onto the first herb in allHerbs with the same
        // herbId. This changes the objects held in params, and herbs with no match are skipped.
        getAfterHerbs().forEach { outer ->
            allHerbs.filter { outer.herbId == it.herbId }
                .firstOrNull()?.apply {
                    weight = outer.weight
                    gramWeight = outer.gramWeight
                }

        }

        val map = hashMapOf<String, Any>()
        map["patientId"] = patientId
        map["phoneNumber"] = phoneNumber
        // The price is computed from the full herb list, not just the batch shown on this page.
        map["herbs"] = Gson().toJson(allHerbs)

        BeforeApi.beforeRequest(
            this@BatchEditHerbActivity,
            "POST",
            "v4p0/prescribe/calTotalPrice",
            map,
            HashMap::class.java,
            true,
            false,
            null
        ) { response: HashMap<*, *>? ->
            if (response != null) {
                // The new total is shown after the rmb prefix; a null response leaves the previous
                // price shown.
                viewBinding.tvNewPrice.text = resources.getString(R.string.rmb) + response["totalPrice"].toString()
            }
        }
    }

    /**
     * The list shared by confirm and the price request, so both see the same adapter state.
     */
    fun getAfterHerbs() = adapter.getAfterHerb()

    /**
     *  获取小数位数
     * */
    fun countDecimalPlaces(value: Double, unitToGram: Double): Int {
        // In gram mode the value is used as is; other units convert it to grams first by
        // multiplying by unitToGram.
        val minUnit = if ("gram" == herbUnit) {
            value
        } else {
            DoubleUtil.multiply(value, unitToGram)
        }

        // A whole number returns -1. Otherwise the result is the digit count after the point of
        // the Double's string form: 0.5 gives 1, 0.25 gives 2, and 3.0 gives -1.
        return if (BigDecimal(BigDecimal(minUnit).toInt()).compareTo(BigDecimal(minUnit)) != 0) {
            val valueStr = minUnit.toString()
            val i = valueStr.indexOf(".")
            if (i > -1) {
                valueStr.substring(i + 1).length
            } else {
                0
            }
        } else -1
    }

    /**
     *  键盘显示或隐藏时调整列表的滚动
     *  @param isTop
     * */
    fun scroll(isTop: Boolean) {
        if (isTop) {
            // Stays at 0,0 when no field is chosen.
            val editLocation = IntArray(2)
            currentEdit?.apply {
                getLocationOnScreen(editLocation)
            }
            val editY = editLocation[1]

            val kbLocation = IntArray(2)
            viewBinding.kb.root.getLocationOnScreen(kbLocation)
            val kb0 = viewBinding.kb.key0
            val kb0Y = kb0.height / 2
            // Takes the keypad top and subtracts half the height of key0, so the target line sits
            // slightly above the keypad.
            val kbY = kbLocation[1] - kb0Y

            val splitLocation = IntArray(2)
            viewBinding.viewSplit.getLocationOnScreen(splitLocation)
            val splitY = splitLocation[1]

            // Bottom padding equal to the gap between viewSplit and that line lets the last rows
            // scroll up above the keypad.
            viewBinding.nst.setPadding(
                viewBinding.nst.paddingLeft, viewBinding.nst.paddingTop,
                viewBinding.nst.paddingRight, splitY - kbY
            )


            currentViewHolder?.let {
                // No scroll when the field already sits at least one row height above the line.
                // For example, with a row of 150, editY 900 and kbY 1200, the gap of 300 means no
                // scroll.
                if (editY - kbY < 0 && abs(editY - kbY) >= it.viewBinding.root.height) {
                    return
                }

                // Scrolls the row fully above the line. For example, editY 1500, kbY 1200 and a
                // row of 150 scroll by 450.
                viewBinding.nst.smoothScrollBy(0, it.viewBinding.root.height + editY - kbY)
            }
        } else {
            // When the keypad hides, the padding added for it is removed.
            viewBinding.nst.setPadding(
                viewBinding.nst.paddingLeft, viewBinding.nst.paddingTop,
                viewBinding.nst.paddingRight, 0
            )
        }
    }

    /**
     *  页面销毁取消消息监听
     * */
    override fun onDestroy() {
        // Removes the same listener instance that registerMsgListener added.
        MsgCenter.remove(msgListener)
        // Drops the pending progress hide and any delayed scroll, so neither runs after the page
        // is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {

        /**
         *  跳转本页
         *  @param context 上下文
         *  @param herbs 药材集合
         *  @param source "edit" / "presc"
         *  @param herbUnit 药材单位
         *  @param params 所有参数
         * */
        fun jump( context: Context, herbs: List<InputHerb>, source: String, herbUnit: String,
                  params: HashMap<String, Any>) {
            // The extras written here use the same keys that the lazy properties read. herbs is
            // cast to Serializable, so the list passed in must really be serializable.
            val intent = Intent(context, BatchEditHerbActivity::class.java)
            intent.putExtra("herbList", herbs as Serializable)
            intent.putExtra("herbUnit", herbUnit)
            intent.putExtra("source", source)
            intent.putExtra("params", params)
            context.startActivity(intent)
        }
    }
}
