/*
 * Lets a doctor build the list of patent-medicine items on a prescription: the list is seeded from
 * the launching intent, replaced by the server's editable copy, then changed through a search box
 * with suggestions, per-row plus/minus buttons and a custom numeric keypad, and optionally moved
 * to another pharmacy. herbMap, keyed by herbId, is the single working list; each row's weight
 * EditText holds the same TcmppHerb object as its tag, so the keypad and buttons write doses
 * straight into it. Server replies come back through onSuccess and onError, which branch on URL
 * substrings. Completing posts the list to the finish endpoint, and its reply is returned to the
 * caller with setResult; back compares an MD5 of pharmacy id plus herb JSON with the one taken
 * after the first load.
 */
package activity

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

import bean.prescribe.PharmacyAndTypeBean

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.internal.LinkedHashTreeMap
import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseActivity
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.activities.ChooseTplEditActivity
import com.zenmerix.doctor.activities.CommonUsedActivity
import com.zenmerix.doctor.activities.DrugStorageAct
import com.zenmerix.doctor.activities.PharmacyActivity
import com.zenmerix.doctor.databinding.ActivityEditHerbTcmppBinding
import com.zenmerix.doctor.databinding.TopTcmppNewBinding
import com.zenmerix.doctor.databinding.TopTcmppOldBinding
import com.zenmerix.doctor.models.MessageEvent
import com.zenmerix.doctor.provider.PrescribeSettingProvider
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.utils.IsBackGroundUtil
import com.zenmerix.doctor.utils.IssueSolveKit
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.doctor.widgets.FloatManager
import com.zenmerix.im.model.HerbMenuBean
import com.zenmerix.mvp.adapter.prescribe.TcmppSuggAdapter
import com.zenmerix.mvp.bean.enumBean.EnumUserType
import com.zenmerix.mvp.bean.enumBean.PrescPageSettingEnum
import com.zenmerix.mvp.bean.prescribe.ConsultInfo
import com.zenmerix.mvp.bean.prescribe.TcmppHerb
import com.zenmerix.mvp.bean.template.TemplateBean
import com.zenmerix.mvp.db.TopicManager
import com.zenmerix.mvp.function.editherb.EditHerbPresenter
import com.zenmerix.mvp.function.editherb.EditHerbView
import com.zenmerix.mvp.single.SignHerbSingle
import com.zhy.http.okhttp.OkHttpUtils

import function.prescribe.changePharmacyType.ChangePharmacyTypePresenter
import function.prescribe.changePharmacyType.IChangePharmacyTypeEditView

import java.io.Serializable
import java.math.BigDecimal
import java.util.LinkedList

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

import com.zenmerix.doctor.utils.HerbMenuUtil

import com.zenmerix.basemodule.utils.DoctorUtil
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.basemodule.utils.ToastUtil

/**
 * 成药-编辑药材
 */
class EditHerbTcmppActivity : BaseActivity(), EditHerbView, IChangePharmacyTypeEditView, HerbMenuUtil.HerbMenuInterface {

    //init parameters.
    lateinit var inputTypes: Array<Int>
    /**
     * Labels for the input-mode toggle, index-parallel to inputTypes; both arrays are filled in
     * parseIntent and used by updateToggleText.
     */
    lateinit var inputTypeNames: Array<String>
    /**
     * Current search input mode: inputTypes[0] (0) shows the in-app letter keyboard, inputTypes[1]
     * (1) the system IME; it is saved under "strInputTypeTcmpp" and read back in parseIntent.
     */
    private var inputType: Int = 0
    /**
     * Preferences holding the saved input mode; when null, parseIntent falls back to mode 0 and
     * toggleInputType skips the save.
     */
    private var prefs: SharedPreferences? = null
    /**
     * Base address for the inquiry page; OnViewClick appends "&snapshotId=" plus snapshotId, so
     * the address is expected to already carry a query string.
     */
    private var inquiryUrl: String? = null
    private var snapshotId: String? = null
    /**
     * Handles pharmacy and type switching; its results come back through the
     * IChangePharmacyTypeEditView callbacks near the end of the class.
     */
    var changePharmacyPresenter: ChangePharmacyTypePresenter? = null
    /**
     * Adapter over the suggestions list below; it is created once in initView and only notified
     * after that list is refilled.
     */
    private var suggAdapter: TcmppSuggAdapter? = null
    /**
     * Used only to ask which pharmacies can supply every out-of-stock item; the answer arrives in
     * successObtainPharmacies.
     */
    private var editHerbPresenter: EditHerbPresenter? = null
    private var floatManager: FloatManager? = null
    private var msgListener: MsgListener? = null
    /**
     * Source of the patient, compared with one EnumUserType source in updateGoStockVisibility to
     * hide the stock button.
     */
    private var patientSource: String? = null
    /**
     * Template id, passed only to DrugStorageAct.
     */
    private var tplId: String? = null

    /**
     * Set by finishEdit before each finish request; when true, the reply is ignored in onSuccess,
     * so an automatic save keeps the screen open.
     */
    private var silentSave : Boolean = false //是否为自动保存

    /**
     * MD5 of pharmacy id plus herb JSON, taken right after the editTcmppHerb reply is applied;
     * while null or empty, back() leaves without saving.
     */
    private var originalHash: String? = null
    /**
     * Created on first use and reused for every later clear request.
     */
    private var clearDialog: DialogUtil? = null
    /**
     * Created on first use and reused; shown only for template edits.
     */
    private var exitDialog: DialogUtil? = null

    /**
     * Map from the launching intent, written into in place by buildSwitchParams, so every pharmacy
     * request receives the same map object with the latest herbs.
     */
    private lateinit var switchParams: HashMap<String, Any>

    /**
     * Captured once in onCreate; the view getters below rely on it, while setStatusBar,
     * openTplChooser, jumpToPharmacy and closeNoShortage call isOld() again each time.
     */
    private var oldVersion = false

    /**
     * 加载药材条目布局的inflater
     */
    lateinit var inflater: LayoutInflater
    /**
     * Main layout; the top bar is inflated into its toolbar in initView.
     */
    lateinit var binding: ActivityEditHerbTcmppBinding

    // 可能有分两个版本，所以把顶部的View定义为成员，方便赋值和取用
    lateinit var topNewBinding: TopTcmppNewBinding
    /**
     * Only one of the two top bindings is initialised, matching oldVersion; reading the other
     * throws UninitializedPropertyAccessException, which is why all top views go through the
     * getters below.
     */
    lateinit var topOldBinding: TopTcmppOldBinding

    /**
     * Letter keyboard inflated from a ViewStub on first use; null until then.
     */
    private var alphaKeyboardLayout: LinearLayout? = null
    /**
     * Numeric keypad inflated from a ViewStub on first use; its tag holds the EditText currently
     * being edited.
     */
    private var numKeyboardLayout: RelativeLayout? = null
    /**
     * Submit key of the numeric keypad; its selected state decides whether a tap commits the dose.
     */
    private var submitView: RelativeLayout? = null
    private var currentEditText: EditText? = null  //当前编辑的药材剂量输入框
    /**
     * 聊天界面的Topic_id
     */
    private var topicId: String? = null
    /**
     * Current pharmacy id; it is updated on pharmacy switches and is part of the MD5, so changing
     * pharmacy alone counts as an edit on back.
     */
    private var pharmacyId: String? = null
    /**
     * Together with prescType, phoneNumber and herbUnit this is read with !! in parseIntent, so
     * the launching intent must carry each of these extras.
     */
    private var patientId: String = ""
    private var prescType: String = ""
    private var phoneNumber: String = ""
    private var prescLabel: String? = null //处方Label
    /**
     * Area id of the selected pharmacy; it is changed by pharmacy results and updateSelectedArea,
     * and returned to the caller as "selectedAreaId".
     */
    private var selectedArea: String? = null
    /**
     * Dose unit from the intent; it is sent with pharmacy requests and put back into the result
     * unchanged.
     */
    private var herbUnit: String = ""
    private var methods: String? = null
    /**
     * "tpl" marks a template edit: it changes exit handling, skips the automatic save and sets the
     * fromTpl flags sent with requests.
     */
    private var from: String? = null

    /**
     * Shared converter for every TcmppHerb list sent to or read from the server.
     */
    val gson = Gson()

    /**
     * 药材列表 key-药材id,value-药材
     */
    private val herbMap = LinkedHashTreeMap<String, TcmppHerb>()
    /**
     * Runs the 100 ms keyboard show and hide steps; onDestroy clears all of its pending posts.
     */
    private val handler = Handler()

    /**
     * 药材搜索建议列表
     */
    private val suggestions = mutableListOf<TcmppHerb>()

