/*
 * Runs the screen where a doctor edits the herb list of a tcmpp prescription, then hands the
 * result back to the launching activity. JumpIntent packs the arguments into extras. onCreate
 * builds the toolbar, parseIntent reads the extras, seeds selectedHerbs and sends them through
 * DoctorAPI.editTcmppHerb, and the reply rebuilds one row per herb. Search suggestions, the in-app
 * letter and number keyboards and the plus and minus buttons all write into the shared
 * selectedHerbs map keyed by herbId. Finishing posts the list through finishedEditTcmpp, and the
 * reply becomes the result intent. Pharmacy changes go through ChangePharmacyTypePresenter and
 * return through the view callbacks.
 */
package com.zenmerix.doctor.activities

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.internal.LinkedHashTreeMap
import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.R
import com.zenmerix.doctor.models.Constants
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.databinding.ActivityEditHerbTcmppBinding
import com.zenmerix.doctor.databinding.TopTcmppNewBinding
import com.zenmerix.doctor.databinding.TopTcmppOldBinding
import com.zenmerix.doctor.models.MessageEvent
import com.zenmerix.doctor.provider.PrescribeSettingProvider
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.utils.HerbMenuUtil
import com.zenmerix.doctor.utils.IsBackGroundUtil
import com.zenmerix.doctor.utils.IssueSolveKit
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.doctor.widgets.FloatManager
import com.zenmerix.im.model.HerbMenuBean
import com.zenmerix.mvp.adapter.prescribe.TcmppSuggAdapter
import com.zenmerix.mvp.bean.enumBean.EnumUserType
import com.zenmerix.mvp.bean.enumBean.PrescPageSettingEnum
import com.zenmerix.mvp.bean.prescribe.ConsultInfo.FollowupTreatDetailBean
import com.zenmerix.mvp.bean.prescribe.PharmacyAndTypeBean.PrescTypesBean
import com.zenmerix.mvp.bean.prescribe.PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean
import com.zenmerix.mvp.bean.prescribe.TcmppHerb
import com.zenmerix.mvp.bean.template.TemplateBean
import com.zenmerix.mvp.db.TopicManager
import com.zenmerix.mvp.function.editherb.EditHerbPresenter
import com.zenmerix.mvp.function.editherb.EditHerbView
import com.zenmerix.mvp.function.prescribe.changePharmacyType.ChangePharmacyTypePresenter
import com.zenmerix.mvp.function.prescribe.changePharmacyType.IChangePharmacyTypeEditView
import com.zenmerix.mvp.single.SignHerbSingle
import com.zhy.http.okhttp.OkHttpUtils

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList

import com.zenmerix.basemodule.utils.DoctorUtil
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.basemodule.utils.ToastUtil

/**
 * Implements the two presenter view interfaces so ChangePharmacyTypePresenter and
 * EditHerbPresenter report back here, and HerbMenuInterface so the input menu popup can deliver
 * clicks to herbMenuClick.
 */
class EditHerbTcmppActivity : BaseActivity(), IChangePharmacyTypeEditView, EditHerbView, HerbMenuUtil.HerbMenuInterface {


    /**
     * The extra keys are shared by the launch intent and by the result intent built in
     * finishWithHerbs, so the caller reads the result with the same constants it used to launch.
     */
    companion object {
        const val INTENT_HERB_LIST = "herbList"
        const val INTENT_PHARMACY_ID = "pharmacyId"
        const val INTENT_PHARMACY_NAME = "pharmacyName"
        const val INTENT_HERB_PRICE = "herbPrice"
        const val INTENT_HERB_UNIT = "herbUnit"
        const val INTENT_PRESC_FEE = "prescFee"
        const val INTENT_PRESC_TYPE = "prescType"
        const val INTENT_FOLLOW_DOCTOR = "followupServiceDoctor"
        const val INTENT_FOLLOW_TREAT_SWITCH = "followTreatSwitch"
        /**
         * Step used by the plus and minus buttons when prescType is herbalPastePresc; every other
         * type steps by 1. For example, plus on 30 gives 40, and minus on 5 is clamped to 1.
         */
        const val PASTE_OPTION_UNIT = 10 //膏方单位的选项值

        /**
         * Starts this screen for Constants.REQUEST_CODE_EDIT_HERB, so context must be an Activity
         * or the cast throws. parseIntent reads patientId, prescType, phoneNumber and herbUnit
         * with !!, so those four must not be null here.
         */
        @JvmStatic
        fun JumpIntent(
            context: Context,
            from: String?,
            source: String?,
            herbs: List<TcmppHerb>?,
            inquiryUrl: String?,
            snapshotId: String?,
            pharmacyId: String?,
            topicId: String?,
            patientId: String?,
            prescType: String?,
            pharmacyName: String?,
            prescLabel: String?,
            phoneNumber: String?,
            selectedArea: String?,
            herbUnit: String?,
            methods: String?,
            tplId: String?,
            paramsSwitch: HashMap<String, Any>
        ) {
            val intent = Intent(context, EditHerbTcmppActivity::class.java)
            // The list is stored as Serializable and cast back to List<TcmppHerb> in parseIntent.
            intent.putExtra(INTENT_HERB_LIST, herbs as Serializable?)
            intent.putExtra("from", from)
            intent.putExtra("patientSource", source)
            intent.putExtra("inquiryUrl", inquiryUrl)
            intent.putExtra("snapshotId", snapshotId)
            intent.putExtra(INTENT_PHARMACY_ID, pharmacyId)
            intent.putExtra("topicId", topicId)
            intent.putExtra("patientId", patientId)
            intent.putExtra(INTENT_PRESC_TYPE, prescType)
            intent.putExtra("prescLabel", prescLabel)
            intent.putExtra(INTENT_PHARMACY_NAME, pharmacyName)
            intent.putExtra("phoneNum", phoneNumber)
            intent.putExtra("selectedArea", selectedArea)
            intent.putExtra(INTENT_HERB_UNIT, herbUnit)
            intent.putExtra("methods", methods)
            intent.putExtra("tplId", tplId)
            // Becomes switchParams, which buildSwitchParams later fills in and passes to the
            // pharmacy screens.
            intent.putExtra("switchParams", paramsSwitch)
            (context as Activity).startActivityForResult(
                intent,
                Constants.REQUEST_CODE_EDIT_HERB
            )
        }
    }

    /**
     * Assigned once in onCreate. The Binding accessor below unwraps it with !!, so view code must
     * not run before onCreate.
     */
    var binding: ActivityEditHerbTcmppBinding? = null
    //当前是否是老版本
    var isOldVersion = false
    /**
     * The JvmName keeps this private getter from clashing on the JVM with the generated getter of
     * the public binding property.
     */
    @get:JvmName("requireBinding")
    private val Binding: ActivityEditHerbTcmppBinding get() = binding!!
    /**
     * initView inflates only one of the two toolbar bindings, chosen by isOldVersion. Reading the
     * other lateinit binding throws.
     */
    private lateinit var topNewBinding:TopTcmppNewBinding
    private lateinit var topOldBinding:TopTcmppOldBinding
    /**
     * Each getter returns the same widget from whichever toolbar variant was inflated, so the rest
     * of the class does not need to branch on the version.
     */
    private fun getTvLookingInquiry() = if (isOldVersion) topOldBinding.tvLookingInquiry else topNewBinding.tvLookingInquiry
    private fun getTvHerbCount() = if (isOldVersion) topOldBinding.tvHerbCount else topNewBinding.tvHerbCount
    private fun getTvComplete() = if (isOldVersion) topOldBinding.tvComplete else topNewBinding.tvComplete
    private fun getTvPharmacyName() = if (isOldVersion) topOldBinding.tvPharmacyName else topNewBinding.tvPharmacyName
    private fun getTvBackConsult() = if (isOldVersion) topOldBinding.tvBackConsult else topNewBinding.tvBackConsult
    private fun getTvClear() = if (isOldVersion) topOldBinding.tvClear else topNewBinding.tvClear
    private fun getTvNoShortageContent() = if (isOldVersion) topOldBinding.tvNoShortageContent else topNewBinding.tvNoShortageContent
    private fun getTvNoShortageChange() = if (isOldVersion) topOldBinding.tvNoShortageChange else topNewBinding.tvNoShortageChange
    private fun getImgNoShortageClose() = if (isOldVersion) topOldBinding.imgNoShortageClose else topNewBinding.imgNoShortageClose
    private fun getLayoutNoShortage() = if (isOldVersion) topOldBinding.layoutNoShortage else topNewBinding.layoutNoShortage
    private fun getLayoutPharmacy() = if (isOldVersion) topOldBinding.layoutPharmacy else topNewBinding.layoutPharmacy
    private fun getImgBack() = if (isOldVersion) topOldBinding.imgBack else topNewBinding.imgBack

    val gson = Gson()
    @JvmField
    var herbInflater: LayoutInflater? = null
    /**
     * Holds the prescription being edited, mapping herbId to herb. It iterates in insertion order,
     * so rows, request payloads and the hash follow the order in which herbs were added.
     */
    val selectedHerbs: MutableMap<String, TcmppHerb> = LinkedHashTreeMap()
    /**
     * Index 0 is the in-app letter keyboard and index 1 is the system soft keyboard, as
     * refreshInputMode branches on them. Both arrays are filled in parseIntent.
     */
    lateinit var inputTypes: Array<Int>
    lateinit var inputTypeNames: Array<String>
    private var from: String? = null
    var patientSource: String? = null
    @JvmField
    var tplId: String? = null

    /**
     * Holds one of the inputTypes values. toggleInputMode saves it under strInputTypeTcmpp, and
     * parseIntent restores it from there.
     */
    private var inputType = 0
    private lateinit var switchParams:HashMap<String, Any>
    private var inquiryUrl: String? = null
    private var snapshotId: String? = null
    private var topicId: String? = null
    private var pharmacyId: String? = null
    private var patientId = ""
    private var prescType = ""
    private var prescLabel: String? = null
    private var phoneNumber = ""
    private var selectedArea: String? = null
    private var herbUnit = ""
    private var methods: String? = null
    private var preferences: SharedPreferences? = null
    /**
     * Digest taken right after the server load. back() compares it with computeHerbHash() to
     * decide whether to leave without saving.
     */
    @JvmField
    var savedHerbHash: String? = null

    /**
     * Builds a new list on every access. The elements are the same herb objects held in
     * selectedHerbs, so changing an element's fields also changes the map entry.
     */
    private val herbList: List<TcmppHerb>
        get() {
            val herbList: MutableList<TcmppHerb> = ArrayList()
            for ((_, value) in selectedHerbs) {
                herbList.add(value)
            }
            return herbList
        }

    /**
     * Herb ids in map order; sent to obtainCompletePharmacies.
     */
    private val herbIds: List<String>
        get() {
            val ids: MutableList<String> = ArrayList()
            val entryIterator = selectedHerbs.iterator()
            while (entryIterator.hasNext()) {
                val herbInfo = entryIterator.next()
                ids.add(herbInfo.value.herbId)
            }
            return ids
        }

    var changePharmacyPresenter: ChangePharmacyTypePresenter? = null
    /**
     * Set by finishEdit. When true, onSuccess ignores the finished-edit reply, so a background
     * save neither sets a result nor closes the screen.
     */
    private var silentFinish = false

    var suggestAdapter: TcmppSuggAdapter? = null
    var editHerbPresenter: EditHerbPresenter? = null

    @JvmField var floatManager: FloatManager? = null
    var msgListener: MsgListener? = null
    /**
     * Runs the 100 ms keyboard and focus delays. onDestroy clears it so no queued runnable runs
     * after teardown.
     */
    private val handler = Handler()
    @JvmField val suggestHerbs: MutableList<TcmppHerb> = ArrayList()
    @JvmField var herbWeightTouchListener: View.OnTouchListener? = null
    /**
     * The keyboard fields are filled lazily from ViewStubs the first time each keyboard is shown.
     * Null means the keyboard has not been inflated yet.
     */
    private var numKeyboardLayout: RelativeLayout? = null
    private var alphaKeyboardLayout: LinearLayout? = null
    private var submitButton: RelativeLayout? = null
    /**
     * The weight field that the number keyboard writes into. Its tag is the TcmppHerb being
     * edited.
     */
    var currentWeightEdit: EditText? = null
    var clearDialog: DialogUtil? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditHerbTcmppBinding.inflate(LayoutInflater.from(this))
        setContentView(Binding.root)
        // Must be set before initView, which inflates the matching toolbar. initView must also run
        // before parseIntent, which writes into toolbar widgets.
        isOldVersion = isOld()
        herbInflater = LayoutInflater.from(this)
        preferences = SharedPreferencesUtil.getSharedPreferences(this)