    // 顶部的View，按新旧版本从对应的布局中取用
    private val noShortageLayout: RelativeLayout
        get() = if (oldVersion) topOldBinding.layoutNoShortage else topNewBinding.layoutNoShortage

    /**
     * Animated up out of view while the shortage banner slides in, and back down when the banner
     * closes.
     */
    private val pharmacyLayout: RelativeLayout
        get() = if (oldVersion) topOldBinding.layoutPharmacy else topNewBinding.layoutPharmacy

    private val backConsultView: TextView
        get() = if (oldVersion) topOldBinding.tvBackConsult else topNewBinding.tvBackConsult

    /**
     * Typed as View because it may be a container; updateHerbCount then also toggles its first
     * child.
     */
    private val clearView: View
        get() = if (oldVersion) topOldBinding.tvClear else topNewBinding.tvClear

    private val completeView: TextView
        get() = if (oldVersion) topOldBinding.tvComplete else topNewBinding.tvComplete

    private val herbCountView: TextView
        get() = if (oldVersion) topOldBinding.tvHerbCount else topNewBinding.tvHerbCount

    private val inquiryView: TextView
        get() = if (oldVersion) topOldBinding.tvLookingInquiry else topNewBinding.tvLookingInquiry

    private val noShortageChangeView: TextView
        get() = if (oldVersion) topOldBinding.tvNoShortageChange else topNewBinding.tvNoShortageChange

    private val noShortageContentView: TextView
        get() = if (oldVersion) topOldBinding.tvNoShortageContent else topNewBinding.tvNoShortageContent

    private val pharmacyNameView: TextView
        get() = if (oldVersion) topOldBinding.tvPharmacyName else topNewBinding.tvPharmacyName

    private val backImageView: ImageView
        get() = if (oldVersion) topOldBinding.imgBack else topNewBinding.imgBack

    private val noShortageCloseView: ImageView
        get() = if (oldVersion) topOldBinding.imgNoShortageClose else topNewBinding.imgNoShortageClose

    /**
     * Order matters: oldVersion is set before initView, which inflates one of the two top bars,
     * and prefs is set before parseIntent, which reads the saved input mode and starts the first
     * load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化 ViewBinding
        binding = ActivityEditHerbTcmppBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        oldVersion = isOld()
        inflater = LayoutInflater.from(this)
        prefs = SharedPreferencesUtil.getSharedPreferences(this)
        initView()
        parseIntent()

        // Created after parseIntent; nothing that parseIntent runs uses these presenters, since
        // the first load goes through okHttpCallback.
        changePharmacyPresenter = ChangePharmacyTypePresenter(this, this)
        editHerbPresenter = EditHerbPresenter(this, this)
        floatManager = FloatManager.getInstance(this)
        showFloatManager()
        // Listens for three messages: UPDATE_TIMER redraws the floating window, common_tpl_code
        // loads the items of a chosen template for the current pharmacy, and saveDataCache
        // triggers a silent save.
        msgListener = MsgListener { _, msgType, bundle ->
            when (msgType) {
                "UPDATE_TIMER" -> showFloatManager()
                "common_tpl_code" -> {
                    // The first bundle entry is expected to be the chosen TemplateBean; its id and
                    // type select what getHerbTcmpp loads, and the reply goes to okHttpCallback.
                    val data = bundle?.get(0) as TemplateBean
                    DoctorAPI.getHerbTcmpp(
                        data.templateId,
                        pharmacyId,
                        data.templateType.toString(),
                        prescType,
                        patientId,
                        phoneNumber,
                        okHttpCallback
                    )
                }
                // 保存数据缓存
                "saveDataCache" -> {
                    // Saves with isBack true and silent true: no progress dialog, and the reply is
                    // ignored so the screen stays open; template edits are not saved this way.
                    if (from != "tpl") finishEdit(true,true)
                }
            }
        }
        MsgCenter.addListener(msgListener, "UPDATE_TIMER", "common_tpl_code","saveDataCache")
    }

    override fun onDestroy() {
        // Pending keyboard posts are dropped so they cannot touch views after destruction; the
        // three cancelled tags are the same endpoints onSuccess branches on.
        handler.removeCallbacksAndMessages(null)
        MsgCenter.remove(msgListener)
        OkHttpUtils.getInstance().cancelTag("doctor/suggestion/tcmSugg?reqtype=tcmpp")
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/presc/editTcmppHerb")
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/presc/finishedEditTcmppHerbs")
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        floatManager?.freshLoc()
    }

    override fun onStop() {
        super.onStop()
        // Posts "isBackGround" only when the whole app has gone to the background, not on every
        // stop.
        if (IsBackGroundUtil.isBackground(this)) {
            EventBus.getDefault().post(MessageEvent("isBackGround"))
        }
    }

    private fun showFloatManager() {
        // Shows the floating window for this screen and patient.
        floatManager?.show(EditHerbTcmppActivity::class.java, patientId)
    }

    /**
     * Wires every listener; it must run after oldVersion is set, and before any row is inflated,
     * because rows read editTouchListener when they are created.
     */
    fun initView() {
        if (oldVersion) {
            // The old top bar carries the input-mode toggle; the new one carries a popup menu,
            // whose id OnViewClick handles, and an import button.
            topOldBinding = TopTcmppOldBinding.inflate(LayoutInflater.from(this), binding.toolbar, true)
            topOldBinding.tvToggleInput.setOnClickListener { toggleInputType() }
        } else {
            topNewBinding = TopTcmppNewBinding.inflate(LayoutInflater.from(this), binding.toolbar, true)
            topNewBinding.popupMenu.setOnClickListener(this)
            topNewBinding.tvImport.setOnClickListener { openTplChooser() }
        }

        binding.tvGoStock.setOnClickListener { goStock() }

        // Opens pharmacy switching with isComplete true, asking for pharmacies that can supply
        // every item.
        noShortageChangeView.setOnClickListener{ jumpToPharmacy(true) }

        // 药材建议列表点击事件
        binding.listSuggestion.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val item = suggestions[position]
            // A suggestion already in the list is refused with a toast and the map is left
            // unchanged.
            if (herbMap.containsKey(item.herbId)) {
                ToastUtil.showCenter(applicationContext, resources.getString(R.string.herbExisted))
                return@OnItemClickListener
            }
            // Adds the item, builds its row, focuses the row's dose field so the numeric keypad
            // appears, and clears the search text, which through the watcher below shows the list
            // again.
            herbMap[item.herbId] = item
            currentEditText = inflateSelectedHerbLayout(item)
            selectHerbEditor(currentEditText!!)
            scrollToBottom()
            binding.listSuggestion.visibility = View.GONE
            binding.editInputHerb.setText("")
        }

        // Stays disabled until updateHerbCount finds at least one item.
        completeView.setEnabled(false)
        completeView.setOnClickListener {
            // Blocks completion when any item still has dose 0 or the list holds more than 5
            // items.
            if (!validateWeights()) return@setOnClickListener
            finishEdit(false)
        }
        backConsultView.setOnClickListener {
            if (!TextUtils.isEmpty(topicId)) {
                TopicManager.getInstance(this).backToConsult(this, topicId)
            }
        }
        backImageView.setOnClickListener { back() }
        noShortageCloseView.setOnClickListener{ closeNoShortage() }

        // 查看问题描述
        setViewClick(R.id.tv_looking_inquiry)
        // 重新加载药材
        setViewClick(com.zenmerix.im.R.id.tv_no_result)
        // 药房-切换
        setViewClick(R.id.tv_pharmacy_name)
        // 清空药材
        setViewClick(R.id.tv_clear)