        initView()
        parseIntent()
        changePharmacyPresenter = ChangePharmacyTypePresenter(this, this)
        editHerbPresenter = EditHerbPresenter(this, this)
        floatManager = FloatManager.getInstance(this)
        showFloatWindow()
        // UPDATE_TIMER redraws the floating window. common_tpl_code fetches the chosen template's
        // herbs for the current pharmacy. appBackground saves a silent draft unless the screen was
        // opened from a template.
        msgListener = MsgListener { _, type, objs ->
            if (type != null) {
                when (type) {
                    "UPDATE_TIMER" -> {
                        showFloatWindow()
                    }
                    "common_tpl_code" -> {
                        // The first payload object must be a TemplateBean, or the cast throws. The
                        // reply arrives in onSuccess through okHttpCallback.
                        val templateBean = objs?.get(0) as TemplateBean
                        DoctorAPI.getHerbTcmpp(
                            templateBean.templateId,
                            pharmacyId,
                            templateBean.templateType.toString(),
                            prescType,
                            patientId,
                            phoneNumber,
                            okHttpCallback
                        )
                    }
                    "appBackground" -> {
                        if (from == "tpl") {
                            return@MsgListener
                        }
                        // temp = true and silent = true: a draft is saved without a progress
                        // dialog, and the reply is dropped because silentFinish is set.
                        finishEdit(true, true)
                    }
                }
            }
        }
        // Paired with MsgCenter.remove in onDestroy.
        MsgCenter.addListener(msgListener, "UPDATE_TIMER", "common_tpl_code", "appBackground")
    }

    /**
     * 是否使用老版本页面
     */
    fun isOld(): Boolean {
        // A value of 1 for the useOldVersion setting selects the old layout; any other value
        // selects the new one.
        return PrescribeSettingProvider.getSwitchOrIdx(PrescPageSettingEnum.useOldVersion.name) == 1
    }


    override fun onResume() {
        super.onResume()
        floatManager?.freshLoc()
    }

    override fun setStatusBar() {
        // Reads the setting directly instead of using isOldVersion, which onCreate sets only after
        // setContentView.
        if (isOld()) StatusBarUtil.setDrawable(this, resources.getDrawable(R.drawable.gradient_red2))
        else super.setStatusBar()
    }

    override fun onStop() {
        super.onStop()
        // Posts isBackGround on the EventBus only when the whole app has gone to the background,
        // not when another screen covers this one.
        if (IsBackGroundUtil.isBackground(this)) {
            EventBus.getDefault().post(MessageEvent<Any>("isBackGround"))
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The hardware back key goes through back(), which may save a draft instead of closing at
        // once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun showFloatWindow() {
        if (floatManager != null) {
            floatManager!!.show(EditHerbTcmppActivity::class.java, patientId)
        }
    }

    override fun onDestroy() {
        // Queued keyboard runnables are dropped first. The cancelled tags are the same request
        // fragments that onSuccess and onError dispatch on.
        handler.removeCallbacksAndMessages(null)
        MsgCenter.remove(msgListener)
        OkHttpUtils.getInstance().cancelTag("doctor/suggestion/tcmSugg?reqtype=tcmpp") //sug检索
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/presc/editTcmppHerb") //编辑膏方
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/presc/finishedEditTcmppHerbs")
        super.onDestroy()
    }

    private fun parseIntent() {
        //输入法,默认是键盘输入
        inputTypes = arrayOf(0, 1)
        // Labels for the old toolbar's toggle, in the same order as inputTypes.
        inputTypeNames = arrayOf(this.getString(R.string.toggleInputUsual),
            this.getString(R.string.toggleInputSimple)
        )
        val intent = intent
        inquiryUrl = intent.getStringExtra("inquiryUrl")
        snapshotId = intent.getStringExtra("snapshotId")
        topicId = intent.getStringExtra("topicId")
        pharmacyId = intent.getStringExtra(INTENT_PHARMACY_ID)
        // These !! reads throw if the launcher left out the extra, so JumpIntent callers must
        // always supply it.
        patientId = intent.getStringExtra("patientId")!!
        prescType = intent.getStringExtra(INTENT_PRESC_TYPE)!!
        phoneNumber = intent.getStringExtra("phoneNum")!!
        prescLabel = intent.getStringExtra("prescLabel")
        val pharmacyName = intent.getStringExtra(INTENT_PHARMACY_NAME)
        selectedArea = intent.getStringExtra("selectedArea")
        herbUnit = intent.getStringExtra(INTENT_HERB_UNIT)!!
        val herbs = intent.getSerializableExtra(INTENT_HERB_LIST) as List<TcmppHerb>
        methods = intent.getStringExtra("methods")
        tplId = intent.getStringExtra("tplId")
        from = intent.getStringExtra("from")
        patientSource = intent.getStringExtra("patientSource")
        switchParams = intent.getSerializableExtra("switchParams") as HashMap<String, Any>
        // Without preferences the mode falls back to 0, the letter keyboard. Otherwise the saved
        // choice is used, with inputTypes[0] as the default.
        inputType = if (preferences == null) 0 else preferences!!.getInt(
            "strInputTypeTcmpp",
            inputTypes[0]
        )
        refreshInputMode()
        getTvPharmacyName().text = pharmacyName

        SignHerbSingle.getInstance().resetSign()
        // Seeds the map from the caller's list. If the list repeats a herbId, the later herb
        // replaces the earlier one.
        for (i in herbs.indices) {
            val herb = herbs[i]
            selectedHerbs[herb.herbId] = herb
        }
        // The reply to this request replaces selectedHerbs in loadHerbsFromJson and sets
        // savedHerbHash. Until then no rows are drawn.
        submitEditHerb()
        // The return-to-consult and inquiry links are enabled only when the ids or URLs they need
        // were passed in.
        getTvBackConsult().isEnabled = !TextUtils.isEmpty(topicId)
        getTvLookingInquiry().isEnabled =
            !TextUtils.isEmpty(inquiryUrl) || !TextUtils.isEmpty(snapshotId)
    }


    private fun initView() {
        if (isOldVersion) {
            topOldBinding = TopTcmppOldBinding.inflate(LayoutInflater.from(this), Binding.toolbar, true)
            topOldBinding.tvToggleInput.setOnClickListener(View.OnClickListener { toggleInputMode() })
        } else {
            topNewBinding = TopTcmppNewBinding.inflate(LayoutInflater.from(this), Binding.toolbar, true)
            // The popup menu view is handled by OnViewClick under R.id.popup_menu. The import
            // button opens the template or common-used picker.
            topNewBinding.popupMenu.setOnClickListener(this)
            topNewBinding.tvImport.setOnClickListener {
                jumpToCommonUsed()
            }
        }
        Binding.tvGoStock.setOnClickListener { goStock() }
        // The change link on the shortage banner asks for pharmacies that can supply every herb
        // (single = true).
        getTvNoShortageChange().setOnClickListener { jumpToPharmacy(true) }

        Binding.listSuggestion.onItemClickListener =
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Adds a picked suggestion only once. A duplicate herbId shows a toast and
                    // changes nothing. Otherwise the herb gets a row and the number keyboard opens
                    // on its weight field.
                    val currentHerb = suggestHerbs[position]

                    if (selectedHerbs.containsKey(currentHerb.herbId)) {
                        ToastUtil.showCenter(
                            applicationContext,
                            resources.getString(R.string.herbExisted)
                        )
                        return
                    }
                    selectedHerbs[currentHerb.herbId] = currentHerb
                    currentWeightEdit = addHerbView(currentHerb)
                    selectWeightEdit(currentWeightEdit!!)
                    scrollToBottom()
                    Binding.listSuggestion.visibility = View.GONE
                    //第一次搜索成功之后清除原来的内容
                    Binding.editInputHerb.setText("")
                }
            }
        // Stays disabled until updateHerbCount finds at least one herb, or a plus, minus or digit
        // key changes a weight.
        getTvComplete().isEnabled = false
        getTvComplete().setOnClickListener {
            // checkWeightsValid rejects any zero weight and more than five herbs before
            // finishEdit(false) saves the final list.
            if (checkWeightsValid()) finishEdit(false)
        }
        getTvBackConsult().setOnClickListener {
            if (!TextUtils.isEmpty(topicId)) {
                TopicManager.getInstance(this@EditHerbTcmppActivity)
                    .backToConsult(this@EditHerbTcmppActivity, topicId)
            }
        }
        getImgBack().setOnClickListener { back() }
        getImgNoShortageClose().setOnClickListener { closeNoShortage() }

        // Clicks on these ids are handled in OnViewClick.
        setViewClick(R.id.tv_looking_inquiry)
        setViewClick(R.id.tv_no_result)
        setViewClick(R.id.tv_pharmacy_name)
        setViewClick(R.id.tv_clear)

        // Returning true consumes the touch, so the EditText's own touch handling does not run.
        // refreshInputMode then decides which keyboard appears.
        Binding.editInputHerb.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                refreshInputMode()
                scrollToBottom()
            }
            true
        }

        Binding.editInputHerb.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every non-empty change sends a new suggestion request and hides the herb rows
                // while results are shown. An empty field restores the rows.
                if (!TextUtils.isEmpty(s.toString())) {
                    requestSuggestion(s.toString())
                    Binding.layoutHerbContains.visibility = View.GONE
                } else {
                    Binding.listSuggestion.visibility = View.GONE
                    Binding.tvNoFound.visibility = View.GONE
                    Binding.layoutHerbContains.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Shared by every weight field. On release it switches the screen into weight-entry mode
        // for the touched field. The touch is consumed so the system keyboard stays closed.
        herbWeightTouchListener = View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val edit = v as EditText
                selectWeightEdit(edit)
            }
            true
        }

        // The adapter shares the suggestHerbs list, so onSuccess refills that list and calls
        // notifyDataSetChanged instead of creating a new adapter.
        suggestAdapter = TcmppSuggAdapter(this, suggestHerbs)
        Binding.listSuggestion.adapter = suggestAdapter
    }

    /**
     * Returns the screen to search mode: it opens the keyboard that matches inputType, shows and
     * focuses the search field, and hides the number keyboard. Most herb edits call it, so
     * confirming a weight always ends back in search.
     */
    private fun refreshInputMode() {
        if (inputType == inputTypes[1]) {
            showSoftInputDelayed()
        } else if (inputType == inputTypes[0]) { //字母键盘输入
            showAlphaKeyboard()
        }

        Binding.editInputHerb.visibility = View.VISIBLE
        Binding.editInputHerb.requestFocus()

        updateGoStockVisibility()
        hideNumKeyboard()
    }

    private fun hideInputAndKeyboard() {
        hideAlphaKeyboard()
        hideSoftInput()
    }

    /**
     * Switches to weight entry: it closes both text keyboards, remembers the field, and then shows
     * the number keyboard bound to that field.
     */
    private fun selectWeightEdit(edit: EditText) {

        //先隐藏输入法软键盘和字母键盘
        hideInputAndKeyboard()

        currentWeightEdit = edit
        edit.requestFocus()
        val tcmppHerb = edit.tag as TcmppHerb
        // Posted with the same 100 ms delay as the hide call inside hideSoftInput, and after it,
        // so the number keyboard appears after the soft keyboard is asked to close.
        handler.postDelayed({
            if (numKeyboardLayout == null) {
                inflateNumKeyboard()
            } else if (!numKeyboardLayout!!.isShown) {
                numKeyboardLayout!!.visibility = View.VISIBLE
            }
            // The delete key reads this tag to know which field to edit.
            numKeyboardLayout?.tag = currentWeightEdit
            // The submit key starts enabled only if the herb already has a positive weight.
            submitButton?.isSelected = tcmppHerb.weight > 0
        }, 100)

        edit.setSelection(edit.text.toString().length)

        // The search field and stock link stay hidden until refreshInputMode brings back search
        // mode.
        Binding.editInputHerb.visibility = View.GONE
        Binding.tvGoStock.visibility = View.GONE
    }

    private fun requestSuggestion(keyword: String) {
        Binding.tvNoFound.visibility = View.GONE
        // Results arrive in onSuccess, in the suggestion branch.
        DoctorAPI.getTcmppHerbSuggestion(pharmacyId, keyword, patientId, phoneNumber, okHttpCallback)
    }

    override fun OnViewClick(v: View) {
        when (v.id) {
            R.id.tv_clear -> showClearDialog()
            R.id.tv_looking_inquiry -> {
                // A null inquiryUrl opens the page with a null url. Otherwise the snapshot id is
                // appended as an extra parameter, for example base?a=1 becomes
                // base?a=1&snapshotId=42.
                val lookingUrl = inquiryUrl?.let { "$it&snapshotId=$snapshotId" }
                BaseWebViewActivity.jumpIntent(this, lookingUrl)
            }
            // The no-result view resends the initial edit request. onFail and onError show that
            // view when the edit request fails.
            R.id.tv_no_result -> submitEditHerb()
            // A pharmacy can be switched only when every herb has a non-zero weight.
            R.id.tv_pharmacy_name -> if (checkWeightsNonZero()) jumpToPharmacy(false)
            // Opens the input-mode menu. The chosen option comes back through herbMenuClick.
            R.id.popup_menu -> HerbMenuUtil(this, inputType, this).showPop(R.layout.pop_menu_edit_herb, v, 0, 0)
        }
    }

    private fun jumpToCommonUsed() {
        if(isOld()) {
            // The old layout opens the common-used list. The new layout opens the template picker,
            // passing 3 and whether the screen was opened from a template.
            CommonUsedActivity.jumpIntent(
                this,
                patientId,
                prescType,
                pharmacyId,
                phoneNumber,
                null
            )
        }else{
            ChooseTplEditActivity.jumpIntent(
                this,
                patientId,
                phoneNumber,
                3,
                from == "tpl",
                prescType
            )

        }
    }

    /**
     * 刷新编辑的草药列表
     * 注意不是采购的草药列表
     */
    private fun refreshHerbList() {
        // Hides the error layout, returns to search mode and recounts. If any herb lacks stock it
        // asks which pharmacies can supply every herb. Otherwise it closes an open shortage banner
        // by clicking its close button, which runs closeNoShortage.
        Binding.layoutError.layout2.visibility = View.GONE
        refreshInputMode()
        scrollToBottom()
        updateHerbCount()
        if (this.hasHerbWithoutStock()) this.fetchCompletePharmacies() else if (getLayoutNoShortage().visibility == View.VISIBLE) getImgNoShortageClose().performClick()
    }

    /**
     * 查询可配齐所选药材的药房
     */
    private fun fetchCompletePharmacies() {
        // The result comes back through successObtainPharmacies.
        editHerbPresenter!!.obtainCompletePharmacies(
            herbIds,
            prescType,
            patientId,
            phoneNumber,
            from == "tpl",
            selectedArea
        )
    }

    /**
     * 更新选中的草药个数
     */
    private fun updateHerbCount() {
        //这里根据是否是老版本显示药材数量
        if (isOld()) {
            // The old layout shows the label and herb count. The new layout also shows the total
            // from calculateTotalPrice, which may be an empty string.
            getTvHerbCount().text =
                String.format(resources.getString(R.string.herbCountTcmpp), prescLabel, selectedHerbs.size)
        } else {
            val totalPriceString = this.calculateTotalPrice()

            // 更新显示
            getTvHerbCount().text = String.format(
                resources.getString(R.string.herbCountTcmpp2),
                prescLabel,
                totalPriceString,
                selectedHerbs.size
            )
        }
        // Complete and clear follow whether any herb is selected. When the clear view is a
        // container, its first child is toggled too, so the icon or text inside matches.
        if (selectedHerbs.isNotEmpty()) {
            getTvComplete().isEnabled = true
            getTvClear().isEnabled = true
            if (getTvClear() is ViewGroup){
                (getTvClear() as ViewGroup).getChildAt(0).isEnabled = true
            }
        } else {
            getTvComplete().isEnabled = false
            getTvClear().isEnabled = false
            if (getTvClear() is ViewGroup){
                (getTvClear() as ViewGroup).getChildAt(0).isEnabled = false
            }
        }
    }

    fun back() {
        // Closes without saving when no load has set savedHerbHash or the hash has not changed.
        // Otherwise finishEdit(true) saves a draft, and its reply sets the result and closes the
        // screen.
        if (TextUtils.isEmpty(savedHerbHash) or (savedHerbHash == computeHerbHash())) finish() else finishEdit(
            true
        )
    }

    /**
     * 切换药房
     */
    private fun jumpToPharmacy(single: Boolean) {
        // The old layout asks the presenter for pharmacies, with 1 meaning only pharmacies that
        // can supply every herb. The new layout opens PharmacyActivity with the current herbs as
        // JSON.
        if(isOld()){
            requestPharmacyAndType(
                if (single) 1 else 0
            )
        }else{

            PharmacyActivity.jumpIntent(
                false,
                this,
                prescType,
                gson.toJson(herbList),
                from == "tpl",
                true,
                "",
                buildSwitchParams(),
                single,
                selectedArea?:""
            )
        }
    }

    /**
     * 补全切换药房所需的参数
     */
    private fun buildSwitchParams(): HashMap<String, Any> {
        // Writes into and returns the shared switchParams map itself. Keys added later by
        // srChangePharmacy therefore stay in it for the following calls.
        switchParams["prescType"] = prescType
        switchParams["from"] = "editHerb"
        switchParams["herbs"] = gson.toJson(herbList)
        switchParams["herbUnit"] = herbUnit
        switchParams["fromTpl"] = from == "tpl"
        return switchParams
    }

    private fun toggleInputMode() {
        try {
            // Flips between the two modes and updates the old toolbar's label. The keyboard is
            // reopened only when the search field has focus, and the choice is saved. If nothing
            // has focus, the findFocus() call fails and the exception is caught below.
            inputType = if (inputType == inputTypes[0]) inputTypes[1] else inputTypes[0]
            updateToggleText()
            if (Binding.activityEditHerb.findFocus().id == Binding.editInputHerb.id) {
                refreshInputMode()
            }
            val editor: SharedPreferences.Editor? = preferences?.edit()?.putInt("strInputTypeTcmpp", inputType)
            editor?.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateToggleText() {
        // Only the old toolbar has the toggle label. In the new layout this does nothing.
        if (inputType == inputTypes[0]){
            if (isOldVersion) topOldBinding.tvToggleInput.text = inputTypeNames[0]
        } else if (isOldVersion) {
            topOldBinding.tvToggleInput.text = inputTypeNames[1]
        }
    }

    /**
     * 检查药材草药分量非0
     */
    private fun checkWeightsNonZero(): Boolean {
        // Stops at the first herb with weight 0 and shows its title in the toast.
        for ((_, currentHerb) in selectedHerbs) {
            if (currentHerb.weight == 0) {
                ToastUtil.showCenter(
                    applicationContext,
                    currentHerb.title + resources.getString(R.string.minWeight)
                )
                return false
            }
        }
        return true
    }

    /**
     * 检查药材分量非0且药材数不超过5
     */
    private fun checkWeightsValid(): Boolean {
        for ((_, currentHerb) in selectedHerbs) {
            if (currentHerb.weight == 0) {
                ToastUtil.showCenter(
                    applicationContext,
                    currentHerb.title + resources.getString(R.string.minWeight)
                )
                return false
            }
        }
        // A tcmpp prescription may hold at most five herbs; six or more are refused here.
        if (selectedHerbs.size > 5) {
            ToastUtil.showCenter(
                applicationContext,
                resources.getString(R.string.tcmppOverstep)
            )
            return false
        }
        return true
    }

    /**
     * 重新生成已选草药的视图
     */
    private fun refreshHerbViews() {

        // Rebuilds every row from selectedHerbs in map order. Each addHerbView call also refreshes
        // the count and the price.
        Binding.layoutHerbContains.removeAllViews()

        val herbList = herbList
        for (herb in herbList) {
            addHerbView(herb)
        }
    }

    /**
     * 延迟弹出系统输入法
     */
    private fun showSoftInputDelayed() {
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Waits 100 ms, then hides the letter keyboard and opens the system keyboard on the search
        // field.
        handler.postDelayed({
            hideAlphaKeyboard()
            inputMethodManager.showSoftInput(Binding.editInputHerb, 0)

        }, 100)
    }

    /**
     * 收起缺药提示
     */
    private fun closeNoShortage() {
        // Nothing to do when the banner is already hidden.
        if (getLayoutNoShortage().visibility == View.GONE) return

        if(isOld()) {
            // Old layout: over 600 ms the banner slides down by its own height while the pharmacy
            // row slides back from minus its height to 0. This reverses showNoShortAge, and the
            // banner is hidden only when the animation ends.
            val llAnim = ObjectAnimator.ofFloat(
                getLayoutNoShortage(),
                "translationY",
                0f,
                getLayoutNoShortage().height.toFloat()
            ).setDuration(600)
            val llAnim2 = ObjectAnimator.ofFloat(
                getLayoutPharmacy(),
                "translationY",
                (-getLayoutPharmacy().height).toFloat(),
                0f
            ).setDuration(600)
            val animatorSet = AnimatorSet()
            animatorSet.play(llAnim).with(llAnim2)
            animatorSet.start()
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    getLayoutNoShortage().visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
        }else{
            // New layout: the banner is hidden at once, and only the pharmacy row is animated back
            // into place.
            getLayoutNoShortage().visibility = View.GONE
            val llAnim2 = ObjectAnimator.ofFloat(
                getLayoutPharmacy(),
                "translationY",
                (-getLayoutPharmacy().height).toFloat(),
                0f
            ).setDuration(600)
            val animatorSet = AnimatorSet()
            animatorSet.play(llAnim2)
            animatorSet.start()
        }
    }

    /**
     * 请求编辑膏方药材数据
     */
    private fun submitEditHerb() {
        // A null or empty patientId is sent as an empty string.
        if (TextUtils.isEmpty(patientId)) patientId = ""
        DoctorAPI.editTcmppHerb(
            patientId,
            phoneNumber,
            methods,
            from,
            gson.toJson(herbList),
            pharmacyId,
            okHttpCallback
        )
        // The dialog stays up until the reply reaches onSuccess, onFail or onError.
        showProgressDialog()
    }

    fun goStock() {
        // pharmacyId!! means a pharmacy must already be set before the stock screen can open.
        DrugStorageAct.jumpIntent(
            this, patientId,
            pharmacyId!!,
            herbList, from == "tpl",
            phoneNumber,
            tplId
        )
    }

    /**
     * temp = true saves a draft and temp = false saves the final list. silent skips the progress
     * dialog and makes onSuccess drop the reply.
     */
    private fun finishEdit(temp: Boolean, silent: Boolean = false) {
        silentFinish = silent
        DoctorAPI.finishedEditTcmpp(
            patientId,
            phoneNumber,
            gson.toJson(herbList),
            temp,
            from,
            pharmacyId,
            okHttpCallback
        )
        if (!silent) showProgressDialog()
    }

    /**
     * 切换输入方式的菜单点击
     */
    override fun herbMenuClick(view: View) {
        val herbMenu = view.tag as HerbMenuBean
        // Both menu options just flip the current mode, whichever one was clicked.
        when (herbMenu.optionId) {
            "toggleInputSimple", "toggleInputUsual" -> {
                toggleInputMode()
            }
        }
    }


    /**
     * Joins price, specification and category with " · ", leaving out empty parts. For example,
     * price alone; or price · spec(dosageForm) · category when every field is set; or price · spec
     * when the dosage form is empty.
     */
    private fun buildHerbSubtitle(herb: TcmppHerb): String {
        val builder = StringBuilder()

        // 处理价格
        val priceString = String.format(
            resources.getString(R.string.tcmppHerbPrice),
            herb.price,
            herb.unit
        )
        builder.append(priceString)

        // 处理规格
        if (!TextUtils.isEmpty(herb.specification)) {
            val secString = String.format(
                resources.getString(R.string.tcmppHerbSpecification),
                herb.specification,
                herb.unit
            )
            builder.append(
                if (TextUtils.isEmpty(herb.dosageForm)) " · $secString"
                else " · " + secString + "(" + herb.dosageForm + ")"
            )
        }

        // 处理类目
        if (!TextUtils.isEmpty(herb.category)) builder.append(" · ").append(herb.category)

        return builder.toString()
    }

    /**
     * 计算草药的总价格
     */
    private fun calculateTotalPrice(): String {
        // Multiplies weight by price for each herb and adds the results, asking DoubleUtil for 5
        // decimal places, then 2 places for display. For example, 10 at 1.5 plus 20 at 0.25 gives
        // 20.0, shown as ¥20.0.
        val herbs: List<TcmppHerb> = this.herbList

        //草药列表为空时返回空串
        if(herbs.isEmpty())
            return ""

        var totalPrice = 0.0

        for (herb in herbs) {
            val priceString = herb.price
            // One herb with an empty or negative price blanks the whole total instead of showing a
            // partial sum. A total of 0 is blanked too.
            if (priceString.isEmpty() || priceString.toDouble() < 0) {
                return ""
            }

            val weight = herb.weight.toDouble()
            totalPrice = DoubleUtil.add(
                totalPrice,
                if (priceString.toDouble() >= 0) DoubleUtil.multiply(weight, priceString.toDouble(), 5) else 0.0,
                5
            ) // 累加总价
        }

        val rounded = DoubleUtil.add(totalPrice, 0.0, 2)

        // 小计就是草药的总价
        return if (rounded > 0) "¥" + rounded.toString() else ""
    }


    /**
     * Builds and appends one row and returns its weight field so callers can focus it. The delete,
     * plus and minus buttons and the row carry the herbId as their tag, while the weight field
     * carries the herb object that the keyboards update.
     */
    private fun addHerbView(herb: TcmppHerb): EditText {
        val view = herbInflater!!.inflate(
            R.layout.item_edit_tcmpp,
            Binding.layoutHerbContains,
            false
        )
        val herbView = view as LinearLayout

        val tvHerbName = herbView.findViewById<TextView>(R.id.tv_herb_name)
        val tvCompany = herbView.findViewById<TextView>(R.id.tv_herb_company)
        val tvHerbDetail = herbView.findViewById<TextView>(R.id.tv_herb_detail)
        val tvIncrease = herbView.findViewById<TextView>(R.id.tv_increase)
        val tvDecrease = herbView.findViewById<TextView>(R.id.tv_decrease)
        val herbAlert = herbView.findViewById<TextView>(R.id.tv_herbAlert)
        val editHerbQuantity = herbView.findViewById<EditText>(R.id.edit_herb_weight)
        val imgDeleteHerb = herbView.findViewById<ImageView>(R.id.img_delete_herb)
        val tvUnit = herbView.findViewById<TextView>(R.id.tv_unit)
        imgDeleteHerb.tag = herb.herbId
        tvIncrease.tag = herb.herbId
        tvDecrease.tag = herb.herbId
        editHerbQuantity.tag = herb
        herbView.tag = herb.herbId

        tvIncrease.isSelected = true

        // 名称
        tvHerbName.text = herb.title

        // 公司
        tvCompany.text = herb.company

        // 副标题显示
        tvHerbDetail.text = this.buildHerbSubtitle(herb)

        // An empty price or a missing stock flag shows the alert line instead of the price
        // details.
        if (TextUtils.isEmpty(herb.price) || !herb.isHasStock) {
            herbAlert.visibility = View.VISIBLE
            tvHerbDetail.visibility = View.GONE
        } else {
            herbAlert.visibility = View.GONE
            tvHerbDetail.visibility = View.VISIBLE
        }
        tvUnit.text = herb.unit

        editHerbQuantity.setOnTouchListener(herbWeightTouchListener)

        //生成新的TextWatcher避免子项之间交叉影响
        editHerbQuantity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // 根据当前剂量切换加减按钮的可用状态
                val weight = editHerbQuantity.text.toString().toIntOrNull() ?: 0
                tvDecrease.isSelected = weight > 1
                tvIncrease.isSelected = weight < 9999
            }
        })

        // A weight of 0 leaves the field empty so its hint shows.
        if (!TextUtils.isEmpty(herb.weight.toString()) && herb.weight > 0)
            editHerbQuantity.setText(herb.weight.toString())

        tvIncrease.setOnClickListener{ v ->
            if (!v.isSelected) return@setOnClickListener
            getTvComplete().isEnabled = true
            val weightString = editHerbQuantity.text.toString()
            val weight: Int =
                (if (TextUtils.isEmpty(weightString)) "0" else weightString).toInt()
            val newWeight: Int
            // 如果是膏方，加10，非膏方 加1
            if (prescType == "herbalPastePresc") {
                // Paste adds 10 and caps at 9999, so 30 becomes 40 and 9995 becomes 9999. The
                // BigDecimal scale step has no effect on whole numbers, so other types simply add
                // 1.
                var pasteWeight = BigDecimal(weight)
                    .add(BigDecimal(PASTE_OPTION_UNIT))
                    .setScale(1, BigDecimal.ROUND_HALF_UP).toInt()
                if (pasteWeight > 9999) pasteWeight = 9999
                newWeight = pasteWeight
                editHerbQuantity.setText(newWeight.toString())
            } else {
                newWeight = BigDecimal(weight).add(BigDecimal.ONE)
                    .setScale(1, BigDecimal.ROUND_HALF_UP).toInt()
                editHerbQuantity.setText(newWeight.toString())
            }
            editHerbQuantity.setSelection(editHerbQuantity.text.toString().trim().length)
            // The weight is written to the herb object and put back into the map, then the screen
            // returns to search mode and the total is recalculated.
            herb.weight = newWeight
            // 将草药信息添加到selectedHerbs
            selectedHerbs[v.tag as String] = herb
            refreshInputMode()
            updateHerbCount()
        }

        tvDecrease.setOnClickListener { v ->
            if (!v.isSelected) return@setOnClickListener
            getTvComplete().isEnabled = true
            val weightString =
                editHerbQuantity.text.toString()
            val weight = weightString.toInt()
            val newWeight: Int
            // 如果是膏方，减10且不小于1，非膏方 减1
            if (prescType == "herbalPastePresc") {
                var pasteWeight = BigDecimal(weight)
                    .subtract(BigDecimal(PASTE_OPTION_UNIT))
                    .setScale(1, BigDecimal.ROUND_HALF_UP).toInt()
                if (pasteWeight < 1) pasteWeight = 1
                newWeight = pasteWeight
                editHerbQuantity.setText(newWeight.toString())
            } else {
                newWeight = BigDecimal(weight).subtract(BigDecimal.ONE)
                    .setScale(1, BigDecimal.ROUND_HALF_UP).toInt()
                editHerbQuantity.setText(newWeight.toString())
            }
            editHerbQuantity.setSelection(editHerbQuantity.text.toString().trim().length)
            herb.weight = newWeight
            selectedHerbs[v.tag as String] = herb
            refreshInputMode()
            updateHerbCount()
        }

        // Removes the row and its map entry. If the removed herb had no stock, the shortage banner
        // is refreshed: it asks again while other herbs still lack stock and closes the banner
        // otherwise.
        imgDeleteHerb.setOnClickListener{ v ->
            Binding.layoutHerbContains.removeView(herbView)
            selectedHerbs.remove(v.tag as String)
            refreshInputMode()
            updateHerbCount()
            if (!herb.isHasStock) {
                if (hasHerbWithoutStock()) {
                    fetchCompletePharmacies()
                } else {
                    getImgNoShortageClose().performClick()
                }
            }
        }

        Binding.layoutHerbContains.addView(herbView)
        // Called once per row, so the count stays correct during bulk rebuilds too.
        updateHerbCount()
        return editHerbQuantity
    }

    /**
     * 是否有缺货的药材
     */
    fun hasHerbWithoutStock(): Boolean {
        for ((_, herb) in selectedHerbs) {
            if (!herb.isHasStock) return true
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results that carry data are handled.
        if (resultCode != RESULT_OK) return
        if (data == null) return
        if (requestCode == Constants.REQUEST_PHARMACY_LIST) {
            Binding.listSuggestion.visibility = View.GONE

            //http 的 response json对象
            val jsonString = data.getStringExtra("json")
            // The pharmacy screen must return both the response JSON and the chosen pharmacy.
            // successChangePharmacy then replaces the herb list with the one from that JSON.
            val pharmacy2 = data.getSerializableExtra("pharmacy") as PharmacyInfosBean
            val newSelectedArea = data.getStringExtra("selectedAreaId")

            // The area is updated only when the result carries a new one.
            if (newSelectedArea != null) {
                selectedArea = newSelectedArea
            }

            successChangePharmacy(JSONObject(jsonString!!), pharmacy2)
        } else if (requestCode == 202) {
            // Merges the returned herbs into the current map, so a returned herb replaces an
            // existing one with the same id. Herbs that were not returned are kept.
            val herbs = data.getSerializableExtra(INTENT_HERB_LIST) as List<TcmppHerb>
            for (herb in herbs) {
                val herbId = herb.herbId
                selectedHerbs[herbId] = herb
            }
            refreshHerbViews()
        }
    }

    override fun onSuccess(jsonObject: JSONObject, url: String) {
        try {
            // Dispatches on URL fragments. Any exception thrown in a branch is printed and
            // swallowed, so a malformed reply leaves the screen as it was.
            super.onSuccess(jsonObject, url)
            if (url.contains("v2/doctor/getHerbInfo")) {
                val res = jsonObject.optJSONArray("datas") ?: return
                val addedHerbs: List<TcmppHerb> = gson.fromJson(res.toString(), object : TypeToken<List<TcmppHerb>>() {
                    }.type)
                // Herbs that are already selected are collected only to be named in the toast. The
                // merge below keeps their existing doses, so with A at 10 already present, adding
                // A and B names A, adds B and leaves A at 10.
                val tempDuHerbs: MutableList<TcmppHerb> = ArrayList()
                for (currentHerb in addedHerbs) {
                    if (selectedHerbs.containsKey(currentHerb.herbId)) {
                        tempDuHerbs.add(currentHerb)
                    }
                }
                val duHerbNames = tempDuHerbs.map{it.title}
                if (duHerbNames.isNotEmpty()) {
                    ToastUtil.showCenter(
                        applicationContext,
                        "添加药材成功，新增" + duHerbNames.joinToString("、") + "与原有药材重复，已为您保留原有剂量"
                    )
                } else {
                    ToastUtil.showCenter(applicationContext, "添加药材成功，您可修改药材剂量")
                }

                for (currentHerb in addedHerbs) {
                    if (!selectedHerbs.containsKey(currentHerb.herbId)) {
                        selectedHerbs[currentHerb.herbId] = currentHerb
                    }
                }
                // Rows are rebuilt before refreshHerbList recounts and checks the shortage banner.
                refreshHerbViews()
                refreshHerbList()
            } else if (url.contains("v2p7/doctor/presc/revert")) {
                // The payload is forwarded through updateDiagAllData before the screen closes
                // without setting a result.
                MsgCenter.fireNull("updateDiagAllData", jsonObject.toString())
                finish()
            } else if (url.contains("doctor/suggestion/tcmSugg?reqtype=tcmpp")) {
                // Each reply replaces the previous suggestions. An empty or missing content array
                // shows the not-found view.
                suggestHerbs.clear()
                val res = jsonObject.optJSONArray("content")
                if (res != null && res.length()>0) {
                    Binding.tvNoFound.visibility = View.GONE
                    Binding.listSuggestion.visibility = View.VISIBLE
                    for (k in 0 until res.length()) {
                        val json = res.optJSONObject(k)
                        val herb = gson.fromJson(json.toString(), TcmppHerb::class.java)
                        suggestHerbs.add(herb)
                    }
                } else {
                    Binding.tvNoFound.visibility = View.VISIBLE
                }

                suggestAdapter?.notifyDataSetChanged()
            } else if (url.contains("v2p7/doctor/presc/editTcmppHerb")) {
                //获取后台返回的药方草药信息
                val datas = jsonObject.optJSONObject("datas")
                loadHerbsFromJson(datas)
                // The hash is taken after loading so it matches the server's version of the list,
                // and back() measures edits against that baseline.
                savedHerbHash = computeHerbHash()
            } else if (url.contains("v2p7/doctor/presc/finishedEditTcmppHerbs")) {
                // A silent save returns here before any result is set or the screen is closed.
                if (silentFinish) return
                val datas = jsonObject.optJSONObject("datas")
                val herbsJson = datas.optJSONArray("herbInfos")
                val latestPharmacyId = datas.optString("pharmacyId")
                val latestPharmacyName = datas.optString("pharmacyName")
                val herbPrice = datas.optString("herbPrice")
                val prescFee = datas.optString("prescFee")
                val followupTreatDetail = datas.optJSONObject("followupTreatDetail")
                val followupServiceDoctor = datas.optBoolean(INTENT_FOLLOW_DOCTOR, false)
                val followTreatSwitch = datas.optBoolean("followupTreatSwitch", false)
                // The follow-up detail is converted only when the reply contains it.
                // finishWithHerbs leaves it out of the result otherwise.
                val treatBean = if (followupTreatDetail != null) {
                    gson.fromJson(
                        followupTreatDetail.toString(),
                        FollowupTreatDetailBean::class.java
                    )
                } else {
                    null
                }
                finishWithHerbs(
                    herbsJson,
                    latestPharmacyId,
                    latestPharmacyName,
                    herbPrice,
                    prescFee,
                    treatBean,
                    followupServiceDoctor,
                    followTreatSwitch
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFail(url: String) {
        // A failed initial load shows the retry layout and blocks completion. Failures of other
        // requests are ignored here.
        if (url.contains("v2p7/doctor/presc/editTcmppHerb")) {
            Binding.layoutError.layout2.visibility = View.VISIBLE
            getTvComplete().isEnabled = false
        }
    }

    override fun onError(json: JSONObject, url: String) {
        if (url.contains("v2p7/doctor/presc/editTcmppHerb")) {
            Binding.layoutError.layout2.visibility = View.VISIBLE
            getTvComplete().isEnabled = false
        } else if (url.contains("v2p7/doctor/presc/finishedEditTcmppHerbs")) {
            val code = json.optString("code")
            val message = json.optString("message")
            // Code 1104 with data opens a picker of pharmacies that can supply every herb.
            // Choosing one switches only the pharmacy through srChangePharmacy, and cancelling
            // does nothing.
            if (code == "1104") {
                val datas = json.optJSONObject("datas")
                if (datas != null) {
                    IssueSolveKit.allInPharmacyDialog(
                        datas,
                        this,
                        object : IssueSolveKit.AllInInterface {
                            override fun chooseTodo(item: PharmacyInfosBean?) {
                                if(item==null)
                                    return
                                srChangePharmacy(prescType, item.pid, item,item.drugTypeId,true)
                            }

                            override fun cancel() {}
                        })
                }
            } else {
                // Any other finish error shows the server message with every # removed.
                ToastUtil.showCenter(this, message.replace("#".toRegex(), ""))
            }
        } else {
            super.onError(json, url)
        }
    }

    /**
     * 延迟滚动到底部
     */
    private fun scrollToBottom() {
        // The 500 ms delay gives newly added rows time to be measured. The target is content
        // height minus viewport height, for example 1800 − 1200 = 600. Content that fits the
        // screen is not scrolled.
        Binding.scrollViewHerb.postDelayed(
            {
                val bottomPosition =
                    Binding.relativeHerb.measuredHeight - Binding.scrollViewHerb.measuredHeight
                if (bottomPosition > 0) {
                    Binding.scrollViewHerb.scrollTo(0, bottomPosition)
                }
            }, 500
        )
    }

    /**
     * 将编辑结果返回给上一页
     */
    private fun finishWithHerbs(
        herbsJson: JSONArray, pharmacyId: String, pharmacyName: String, herbPrice: String,
        prescFee: String, treatBean: FollowupTreatDetailBean?, service: Boolean, followTreatSwitch: Boolean
    ) {
        val currentHerbs: MutableList<TcmppHerb> = LinkedList()

        for (j in 0 until herbsJson.length()) {
            val json = herbsJson.optJSONObject(j)
            val herb = gson.fromJson(json.toString(), TcmppHerb::class.java)
            currentHerbs.add(herb)
        }
        val intent = Intent()
        intent.putExtra(INTENT_HERB_LIST, currentHerbs as Serializable)
        intent.putExtra(INTENT_PHARMACY_ID, pharmacyId)
        intent.putExtra(INTENT_PHARMACY_NAME, pharmacyName)
        intent.putExtra(INTENT_HERB_PRICE, herbPrice)
        intent.putExtra(INTENT_HERB_UNIT, herbUnit)
        intent.putExtra(INTENT_PRESC_FEE, prescFee)
        intent.putExtra(INTENT_FOLLOW_DOCTOR, service)
        intent.putExtra(INTENT_FOLLOW_TREAT_SWITCH, followTreatSwitch)
        intent.putExtra("selectedAreaId", selectedArea)
        if (treatBean != null) {
            intent.putExtra("TreatBean", treatBean)
        }
        setResult(RESULT_OK, intent)
        finish()
    }



    /**
     * 加载后台返回的草药信息
     */
    private fun loadHerbsFromJson(datas: JSONObject) {
        // Replaces everything: rows and map are emptied, then every herb in the herbs array is
        // added with its own row. Used for the first load and after a pharmacy switch.
        Binding.layoutHerbContains.removeAllViews()
        selectedHerbs.clear()

        val herbsJson = datas.optJSONArray("herbs")
        for (j in 0 until herbsJson.length()) {
            val json = herbsJson.optJSONObject(j)
            // 添加解析后的草药信息
            val herb = gson.fromJson(json.toString(), TcmppHerb::class.java)
            selectedHerbs[herb.herbId] =herb
            addHerbView(herb)
        }
        // 初始化，刷新界面并添加分量输入模式
        refreshHerbList()
    }


    /**
     * 获取当前药房和草药的摘要,用来比对原值和新值
     */
    fun computeHerbHash(): String {
        // MD5 of the pharmacy id followed by the herb JSON. Changing a weight, the order of herbs
        // or the pharmacy changes the value.
        return DoctorUtil.getMD5(pharmacyId + gson.toJson(herbList))
    }

    override fun errorChangePharmacy(params: HashMap<String, Any>, code: String, message: String, jsonObject: JsonObject) {
        // Only non-empty messages are shown.
        if (!TextUtils.isEmpty(message)) ToastUtil.showCenterLong(applicationContext, message)
    }

    /**
     * 切换药房
     * @param prescType 处方类型
     * @param pharmacyId 药房id
     */
    fun srChangePharmacy(prescType: String, pharmacyId: String, pharm: PharmacyInfosBean?,drugTypeId:String = "",pharmacyOnly: Boolean = false) {
        // Starts from the shared switchParams, so earlier keys remain. prescType, pharmacyId and
        // pharmacyOnly are always overwritten, while drugTypeId is written only when it is not
        // empty.
        val params = buildSwitchParams()
        params["prescType"] = prescType
        params["pharmacyId"] = pharmacyId
        if(drugTypeId.isNotEmpty())
            params["drugTypeId"] = drugTypeId
        params["pharmacyOnly"] = pharmacyOnly
        @Suppress("UNCHECKED_CAST")
        changePharmacyPresenter?.gotoChangePharmacyEdit(params as HashMap<String, Any?>, pharm)
    }

    override fun updateSelectedArea(selectedArea: String) {
        this.selectedArea = selectedArea
    }

    override fun srPharmacySwitch(prescType: String, pharmacyId: String) {
        // A plain switch with no pharmacy object, no drug type and pharmacyOnly false.
        srChangePharmacy(prescType,pharmacyId,null)
    }

    /**
     * 请求药房及剂型列表
     */
    fun requestPharmacyAndType(completePharmacies: Int) {
        // Sends the current herbs and area. completePharmacies 1 comes from the shortage banner
        // and 0 from tapping the pharmacy name.
        val params = HashMap<String, Any?>()
        params["patientId"] = patientId
        params["phoneNumber"] = phoneNumber
        params["prescType"] = prescType
        params["selectedAreaId"] = selectedArea
        params["herbs"] = gson.toJson(herbList)
        params["from"] = from
        params["herbUnit"] = herbUnit
        params["completePharmacies"] = completePharmacies
        changePharmacyPresenter!!.getPharmacyAndType(params)
    }

    /**
     * 切换药房
     */
    override fun successChangePharmacy(obj: JSONObject,pharmacyBean: PharmacyInfosBean) {
        // Takes the new name and id, then replaces the rows from the reply. savedHerbHash is not
        // recomputed, so back() afterwards compares against the pre-switch baseline.
        getTvPharmacyName().text = pharmacyBean.pharmacyName
        pharmacyId = pharmacyBean.pid
        loadHerbsFromJson(obj)
    }

    override fun srChangePharmacyTplBefore(prescTypesBean: PrescTypesBean, pharmacyInfosBean: PharmacyInfosBean) {
        // Marks each missed herb as out of stock. herbList returns the same objects held in
        // selectedHerbs, so the flags land in the map before the rows are rebuilt.
        val missedHerbIds = pharmacyInfosBean.missedHerbIds
        pharmacyId = pharmacyInfosBean.pid
        getTvPharmacyName().text = pharmacyInfosBean.pharmacyName
        for (s in missedHerbIds) {
            for (herb in herbList) {
                if (herb.herbId == s) {
                    herb.isHasStock = false
                    break
                }
            }
        }
        refreshHerbViews()
    }
    
    override fun successObtainPharmacies(content: String) {
        // Empty content leaves the banner as it was.
        if(!TextUtils.isEmpty(content))
            showNoShortAge(content)
    }

    /**
     * 显示缺药提示
     */
    fun showNoShortAge(content: String?) {
        // Shows the banner, then over 600 ms slides it up from its own height to 0 while the
        // pharmacy row moves up by its height. closeNoShortage reverses this.
        getTvNoShortageContent().text = content
        getLayoutNoShortage().visibility = View.VISIBLE

        val llAnim = ObjectAnimator.ofFloat(
            getLayoutNoShortage(),
            "translationY",
            getLayoutNoShortage().height.toFloat(),
            0f
        ).setDuration(600)
        val llAnim2 = ObjectAnimator.ofFloat(
            getLayoutPharmacy(),
            "translationY",
            0f,
            (-getLayoutPharmacy().height).toFloat()
        ).setDuration(600)
        val animatorSet = AnimatorSet()
        animatorSet.play(llAnim).with(llAnim2)
        animatorSet.start()
    }


    /**
     * 延迟隐藏系统输入法
     */
    private fun hideSoftInput() {
        // Hides the system keyboard 100 ms later, using the search field's window token.
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        handler.postDelayed(
            { inputMethodManager.hideSoftInputFromWindow(Binding.editInputHerb.windowToken, 0) },
            100
        )
    }

    private fun showAlphaKeyboard() {
        // The system keyboard is hidden first so the two keyboards never show together.
        hideSoftInput()

        // 如果键盘是第一次显示，需要完成加载
        if (alphaKeyboardLayout == null) {
            inflateAlphaKeyboard()
        } else if (!alphaKeyboardLayout!!.isShown) {
            alphaKeyboardLayout!!.visibility = View.VISIBLE
        }
    }

    private fun inflateAlphaKeyboard() {
        // A ViewStub can be inflated only once. The result is kept in alphaKeyboardLayout, and
        // later calls only toggle its visibility.
        val keyboardLayout = (findViewById<View>(R.id.alphakeyboard) as ViewStub).inflate() as LinearLayout
        alphaKeyboardLayout = keyboardLayout
        val onClickListener =
            View.OnClickListener { v ->
                if (v is TextView) {
                    // Each letter key appends its text and moves the cursor to the end. For
                    // example, DG plus S gives DGS, and the search field's watcher then sends a
                    // new suggestion request.
                    val key = v.text
                    val inputText = Binding.editInputHerb.text.toString() + key

                    Binding.editInputHerb.setText(inputText)
                    Binding.editInputHerb.setSelection(inputText.length)
                }
            }


        var childCount: Int = keyboardLayout.findViewById<LinearLayout>(R.id.alphakeybord1).childCount
        val alphaKeyboardLayout1 = keyboardLayout.findViewById<LinearLayout>(R.id.alphakeybord1)
        for (i in 0 until childCount) {
            alphaKeyboardLayout1.getChildAt(i).setOnClickListener(onClickListener)
        }
        val alphaKeyboardLayout2 = keyboardLayout.findViewById<LinearLayout>(R.id.alphakeybord2)
        childCount = alphaKeyboardLayout2.childCount
        for (i in 0 until childCount) {
            alphaKeyboardLayout2.getChildAt(i).setOnClickListener(onClickListener)
        }
        val alphaKeyboardLayout3 = keyboardLayout.findViewById<LinearLayout>(R.id.alphakeybord3)
        childCount = alphaKeyboardLayout3.childCount
        for (i in 0 until childCount) {
            alphaKeyboardLayout3.getChildAt(i).setOnClickListener(onClickListener)
        }
        // The collect key only hides the keyboard. The delete key drops the last character and
        // does nothing on an empty field.
        keyboardLayout.findViewById<LinearLayout>(R.id.collect).setOnClickListener { hideAlphaKeyboard() }
        keyboardLayout.findViewById<LinearLayout>(R.id.delete).setOnClickListener {
            val inputText = Binding.editInputHerb.text.toString()
            if (!TextUtils.isEmpty(inputText)) {
                val newText = inputText.substring(0, inputText.length - 1)
                Binding.editInputHerb.setText(newText)
                Binding.editInputHerb.setSelection(newText.length)
            }
        }
    }

    private fun hideAlphaKeyboard() {
        alphaKeyboardLayout?.visibility = View.GONE
    }

    private fun updateGoStockVisibility() {
        // The stock link is hidden for patients whose source matches EnumUserType.USER_BAIDU and
        // shown for everyone else.
        Binding.tvGoStock.visibility = if (patientSource == EnumUserType.USER_BAIDU.source) View.GONE else View.VISIBLE
    }

    fun hideNumKeyboard() {
        numKeyboardLayout?.visibility = View.GONE
    }

    private fun inflateNumKeyboard() {
        // Inflated once, like the letter keyboard. The submit key's selected state serves as its
        // enabled flag.
        val keyboardLayout = (findViewById<View>(R.id.numkeyboard) as ViewStub).inflate() as RelativeLayout
        numKeyboardLayout = keyboardLayout
        submitButton = keyboardLayout.findViewById(R.id.submit)
        val onClickListener =
            View.OnClickListener { v ->
                if (v is RelativeLayout) {
                    val textView: TextView = v.getChildAt(0) as TextView
                    if (textView.text.toString() == ".") {
                        ToastUtil.showCenter(
                            applicationContext,
                            resources.getString(R.string.tcmppNoPoint)
                        )
                        return@OnClickListener
                    }
                    var result = if (currentWeightEdit!!.text == null) "" else currentWeightEdit!!.text.toString()
                    // An empty field or the ? hint placeholder is replaced by the key, otherwise
                    // the key is appended; for example 12 plus 3 gives 123.
                    result = if ("" == result || "?" == result) textView.text.toString() else result + textView.text
                    if (result.contains(".")) {
                        val split: List<String> = result.split("\\.")
                        if (split.size > 1 && split[1].length > 1) return@OnClickListener
                        if (split[1] == ".") return@OnClickListener
                    }
                    if (result.startsWith(".")) {
                        ToastUtil.show(applicationContext, getString(R.string.rightFormat))
                        return@OnClickListener
                    }
                    // Input above 9999 is refused, so 999 plus 9 is accepted while 9999 plus 0 is
                    // not.
                    if (result.toInt() > 9999) return@OnClickListener
                    submitButton?.isSelected = true
                    currentWeightEdit?.setText(result)
                    val herb = currentWeightEdit!!.tag as TcmppHerb
                    // Each key press writes the weight to the herb and the map right away, even
                    // before submit is pressed.
                    herb.weight = result.toInt()
                    //将之前的选择的草药数量保存下来
                    selectedHerbs[herb.herbId] = herb
                    getTvComplete().isEnabled = true
                }
            }
        var childCount: Int = keyboardLayout.findViewById<LinearLayout>(R.id.numkeyboard1).childCount
        val numKeyboardLayout1 = keyboardLayout.findViewById<LinearLayout>(R.id.numkeyboard1)
        for (i in 0 until childCount) {
            numKeyboardLayout1.getChildAt(i).setOnClickListener(onClickListener)
        }
        val numKeyboardLayout2 = keyboardLayout.findViewById<LinearLayout>(R.id.numkeyboard2)
        childCount = numKeyboardLayout2.childCount
        for (i in 0 until childCount) {
            numKeyboardLayout2.getChildAt(i).setOnClickListener(onClickListener)
        }
        val numKeyboardLayout3 = keyboardLayout.findViewById<LinearLayout>(R.id.numkeyboard3)
        childCount = numKeyboardLayout3.childCount
        for (i in 0 until childCount) {
            numKeyboardLayout3.getChildAt(i).setOnClickListener(onClickListener)
        }
        keyboardLayout.findViewById<View>(R.id.keypoint).setOnClickListener(onClickListener)
        keyboardLayout.findViewById<View>(R.id.key0).setOnClickListener(onClickListener)
        keyboardLayout.findViewById<View>(R.id.keyboard).setOnClickListener { hideNumKeyboard() }
        keyboardLayout.findViewById<View>(R.id.delete)
            .setOnClickListener{
                // Works on the field stored in the keyboard's tag. For example, 25 becomes 2,
                // while 2 becomes empty with the ? hint, weight 0 and submit turned off.
                val editText = numKeyboardLayout!!.tag as EditText
                val current = if (editText.text == null) "" else editText.text.toString()
                var value = ""
                if ("" != current && "?" != current && current.length > 1) {
                    value = current.substring(0, current.length - 1)
                    submitButton?.isSelected = true
                } else {
                    submitButton?.isSelected = false
                }
                if (TextUtils.isEmpty(value)) {
                    editText.hint = "?"
                }
                editText.setText(value)
                editText.setSelection(value.length)
                val herb = editText.tag as TcmppHerb
                //删除后为空时剂量记为0
                if (!TextUtils.isEmpty(value))
                    herb.weight = value.toInt()
                else
                    herb.weight = 0
                selectedHerbs[herb.herbId] = herb
            }
        submitButton?.setOnClickListener{ v ->
            if (!v.isSelected) return@setOnClickListener

            // Ignored while submit is off. A weight of 0 is refused with a toast.
            val result = currentWeightEdit!!.text.toString().trim()
            val dotIndex = result.indexOf(".")
            if (dotIndex != -1) {
                val decimalPart = result.substring(dotIndex + 1)
                if (decimalPart.indexOf(".") != -1) {
                    ToastUtil.showCenter(applicationContext, "请输入正确格式剂量")
                    return@setOnClickListener
                }
            }
            if (!TextUtils.isEmpty(result)) {
                if (result.toInt() <= 0) {
                    ToastUtil.showCenter(applicationContext, "成药剂量不能为0")
                    return@setOnClickListener
                }
            }
            submitButton?.isSelected = false
            // Rewrites the text through toInt, so 007 becomes 7. The screen then returns to search
            // mode, and a herb without stock triggers a new pharmacy query.
            currentWeightEdit?.setText(result.toInt().toString())
            val herb = currentWeightEdit?.tag as TcmppHerb
            herb.weight = result.toInt()
            selectedHerbs[herb.herbId] = herb
            refreshInputMode()
            scrollToBottom()
            if (!herb.isHasStock) fetchCompletePharmacies()
            updateHerbCount()
            
        }
    }

    /**
     * 清除剂量
     */
    private fun showClearDialog() {
        // The dialog is created once and reused. Its second callback empties the map and the rows.
        // savedHerbHash is left unchanged, so leaving afterwards saves a draft.
        if (clearDialog == null) {
            clearDialog = DialogUtil(
                this,
                resources.getString(R.string.clearAlert),
                resources.getString(R.string.clearHerbs),
                resources.getString(R.string.noClear),
                {},
                {
                    //清空所有剂量和选择的草药信息
                    selectedHerbs.clear()
                    Binding.layoutHerbContains.removeAllViews()
                    updateHerbCount()
                    refreshInputMode()
                    ToastUtil.showCenter(applicationContext, resources.getString(R.string.clearOK))
                }
            )
        }
        clearDialog!!.showCustomDialog()
    }
}