        // Returning true consumes the touch, so the EditText's own handling, including opening the
        // system IME, does not run; refreshInputMode then chooses which keyboard to show.
        binding.editInputHerb.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                refreshInputMode()
                scrollToBottom()
            }
            true
        }
        // Every non-empty change sends a suggestion search and hides the chosen list; clearing the
        // text hides both suggestion views and shows the list again.
        binding.editInputHerb.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s.toString())) {
                    searchSuggestions(s.toString())
                    binding.layoutHerbContains.visibility = View.GONE
                } else {
                    binding.listSuggestion.visibility = View.GONE
                    binding.tvNoFound.visibility = View.GONE
                    binding.layoutHerbContains.visibility = View.VISIBLE
                }
            }
        })

        // 药材剂量输入框触摸事件
        editTouchListener = View.OnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                selectHerbEditor(view as EditText)
            }
            true
        }

        // 药材建议列表
        suggAdapter = TcmppSuggAdapter(this, suggestions)
        binding.listSuggestion.adapter = suggAdapter
    }

    /**
     * Reads the page setting on every call, so the result can differ from oldVersion if the
     * setting changes while the screen is open.
     */
    fun isOld(): Boolean = PrescribeSettingProvider.getSwitchOrIdx(PrescPageSettingEnum.useOldVersion.name) == 1

    /**
     * Handles the popup menu, clearing, the inquiry page, retrying the first load from the error
     * view, and pharmacy switching, which is allowed only when no item has dose 0.
     */
    override fun OnViewClick(v: View) {
        when (v.id) {
            R.id.popup_menu -> HerbMenuUtil(this, inputType, this).showPop(R.layout.pop_menu_edit_herb, v, 0, 0)
            R.id.tv_clear -> showClearDialog()
            R.id.tv_looking_inquiry -> {
                BaseWebViewActivity.jumpIntent(this, inquiryUrl + "&snapshotId=" + snapshotId)
            }
            com.zenmerix.im.R.id.tv_no_result -> requestEditTcmpp()
            R.id.tv_pharmacy_name -> {
                if (allWeightsValid()) jumpToPharmacy(false)
            }
        }
    }

    /**
     * 刷新顶部的药材数量和价格，并更新按钮状态
     */
    private fun updateHerbCount() {
        // The old bar shows label and item count; the new one also shows totalPrice(), which may
        // be an empty string.
        if (oldVersion) {
            herbCountView.text = String.format(resources.getString(R.string.herbCountTcmpp), prescLabel, herbMap.size)
        } else {
            herbCountView.text = String.format(resources.getString(R.string.herbCountTcmpp2), prescLabel, totalPrice(), herbMap.size)
        }
        // Complete and clear are enabled exactly when the list is not empty.
        if (herbMap.isNotEmpty()) {
            //enable complete and clear btn.
            completeView.setEnabled(true)
            clearView.setEnabled(true)
            // When clearView is a container, its first child is toggled too so its appearance
            // follows the state.
            if (clearView is ViewGroup) (clearView as ViewGroup).getChildAt(0).setEnabled(true)

        } else {
            //disable complete and clear btn
            completeView.setEnabled(false)
            clearView.setEnabled(false)
            if (clearView is ViewGroup) (clearView as ViewGroup). getChildAt(0).setEnabled(false)
        }
    }

    /**
     * Builds the row detail line from a price-per-unit part, then the specification with the
     * dosage form in brackets when one exists, then the category, joined by " · "; specification
     * and category are left out when empty.
     */
    private fun herbSubtitle(herb: TcmppHerb): String {
        return buildString {
            append(String.format(resources.getString(R.string.tcmppHerbPrice), herb.price, herb.unit))
            if (!TextUtils.isEmpty(herb.specification)) {
                val spec = String.format(resources.getString(R.string.tcmppHerbSpecification), herb.specification, herb.unit)
                if (TextUtils.isEmpty(herb.dosageForm)) append(" · $spec")
                else append(" · $spec(${herb.dosageForm})")
            }
            if (!TextUtils.isEmpty(herb.category)) append(" · ${herb.category}")
        }
    }

    /**
     * 确保每个药材都输入了剂量，且药材数量不超过上限
     */
    private fun validateWeights(): Boolean {
        // Stops at the first item with dose 0 and names it in the toast; only when all doses are
        // set is the count checked, so 6 items with doses produce the overstep toast.
        for ((_, value) in herbMap) {
            if (value.weight == 0) {
                val msg = value.title + resources.getString(R.string.minWeight)
                ToastUtil.showCenter(applicationContext, msg)
                return false
            }
        }
        if (herbMap.size > 5) {
            ToastUtil.showCenter(applicationContext, resources.getString(R.string.tcmppOverstep))
            return false
        }
        return true
    }

    /**
     * Returns "" for an empty list, for any item with an empty or negative price, or when the sum
     * is not positive; otherwise each weight times price is added at 5 decimals. Example: weights
     * 2 and 3 with prices "1.5" and "0.25" give 3.0 + 0.75, shown as "¥3.75".
     */
    private fun totalPrice(): String {
        val herbs = herbList()
        if (herbs.isEmpty()) return ""
        var sum = 0.0
        for (herb in herbs) {
            val herbPrice: String = herb.price
            if (herbPrice.isEmpty() || herbPrice.toDouble() < 0) return ""
            val price = if (herbPrice.toDouble() >= 0) DoubleUtil.multiply(herb.weight.toDouble(), herbPrice.toDouble(), 5) else 0.0
            sum = DoubleUtil.add(sum, price, 5)
        }
        // Adding zero with scale 2 is the step that sets the displayed precision of the total.
        sum = DoubleUtil.add(sum, 0.0, 2)
        return if (sum > 0) "¥$sum" else ""
    }

    /**
     * 药材编辑框获取焦点
     */
    private fun selectHerbEditor(weightEditText: EditText) {
        // Hides the letter keyboard and the system IME, focuses this dose field, then after 100 ms
        // shows the numeric keypad, inflating it the first time, and points it at this field; the
        // search box and stock button are hidden so the keypad takes the bottom area.
        hideInputs()
        currentEditText = weightEditText
        weightEditText.requestFocus()
        // The tag is the TcmppHerb set in inflateSelectedHerbLayout; any other tag would make this
        // cast fail.
        val herb = weightEditText.tag as TcmppHerb
        // Posted after the IME hide, which also waits 100 ms, so the handler runs the hide first
        // and the keypad appears once the IME is gone.
        handler.postDelayed({
            if (numKeyboardLayout == null) inflateNumKeyboard()
            else if (numKeyboardLayout?.isShown == false) numKeyboardLayout?.visibility = View.VISIBLE
            numKeyboardLayout?.tag = currentEditText
            // Submit starts selected only when the item already has a positive dose.
            submitView?.setSelected(herb.weight > 0)
        }, 100)
        weightEditText.setSelection(weightEditText.text.toString().length)
        binding.editInputHerb.visibility = View.GONE
        binding.tvGoStock.visibility = View.GONE
    }

    /**
     * Old version opens CommonUsedActivity with the pharmacy id; new version opens
     * ChooseTplEditActivity with a fixed mode value and the template flag.
     */
    private fun openTplChooser() {
        if (isOld()) {
            CommonUsedActivity.jumpIntent(
                this,
                patientId,
                prescType,
                pharmacyId,
                phoneNumber,
                null
            )
        } else {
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
     * 请求编辑页的药材数据
     */
    private fun requestEditTcmpp() {
        // Sends the list seeded from the intent together with methods, from and pharmacyId; the
        // editTcmppHerb reply replaces herbMap and records originalHash.
        if (TextUtils.isEmpty(patientId)) patientId = ""
        DoctorAPI.editTcmppHerb(patientId, phoneNumber, methods, from, gson.toJson(herbList()), pharmacyId, okHttpCallback)
        showProgressDialog()
    }

    /**
     * Same zero-dose check as validateWeights but without the 5-item limit; used before switching
     * pharmacy.
     */
    private fun allWeightsValid(): Boolean {
        for ((_, value) in herbMap) {
            if (value.weight == 0) {
                val msg = value.title + resources.getString(R.string.minWeight)
                ToastUtil.showCenter(applicationContext, msg)
                return false
            }
        }
        return true
    }

    fun goStock() {
        // pharmacyId is read with !!, so this must only run once a pharmacy id is known.
        DrugStorageAct.jumpIntent(this, patientId, pharmacyId!!, herbList(), from == "tpl", phoneNumber, tplId)
    }

    /**
     * 切换药房：旧版请求药房和类型，新版跳转药房界面
     */
    private fun jumpToPharmacy(isComplete: Boolean) {
        // Old version asks the server for pharmacy and type, with isComplete sent as 1 or 0; new
        // version opens PharmacyActivity with the current herbs and the refreshed switchParams.
        if(isOld()){
            requestPharmacyAndType(if(isComplete) 1 else 0)
        }else {
            PharmacyActivity.jumpIntent(false, this, prescType, gson.toJson(herbList()), from == "tpl",
                true, "", buildSwitchParams(), isComplete, selectedArea?:"")
        }
    }

    /**
     * 切换药房和药房类型
     * @param completePharmacies 药房切换类型
     */
    private fun requestPharmacyAndType(completePharmacies: Int) {
        // completePharmacies carries the 1 or 0 from jumpToPharmacy; the reply is handled by the
        // presenter.
        val params: HashMap<String, Any?> = HashMap()
        params["patientId"] = patientId
        params["phoneNumber"] = phoneNumber
        params["prescType"] = prescType
        params["selectedAreaId"] = selectedArea
        params["herbs"] = gson.toJson(herbList())
        params["from"] = from
        params["herbUnit"] = herbUnit
        params["completePharmacies"] = completePharmacies
        changePharmacyPresenter!!.getPharmacyAndType(params)
    }

    /**
     * Turns the server's herbInfos array into TcmppHerb objects and returns them with pharmacy,
     * price, fee, unit, area and follow-up data as RESULT_OK before closing; the follow-up bean is
     * added only when the server sent one.
     */
    private fun finishWithResult(
        jsonArray: JSONArray,
        pharmId: String,
        pharmName: String,
        herbPrice: String,
        herbPrescFee: String,
        followupTreatBean: ConsultInfo.FollowupTreatDetailBean?,
        followupServiceDoctor: Boolean,
        followTreatSwitch: Boolean
    ) {
        // A LinkedList is Serializable, which the cast for putExtra below relies on.
        val herbs: MutableList<TcmppHerb> = LinkedList<TcmppHerb>()
        for (i in 0 until jsonArray.length()) {
            val herb = gson.fromJson(jsonArray.optJSONObject(i).toString(), TcmppHerb::class.java)
            herbs.add(herb)
        }
        val intent = Intent()
        intent.putExtra(INTENT_HERB_LIST, herbs as Serializable)
        intent.putExtra(INTENT_PHARMACY_ID, pharmId)
        intent.putExtra(INTENT_PHARMACY_NAME, pharmName)
        intent.putExtra(INTENT_HERB_PRICE, herbPrice)
        // The unit comes from this screen's intent, not from the server reply.
        intent.putExtra(INTENT_HERB_UNIT, herbUnit)
        intent.putExtra(INTENT_PRESC_FEE, herbPrescFee)
        intent.putExtra(INTENT_FOLLOW_DOCTOR, followupServiceDoctor)
        intent.putExtra(INTENT_FOLLOW_TREAT_SWITCH, followTreatSwitch)
        // 把最后选择的sId,带回去
        intent.putExtra("selectedAreaId", selectedArea)
        if (followupTreatBean != null) {
            intent.putExtra("TreatBean", followupTreatBean)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * 延迟显示系统输入法
     */
    private fun showSoftKeyboardDelayed() {
        // After 100 ms the letter keyboard is hidden and the system IME is shown for the search
        // box.
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        handler.postDelayed({
            hideAlphaKeyboard()
            inputMethodManager.showSoftInput(binding.editInputHerb, 0)
        }, 100)
    }

    /**
     * 重置输入模式
     */
    private fun refreshInputMode() {
        // Mode 1 opens the system IME and mode 0 the letter keyboard; then the search box is shown
        // and focused, the stock button restored and the numeric keypad hidden, which returns the
        // screen to search state after most edits.
        if (inputType == inputTypes[1]) showSoftKeyboardDelayed()
        else if (inputType == inputTypes[0]) showAlphaKeyboard()
        binding.editInputHerb.visibility = View.VISIBLE
        binding.editInputHerb.requestFocus()
        updateGoStockVisibility()
        hideNumKeyboard()
    }

    /**
     * 是否有缺货中草药
     */
    private fun hasOutOfStockHerb(): Boolean {
        // True when any item in the list reports no stock.
        return herbMap.values.any { !it.isHasStock }
    }

    /**
     * 获取可配齐缺货药材的药房
     */
    private fun obtainCompletePharmacies() {
        // The reply arrives in successObtainPharmacies and, when it carries a message, opens the
        // shortage banner.
        editHerbPresenter!!.obtainCompletePharmacies(herbIds(), prescType, patientId, phoneNumber, from == "tpl", selectedArea)
    }

    /**
     * 延迟隐藏系统输入法
     */
    private fun hideSoftKeyboardDelayed() {
        // Waits 100 ms before hiding the IME; selectHerbEditor posts its keypad step after this,
        // with the same delay.
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        handler.postDelayed({ inputMethodManager.hideSoftInputFromWindow(binding.editInputHerb.windowToken, 0) }, 100)
    }

    /**
     * Only a failed first load shows the error view, whose retry calls requestEditTcmpp again, and
     * disables completion; other failed requests change nothing here.
     */
    override fun onFail(url: String) {
        if (url.contains("v2p7/doctor/presc/editTcmppHerb")) {
            binding.layoutError.layout.visibility = View.VISIBLE
            completeView.setEnabled(false)
        }
    }

    /**
     * Calls the base handler first, then branches on the URL; any exception while parsing is only
     * printed, leaving the screen as it was.
     */
    override fun onSuccess(jsonObject: JSONObject, url: String) {
        try {
            super.onSuccess(jsonObject, url)
            // Merges items added from elsewhere: entries already in the list keep their current
            // dose and are named in the toast, new ones are appended. Example: list has A, reply
            // has A and B, so the toast names A and only B is added.
            if (url.contains("v2/doctor/getHerbInfo")) {
                val datasArray = jsonObject.optJSONArray("datas") ?: return
                val list: List<TcmppHerb> = gson.fromJson(datasArray.toString(), object : TypeToken<List<TcmppHerb>>() {}.type)
                val filter = list.filter { herbMap.containsKey(it.herbId) }
                val duplicateNames = filter.map { it.title }

                if (duplicateNames.isNotEmpty()) {
                    val duplicateNamesString = duplicateNames.joinToString("、")
                    val msg = "添加药材成功，新增" + duplicateNamesString + "与原有药材重复，已为您保留原有剂量"
                    ToastUtil.showCenter(applicationContext, msg)
                } else {
                    ToastUtil.showCenter(applicationContext, "添加药材成功，您可修改药材剂量")
                }

                // Only ids not yet present are inserted, so existing objects and doses are never
                // replaced here.
                for (herb in list) {
                    if (!herbMap.containsKey(herb.herbId)) {
                        herbMap[herb.herbId] = herb
                    }
                }
                // Rebuilds every row, then refreshAfterLoad updates the count and the shortage
                // banner.
                refreshHerbLayouts()
                refreshAfterLoad()
            } else if (url.contains("v2p7/doctor/presc/revert")) {
                // Passes the raw revert reply to listeners of "updateDiagAllData" and closes
                // without a result.
                MsgCenter.fireNull("updateDiagAllData", jsonObject.toString())
                finish()
            } else if (url.contains("doctor/suggestion/tcmSugg?reqtype=tcmpp")) {
                // The suggestion list is emptied before refilling; an empty reply shows the
                // not-found text and leaves the adapter with no rows.
                suggestions.clear()
                val content = jsonObject.optJSONArray("content")
                if (content != null && content.length() > 0) {
                    binding.tvNoFound.visibility = View.GONE
                    binding.listSuggestion.visibility = View.VISIBLE
                    for (i in 0 until content.length()) {
                        val herb = gson.fromJson(content.optJSONObject(i).toString(), TcmppHerb::class.java)
                        suggestions.add(herb)
                    }
                } else {
                    binding.tvNoFound.visibility = View.VISIBLE
                }
                suggAdapter?.notifyDataSetChanged()
            } else if (url.contains("v2p7/doctor/presc/editTcmppHerb")) {
                // The server copy replaces the whole list, and the hash taken right after is what
                // back() compares with later.
                val datas = jsonObject.optJSONObject("datas")
                applyHerbsFromJson(datas)
                originalHash = herbListMd5()
            } else if (url.contains("v2p7/doctor/presc/finishedEditTcmppHerbs")) {
                // An automatic save leaves the screen open, so its reply is dropped here.
                if(silentSave) return //自动保存
                val datas = jsonObject.optJSONObject("datas")
                val herbInfos = datas.optJSONArray("herbInfos")
                val pharmId = datas.optString("pharmacyId")
                val pharmName = datas.optString("pharmacyName")
                val herbPrice = datas.optString("herbPrice")
                val herbPrescFee = datas.optString("prescFee")
                val followupTreatDetail = datas.optJSONObject("followupTreatDetail")
                // Both follow-up flags default to false when the reply omits them.
                val followupServiceDoctor = datas.optBoolean("followupServiceDoctor", false)
                val followTreatSwitch = datas.optBoolean("followupTreatSwitch", false)
                var treat: ConsultInfo.FollowupTreatDetailBean? = null
                if (followupTreatDetail != null) {
                    treat = gson.fromJson(followupTreatDetail.toString(), ConsultInfo.FollowupTreatDetailBean::class.java)
                }
                finishWithResult(herbInfos, pharmId, pharmName, herbPrice, herbPrescFee, treat, followupServiceDoctor, followTreatSwitch)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A failed first load shows the error view as in onFail; for the finish endpoint, code 1104
     * offers a pharmacy choice and any other code shows the message with every "#" removed; all
     * other URLs go to the base handler.
     */
    override fun onError(json: JSONObject, url: String) {
        if (url.contains("v2p7/doctor/presc/editTcmppHerb")) {
            binding.layoutError.layout.visibility = View.VISIBLE
            completeView.setEnabled(false)
        } else if (url.contains("v2p7/doctor/presc/finishedEditTcmppHerbs")) {
            val code = json.optString("code")
            val msg = json.optString("message")
            //1104: 药房有缺货，弹框选择药房
            if (code == "1104") {
                val jsonDatas = json.optJSONObject("datas")
                if (jsonDatas != null) {
                    IssueSolveKit.allInPharmacyDialog(jsonDatas, this@EditHerbTcmppActivity, object : IssueSolveKit.AllInInterface {
                        override fun chooseTodo(pharmacy: PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean?) {
                            // Dismissing the dialog without a pharmacy does nothing; a chosen one
                            // is applied with pharmacyOnly true.
                            if (pharmacy == null) return
                            val pharmacyId = pharmacy.pid
                            val drugTypeId = pharmacy.drugTypeId
                            srChangePharmacy(prescType, pharmacyId, pharmacy, drugTypeId, true)
                        }
                    })
                }
            } else {
                ToastUtil.showCenter(this@EditHerbTcmppActivity, msg.replace("#".toRegex(), ""))
            }
        } else {
            super.onError(json, url)
        }
    }

    /**
     * 完成药材编辑并提交
     */
    private fun finishEdit(isBack: Boolean,silent:Boolean = false) {
        // silentSave is set before the request so onSuccess sees the right value; isBack is passed
        // to the finish endpoint, and the progress dialog appears only for visible saves.
        silentSave = silent
        DoctorAPI.finishedEditTcmpp(
            patientId,
            phoneNumber,
            gson.toJson(herbList()),
            isBack,
            from,
            pharmacyId,
            okHttpCallback
        )
        if(!silent) showProgressDialog()
    }

    /**
     * 按当前药材重新加载药材条目
     */
    private fun refreshHerbLayouts() {
        // Removes every row and inflates one per map entry in map order; each inflation also calls
        // updateHerbCount.
        binding.layoutHerbContains.removeAllViews()
        for (herb in herbList()) inflateSelectedHerbLayout(herb)
    }

    /**
     * 加载药材后刷新界面
     */
    private fun refreshAfterLoad() {
        // Hides the error view, returns to search input, scrolls to the end and refreshes the
        // count; then either asks for complete pharmacies or closes the shortage banner.
        binding.layoutError.layout.setVisibility(View.GONE)
        refreshInputMode()
        scrollToBottom()
        updateHerbCount()
        // 有缺货药材时获取可配齐的药房
        // 当底部的药材列表中没有缺货药材时，顶部不显示缺货告警框
        if (hasOutOfStockHerb()) {
            obtainCompletePharmacies()
        } else {
            if (noShortageLayout.visibility == View.VISIBLE) {
                // performClick runs the close button's listener, closeNoShortage, so the banner
                // closes with its animation.
                noShortageCloseView.performClick()
            }
        }
    }

    /**
     * Only RESULT_OK results with data are handled; request code 1034 brings a chosen pharmacy and
     * its data, and 202 brings herbs to merge.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                1034 -> {
                    val json = data.getStringExtra("json")
                    // 获取药房的数据
                    val bean = data.getSerializableExtra("pharmacy") as PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean
                    // 获取sId
                    val selectedAreaId = data.getStringExtra("selectedAreaId")
                    // Keeps the previous area when the result has none.
                    selectedArea = if (selectedAreaId == null) selectedArea else selectedAreaId
                    // 切换药房后刷新界面
                    successChangePharmacy(JSONObject(json!!), bean)
                }
                // 返回的药材合并到当前药材列表
                202 -> {
                    // Returned herbs overwrite entries with the same id, dose included, and other
                    // ones are appended; the rebuild then recalculates the count.
                    val herbs = data.getSerializableExtra("herbList") as List<TcmppHerb>
                    for (herb in herbs) { herbMap[herb.herbId] = herb }
                    refreshHerbLayouts()
                }
            }
        }
    }

    /**
     * Reads isOld() directly rather than oldVersion.
     */
    override fun setStatusBar() {
        if(isOld()) StatusBarUtil.setDrawable(this, resources.getDrawable(R.drawable.gradient_red2))
        else super.setStatusBar()
    }

    /**
     * Shared touch listener for every dose field; it is assigned in initView, so rows inflated
     * before that would have none.
     */
    private var editTouchListener: View.OnTouchListener? = null
    /**
     * 添加药材条目，剂量输入框的tag = herb
     */
    private fun inflateSelectedHerbLayout(herb: TcmppHerb): EditText {
        // Builds one row: the row, delete, plus and minus views carry the herbId as tag, while the
        // dose field carries the TcmppHerb itself. The detail line is shown only when the item has
        // a price and stock; otherwise the alert text takes its place.
        val layout = inflater.inflate(R.layout.item_edit_tcmpp, binding.layoutHerbContains, false) as LinearLayout
        val tvHerbName = layout.findViewById<TextView>(R.id.tv_herb_name)
        val tvHerbCompany = layout.findViewById<TextView>(R.id.tv_herb_company)
        val tvHerbDetail = layout.findViewById<TextView>(R.id.tv_herb_detail)
        val tvIncrease = layout.findViewById<TextView>(R.id.tv_increase)
        val tvDecrease = layout.findViewById<TextView>(R.id.tv_decrease)
        val tvHerbAlert = layout.findViewById<TextView>(R.id.tv_herbAlert)
        val editWeight = layout.findViewById<EditText>(R.id.edit_herb_weight)
        val imgDelete = layout.findViewById<ImageView>(R.id.img_delete_herb)
        val tvUnit = layout.findViewById<TextView>(R.id.tv_unit)

        imgDelete.tag = herb.herbId
        tvIncrease.tag = herb.herbId
        tvDecrease.tag = herb.herbId
        editWeight.tag = herb
        layout.tag = herb.herbId
        // Plus is always active; minus is activated by the watcher below only when the field holds
        // a positive number.
        tvIncrease.isSelected = true
        tvHerbName.text = herb.title
        tvHerbCompany.text = herb.company
        tvHerbDetail.text = herbSubtitle(herb)
        if (!TextUtils.isEmpty(herb.price) && herb.isHasStock) {
            tvHerbAlert.visibility = View.GONE
            tvHerbDetail.visibility = View.VISIBLE
        } else {
            tvHerbAlert.visibility = View.VISIBLE
            tvHerbDetail.visibility = View.GONE
        }
        tvUnit.text = herb.unit
        editWeight.setOnTouchListener(editTouchListener)
        // Keeps the minus button's state in step with the typed dose; empty or non-numeric text
        // counts as 0.
        editWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // 有剂量时才可减少
                val weight = editWeight.text.toString().toIntOrNull() ?: 0
                tvDecrease.isSelected = weight > 0
                tvIncrease.isSelected = true
            }
        })
        // herb.weight is an Int, so the text is never empty and only the positive test decides; a
        // dose of 0 leaves the field empty so its hint shows.
        if (!TextUtils.isEmpty(herb.weight.toString())) {
            if (herb.weight > 0) {
                // The watcher is already attached, so this also activates the minus button for a
                // stored dose.
                editWeight.setText(herb.weight.toString())
            }
        }
        // Herbal paste prescriptions step by 10 and are capped at 9999, so 9995 becomes 9999;
        // other types step by 1 with no cap. The new dose is written into the shared herb object,
        // then the screen returns to search input and the count is refreshed.
        tvIncrease.setOnClickListener { v ->
            if (!v.isSelected) return@setOnClickListener
            completeView.setEnabled(true)
            val weightStr: String = editWeight.text.toString()
            val weightNum = (if (TextUtils.isEmpty(weightStr)) "0" else weightStr).toInt()
            var weight: Int
            if (prescType == "herbalPastePresc") {
                val weightResult = BigDecimal(weightNum).add(BigDecimal(10)).setScale(1, BigDecimal.ROUND_HALF_UP)
                weight = weightResult.toInt()
                if (weightResult.toInt() > 9999) { weight = 9999 }
                editWeight.setText(weight.toString())
            } else {
                val weightResult = BigDecimal(weightNum).add(BigDecimal.ONE).setScale(1, BigDecimal.ROUND_HALF_UP)
                weight = weightResult.toInt()
                editWeight.setText(weight.toString())
            }
            editWeight.setSelection(editWeight.text.toString().trim().length)
            // The same object is the dose field's tag and the map value, so the keypad and these
            // buttons always see one dose.
            herb.setWeight(weight)
            herbMap[v.tag as String] = herb
            refreshInputMode()
            updateHerbCount()
        }
        // Herbal paste prescriptions step down by 10 with a floor of 1, so 5 becomes 1; other
        // types step by 1 with no floor, so 1 becomes 0, which validateWeights then refuses on
        // completion.
        tvDecrease.setOnClickListener { v ->
            if (!v.isSelected) return@setOnClickListener
            completeView.setEnabled(true)
            // The text is parsed without a fallback; the isSelected guard above passes only while
            // the watcher has seen a positive number.
            val weightNumber = editWeight.text.toString().toInt()
            var weight: Int
            if (prescType == "herbalPastePresc") {
                val weightResult = BigDecimal(weightNumber).subtract(BigDecimal(10)).setScale(1, BigDecimal.ROUND_HALF_UP)
                weight = weightResult.toInt()
                if (weightResult.toInt() < 1) { weight = 1 }
                editWeight.setText(weight.toString())
            } else {
                val weightResult = BigDecimal(weightNumber).subtract(BigDecimal.ONE).setScale(1, BigDecimal.ROUND_HALF_UP)
                weight = weightResult.toInt()
                editWeight.setText(weight.toString())
            }
            editWeight.setSelection(editWeight.text.toString().trim().length)
            herb.setWeight(weight)
            herbMap[v.tag as String] = herb
            refreshInputMode()
            updateHerbCount()
        }
        // Removes the row and map entry by herbId; when the removed item was out of stock,
        // pharmacies are asked again if another item is still short, otherwise the banner closes.
        imgDelete.setOnClickListener { v ->
            binding.layoutHerbContains.removeView(layout)
            herbMap.remove(v.tag)
            refreshInputMode()
            updateHerbCount()
            if (!herb.isHasStock) {
                if (hasOutOfStockHerb()) obtainCompletePharmacies()
                else noShortageCloseView.performClick()
            }
        }
        // Each added row refreshes the count, so a full rebuild recalculates it once per row.
        binding.layoutHerbContains.addView(layout)
        updateHerbCount()
        return editWeight
    }

    /**
     * Ids in map order, sent when asking for complete pharmacies.
     */
    private fun herbIds(): MutableList<String> {
        val newList: MutableList<String> = ArrayList<String>()
        for ((_, value) in herbMap) {
            val herbId = value.herbId
            newList.add(herbId)
        }
        return newList
    }

    /**
     * The pharmacy id is hashed together with the herb JSON, so a pharmacy change with the same
     * herbs still differs from originalHash.
     */
    private fun herbListMd5(): String {
        val strHerbs = gson.toJson(herbList())
        return DoctorUtil.getMD5(pharmacyId + strHerbs)
    }

    /**
     * 获取当前药材列表中的药材
     */
    fun herbList(): List<TcmppHerb> {
        val herbList: MutableList<TcmppHerb> = ArrayList()
        for ((_, value) in herbMap) herbList.add(value)
        return herbList
    }

    /**
     * 百度来源的患者不显示药材库存按钮
     */
    private fun updateGoStockVisibility() {
        // Hides the stock button for patients of one EnumUserType source and shows it for all
        // others.
        binding.tvGoStock.visibility = if (patientSource == EnumUserType.USER_BAIDU.source) View.GONE else View.VISIBLE
    }

    /**
     * When no load succeeded or nothing changed, the screen closes with no result; a template edit
     * asks through the exit dialog; otherwise it saves with isBack true, and the finish reply
     * closes the screen with a result.
     */
    fun back() {
        // 药材没有变化时直接退出
        if (originalHash.isNullOrEmpty() or (originalHash == herbListMd5())) {
            finish()
        } else if (from == "tpl") {
            showExitDialog()
        } else {
            finishEdit(true)
        }
    }

    /**
     * 清空所有添加药材
     */
    private fun showClearDialog() {
        // Confirming empties the map and all rows, disables the buttons through updateHerbCount
        // and returns to search input; cancelling does nothing.
        if (clearDialog == null) {
            clearDialog = DialogUtil(this, resources.getString(R.string.clearAlert), resources.getString(R.string.clearHerbs), resources.getString(R.string.noClear),
                {}, {
                    herbMap.clear()
                    binding.layoutHerbContains.removeAllViews()
                    updateHerbCount()
                    refreshInputMode()
                    ToastUtil.showCenter(applicationContext, resources.getString(R.string.clearOK)) })
        }
        clearDialog!!.showCustomDialog()
    }

    private fun showExitDialog() {
        if (exitDialog == null) {
            // One action saves with finishEdit(true); the other closes a template edit directly,
            // or otherwise asks the server to revert, whose reply closes the screen.
            exitDialog = DialogUtil(this, resources.getString(R.string.contentIsExit), resources.getString(R.string.noSaveExit), resources.getString(R.string.saveExit),
                { finishEdit(true) },
                DialogUtil.NativeInterface {
                    if(from == "tpl") finish()
                    else DoctorAPI.revertPresc(patientId, phoneNumber, okHttpCallback)
                },
                DialogUtil.CloseInterface {})
        }
        exitDialog!!.showCustomDialog()
    }

    /**
     * Reads the launch extras, restores the saved input mode and applies it, seeds herbMap from
     * the intent list and starts the first load; the back-to-consult and inquiry buttons are
     * enabled only when their data is present.
     */
    fun parseIntent() {
        inputTypes = arrayOf(0, 1) // 0 键盘；1 系统输入法
        inputTypeNames = arrayOf<String>(getString(R.string.toggleInputUsual), getString(R.string.toggleInputSimple)) // 默认值0：键盘
        inquiryUrl = intent.getStringExtra("inquiryUrl")
        snapshotId = intent.getStringExtra("snapshotId")
        topicId = intent.getStringExtra("topicId")
        pharmacyId = intent.getStringExtra("pharmacyId")
        val pharmacyName = intent.getStringExtra("pharmacyName")
        // These four extras are unwrapped with !!, so a launch without any of them throws here.
        patientId = intent.getStringExtra("patientId")!!
        prescType = intent.getStringExtra("prescType")!!
        phoneNumber = intent.getStringExtra("phoneNum")!!
        prescLabel = intent.getStringExtra("prescLabel")
        selectedArea = intent.getStringExtra("selectedArea")
        herbUnit = intent.getStringExtra("herbUnit")!!
        methods = intent.getStringExtra("methods")
        tplId = intent.getStringExtra("tplId")
        from = intent.getStringExtra("from")
        patientSource = intent.getStringExtra("patientSource")
        // switchParams and herbList are cast without a null check, so the launching intent is
        // expected to carry both.
        switchParams = intent.getSerializableExtra("switchParams") as HashMap<String, Any>
        val herbs = intent.getSerializableExtra("herbList") as List<TcmppHerb>
        // Falls back to mode 0 when no preferences are available or none was saved.
        inputType = if (prefs == null) 0 else prefs!!.getInt("strInputTypeTcmpp", inputTypes[0])
        refreshInputMode()
        pharmacyNameView.text = pharmacyName
        // Resets the shared sign state on the singleton for every new editing session.
        SignHerbSingle.getInstance().resetSign()
        // The map must be seeded before requestEditTcmpp, which sends herbList() to the server.
        for (herb in herbs) herbMap[herb.herbId] = herb
        requestEditTcmpp()
        backConsultView.isEnabled = !TextUtils.isEmpty(topicId)
        // Enabled when either the inquiry address or the snapshot id is present.
        inquiryView.isEnabled = !TextUtils.isEmpty(inquiryUrl) || !TextUtils.isEmpty(snapshotId)
    }

    /**
     * 滚动到药材列表底部
     */
    fun scrollToBottom() {
        // The 500 ms delay gives newly added rows time to be measured; the offset is content
        // height minus viewport height, so 1200 and 800 scroll to 400, and content that fits does
        // not scroll.
        binding.scrollViewHerb.postDelayed({
            val offset = binding.relativeHerb.measuredHeight - binding.scrollViewHerb.measuredHeight
            if (offset > 0) binding.scrollViewHerb.scrollTo(0, offset)
        }, 500)
    }

    private fun hideAlphaKeyboard() {
        alphaKeyboardLayout?.visibility = View.GONE
    }

    /**
     * Closes both search keyboards before the numeric keypad opens.
     */
    private fun hideInputs() {
        hideAlphaKeyboard()
        hideSoftKeyboardDelayed()
    }

    private fun hideNumKeyboard() {
        numKeyboardLayout?.visibility = View.GONE
    }

    /**
     * A ViewStub can be inflated only once, so this runs only while alphaKeyboardLayout is null.
     * Each letter key appends its text to the search box, which triggers a search through the
     * watcher; collect hides the keyboard and delete removes the last character.
     */
    private fun inflateAlphaKeyboard() {
        val viewStub = findViewById<ViewStub>(R.id.alphakeyboard)
        val inflaterView = viewStub.inflate() as LinearLayout
        alphaKeyboardLayout = inflaterView
        val inputClickListener = View.OnClickListener { v ->
            if (v is TextView) {
                val text = binding.editInputHerb.text.toString() + v.text
                binding.editInputHerb.setText(text)
                binding.editInputHerb.setSelection(text.length)
            }
        }
        val keyboard1 = inflaterView.findViewById<LinearLayout>(R.id.alphakeybord1)
        for (i in 0 until keyboard1.childCount) {
            val view = keyboard1.getChildAt(i)
            view.setOnClickListener(inputClickListener)
        }
        val keyboard2 = inflaterView.findViewById<LinearLayout>(R.id.alphakeybord2)
        for (i in 0 until keyboard2.childCount) {
            val view = keyboard2.getChildAt(i)
            view.setOnClickListener(inputClickListener)
        }
        val keyboard3 = inflaterView.findViewById<LinearLayout>(R.id.alphakeybord3)
        for (i in 0 until keyboard3.childCount) {
            val view = keyboard3.getChildAt(i)
            view.setOnClickListener(inputClickListener)
        }
        val collect = inflaterView.findViewById<LinearLayout>(R.id.collect)
        collect.setOnClickListener {
            alphaKeyboardLayout!!.visibility = View.GONE
        }
        val delete = inflaterView.findViewById<LinearLayout>(R.id.delete)
        delete.setOnClickListener {
            val value = binding.editInputHerb.text.toString()
            if (!TextUtils.isEmpty(value)) {
                // Drops only the last character; an empty box is left alone.
                val newValue = value.substring(0, value.length - 1)
                binding.editInputHerb.setText(newValue)
                binding.editInputHerb.setSelection(newValue.length)
            }
        }
    }

    /**
     * Also hides the system IME so the two keyboards never show together.
     */
    private fun showAlphaKeyboard() {
        hideSoftKeyboardDelayed()
        if (alphaKeyboardLayout == null) {
            inflateAlphaKeyboard()
        } else if (!alphaKeyboardLayout!!.isShown) {
            alphaKeyboardLayout!!.visibility = View.VISIBLE
        }
    }

    /**
     * Inflated once on first use. Digit keys append to the current dose field, or replace empty or
     * "?" text, and the new value is stored into the tagged herb at once; the decimal point is
     * refused because doses are whole numbers.
     */
    private fun inflateNumKeyboard() {
        val viewStub = findViewById<ViewStub>(R.id.numkeyboard)
        val inflaterView = viewStub.inflate() as RelativeLayout
        numKeyboardLayout = inflaterView
        submitView = numKeyboardLayout!!.findViewById(R.id.submit)

        val inputClickListener = View.OnClickListener { v ->
            if (v !is RelativeLayout) return@OnClickListener
            val keyView = v.getChildAt(0) as TextView
            // Refuses the decimal key with a toast before any text changes.
            if (keyView.text.toString() == ".") {
                ToastUtil.showCenter(applicationContext, resources.getString(R.string.tcmppNoPoint))
                return@OnClickListener
            }
            val weightStr: String = (currentEditText!!.text?.toString() ?: "")
            // Example: "12" plus key "3" gives "123"; an empty field plus key "5" gives "5".
            val newWeight = if (weightStr != "" && weightStr != "?") weightStr + keyView.text else keyView.text.toString()
            if (newWeight.contains(".")) {
                val splitWeight = newWeight.split("\\.")
                if ((splitWeight.size > 1 && splitWeight[1].length > 1) || splitWeight[1] == ".") return@OnClickListener
            }
            if (newWeight.startsWith(".")) {
                ToastUtil.show(applicationContext, getString(R.string.rightFormat))
                return@OnClickListener
            }
            // Values above 9999 are dropped without a message: "999" plus "9" is accepted, "9999"
            // plus "0" is not.
            if (newWeight.toInt() > 9999) return@OnClickListener
            submitView?.setSelected(true)
            currentEditText?.setText(newWeight)
            val herb = currentEditText!!.tag as TcmppHerb
            // Each key press stores the dose, so the map is current even if submit is never
            // pressed.
            herb.setWeight(newWeight.toInt())
            herbMap[herb.herbId] = herb
            completeView.setEnabled(true)
        }
        val keyboard1 = numKeyboardLayout!!.findViewById<LinearLayout>(R.id.numkeyboard1)
        for (i in 0 until keyboard1.childCount) keyboard1.getChildAt(i).setOnClickListener(inputClickListener)
        val keyboard2 = numKeyboardLayout!!.findViewById<LinearLayout>(R.id.numkeyboard2)
        for (i in 0 until keyboard2.childCount) keyboard2.getChildAt(i).setOnClickListener(inputClickListener)
        val keyboard3 = numKeyboardLayout!!.findViewById<LinearLayout>(R.id.numkeyboard3)
        for (i in 0 until keyboard3.childCount) keyboard3.getChildAt(i).setOnClickListener(inputClickListener)
        numKeyboardLayout!!.findViewById<View>(R.id.keypoint).setOnClickListener(inputClickListener)
        numKeyboardLayout!!.findViewById<View>(R.id.key0).setOnClickListener(inputClickListener)
        // This key only hides the keypad; the typed dose is already stored.
        numKeyboardLayout!!.findViewById<View>(R.id.keyboard).setOnClickListener { hideNumKeyboard() }

        // 数字删除
        numKeyboardLayout!!.findViewById<View>(R.id.delete).setOnClickListener {
            // Uses the keypad's tag, set in selectHerbEditor together with currentEditText.
            // Deleting the last digit leaves an empty field with hint "?", dose 0 and submit
            // deselected; "120" becomes "12".
            val weightEditText = numKeyboardLayout!!.tag as EditText
            val weightStr: String = (weightEditText.text?.toString() ?: "")
            val weight: String

            if (weightStr == "" || weightStr == "?" || weightStr.length <= 1 ) {
                submitView?.setSelected(false)
                weight = ""
            }
            else {
                submitView?.setSelected(true)
                weight = weightStr.substring(0, weightStr.length-1)
            }
            if (TextUtils.isEmpty(weight)) weightEditText.hint = "?"
            weightEditText.setText(weight)
            weightEditText.setSelection(weight.length)

            val herb = weightEditText.tag as TcmppHerb
            // An empty field stores dose 0, which validateWeights will refuse.
            if (!TextUtils.isEmpty(weight)) herb.setWeight(weight.toInt())
            else herb.setWeight(0)
            herbMap[herb.herbId] = herb
        }

        // 提交数字
        submitView?.setOnClickListener { v ->
            if (!v.isSelected) return@setOnClickListener
            val content: String = currentEditText!!.text.toString().trim()
            val pointIndex = content.indexOf(".")
            if (pointIndex != -1) {
                val number = content.substring(pointIndex + 1) //小数点后面的值
                if (number.indexOf(".") != -1) {
                    ToastUtil.showCenter(applicationContext, "请输入正确格式剂量")
                    return@setOnClickListener
                }
            }

            // A dose of 0 cannot be committed.
            if (!TextUtils.isEmpty(content) && content.toInt() <= 0) {
                ToastUtil.showCenter(applicationContext, "成药剂量不能为0")
                return@setOnClickListener
            }
            submitView?.setSelected(false)
            currentEditText?.setText("${content.toInt()}")
            val herb = currentEditText?.tag as TcmppHerb
            herb.setWeight(content.toInt())
            herbMap[herb.herbId] = herb
            refreshInputMode()
            scrollToBottom()

            // 输入剂量之后，缺货药材需获取可配齐的药房
            if (!herb.isHasStock) { obtainCompletePharmacies() }
            updateHerbCount()
        }
    }

    /**
     * Builds on the shared switchParams, adding the target type and pharmacy, the drug type only
     * when not empty, and the pharmacyOnly flag; the presenter reports back through the view
     * callbacks below.
     */
    fun srChangePharmacy(prescType: String, pharmacyId: String, pharm: PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean?, drugTypeId: String = "", pharmacyOnly: Boolean = false
    ){
        val params = buildSwitchParams()
        params["prescType"] = prescType
        params["pharmacyId"] = pharmacyId
        if (drugTypeId.isNotEmpty()){ params["drugTypeId"] = drugTypeId }
        params["pharmacyOnly"] = pharmacyOnly //仅切换药房
        changePharmacyPresenter?.gotoChangePharmacyEdit(params, pharm)
    }

    /**
     * Writes the current type, herbs, unit and template flag into the intent map and returns that
     * same map, with "from" fixed to "editHerb".
     */
    private fun buildSwitchParams(): HashMap<String, Any> {
        switchParams["prescType"] = prescType
        switchParams["from"] = "editHerb"
        switchParams["herbs"] = gson.toJson(herbList())
        switchParams["herbUnit"] = herbUnit
        switchParams["fromTpl"] = (from == "tpl")
        return switchParams
    }

    /**
     * Called by the presenter so later requests and the result carry the new area.
     */
    override fun updateSelectedArea(selectedAreaId: String) {
        selectedArea = selectedAreaId
    }

    /**
     * The hardware back key always goes through back(), so unsaved changes are handled the same as
     * the top back button.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Only shows the message; the list and pharmacy stay as they were.
     */
    override fun errorChangePharmacy(params: HashMap<String, Any>, code: String, message: String, data: JsonObject) {
        // 提示用户失败原因
        if (!TextUtils.isEmpty(message)) { ToastUtil.showCenterLong(applicationContext, message) }
    }

    /**
     * 切换药房成功后刷新药材
     */
    override fun successChangePharmacy(teaJsonObj: JSONObject, pharmacyBean: PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean) {
        // Name and id change before the list is rebuilt from the reply; originalHash is kept, so
        // the switch counts as an edit on back.
        pharmacyNameView.text = pharmacyBean.pharmacyName
        pharmacyId = pharmacyBean.pid
        applyHerbsFromJson(teaJsonObj)
    }

    /**
     * An empty message leaves the banner as it is.
     */
    override fun successObtainPharmacies(msg: String) {
        if (!TextUtils.isEmpty(msg)) showNoShortAge(msg)
    }

    /**
     * Switches with no pharmacy object and the default flags.
     */
    override fun srPharmacySwitch(prescType: String, pharmacyId: String) {
        srChangePharmacy(prescType, pharmacyId, null)
    }

    /**
     * Applies a pharmacy locally without a server round trip: the id and name change, every item
     * whose id is in missedHerbIds is marked out of stock, and the rows are rebuilt so those items
     * show their alert.
     */
    override fun srChangePharmacyTplBefore(prescTypesBean: PharmacyAndTypeBean.PrescTypesBean, pharmacyInfosBean: PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean) {
        val missedHerbIds = pharmacyInfosBean.missedHerbIds
        pharmacyId = pharmacyInfosBean.pid
        pharmacyNameView.text = pharmacyInfosBean.pharmacyName

        for (missingId in missedHerbIds) {
            for (herb in herbList()) {
                if (herb.herbId == missingId) {
                    herb.setHasStock(false)
                    break
                }
            }
        }
        refreshHerbLayouts()
    }

    /**
     * Both menu options flip the input mode, so either entry switches to the other mode.
     */
    override fun herbMenuClick(v: View) {
        val menu = v.tag as HerbMenuBean
        when (menu.optionId) {
            "toggleInputSimple" -> toggleInputType()
            "toggleInputUsual" -> toggleInputType()
        }
    }

    /**
     * Flips between modes 0 and 1, updates the toggle label, re-applies the keyboard only when the
     * search box holds focus, and saves the mode; exceptions are only printed.
     */
    private fun toggleInputType() {
        try {
            // 切换输入法类型
            inputType = if (inputType == inputTypes[0]) inputTypes[1] else inputTypes[0]
            // 更新输入法切换按钮
            updateToggleText()
            // 刷新输入模式，并将数据保存到本地
            if (binding.activityEditHerb.findFocus().id == binding.editInputHerb.id) {
                refreshInputMode()
            }
            prefs?.edit()?.putInt("strInputTypeTcmpp", inputType)?.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 切换输入类型之后顶部切换按钮刷新
     */
    private fun updateToggleText() {
        // Only the old top bar has a toggle label; the new one shows the mode through its popup
        // menu.
        if (oldVersion) topOldBinding.tvToggleInput.text = if (inputType == inputTypes[0]) inputTypeNames[0] else inputTypeNames[1]
    }

    /**
     * Shows the message, then over 600 ms slides the banner from its own height down to place
     * while the pharmacy bar slides up by its height, both at once.
     */
    fun showNoShortAge(msg: String?) {
        noShortageContentView.text = msg
        noShortageLayout.visibility = View.VISIBLE

        val animator = ObjectAnimator.ofFloat(noShortageLayout, "translationY",
            noShortageLayout.height.toFloat(), 0f).setDuration(600)
        val animator2 = ObjectAnimator.ofFloat(pharmacyLayout, "translationY",  0f, -pharmacyLayout.height.toFloat()).setDuration(600)
        val set = AnimatorSet()
        set.play(animator).with(animator2)
        set.start()
    }

    /**
     * 缺货处理框关闭
     */
    fun closeNoShortage() {
        // Does nothing when the banner is already hidden. The old version runs the reverse
        // animation and hides the banner when it ends; the new one hides it at once and only
        // slides the pharmacy bar back.
        if (noShortageLayout.visibility == View.GONE) {
            return
        }
        if(isOld()){
            val animator = ObjectAnimator.ofFloat(noShortageLayout, "translationY",
                0f, noShortageLayout.height.toFloat()).setDuration(600)
            val animator2 = ObjectAnimator.ofFloat(pharmacyLayout, "translationY", -pharmacyLayout.height.toFloat(), 0f).setDuration(600)
            val set = AnimatorSet()
            set.play(animator).with(animator2)
            set.start()
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    noShortageLayout.visibility = View.GONE
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }else{
            noShortageLayout.visibility = View.GONE
            val animator2 = ObjectAnimator.ofFloat(pharmacyLayout, "translationY", -pharmacyLayout.height.toFloat(), 0f).setDuration(600)

            val set = AnimatorSet()
            set.play(animator2)
            set.start()
        }
    }

    /**
     * 搜索药材建议的
     */
    private fun searchSuggestions(keyword: String) {
        // Hides the not-found text before each search; the reply refills suggestions in onSuccess.
        binding.tvNoFound.visibility = View.GONE
        DoctorAPI.getTcmppHerbSuggestion(pharmacyId, keyword, patientId, phoneNumber, okHttpCallback)
    }

    /**
     * 应用服务器返回的药材列表数据
     */
    private fun applyHerbsFromJson(datas: JSONObject) {
        // refresh herbList.
        binding.layoutHerbContains.removeAllViews()
        // Drops every local row and entry, then rebuilds both from the server's "herbs" array in
        // its order, so unsaved local doses are replaced before refreshAfterLoad runs.
        herbMap.clear()
        val herbArray = datas.optJSONArray("herbs")
        for (i in 0 until herbArray.length()) {
            val herbJsonObj = herbArray.optJSONObject(i)
            val herb = gson.fromJson(herbJsonObj.toString(), TcmppHerb::class.java)
            herbMap[herb.herbId] = herb
            inflateSelectedHerbLayout(herb)
        }
        refreshAfterLoad()
    }

    /**
     * Extra keys used in the result intent built by finishWithResult.
     */
    companion object {
        const val PASTE_OPTION_UNIT = 10

        const val INTENT_HERB_LIST = "herbList"
        const val INTENT_PHARMACY_ID = "pharmacyId"
        const val INTENT_PHARMACY_NAME = "pharmacyName"
        const val INTENT_HERB_PRICE = "herbPrice"
        const val INTENT_HERB_UNIT = "herbUnit"
        const val INTENT_PRESC_TYPE = "prescType"
        const val INTENT_PRESC_FEE = "prescFee"
        const val INTENT_FOLLOW_DOCTOR = "followupServiceDoctor"
        const val INTENT_FOLLOW_TREAT_SWITCH = "followTreatSwitch"

        /**
         * @param herbUnit 剂量单位
         */
        @JvmStatic
        fun JumpIntent(context: Context, from: String?, source: String?, herbs: List<TcmppHerb>?, inquiryUrl: String?,
                       snapshotId: String?, pharmacyId: String?, topicId: String?, patientId: String?,
                       prescType: String?, pharmacyName: String?, prescLabel: String?,
                       phoneNumber: String?, selectedArea: String?, herbUnit: String?,
                       methods: String?, tplId: String?,
                       paramsSwitch: HashMap<String, Any>
        ) {
            // The context must be an Activity, since it is cast to start this screen for result
            // with request code 1008; phoneNumber goes under "phoneNum", the key parseIntent
            // reads, and patientId, prescType, phoneNumber and herbUnit must not be null.
            val inputIntent = Intent(context, EditHerbTcmppActivity::class.java)
            inputIntent.putExtra("herbList", herbs as Serializable?)
            inputIntent.putExtra("from", from)
            inputIntent.putExtra("patientSource", source)
            inputIntent.putExtra("inquiryUrl", inquiryUrl)
            inputIntent.putExtra("snapshotId", snapshotId)
            inputIntent.putExtra("pharmacyId", pharmacyId)
            inputIntent.putExtra("topicId", topicId)
            inputIntent.putExtra("patientId", patientId)
            inputIntent.putExtra("prescType", prescType)
            inputIntent.putExtra("prescLabel", prescLabel)
            inputIntent.putExtra("pharmacyName", pharmacyName)
            inputIntent.putExtra("phoneNum",phoneNumber)
            inputIntent.putExtra("selectedArea", selectedArea)
            inputIntent.putExtra("herbUnit", herbUnit)
            inputIntent.putExtra("methods", methods)
            inputIntent.putExtra("tplId",tplId)
            inputIntent.putExtra("switchParams", paramsSwitch)
            (context as Activity).startActivityForResult(inputIntent, 1008)
        }
    }
}
