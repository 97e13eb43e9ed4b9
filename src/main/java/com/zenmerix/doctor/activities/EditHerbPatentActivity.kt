/*
 * Edits the list of patent medicines in a prescription. Herbs from the intent seed selectedHerbs,
 * a LinkedHashMap keyed by herbId that is the single record of what is chosen; syncHerbs sends
 * them to the server, and applyPrescData rebuilds one row per herb from the reply. Typing in
 * editInputHerb starts a suggestion search, and picking a result opens a detail screen whose
 * activity result adds the herb and redraws the rows. Dosages are typed on a custom numeric keypad
 * bound to currentHerbEdit, while the search text uses either a custom letter keypad or the system
 * keyboard, according to the saved input type. Server replies are routed by URL in onSuccess and
 * onError, and finishing hands the confirmed herbs, pharmacy and prices back to the caller through
 * setResult.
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
import androidx.core.view.children
import com.efs.sdk.launch.LaunchManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.umeng.pagesdk.PageManger
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.DoctorUtil
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.models.Constants
import com.zenmerix.doctor.abtest.pharmacy.PharmacyChangeABTest
import com.zenmerix.doctor.databinding.ActivityEditHerbPatentBinding
import com.zenmerix.doctor.databinding.ItemEditPatentBinding
import com.zenmerix.doctor.databinding.NumkeyboardOrBinding
import com.zenmerix.doctor.databinding.TopTcmppNewBinding
import com.zenmerix.doctor.databinding.TopTcmppOldBinding
import com.zenmerix.doctor.mini.MiniRouter
import com.zenmerix.doctor.models.EnumUserType
import com.zenmerix.doctor.models.HerbMenuBean
import com.zenmerix.doctor.provider.PrescribeSettingProvider
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.utils.HerbMenuUtil
import com.zenmerix.doctor.utils.IsBackGroundUtil
import com.zenmerix.doctor.utils.IssueSolveKit
import com.zenmerix.doctor.utils.IssueSolveKit.AllInInterface
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.doctor.widgets.FloatManager
import com.zenmerix.mvp.adapter.prescribe.TcmppSuggAdapter
import com.zenmerix.mvp.bean.prescribe.ConsultInfo.FollowupTreatDetailBean
import com.zenmerix.mvp.bean.prescribe.PharmacyAndTypeBean.PrescTypesBean
import com.zenmerix.mvp.bean.prescribe.TcmppHerb
import com.zenmerix.mvp.bean.template.TemplateBean
import com.zenmerix.mvp.db.TopicManager
import com.zenmerix.mvp.function.editherb.EditHerb2View
import com.zenmerix.mvp.function.editherb.EditHerbPresenter
import com.zenmerix.mvp.function.prescribe.changePharmacyType.ChangePharmacyTypePresenter
import com.zenmerix.mvp.function.prescribe.changePharmacyType.IChangePharmacyTypeEditView
import com.zenmerix.mvp.single.DiagInfoSingle
import com.zenmerix.mvp.single.SignHerbSingle
import com.zenmerix.mvvm.datatrack.DiagFullTrack
import com.zenmerix.mvvm.datatrack.HerbRegistrationTrack
import com.zhy.http.okhttp.OkHttpUtils
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable
import java.util.LinkedList

/**
 * 中成药编辑
 */
class EditHerbPatentActivity : BaseActivity(), IChangePharmacyTypeEditView, EditHerb2View, HerbMenuUtil.HerbMenuInterface {
    /**
     * MD5 of the pharmacy id plus the serialised herb list, taken right after the editTcmppHerb
     * reply has rebuilt the rows. back() compares it with computeHerbHash() to decide whether to
     * save before leaving. While it is still null, back() just finishes.
     */
    var originalHerbHash: String? = null

    /**
     * Pharmacy id exactly as it came in the intent, captured in parseIntent before any pharmacy
     * switch rewrites pharmacyId.
     */
    var initialPharmacyId: String? = null
    /**
     * Comes from the intent. It enables the inquiry menu entry and is appended to inquiryUrl when
     * that URL lacks one.
     */
    var snapshotId: String? = null

    /**
     * Treats a finger lift on a weight field as selecting that herb for dosage editing. It returns
     * true, so the field's own touch handling, such as cursor placement and the system keyboard,
     * never runs.
     */
    var touchListener: View.OnTouchListener? = null
    /**
     * Built on the first clear request and reused for every later one.
     */
    private var clearDialog: DialogUtil? = null
    /**
     * The two input modes, 0 and 1. showInputPanel opens the custom letter keypad for
     * inputTypes[0] and the system keyboard for inputTypes[1].
     */
    lateinit var inputTypes: Array<Int>
    /**
     * Toggle labels matching inputTypes by index; only the old-style toolbar displays them.
     */
    lateinit var inputTypeNames: Array<String>

    /**
     * True when the intent carried a non-empty realPid. It gates the patient info entry in the
     * menu and enables viewInfoView.
     */
    private var hasRealPid = false
    /**
     * Current input mode. It is loaded from and saved to preferences under "strInputTypeTcmpp", so
     * the choice survives across screens.
     */
    private var inputType = 0
    private var prefs: SharedPreferences? = null

    /**
     * Handles pharmacy switching and pharmacy lists, and reports back through the
     * IChangePharmacyTypeEditView methods below.
     */
    private var pharmacyPresenter: ChangePharmacyTypePresenter? = null
    /**
     * Backing list shared with suggAdapter. Each search reply clears and refills it. The list
     * footer sits at index suggestions.size, which the item click handler treats as a shortage
     * report.
     */
    private val suggestions: MutableList<TcmppHerb> = ArrayList()
    private var suggAdapter: TcmppSuggAdapter? = null
    /**
     * Asks for the pharmacies that can supply the whole herb list; used by obtainPharmacyList.
     */
    private var herbPresenter: EditHerbPresenter? = null
    private var floatManager: FloatManager? = null
    /**
     * Kept in a field so that onDestroy can unregister the same instance from MsgCenter.
     */
    private var msgListener: MsgListener? = null

    // 患者来源
    private var patientSource: String? = null
    /**
     * Template id from the intent, passed on only to the drug storage page.
     */
    private var tplId: String? = null
    /**
     * Set by every finishPrescription call. While it is true, onSuccess ignores the
     * finishedEditTcmppHerbs reply, so a background save does not close the screen.
     */
    private var isSilent = false

    /**
     * Map supplied by the caller. buildSwitchParams writes into this same instance on every call,
     * so keys added by srChangePharmacy stay in it for later requests.
     */
    lateinit var switchParams: HashMap<String, Any>
    /**
     * Text inserted by the latest edit of the search field, sent with the input tracking event.
     */
    private var lastKeyword = ""

    /**
     * Inflated once on first use. The ListView footer must be the same instance both when it is
     * added and when removeFooterView is called.
     */
    private val footerViewLazy = lazy {
        LayoutInflater.from(this).inflate(R.layout.layout_patent_herb_lack_report, null)
    }

    /**
     * Chooses the price variant of the count label; it is forced to false when the doctor lacks
     * price permission.
     */
    private var showHerbPrice = true

    //中成药照片
    private var prescPic = ""

    //药房logo
    private var pharmacyLogo = ""

    /**
     * Read from each prescription reply, defaulting to true when the key is absent.
     */
    private var withRevenuePermission = true

    /**
     * Read from each prescription reply. When it is false, showHerbPrice is switched off
     * regardless of the server's showHerbPrice flag.
     */
    private  var withHerbPricePermission = true

    /**
     * Opens patient info for realPid and topicId. The menu path calls this only when hasRealPid is
     * true, and viewInfoView is disabled otherwise.
     */
    fun openPatientInfo() {
        PatientInfoActivity.jumpIntent(
            this@EditHerbPatentActivity,
            realPid,
            topicId,
            false,
            true,
            false
        )
    }

    //上报药品缺货
    fun reportDrugShortage() {
        // In template mode there is no real patient, so "tpl" is sent in place of patientId,
        // alongside the current pharmacy name and id.
        MiniRouter.goRegistration(
            this@EditHerbPatentActivity, pharmacyNameView.text.toString(), pharmacyId,
            if (isFromTemplate) "tpl" else patientId, phoneNumber
        )
        // The same click is recorded in two tracking streams, both under the current diagnosis
        // event id.
        HerbRegistrationTrack.drugShortageReportClick(
            "", DiagInfoSingle.getInstance().diagnosisEventId
        )
        DiagFullTrack.drugShortageReportClick("", DiagInfoSingle.getInstance().diagnosisEventId)
    }

    /**
     * Clears both text-input surfaces, the letter keypad and the system keyboard, before the
     * numeric keypad is shown for a dosage field.
     */
    private fun resetInputPanels() {
        hideAlphaKeyboard()
        showSoftKeyboardDelayed()
    }

    /**
     * numKeyboardLayout stays null until the first dosage edit inflates it, so the null check
     * makes this safe to call at any time.
     */
    private fun hideNumKeyboard() {
        if (numKeyboardLayout != null) {
            numKeyboardLayout!!.visibility = View.GONE
        }
    }

    /**
     * Same null guard as above: the letter keypad is inflated lazily from its ViewStub.
     */
    private fun hideAlphaKeyboard() {
        if (alphaKeyboardLayout != null) {
            alphaKeyboardLayout!!.visibility = View.GONE
        }
    }

    /**
     * Posts a request that hides the system keyboard 100 ms later, using the search field's window
     * token. Callers that open a custom keypad rely on it to clear the system one.
     */
    private fun showSoftKeyboardDelayed() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        handler.postDelayed({ imm.hideSoftInputFromWindow(binding.editInputHerb.windowToken, 0) }, 100)
    }


    /**
     * This getter and the similar ones below pick the old or new toolbar binding by isOldStyle.
     * initView inflates only one of the two, so touching the other lateinit binding would throw.
     */
    private val backImage: ImageView
        private get() = if (isOldStyle) {
            topOldBinding.imgBack
        } else {
            topNewBinding.imgBack
        }

    private val noShortageLayout: RelativeLayout
        private get() = if (isOldStyle) {
            topOldBinding.layoutNoShortage
        } else {
            topNewBinding.layoutNoShortage
        }

    private val noShortageCloseView: ImageView
        private get() = if (isOldStyle) {
            topOldBinding.imgNoShortageClose
        } else {
            topNewBinding.imgNoShortageClose
        }

    /**
     * The old-style toolbar has no image views, so nothing is loaded there. An empty logo clears
     * the image, which stops the previous pharmacy's logo from lingering after a switch.
     */
    private fun loadPrescImages() {

        if (isOld()) {
            return
        }
        ImgLoadUtil.loadDefaultSquare(this@EditHerbPatentActivity, prescPic, topNewBinding.imgPresctype)
        if(TextUtils.isEmpty(pharmacyLogo)) {
            topNewBinding.imgLogo.setImageResource(0)
            return
        }
        ImgLoadUtil.loadDefaultSquare(this@EditHerbPatentActivity, pharmacyLogo, topNewBinding.imgLogo)
    }

    /**
     * Inflates one herb row and hands the herb to the row's tcmpp widget. The widget gets two
     * callbacks: one refreshes the count and price label, the other hides the letter keypad. The
     * row's weight EditText is returned. The delete button's tag is the herbId, which is the key
     * used to remove the herb from selectedHerbs.
     */
    private fun addHerbView(herb: TcmppHerb): EditText {
        val herbView = inflater!!.inflate(R.layout.item_edit_patent, binding.layoutHerbContains, false) as RelativeLayout
        val itemBinding = ItemEditPatentBinding.bind(herbView)
        // Context passed into the row widget, built from the current source, phone, patient and
        // pharmacy.
        val param = hashMapOf<String, Any>(
            Pair("from", from), Pair("phoneNumber", phoneNumber),
            Pair("patientId", patientId), Pair("pharmacyId", pharmacyId)
        )
        itemBinding.tcmpp.setData(
            herb, "editHerb", false, param,
            { updateHerbCount() }
        ) { hideAlphaKeyboard() }
        val weightEdit = herbView.findViewById<EditText>(R.id.edit_herb_weight)
        val deleteButton = herbView.findViewById<ImageView>(R.id.img_delete_herb)
        deleteButton.tag = herb.herbId
        // Removing a row returns to search mode and refreshes the counts. If the removed herb was
        // out of stock, the pharmacy list is queried again while other out-of-stock herbs remain;
        // otherwise the shortage banner is closed through its close button.
        deleteButton.setOnClickListener { view ->
            binding.layoutHerbContains.removeView(herbView)
            selectedHerbs.remove(view.tag)
            showInputPanel()
            updateHerbCount()
            if (!herb.isHasStock) {
                if (hasOutOfStockHerb()) {
                    obtainPharmacyList()
                } else {
                    noShortageCloseView.performClick()
                }
            }
        }
        // The row is appended at the end, so the on-screen order matches the insertion order of
        // selectedHerbs.
        binding.layoutHerbContains.addView(herbView)
        updateHerbCount()
        return weightEdit
    }


    /**
     * Gson serialises the map's values in insertion order. Adding, removing or reordering herbs,
     * changing any weight or stock flag, or switching pharmacy therefore all produce a different
     * hash.
     */
    private fun computeHerbHash(): String {
        val herbListStr = gson.toJson(selectedHerbList())
        return DoctorUtil.getMD5(pharmacyId + herbListStr)
    }

    /**
     * Asks the herb presenter for pharmacies that stock the whole current list. showLoading
     * defaults to true; the banner's change button passes false for a quiet refresh.
     */
    fun obtainPharmacyList(showLoading: Boolean = true) {
        val herbList = gson.toJson(selectedHerbList())
        herbPresenter?.obtainCompletePharmacyList(
            showLoading,
            herbList,
            prescType,
            patientId,
            phoneNumber,
            isFromTemplate
        )
    }

    /**
     * A ViewStub can be inflated only once, which is why callers check alphaKeyboardLayout for
     * null before calling this. Every key on the three letter rows appends its text to the search
     * field and moves the cursor to the end.
     */
    fun initAlphaKeyboard() {
        val stub = findViewById<View?>(R.id.alphakeyboard) as ViewStub
        alphaKeyboardLayout = stub.inflate() as LinearLayout

        val keypadClickListener = View.OnClickListener { btnView: View ->
            if (btnView is TextView) {
                // setText fires the search field's TextWatcher, so each key press starts a new
                // suggestion search.
                val newText = binding.editInputHerb.text.toString() + btnView.getText()
                binding.editInputHerb.setText(newText)
                binding.editInputHerb.setSelection(newText.length)
            }
        }

        val row1 = alphaKeyboardLayout!!.findViewById<LinearLayout>(R.id.alphakeybord1)
        for (i in 0 until row1.childCount) {
            row1.getChildAt(i).setOnClickListener(keypadClickListener)
        }

        val row2 = alphaKeyboardLayout!!.findViewById<LinearLayout>(R.id.alphakeybord2)
        for (i in 0 until row2.childCount) {
            row2.getChildAt(i).setOnClickListener(keypadClickListener)
        }

        val row3 = alphaKeyboardLayout!!.findViewById<LinearLayout>(R.id.alphakeybord3)
        for (i in 0 until row3.childCount) {
            row3.getChildAt(i).setOnClickListener(keypadClickListener)
        }

        // The collect button only hides the keypad; the search text is kept.
        alphaKeyboardLayout!!.findViewById<LinearLayout>(R.id.collect).setOnClickListener { alphaKeyboardLayout!!.visibility = View.GONE }

        // Deletes the last character, for example "abc" becomes "ab". An empty field is left as it
        // is.
        alphaKeyboardLayout!!.findViewById<LinearLayout>(R.id.delete).setOnClickListener {
            val currentText = binding.editInputHerb.text.toString()
            if (!TextUtils.isEmpty(currentText)) {
                val newText = currentText.substring(0, currentText.length - 1)
                binding.editInputHerb.setText(newText)
                binding.editInputHerb.setSelection(newText.length)
            }
        }
    }

    /**
     * Refreshes the shared switchParams with the current prescription type, serialised herbs, unit
     * and template flag, then returns that same map rather than a copy.
     */
    private fun buildSwitchParams(): HashMap<String, Any> {
        switchParams["prescType"] = prescType
        switchParams["from"] = "editHerb"
        val herbArrayStr = gson.toJson(selectedHerbList())
        switchParams["herbs"] = herbArrayStr
        switchParams["herbUnit"] = herbUnit
        switchParams["fromTpl"] = isFromTemplate
        return switchParams
    }

    /**
     * Receives clicks from the views registered through setViewClick and from the new toolbar's
     * more button. tv_no_result retries the herb sync after a failed load.
     */
    public override fun OnViewClick(v: View) {
        when (v.id) {
            R.id.tv_no_result -> syncHerbs()
            R.id.tv_pharmacy_name -> openPharmacyPage(false)
            R.id.tv_clear -> showClearDialog()
            // The menu is built from the input mode, the inquiry URL and hasRealPid; a chosen
            // option comes back through herbMenuClick.
            R.id.tv_show_more -> HerbMenuUtil(this, inputType, inquiryUrl, hasRealPid, this)
                .showPop(R.layout.pop_menu_edit_herb, v, 0, 0)
            else -> {}
        }
    }

    /**
     * With allReady true, which is the shortage banner's change button, it only re-queries
     * complete pharmacies without a loading dialog. Otherwise the new style opens either the H5
     * pharmacy page or the native PharmacyActivity, depending on the A/B test. The old style asks
     * the presenter for pharmacies and prescription types.
     */
    private fun openPharmacyPage(allReady: Boolean) {
        if (allReady) {
            obtainPharmacyList(false)
            return
        }
        //新版本
        if (!isOld()) {
            val needH5 = PharmacyChangeABTest.H5OrNot()
            // Full state for the pharmacy page: the current herb list, template flag, area,
            // signature state, switch parameters and tracking context.
            val params = HashMap<String?, Any?>()
            val page = PharmacyChangeABTest.genPath()
            params["arcana"] = false
            params["prescType"] = prescType
            params["fromTpl"] = isFromTemplate
            params["fromEditHerb"] = true
            params["herbs"] = selectedHerbList()
            params["appointPrescType"] = ""
            params["allReady"] = allReady
            params["selectedAreaId"] = if (selectedAreaId == null) "" else selectedAreaId
            params["fromSource"] = "diag"
            params["signArcana"] = SignHerbSingle.getInstance().signArcana
            params["switchParams"] = buildSwitchParams()
            params["diagnosisEventId"] = DiagFullTrack.mDiagnosisEventId
            params["trackInfo"] = DiagFullTrack.genParams()
            // The H5 page gets its path plus whatever query string getParamEnhance derives from
            // it, and the params map travels alongside.
            if (needH5) {
                BaseWebViewActivity.jumpTo(
                    this, page + XLUtil.getParamEnhance(page),
                    params
                )
            } else {
                PharmacyActivity.jumpIntent(
                    false,
                    this@EditHerbPatentActivity,
                    prescType,
                    gson.toJson(selectedHerbList()),
                    isFromTemplate,
                    true,
                    "",
                    buildSwitchParams(),
                    allReady,
                    selectedAreaId ?: "",
                    null, params
                )
            }
            return
        }
        // Reached only in the old style with allReady false, so this always requests with
        // completePharmacies set to 0.
        loadPharmacyAndType(if (allReady) 1 else 0)
    }

    /**
     * Inflates the numeric keypad from its stub once and keeps its submit button. Digit keys
     * append to currentHerbEdit and write the new weight straight into the herb in selectedHerbs,
     * so the map is current even before submit. The point key is rejected, and any value above
     * 9999 is dropped.
     */
    private fun initNumKeyboard() {
        val stub = binding.numkeyboard
        numKeyboardLayout = stub.inflate() as RelativeLayout
        val keyboardBinding = NumkeyboardOrBinding.bind(numKeyboardLayout!!)
        submitButton = keyboardBinding.submit
        val numClickListener = View.OnClickListener { btnView: View ->
            if (btnView is RelativeLayout) {
                // Each key is a RelativeLayout whose first child TextView holds the digit.
                val numText =
                    ((btnView.getChildAt(0) as TextView).text.toString())
                //不能输入"."
                if (".".equals(numText)) {
                    ToastUtil.showCenter(applicationContext, resources.getString(R.string.tcmppNoPoint))
                    return@OnClickListener
                }
                val text = currentHerbEdit!!.text
                val oldValue = if (text == null) "" else currentHerbEdit!!.text.toString()
                // "?" is the empty placeholder, so the first digit replaces it. Old "" with key
                // "5" gives "5", and old "12" with key "3" gives "123".
                val newValue = if (("" == oldValue || "?" == oldValue)) numText else oldValue + numText
                if (newValue.contains(".")) {
                    val list = newValue.split("\\.")
                    if ((list.size > 1 && list[1].length > 1) || list[1] == ".") {
                        return@OnClickListener
                    }
                }
                //保证只能输入数字.的组合
                if (newValue.startsWith(".")) {
                    ToastUtil.show(applicationContext, getString(R.string.rightFormat))
                    return@OnClickListener
                }
                //保证药量不超过9999
                if (newValue.toInt() > 9999) {
                    return@OnClickListener
                }

                // Marks submit as active; the submit handler ignores taps while it is not
                // selected.
                keyboardBinding.submit.isSelected = true
                currentHerbEdit?.setText(newValue)
                // The weight field's tag must hold its TcmppHerb, otherwise this cast throws.
                val herb = currentHerbEdit!!.tag as TcmppHerb
                herb.weight = newValue.toInt()
                selectedHerbs[herb.herbId] = herb
                // Any typed dosage re-enables completion, even if the count update has not run
                // yet.
                completeView.isEnabled = true
            }
        }
        // Digits 1 to 9 sit in three rows; each direct child of a row gets the shared listener.
        setChildrenClickListener(keyboardBinding.numkeyboard1, numClickListener)
        setChildrenClickListener(keyboardBinding.numkeyboard2, numClickListener)
        setChildrenClickListener(keyboardBinding.numkeyboard3, numClickListener)

        keyboardBinding.keypoint.setOnClickListener(numClickListener)
        keyboardBinding.key0.setOnClickListener(numClickListener)
        // This key only hides the numeric keypad; the typed value stays in the field and in the
        // herb.
        keyboardBinding.keyboard.setOnClickListener {
            hideNumKeyboard()
        }
        // The field is taken from the keypad's tag, which showNumKeyboardFor sets to
        // currentHerbEdit. "12" becomes "1" and keeps submit active. "7", "" or "?" becomes empty:
        // submit is deselected, the "?" hint returns and the herb's weight becomes 0.
        keyboardBinding.delete.setOnClickListener {
            val currentEditHerb = numKeyboardLayout!!.tag as EditText
            val text = currentEditHerb.getText()
            val oldValue = if (text == null) "" else currentEditHerb.getText().toString()
            val newValue: String
            if (("" == oldValue) || ("?" == oldValue) || oldValue.length <= 1) {
                // ?是默认显示在输入框中供输入的,不是一种输入
                newValue = ""
                keyboardBinding.submit.isSelected = false
            } else {
                newValue = oldValue.substring(0, oldValue.length - 1)
                keyboardBinding.submit.isSelected = true
            }
            if (TextUtils.isEmpty(newValue)) {
                currentEditHerb.hint = "?"
            }
            currentEditHerb.setText(newValue)
            currentEditHerb.setSelection(newValue.length) // 将光标移到新值的末尾

            // The herb is updated in place and stored again under its herbId, so the map always
            // reflects the visible value.
            val herb = currentEditHerb.tag as TcmppHerb

            if (!TextUtils.isEmpty(newValue)) {
                herb.weight = newValue.toInt()
            } else {
                herb.weight = 0
            }
            selectedHerbs[herb.herbId] = herb
        }
        // Confirms the dosage. It is ignored unless submit is selected, and it rejects text with
        // two points or a value of zero. Otherwise it normalises the text, stores the weight and
        // returns to search mode. An out-of-stock herb triggers a new pharmacy query.
        keyboardBinding.submit.setOnClickListener { submitBtnView: View ->
            if (!submitBtnView.isSelected) {
                return@setOnClickListener
            }

            val text = currentHerbEdit!!.text.toString()
            val value = text.trim()//去除头尾空格
            // Finds a first point and then looks for a second one after it. "1.2.3" is rejected,
            // while a single point passes this check.
            var point = value.indexOf(".")
            if (point != -1) {
                point = value.substring(point + 1).indexOf(".")
                if (point != -1) {
                    ToastUtil.showCenter(applicationContext, "请输入正确格式剂量")
                    return@setOnClickListener
                }
            }
            // "0" or "000" parses to 0 and is refused with a toast, leaving the keypad open.
            if (!TextUtils.isEmpty(value) && value.toInt() <= 0) {
                ToastUtil.showCenter(applicationContext, "成药剂量不能为0")
                return@setOnClickListener
            }
            keyboardBinding.submit.isSelected = false
            // Round-tripping through toInt normalises leading zeros, so "007" is shown and stored
            // as 7.
            currentHerbEdit?.setText(value.toInt().toString())
            val herb = currentHerbEdit?.tag as TcmppHerb
            herb.weight = value.toInt()
            selectedHerbs[herb.herbId] = herb
            showInputPanel()
            scrollToBottom()

            if (!herb.isHasStock) {
                obtainPharmacyList()
            }
            updateHerbCount()
        }
    }

    /**
     * Applies a prescription payload from the server. It reads the permission flags, decides price
     * display, loads the type and logo images, and then recreates every row from "herbs". Each
     * herb is written into selectedHerbs by herbId, which replaces existing entries of the same
     * id; entries not in the reply remain in the map.
     */
    fun applyPrescData(jsonObj: JSONObject) {
        withRevenuePermission = jsonObj.optBoolean("withRevenuePermission", true)
        withHerbPricePermission = jsonObj.optBoolean("withHerbPricePermission", true)
        // Rows are cleared before rebuilding so that a second payload does not duplicate them.
        binding.layoutHerbContains.removeAllViews()
        val herbInfos = jsonObj.optJSONArray("herbs")
        showHerbPrice = jsonObj.optBoolean("showHerbPrice",true)
        //无药价权限时不展示价格
        if (!withHerbPricePermission){
            showHerbPrice = false
        }

        pharmacyLogo = jsonObj.optString("pharmacyLogo")
        prescPic = jsonObj.optString("prescPic")
        loadPrescImages()
        // Without a herbs array the rows stay empty, and the refresh steps below are skipped.
        if (herbInfos == null) {
            return
        }
        for (j in 0 until herbInfos.length()) {
            val itemObj = herbInfos.optJSONObject(j).toString()
            val herb = gson.fromJson(itemObj, TcmppHerb::class.java)
            selectedHerbs[herb.herbId] = herb
            addHerbView(herb)
        }
        // Runs once, after all rows exist, so the counts and the stock check see the full list.
        refreshAfterHerbsLoaded()
    }

    /**
     * Shared tail after the herb list changes. It hides the error layout, returns to search mode,
     * scrolls down and updates the counts. It then either asks for complete pharmacies, when
     * something is out of stock, or closes a visible shortage banner.
     */
    fun refreshAfterHerbsLoaded() {
        binding.layoutError.layout_2.visibility = View.GONE
        showInputPanel()
        scrollToBottom()
        updateHerbCount()
        if (hasOutOfStockHerb()) {
            obtainPharmacyList()
        } else if (noShortageLayout.visibility == View.VISIBLE) {
            noShortageCloseView.performClick()
        }
    }

    /**
     * Only direct children of the layout get the listener; nested views are not walked.
     */
    fun setChildrenClickListener(layout: LinearLayout, listener: View.OnClickListener?) {
        val container = layout
        for (child in container.children) {
            child.setOnClickListener(listener)
        }
    }

    /**
     * Shows pharmacies that can supply everything. Choosing one switches to it with its drugTypeId
     * and pharmacyOnly set to true. A null choice or a cancel does nothing.
     */
    private fun showAllInPharmacyDialog(data: JSONObject) {
        IssueSolveKit.allInPharmacyDialog(
            data, this,
            object : AllInInterface {
                override fun chooseTodo(item: PrescTypesBean.PharmacyInfosBean?) {
                    if (item == null) {
                        return
                    }
                    srChangePharmacy(prescType, item.pid, item, item.drugTypeId, true)
                }

                override fun cancel() {
                }
            }
        )
    }

    /**
     * The confirm action clears all herbs; the other button only dismisses the dialog.
     */
    private fun showClearDialog() {
        if (clearDialog == null) {
            clearDialog = DialogUtil(
                this@EditHerbPatentActivity, resources.getString(R.string.clearAlertTcmpp),
                resources.getString(R.string.noClear), resources.getString(R.string.clearHerbs),
                { resetHerbs() },
                {}
            )
        }
        clearDialog!!.showCustomDialog()
    }

    //清空已选药品
    private fun resetHerbs() {
        // Clearing the map and the rows together keeps them in step. The count update then
        // disables the complete and clear controls.
        selectedHerbs.clear()
        binding.layoutHerbContains.removeAllViews()
        updateHerbCount()
        showInputPanel()
        closeNoShortage()
        ToastUtil.showCenter(applicationContext, resources.getString(R.string.clearOKTcmpp))
    }

    /**
     * Returns the screen to search mode. It opens the input surface that matches inputType, shows
     * the search field and the default suggestions, and refreshes the stock link. It then hides
     * the numeric keypad, so the dosage edit ends here after every herb change.
     */
    private fun showInputPanel() {
        if (this.inputType == inputTypes[1]) showInputMethod()
        else if (this.inputType == inputTypes[0]) showAlphaKeyboard()

        binding.editInputHerb.visibility = View.VISIBLE
        binding.scrollDefaultSugg.visibility = View.VISIBLE
        binding.editInputHerb.requestFocus()

        updateGoStockVisibility()

        //并隐藏数字键盘
        hideNumKeyboard()
    }

    /**
     * Slides the banner down from minus its own height to 0 over 300 ms. If the banner has not
     * been laid out yet, its height is 0 and it appears without moving.
     */
    private fun showNoShortageBanner(content: String?) {
        noShortageContentView.text = content
        noShortageLayout.visibility = View.VISIBLE
        val animator = ObjectAnimator.ofFloat(noShortageLayout, "translationY", -noShortageLayout.height.toFloat(), 0f)
            .setDuration(300)
        val animatorSet = AnimatorSet()
        animatorSet.play(animator)
        animatorSet.start()
    }

    /**
     * Switches to dosage mode for one row. The other inputs are hidden first, then the numeric
     * keypad is shown 100 ms later. Both posts use the same delay and go to the same handler, so
     * the keyboard hide queued by resetInputPanels runs before the keypad appears.
     */
    fun selectHerbForEdit(currentHerbEditView: EditText?) {
        resetInputPanels()
        currentHerbEdit = currentHerbEditView
        currentHerbEditView?.requestFocus()
        // The tag may be absent, in which case submit starts deselected.
        val herb = currentHerbEditView?.getTag() as TcmppHerb?

        handler.postDelayed({ showNumKeyboardFor(herb) }, 100)
        currentHerbEditView?.setSelection(currentHerbEditView.getText().toString().length)
        // The search field and stock link stay hidden until showInputPanel restores them.
        binding.editInputHerb.visibility = View.GONE
        binding.tvGoStock.visibility = View.GONE
    }

    /**
     * Leaves at once when no baseline hash exists or nothing changed. Otherwise it saves with
     * isReturn true and a progress dialog, and the screen closes when the save reply arrives. `or`
     * evaluates both sides, so the hash is always computed.
     */
    fun back() {
        if (TextUtils.isEmpty(originalHerbHash) or (originalHerbHash == computeHerbHash())) {
            finish()
        } else {
            finishPrescription(true)
        }
    }

    /**
     * Hides the system keyboard, then inflates the letter keypad on first use or reveals it if it
     * is hidden.
     */
    private fun showAlphaKeyboard() {
        showSoftKeyboardDelayed()
        if (alphaKeyboardLayout == null) {
            initAlphaKeyboard()
        } else if (!alphaKeyboardLayout!!.isShown) {
            alphaKeyboardLayout!!.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing when the banner is already gone. It slides the banner up by its height over 300
     * ms and sets GONE only when the animation ends, so the banner keeps its space during the
     * slide.
     */
    fun closeNoShortage() {
        if (noShortageLayout.visibility == View.GONE) {
            return
        }
        val horizontalTranslation = ObjectAnimator.ofFloat(
            noShortageLayout, "translationY",
            0f, -noShortageLayout.height.toFloat()
        ).setDuration(300)
        val animatorSet = AnimatorSet()
        animatorSet.play(horizontalTranslation)
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                noShortageLayout.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    /**
     * The stock link, and with it the "new" tag, is hidden for patients of one EnumUserType source
     * and shown for all others. This method never re-shows the "new" tag; updateNewTagVisibility
     * does that.
     */
    private fun updateGoStockVisibility() {
        binding.tvGoStock.visibility = if (EnumUserType.USER_BAIDU.source == this.patientSource) View.GONE
        else View.VISIBLE
        if (binding.tvGoStock.visibility == View.GONE) {
            binding.tvNew.gone()
        }
    }

    /**
     * After 100 ms it hides the letter keypad and asks the system keyboard to open for the search
     * field.
     */
    private fun showInputMethod() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        handler.postDelayed({
            hideAlphaKeyboard()
            imm.showSoftInput(binding.editInputHerb, 0)
        }, 100)
    }

    /**
     * A failed pharmacy switch only shows the server message, and only when there is one; the
     * current pharmacy and herbs are kept.
     */
    override fun errorChangePharmacy(
        params: HashMap<String, Any>,
        code: String,
        message: String,
        jsonObject: JsonObject,
    ) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showCenterLong(applicationContext, message)
        }
    }

    //判断有没有缺货的药
    fun hasOutOfStockHerb(): Boolean {
        for ((_, value) in selectedHerbs) {
            if (!value.isHasStock) {
                return true
            }
        }
        return false
    }

    /**
     * Turns the server's confirmed herb array into TcmppHerb objects and returns them with the
     * pharmacy, prices, unit, follow-up settings, area and appointment time. TreatBean is added
     * only when the reply had follow-up details. The activity then closes with RESULT_OK.
     */
    fun finishWithResult(
        herbs: JSONArray,
        pharmacyId: String?,
        pharmacyName: String?,
        herbPrice: String?,
        prescFee: String?,
        followupTreatBean: FollowupTreatDetailBean?,
        followupServiceDoctor: Boolean,
        followTreatSwitch: Boolean,
        consultAppointmentTime: String?,
    ) {
        // A LinkedList is Serializable, so it can be put into the intent as is.
        val selectedHerbList: MutableList<TcmppHerb> = LinkedList<TcmppHerb>()
        for (i in 0 until herbs.length()) {
            val obj = herbs.optJSONObject(i)
            selectedHerbList.add(
                gson.fromJson<TcmppHerb?>(
                    obj.toString(),
                    TcmppHerb::class.java
                )!!
            )
        }
        val intent = Intent()
        intent.putExtra(INTENT_HERB_LIST, selectedHerbList as Serializable?)
        intent.putExtra(INTENT_PHARMACY_ID, pharmacyId)
        intent.putExtra(INTENT_PHARMACY_NAME, pharmacyName)
        intent.putExtra(INTENT_HERB_PRICE, herbPrice)
        intent.putExtra(INTENT_HERB_UNIT, this.herbUnit)
        intent.putExtra(INTENT_PRESC_FEE, prescFee)
        intent.putExtra(INTENT_FOLLOW_DOCTOR, followupServiceDoctor)
        intent.putExtra(INTENT_FOLLOW_TREAT_SWITCH, followTreatSwitch)
        intent.putExtra("selectedAreaId", selectedAreaId)
        intent.putExtra("consultAppointmentTime", consultAppointmentTime)
        if (followupTreatBean != null) {
            intent.putExtra("TreatBean", followupTreatBean)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Adds the diagnosis tracking fields to the base class's extraParams before returning it. The
     * cast requires that map to be a HashMap.
     */
    override fun getExtraParams(): MutableMap<String, Any> {
        DiagFullTrack.addParams(extraParams as HashMap<String, Any>)
        return super.getExtraParams()
    }

    /**
     * Visiting the stock page clears the "new" hint in preferences, but only outside template
     * mode; the tag is hidden right away in both modes. The page gets the current herbs, pharmacy
     * and template context.
     */
    fun goStock() {
        val fromTpl = isFromTemplate
        if (!fromTpl) {
            SharedPreferencesUtil.editBooleanSharedPreference(
                this@EditHerbPatentActivity,
                resources.getString(R.string.showStockNew), false
            )
        }
        binding.tvNew.gone()
        DrugStorageAct.jumpIntent(
            this@EditHerbPatentActivity, patientId, pharmacyId, selectedHerbList(),
            fromTpl, phoneNumber, tplId
        )
    }

    /**
     * The old style opens the common-used list. The new style opens the template chooser with the
     * current herbs and a label telling whether the request came from the template edit page or
     * the prescribing page.
     */
    private fun openTemplateEditor() {
        if (isOld()) {
            CommonUsedActivity.jumpIntent(
                this@EditHerbPatentActivity,
                patientId,
                prescType,
                pharmacyId,
                phoneNumber,
                null
            )
            return
        }
        val fromPage = if (isFromTemplate) "模板编辑页" else "开方页"
        // The cast holds because selectedHerbList always builds an ArrayList.
        ChooseTplEditActivity.jumpIntent(
            this, this.patientId, phoneNumber, 3,
            isFromTemplate, prescType, pharmacyId, selectedHerbList() as ArrayList<TcmppHerb>, fromPage
        )
    }

    /**
     * Returns true when the herb is already in the prescription and shows a toast. Otherwise it
     * opens the herb detail screen and returns false. The herb is not added here; it arrives later
     * through onActivityResult.
     */
    private fun addHerbFromSuggestion(herb: TcmppHerb): Boolean {
        var isAlreadySelected = false
        if (this.selectedHerbs.containsKey(herb.herbId)) {
            ToastUtil.showCenter(
                applicationContext, resources.getString(
                    R.string.herbExistedTcmpp
                )
            )
            isAlreadySelected = true
        } else {
            val param = hashMapOf<String, Any>(
                Pair("from", from), Pair("phoneNumber", phoneNumber), Pair("patientId", patientId),
                Pair("pharmacyId", pharmacyId)
            )
            TcmppPopAct.jumpIntent(
                this@EditHerbPatentActivity, null, herb.herbId, param,
                false, false, true
            )
        }
        return isAlreadySelected
    }

    /**
     * Rebuilds the default suggestion chips from scratch, then appends a fresh shortage-report
     * footer.
     */
    private fun showDefaultSuggestions(suggestions: ArrayList<TcmppHerb>) {
        scrollToBottom()
        //清除之前的缓存View
        binding.layoutDefaultSugg.removeAllViews()

        for (herb in suggestions) {
            // 创建新的建议视图并添加到布局中
            val suggestionView = LayoutInflater.from(this).inflate(R.layout.inputsuggwd, binding.layoutDefaultSugg, false)
            val suggTitle = suggestionView.findViewById<TextView>(R.id.suggwd)
            val priceTextView = suggestionView.findViewById<TextView>(R.id.herbPrice)
            suggTitle.text = herb.title
            // For example, a specification "10g*6" and a price "12.5" are shown as "10g*6 12.5元".
            priceTextView.text = (herb.specification + " " + herb.price + "元")
            suggestionView.onClick {
                addHerbFromSuggestion(herb)
            }
            binding.layoutDefaultSugg.addView(suggestionView)
        }
        val footerView = LayoutInflater.from(this).inflate(
            R.layout.layout_herb_lack_report,
            null
        )
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // With chips present the footer uses the narrower x12 side margins; with none it uses x24.
        val hasData = suggestions.size > 0
        params.marginStart = if (hasData) {
            ResKit.d(R.dimen.x12)
        } else {
            ResKit.d(R.dimen.x24)
        }
        params.marginEnd = params.marginStart
        footerView.layoutParams = params
        footerView.onClick {
            reportDrugShortage()
        }
        binding.layoutDefaultSugg.addView(footerView)
    }

    /**
     * Recreates every row from selectedHerbs in insertion order. It is used after the map was
     * changed outside the row callbacks, such as by activity results, stock flags or merged
     * imports.
     */
    fun refreshHerbList() {
        binding.layoutHerbContains.removeAllViews()
        for (herb in selectedHerbList()) {
            addHerbView(herb)
        }
    }

    /**
     * Sends the current list to be finalised. isReturn is true for back and background saves and
     * false for the complete button. Silent saves skip the progress dialog, and their reply is
     * ignored by onSuccess.
     */
    private fun finishPrescription(isReturn: Boolean, isSilent: Boolean = false) {
        this.isSilent = isSilent
        val herbList = gson.toJson(selectedHerbList())
        DoctorAPI.finishedEditTcmpp(
            this.patientId, this.phoneNumber, herbList, isReturn,
            this.from, pharmacyId, okHttpCallback
        )
        if (!isSilent) {
            showProgressDialog()
        }
    }

    //计算已选药品的总价
    fun calculateTotalPrice(): String {
        val herbs = selectedHerbList()
        if (herbs.isEmpty()) {
            return ""
        }
        var totalPrice = 0.0
        for (herb in herbs) {
            if (herb.price!!.isEmpty() || herb.price!!.toDouble() < 0) {
                return ""
            }
            totalPrice = DoubleUtil.add(
                totalPrice,
                (if (herb.price!!.toDouble() >= 0) DoubleUtil.multiply(
                    herb.weight.toDouble(),
                    herb.price!!.toDouble(),
                    5
                ) else 0.0), 5
            )
        }
        totalPrice = DoubleUtil.add(totalPrice, 0.0, 2)
        if (totalPrice > 0.0) {
            return "¥$totalPrice"
        }
        return ""
    }

    /**
     * The old style shows the label and count. The new style adds the total price when
     * showHerbPrice is true. The complete and clear controls, and the first child of clear when it
     * is a ViewGroup, are enabled exactly when at least one herb is selected.
     */
    fun updateHerbCount() {
        if (isOld()) {
            herbCountView.text = String.format(
                resources.getString(R.string.herbCountTcmpp),
                prescLabel, this.selectedHerbs.size
            )
        } else {
            if (showHerbPrice){
                herbCountView.text = String.format(
                    resources.getString(R.string.herbCountTcmpp2),
                    prescLabel, calculateTotalPrice(), this.selectedHerbs.size
                )
            }else{
                herbCountView.text = String.format(
                    resources.getString(R.string.herbCountTcmpp2NoPrice),
                    prescLabel, this.selectedHerbs.size
                )
            }

        }
        if (selectedHerbs.isNotEmpty()) {
            this.completeView.isEnabled = true
            this.clearView.isEnabled = true
            if (clearView is ViewGroup) {
                (clearView as ViewGroup).getChildAt(0).isEnabled = true
            }
        } else {
            this.completeView.isEnabled = false
            this.clearView.isEnabled = false
            if (clearView is ViewGroup) {
                (clearView as ViewGroup).getChildAt(0).isEnabled = false
            }
        }
    }

    /**
     * Waits 500 ms so that rows added in the same pass are measured, then scrolls by the content
     * height minus the viewport height. For example, 1800 - 1200 scrolls to 600; content that fits
     * gives a value of 0 or less, and nothing happens.
     */
    fun scrollToBottom() {
        binding.scrollViewHerb.postDelayed({
            val bottom = binding.relativeHerb.measuredHeight - binding.scrollViewHerb.measuredHeight
            if (bottom > 0) {
                binding.scrollViewHerb.scrollTo(0, bottom)
            }
        }, 500)
    }

    /**
     * Only the old style paints the status bar with the red gradient; the new style keeps the base
     * behaviour.
     */
    public override fun setStatusBar() {
        if (isOld()) {
            StatusBarUtil.setDrawable(
                this@EditHerbPatentActivity,
                resources.getDrawable(R.drawable.gradient_red2)
            )
        } else {
            super.setStatusBar()
        }
    }

    /**
     * Builds the request from the shared switchParams and then overrides the type, the pharmacy
     * and the pharmacyOnly flag. drugTypeId is written only when it is non-empty, so an earlier
     * value stays in the shared map.
     */
    fun srChangePharmacy(
        prescType: String, pharmacyId: String, pharm: PrescTypesBean.PharmacyInfosBean?,
        drugTypeId: String = "", pharmacyOnly: Boolean = false
    ) {
        val params = buildSwitchParams()
        params["prescType"] = prescType
        params["pharmacyId"] = pharmacyId
        if (drugTypeId.isNotEmpty()) {
            params["drugTypeId"] = drugTypeId
        }
        params["pharmacyOnly"] = pharmacyOnly
        this.pharmacyPresenter?.gotoChangePharmacyEdit(params as HashMap<String, Any?>, pharm)
    }

    /**
     * Adopts the chosen pharmacy's id and name and marks every herb it lacks as out of stock. The
     * TcmppHerb objects are shared with selectedHerbs, so the flag lands in the map. The rows are
     * then rebuilt to show it.
     */
    override fun srChangePharmacyTplBefore(
        prescTypesBean: PrescTypesBean,
        pharmacyInfosBean: PrescTypesBean.PharmacyInfosBean
    ) {
        val missedHerbIds = pharmacyInfosBean.missedHerbIds
        val pharmacyId = pharmacyInfosBean.pid
        // A missing pid becomes an empty string, because pharmacyId is non-null.
        this.pharmacyId = pharmacyId ?: ""
        this.pharmacyNameView.text = pharmacyInfosBean.pharmacyName
        for (herbId in missedHerbIds) {
            for (herb in selectedHerbList()) {
                if (herb.herbId == herbId) {
                    herb.isHasStock = false
                    break
                }
            }
        }
        refreshHerbList()
    }

    /**
     * Plain switch with no chosen pharmacy bean, no drug type and pharmacyOnly false.
     */
    override fun srPharmacySwitch(prescType: String, pharmacyId: String) {
        srChangePharmacy(prescType, pharmacyId, null)
    }

    //默认推荐成药
    fun srSuggDefault() {
        DoctorAPI.suggTcmppDefault(phoneNumber, patientId, isFromTemplate, okHttpCallback)
    }

    /**
     * Applies the new pharmacy name and id, then rebuilds the rows from the returned payload.
     * After that it reloads the images and asks again for default suggestions, which depend on the
     * pharmacy.
     */
    override fun successChangePharmacy(`object`: JSONObject, pharmacyBean: PrescTypesBean.PharmacyInfosBean) {
        pharmacyNameView.text = pharmacyBean.pharmacyName
        val pharmacyId = pharmacyBean.pid
        this.pharmacyId = pharmacyId ?: ""
        applyPrescData(`object`)
        loadPrescImages()
        srSuggDefault()
    }

    override fun successGetPharmacies(json: JSONObject) {
        showAllInPharmacyDialog(json)
    }

    /**
     * A non-empty tip opens the shortage banner; an empty one closes it through the close button's
     * listener.
     */
    override fun successObtainTip(content: String?) {
        if (!TextUtils.isEmpty(content)) {
            showNoShortageBanner(content)
        } else {
            noShortageCloseView.performClick()
        }
    }

    private lateinit var binding: ActivityEditHerbPatentBinding
    lateinit var topNewBinding: TopTcmppNewBinding
    lateinit var topOldBinding: TopTcmppOldBinding
    /**
     * Set in onCreate and used by addHerbView, which therefore must not run earlier.
     */
    var inflater: LayoutInflater? = null
    /**
     * Fixed in onCreate from isOld() before initView runs; every toolbar getter branches on it.
     */
    var isOldStyle = false
    /**
     * Inflates one toolbar variant into binding.toolbar and wires all listeners. It must run after
     * isOldStyle is set and before parseIntent, which writes into toolbar views. The old style
     * gets the input-mode toggle; the new style gets the more menu and the template import.
     */
    fun initView() {
        if (isOldStyle) {
            val inflater = LayoutInflater.from(this@EditHerbPatentActivity)
            topOldBinding = TopTcmppOldBinding.inflate(inflater, binding.toolbar, true)
            topOldBinding.tvToggleInput.setOnClickListener { toggleInputType() }
        } else {
            val inflater = LayoutInflater.from(this@EditHerbPatentActivity)
            topNewBinding = TopTcmppNewBinding.inflate(inflater, binding.toolbar, true)
            topNewBinding.tvShowMore.setOnClickListener(this)
            topNewBinding.tvImport.setOnClickListener {
                openTemplateEditor()
            }
        }
        binding.tvGoStock.setOnClickListener {
            DiagFullTrack.trackClickPatentStore(pharmacyId)
            goStock()
        }
        // The banner's change button passes allReady true, which only re-queries complete
        // pharmacies.
        noShortageChangeView.setOnClickListener {
            openPharmacyPage(true)
        }
        //搜索结果
        binding.listSuggestion.onItemClickListener = object : AdapterView.OnItemClickListener {
            // The footer row's position equals suggestions.size and files a shortage report. A
            // normal row is tracked with its position and stock state, then opened. The result
            // list is hidden only when the herb was not already selected.
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position == suggestions.size) {
                    reportDrugShortage()
                    return
                }
                val herb = suggestions[position]
                DiagFullTrack.trackPatentSugClick(pharmacyId, herb.title, position, !herb.isHasStock)
                val isAlreadySelected = addHerbFromSuggestion(herb)
                if (isAlreadySelected) {
                    return
                }
                binding.listSuggestion.visibility = View.GONE
            }
        }
        // Completion stays disabled until updateHerbCount finds at least one herb.
        completeView.isEnabled = false
        completeView.setOnClickListener { finishPrescription(false) }
        // Returning to the consultation needs a topicId; otherwise the tap does nothing, and
        // parseIntent also disables the view.
        backConsultView.setOnClickListener {
            if (!TextUtils.isEmpty(this.topicId)) {
                TopicManager.getInstance(this@EditHerbPatentActivity)
                    .backToConsult(this@EditHerbPatentActivity, this@EditHerbPatentActivity.topicId)
            }
        }
        backImage.setOnClickListener { back() }
        noShortageCloseView.setOnClickListener { closeNoShortage() }

        // These ids are routed to OnViewClick.
        setViewClick(R.id.tv_no_result)
        setViewClick(R.id.tv_pharmacy_name)
        setViewClick(R.id.tv_clear)
        // 上报缺货
        binding.tvFeedback.onClick { reportDrugShortage() }

        // Consumes every touch, so the field never handles touches itself. A finger lift instead
        // opens the chosen input surface and scrolls down.
        binding.editInputHerb.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                showInputPanel()
                scrollToBottom()
            }
            true
        }
        binding.editInputHerb.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Non-empty text starts a search and hides the rows and default suggestions. Empty
            // text hides the results and the not-found text and brings the rows and defaults back.
            // lastKeyword is only the inserted part: typing "a" after "x" gives start 1 and count
            // 1, so "a", while a deletion gives count 0, so "".
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s.toString())) {
                    searchHerbs(s.toString())
                    binding.layoutHerbContains.visibility = View.GONE
                    binding.scrollDefaultSugg.visibility = View.GONE
                } else {
                    binding.listSuggestion.visibility = View.GONE
                    binding.tvNoFound.visibility = View.GONE
                    binding.layoutHerbContains.visibility = View.VISIBLE
                    binding.scrollDefaultSugg.visibility = View.VISIBLE
                }
                lastKeyword = s.subSequence(start, start + count).toString()
            }

            override fun afterTextChanged(s: Editable) {
                //输入关键字的埋点
                DiagFullTrack.trackPatentInput(pharmacyId, lastKeyword, s.toString())
            }
        })
        // Defined here but not attached by addHerbView; it must be set on a weight field for a tap
        // to start dosage editing through selectHerbForEdit.
        touchListener = View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                selectHerbForEdit(v as EditText)
            }
            true
        }
        // The adapter shares the suggestions list, so the search reply only needs to refill it and
        // call notifyDataSetChanged.
        suggAdapter = TcmppSuggAdapter(this@EditHerbPatentActivity, suggestions)
        binding.listSuggestion.adapter = suggAdapter
    }

    private val pharmacyNameView: TextView
        private get() = if (isOldStyle) {
            topOldBinding.tvPharmacyName
        } else {
            topNewBinding.tvPharmacyName
        }
    private val clearView: View
        private get() = if (isOldStyle) {
            topOldBinding.tvClear
        } else {
            topNewBinding.tvClear
        }
    private val completeView: TextView
        private get() = if (isOldStyle) {
            topOldBinding.tvComplete
        } else {
            topNewBinding.tvComplete
        }
    private val herbCountView: TextView
        private get() = if (isOldStyle) {
            topOldBinding.tvHerbCount
        } else {
            topNewBinding.tvHerbCount
        }

    private val lookingInquiryView: TextView
        private get() = if (isOldStyle) {
            topOldBinding.tvLookingInquiry
        } else {
            topNewBinding.tvLookingInquiry
        }

    private val backConsultView: TextView
        private get() = if (isOldStyle) {
            topOldBinding.tvBackConsult
        } else {
            topNewBinding.tvBackConsult
        }

    /**
     * 初始化隐藏
     */
    private fun hideNoShortageImmediately() {
        noShortageLayout.visibility = View.INVISIBLE
        val anim2 = ObjectAnimator.ofFloat(
            noShortageLayout,
            "translationY",
            0f, -noShortageLayout.height.toFloat()
        ).setDuration(1)
        val animSet2 = AnimatorSet()
        animSet2.play(anim2)
        animSet2.start()
        animSet2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                noShortageLayout.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
    }

    private val noShortageContentView: TextView
        private get() = if (isOldStyle) {
            topOldBinding.tvNoShortageContent
        } else {
            topNewBinding.tvNoShortageContent
        }

    private val noShortageChangeView: TextView
        private get() = if (isOldStyle) topOldBinding.tvNoShortageChange
        else {
            topNewBinding.tvNoShortageChange
        }

    /**
     * The order matters. The binding is set, isOldStyle is fixed and prefs are loaded first,
     * because initView needs the style and parseIntent needs both prefs and the toolbar.
     * parseIntent then seeds the herbs and sends the sync and suggestion requests. The presenters,
     * the floating panel and the message listener come after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        LaunchManager.onTracePage(this, "page_onCreate", true)
        PageManger.onTracePageBegin(this, "onCreate", true)
        super.onCreate(savedInstanceState)

        binding = ActivityEditHerbPatentBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        isOldStyle = isOld()
        inflater = LayoutInflater.from(this)

        prefs = SharedPreferencesUtil.getSharedPreferences(this)
        initView()

        parseIntent()

        pharmacyPresenter = ChangePharmacyTypePresenter(this, this)
        herbPresenter = EditHerbPresenter(this, this)

        floatManager = FloatManager.getInstance(this)
        showFloatPanel()


        // Reacts to app-wide messages. A timer update refreshes the floating panel, and a picked
        // common template loads its herbs. Going to the background or a save request triggers a
        // silent save, except in template mode. A pharmacy change carries a JSON string and an
        // area id.
        msgListener = MsgListener { _, action, msgs ->
            when (action) {
                "UPDATE_TIMER" -> showFloatPanel()
                "common_tpl_code" -> {
                    // The message's first element must be the chosen TemplateBean.
                    val bean = msgs?.get(0) as TemplateBean
                    DoctorAPI.getHerbTcmpp(
                        bean.templateId,
                        pharmacyId, bean.templateType.toString(), prescType, patientId, phoneNumber,
                        from, okHttpCallback
                    )
                }

                "appBackground" -> {
                    if (this@EditHerbPatentActivity.isFromTemplate) {
                        return@MsgListener
                    }
                    finishPrescription(true, true)
                }

                "SAVE_PRESC" -> {
                    if (this@EditHerbPatentActivity.isFromTemplate) {
                        return@MsgListener
                    }
                    finishPrescription(true, true)
                }

                "CHANGE_PHARMACY" -> try {
                    val pharmacyJson = msgs[0] as String
                    this.selectedAreaId = msgs[1].toString()
                    val pharm = PrescTypesBean.PharmacyInfosBean()
                    val obj = JSONObject(pharmacyJson)
                    pharm.pharmacyName = obj.optString("pharmacyName")
                    pharm.pid = obj.optString("pharmacyId")
                    successChangePharmacy(obj, pharm)
                } catch (ex: Exception) {
                }
            }
        }
        // Registered for exactly these actions and removed again in onDestroy.
        MsgCenter.addListener(
            msgListener, "UPDATE_TIMER", "common_tpl_code",
            "appBackground", "SAVE_PRESC", "CHANGE_PHARMACY"
        )

        //隐藏没有药的标签
        hideNoShortageImmediately()

        PageManger.onTracePageEnd(this, "onCreate", true)
    }

    //获取intent所有参数
    fun parseIntent() {
        this.inputTypes = arrayOf<Int>(0, 1)
        this.inputTypeNames = arrayOf<String>(
            getString(R.string.toggleInputUsual),
            getString(R.string.toggleInputSimple)
        )
        this.realPid = intent.getStringExtra(REAL_ID) ?: ""
        this.hasRealPid = !TextUtils.isEmpty(this.realPid)
        this.inquiryUrl = intent.getStringExtra("inquiryUrl")
        this.snapshotId = intent.getStringExtra("snapshotId")
        this.topicId = intent.getStringExtra("topicId")
        this.pharmacyId = intent.getStringExtra("pharmacyId") ?: ""
        this.patientId = intent.getStringExtra("patientId") ?: ""
        this.prescType = intent.getStringExtra("prescType") ?: ""
        this.phoneNumber = intent.getStringExtra("phoneNum") ?: ""
        this.prescLabel = intent.getStringExtra("prescLabel")
        this.selectedAreaId = intent.getStringExtra("selectedArea")
        this.herbUnit = intent.getStringExtra("herbUnit") ?: ""
        this.tplId = intent.getStringExtra("tplId")
        this.from = intent.getStringExtra("from") ?: ""
        this.patientSource = intent.getStringExtra("patientSource")
        this.switchParams = intent.getSerializableExtra("switchParams") as HashMap<String, Any>
        this.initialPharmacyId = pharmacyId
        val pharmacyName = intent.getStringExtra("pharmacyName")
        val herbs = intent.getSerializableExtra("herbList") as List<TcmppHerb>

        // Without prefs the mode falls back to 0; with prefs the default is inputTypes[0], the
        // letter keypad.
        val inputTypeIndex = if (this.prefs != null) this.prefs!!.getInt("strInputTypeTcmpp", this.inputTypes[0]) else 0
        this.inputType = inputTypeIndex
        showInputPanel()

        pharmacyNameView.text = pharmacyName
        // Clears any signature state left from an earlier edit before this list is loaded.
        SignHerbSingle.getInstance().resetSign()

        // Duplicate herbIds in the incoming list collapse to the last one.
        for (herb in herbs) {
            this.selectedHerbs[herb.herbId] = herb
        }
        this.syncHerbs()

        //处理新功能字样
        updateNewTagVisibility()

        // Enabled only when there is a topic to return to, and for the inquiry view only when an
        // inquiry URL or snapshot id exists.
        this.backConsultView.isEnabled = !TextUtils.isEmpty(this.topicId)
        this.lookingInquiryView.isEnabled =
            !TextUtils.isEmpty(this.inquiryUrl) || !TextUtils.isEmpty(this.snapshotId)

        this.viewInfoView.setOnClickListener { openPatientInfo() }
        this.viewInfoView.isEnabled = this.hasRealPid
        srSuggDefault()
    }

    /**
     * Called with the area chosen elsewhere; later pharmacy requests send it as selectedAreaId.
     */
    override fun updateSelectedArea(selectedArea: String) {
        this.selectedAreaId = selectedArea
    }

    //更新 药品收集 新的提示
    private fun updateNewTagVisibility() {
        val fromTpl = isFromTemplate
        if (fromTpl) {
            binding.tvNew.gone()
        } else {
            if (SharedPreferencesUtil.getOneBooleanSharedElement(
                    this, resources.getString(R.string.showStockNew), true
                )
            ) {
                binding.tvNew.show()
            } else {
                binding.tvNew.gone()
            }
        }
    }

    private val viewInfoView: TextView
        private get() = if (isOldStyle) {
            topOldBinding.tvViewInfo
        } else {
            topNewBinding.tvViewInfo
        }

    /**
     * Sends the current herbs and pharmacy to the server for validation and enrichment; its reply
     * arrives through okHttpCallback. A null or empty patientId is normalised to "".
     */
    private fun syncHerbs() {
        if (TextUtils.isEmpty(this.patientId)) {
            this.patientId = ""
        }
        val herbList = gson.toJson(selectedHerbList())
        DoctorAPI.editTcmppHerb(
            this.patientId, phoneNumber, "", this.from,
            herbList, pharmacyId, okHttpCallback
        )
    }

    var inquiryUrl: String? = null
    var topicId: String? = null
    var realPid = ""
    /**
     * Changed by pharmacy switches; it is part of the hash used by back().
     */
    var pharmacyId = ""
    var patientId = ""
    var prescType = ""
    var phoneNumber = ""
    /**
     * Prescription type label shown first in the herb count text.
     */
    var prescLabel: String? = null
    /**
     * Updated from pharmacy screens and messages; when it is null, an empty string is sent.
     */
    var selectedAreaId: String? = null
    var herbUnit = ""
    /**
     * "tpl" means template editing, which isFromTemplate reads.
     */
    var from = ""

    /**
     * Submit button of the numeric keypad, whose selected state controls whether a dosage can be
     * confirmed.
     */
    var submitButton: RelativeLayout? = null
    var alphaKeyboardLayout: LinearLayout? = null
    var numKeyboardLayout: RelativeLayout? = null
    /**
     * Created on the thread that builds the activity; onDestroy removes all its pending keyboard
     * posts.
     */
    val handler: Handler = Handler()
    /**
     * The weight field currently being edited, set by selectHerbForEdit and read by the numeric
     * keypad.
     */
    var currentHerbEdit: EditText? = null
    val gson = Gson()
    /**
     * Keyed by herbId, so a herb cannot appear twice; the insertion order gives the order of the
     * rows and of every serialised list.
     */
    val selectedHerbs: MutableMap<String, TcmppHerb> = LinkedHashMap()

    /**
     * Only a RESULT_OK with data is processed. Code 1034 carries a pharmacy switch: a JSON
     * payload, the pharmacy bean, and optionally a new area id, with the old area kept when none
     * is sent. Codes 202 and 1009 merge a herb list; code 999 adds a single herb from the "patent"
     * extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null || resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            Constants.REQUEST_PHARMACY_LIST -> {
                binding.listSuggestion.visibility = View.GONE
                val changedPharmacyStr = data.getStringExtra("json")
                val pharm = data.getSerializableExtra("pharmacy")
                        as PrescTypesBean.PharmacyInfosBean
                //拿到最新的areaId
                val selectedAreaId = data.getStringExtra("selectedAreaId")
                this.selectedAreaId = selectedAreaId ?: this.selectedAreaId
                val pharmJson = JSONObject(changedPharmacyStr!!)
                successChangePharmacy(pharmJson, pharm)
            }

            // Incoming herbs overwrite same-id entries, including their weights. Clearing the
            // search text then restores the rows and defaults through the TextWatcher.
            202, 1009 -> {
                val herbs = data.getSerializableExtra("herbList") as List<TcmppHerb>
                for (herb in herbs) {
                    this.selectedHerbs[herb.herbId] = herb
                }
                refreshHerbList()
                binding.editInputHerb.setText("")
            }

            999 -> {
                val herb = data.getSerializableExtra("patent") as TcmppHerb
                this.selectedHerbs[herb.herbId] = herb
                refreshHerbList()
                binding.editInputHerb.setText("")
            }
        }
    }

    /**
     * Inflates the keypad on first use or reveals it, and binds it to currentHerbEdit through its
     * tag for the delete key. Submit starts active only when the herb already has a positive
     * weight.
     */
    fun showNumKeyboardFor(herb: TcmppHerb?) {
        if (numKeyboardLayout == null) {
            initNumKeyboard()
        } else if (!numKeyboardLayout!!.isShown) {
            numKeyboardLayout!!.visibility = View.VISIBLE
        }
        numKeyboardLayout?.tag = currentHerbEdit
        submitButton?.isSelected = herb != null && herb.weight > 0
        // 隐藏联想视图
        binding.scrollDefaultSugg.visibility = View.GONE
    }

    /**
     * Hides the not-found text while the request is pending; results come back through
     * okHttpCallback.
     */
    private fun searchHerbs(keyword: String) {
        binding.tvNoFound.visibility = View.GONE
        DoctorAPI.getTcmppHerbSuggestion(
            this.pharmacyId, keyword, this.patientId,
            this.phoneNumber, okHttpCallback
        )
    }

    /**
     * Old-style pharmacy query. completePharmacies is 1 or 0 and comes from the allReady flag.
     */
    private fun loadPharmacyAndType(allReady: Int) {
        val properties = HashMap<String, Any?>()
        properties["patientId"] = patientId
        properties["phoneNumber"] = phoneNumber
        properties["prescType"] = prescType
        properties["selectedAreaId"] = selectedAreaId
        properties["herbs"] = gson.toJson(selectedHerbList())
        properties["from"] = from
        properties["herbUnit"] = herbUnit
        properties["completePharmacies"] = allReady
        this.pharmacyPresenter!!.getPharmacyAndType(properties)
    }

    /**
     * Flips between the two modes and updates the old-style label. The new mode is applied at once
     * only when the search field has focus, and is then saved. Any exception, including none of
     * the views having focus, is caught and printed, and the new mode is then left unsaved.
     */
    private fun toggleInputType() {
        try {
            this.inputType = if (this.inputType == this.inputTypes[0]) this.inputTypes[1]
            else this.inputTypes[0]
            updateToggleText()
            val focusedView = binding.activityEditHerb.findFocus()
            if (focusedView.id == binding.editInputHerb.id) {
                showInputPanel()
            }
            if (this.prefs != null) {
                val editor = this.prefs!!.edit()
                editor?.putInt("strInputTypeTcmpp", this.inputType)?.apply()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Only the old-style toolbar has a toggle label; in the new style this does nothing.
     */
    private fun updateToggleText() {
        if (this.inputType == this.inputTypes[0]) {
            if (this.isOldStyle) {
                topOldBinding.tvToggleInput.text = inputTypeNames[0]
            }
        } else {
            if (this.isOldStyle) {
                topOldBinding.tvToggleInput.text = inputTypeNames[1]
            }
        }
    }

    /**
     * Derived from from: only the exact value "tpl" means template mode.
     */
    val isFromTemplate: Boolean
        get() = "tpl" == this.from

    /**
     * Shows the floating panel for this screen and patient, when a manager exists.
     */
    private fun showFloatPanel() {
        if (null != floatManager) {
            floatManager!!.show(EditHerbPatentActivity::class.java, patientId)
        }
    }

    private val footerView: View
        get() = footerViewLazy.value

    /**
     * Returns a new ArrayList in insertion order, but the TcmppHerb objects are shared. Changing
     * them, as srChangePharmacyTplBefore does, also changes the map.
     */
    fun selectedHerbList(): List<TcmppHerb> {
        val list: MutableList<TcmppHerb> = ArrayList()
        for ((_, value) in selectedHerbs) {
            list.add(value)
        }
        return list
    }

    /**
     * Refreshes the floating panel's position each time the screen returns to the foreground.
     */
    override fun onResume() {
        PageManger.onTracePageBegin(this, "onResume", true)
        super.onResume()
        if (null != floatManager) {
            floatManager!!.freshLoc()
        }
        LaunchManager.onTracePage(this, "page_onResume", false)
        PageManger.onTracePageEnd(this, "onResume", true)
    }

    /**
     * Posts an "isBackGround" event only when the whole app has gone to the background, not merely
     * this screen.
     */
    override fun onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true)
        super.onStop()
        if (IsBackGroundUtil.isBackground(this)) {
            EventBus.getDefault().post(MessageEvent<String>("isBackGround"))
        }
    }

    /**
     * Drops the pending handler posts, unregisters the message listener and cancels the in-flight
     * search, sync and finish requests by their tags.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        MsgCenter.remove(msgListener)
        OkHttpUtils.getInstance().cancelTag("doctor/suggestion/tcmSugg?reqtype=tcmpp")
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/presc/editTcmppHerb")
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/presc/finishedEditTcmppHerbs")
        super.onDestroy()
    }

    override fun onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true)
        PageManger.onTracePageBegin(this, "onStart", true)
        super.onStart()
        PageManger.onTracePageEnd(this, "onStart", true)
    }

    override fun onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true)
        super.onRestart()
    }

    override fun onPause() {
        PageManger.onTracePageBegin(this, "onPause", true)
        super.onPause()
        PageManger.onTracePageEnd(this, "onPause", true)
    }


    /**
     * OkHttp 回调处理
     */
    override fun onSuccess(jsonObject: JSONObject, url: String) {
        try {
            super.onSuccess(jsonObject, url)
            // Imported herbs are merged in. Herbs already present keep their current dose, and the
            // toast names them joined by "、"; for titles A and B the message starts "新增A、B". New
            // herbs are appended, then the rows and the stock state are refreshed.
            if (url.contains("v2/doctor/getHerbInfo")) {
                val herbs = jsonObject.optJSONArray("datas") ?: return
                val herbList = gson.fromJson<List<TcmppHerb>?>(
                    herbs.toString(),
                    object : TypeToken<List<TcmppHerb>>() {
                    }.type
                )!!
                // 与处方中已有药品重复的药
                val oldHerbs: MutableList<TcmppHerb> = ArrayList<TcmppHerb>()
                for (herb in herbList) {
                    if (this.selectedHerbs.containsKey(herb.herbId)) {
                        oldHerbs.add(herb)
                    }
                }
                val oldTitles = oldHerbs.map { it.title }
                if (oldTitles.isNotEmpty()) {
                    //跟原有药品重复
                    val oldHerbStr = "新增" + oldTitles.joinToString("、")
                    ToastUtil.showCenter(applicationContext, "添加药品成功，${oldHerbStr}与原有药品重复，已为您保留原有剂量")
                } else {
                    ToastUtil.showCenter(applicationContext, "添加药品成功，您可修改药品剂量")
                }
                // 只添加处方中没有的药品
                herbList.forEach { newHerb ->
                    if (!this.selectedHerbs.containsKey(newHerb.herbId)) {
                        this.selectedHerbs[newHerb.herbId] = newHerb
                    }
                }
                refreshHerbList()
                refreshAfterHerbsLoaded()
            } else if (url.contains("doctor/suggestion/tcmSugg?reqtype=tcmpp")) {// 成药搜索
                // The old results are dropped first, so an empty reply leaves an empty list behind
                // the not-found text.
                suggestions.clear()
                val herbArray = jsonObject.optJSONArray("content")
                if ((herbArray != null) && (herbArray.length() > 0)) {
                    binding.tvNoFound.visibility = View.GONE
                    binding.listSuggestion.visibility = View.VISIBLE
                    for (h in 0 until herbArray.length()) {
                        val sugg = gson.fromJson<TcmppHerb?>(
                            herbArray.optJSONObject(h).toString(),
                            TcmppHerb::class.java
                        )
                        suggestions.add(sugg!!)
                    }
                    // The footer is added only once, even across many search replies.
                    if (binding.listSuggestion.footerViewsCount <= 0) {
                        binding.listSuggestion.addFooterView(footerView)
                    }
                } else {
                    // With no results the footer is removed too, so the not-found text stands
                    // alone.
                    binding.listSuggestion.removeFooterView(footerView)
                    binding.tvNoFound.visibility = View.VISIBLE
                }
                suggAdapter?.notifyDataSetChanged()
                // One exposure event per result, with positions 0, 1, 2 and so on, in list order.
                var pos = 0
                for (herb in suggestions) {
                    DiagFullTrack.trackPatentSugExposure(
                        this@EditHerbPatentActivity.pharmacyId,
                        herb.title, pos++, !herb.isHasStock
                    )
                }
            } else if (url.contains("v2p7/doctor/presc/editTcmppHerb")) {
                // Rebuilds the rows from the synced payload and records the baseline hash that
                // back() compares against.
                val data = jsonObject.optJSONObject("datas")!!
                applyPrescData(data)
                originalHerbHash = computeHerbHash()
            } else if (url.contains("v2p7/doctor/presc/finishedEditTcmppHerbs")) {
                // A silent save keeps the screen open; otherwise the confirmed result is returned
                // and the activity closes.
                if (this.isSilent) return
                val data = jsonObject.optJSONObject("datas") ?: return
                val herbInfos = data.optJSONArray("herbInfos")
                val pharmacyId = data.optString("pharmacyId")
                val pharmacyName = data.optString("pharmacyName")
                val herbPrice = data.optString("herbPrice")
                val prescFee = data.optString("prescFee")
                val followTreatDetail = data.optJSONObject("followupTreatDetail")
                val followServiceDoctor = data.optBoolean("followupServiceDoctor", false)
                val followTreatSwitch = data.optBoolean("followupTreatSwitch", false)
                val consultAppointmentTime = data.optString("consultAppointmentTime")
                var treatDetailBean: FollowupTreatDetailBean? = null
                if (followTreatDetail != null) {
                    treatDetailBean = gson.fromJson<FollowupTreatDetailBean?>(
                        followTreatDetail.toString(),
                        FollowupTreatDetailBean::class.java
                    )
                }
                finishWithResult(
                    herbInfos!!, pharmacyId, pharmacyName, herbPrice, prescFee,
                    treatDetailBean, followServiceDoctor, followTreatSwitch,consultAppointmentTime
                )
            } else if (url.contains("doctor/suggestion/tcmppHerbSugg")) {
                val datas = jsonObject.optJSONObject("datas")
                val herbArray = datas.optJSONArray("content")
                if ((herbArray != null) && (0 < herbArray.length())) {
                    this.binding.scrollDefaultSugg.visibility =
                        if (binding.editInputHerb.text.toString().trim().isEmpty()
                        ) View.VISIBLE else View.GONE

                    val herbs: ArrayList<TcmppHerb> = ArrayList()
                    for (i in 0 until herbArray.length()) {
                        herbs.add(
                            gson.fromJson(
                                herbArray.optJSONObject(i).toString(),
                                TcmppHerb::class.java
                            )
                        )
                    }
                    showDefaultSuggestions(herbs)
                } else {
                    this.binding.layoutDefaultSugg.removeAllViews()
                    this.binding.scrollDefaultSugg.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A failed request on the editTcmppHerb URL shows the error layout with its retry action and
     * disables completion.
     */
    override fun onFail(url: String) {
        if (url.contains("v2p7/doctor/presc/editTcmppHerb")) {
            this.binding.layoutError.layout_2.visibility = View.VISIBLE
            this.completeView.isEnabled = false
        }
    }

    /**
     * Errors from the finish request are handled here. Code "1104" with data opens the all-in
     * pharmacy dialog, code "1040" shows a one-button dialog with the message, and any other code
     * shows the message with every "#" removed. Other URLs fall through to the base handler.
     */
    override fun onError(json: JSONObject, url: String) {
        if (url.contains("v2p7/doctor/presc/editTcmppHerb")) {
            this.binding.layoutError.layout_2.visibility = View.VISIBLE
            this.completeView.isEnabled = false
        } else if (url.contains("v2p7/doctor/presc/finishedEditTcmppHerbs")) {
            val errorCode = json.optString("code")
            val msg = json.optString("message")
            if (errorCode == "1104") {
                val jsonObj = json.optJSONObject("datas")
                if (jsonObj != null) {
                    showAllInPharmacyDialog(jsonObj)
                }
            } else if (errorCode == "1040") {
                DialogBuilder(this)
                    .setShowOneBtn(true)
                    .setLeftStr("修改处方")
                    .setContent(msg)
                    .create()
                    .show()
            } else {
                ToastUtil.showCenter(this, msg.replace("#".toRegex(), ""))
            }
        } else {
            super.onError(json, url)
        }
    }

    /**
     * The hardware back key goes through back(), so unsaved changes are saved before leaving.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getPageName(): String {
        return "pharmacyCWMedicine_page"
    }

    /**
     * Menu options: either toggle label flips the input mode, viewInfo opens the patient info only
     * when hasRealPid is true, and lookInquiry opens the inquiry page. Unknown ids do nothing.
     */
    override fun herbMenuClick(view: View?) {
        if (view == null) {
            return
        }
        when ((view.tag as HerbMenuBean).optionId) {
            "toggleInputUsual", "toggleInputSimple" -> toggleInputType()

            "viewInfo" -> {
                if (this.hasRealPid) openPatientInfo()
                return
            }

            "lookInquiry" -> {
                // Without an inquiry URL nothing opens. snapshotId is appended once and stored
                // back into inquiryUrl, so repeated taps do not append it again.
                inquiryUrl ?: return
                if (!inquiryUrl!!.contains("snapshotId")) {
                    inquiryUrl = "$inquiryUrl&snapshotId=$snapshotId"
                }
                BaseWebViewActivity.jumpIntent(this, inquiryUrl)
            }
            else -> {}
        }
    }

    /**
     * Reads the global prescribing style, which decides which toolbar, status bar and navigation
     * paths this screen uses.
     */
    fun isOld(): Boolean {
        return PrescribeSettingProvider.isOld()
    }

    /**
     * Extra keys shared with callers; the result intent built in finishWithResult uses the INTENT_
     * keys.
     */
    companion object {
        const val INTENT_HERB_LIST = "herbList"
        const val INTENT_PHARMACY_ID = "pharmacyId"
        const val INTENT_PHARMACY_NAME = "pharmacyName"
        const val INTENT_HERB_UNIT = "herbUnit"
        const val INTENT_HERB_PRICE = "herbPrice"
        const val INTENT_PRESC_FEE = "prescFee"
        const val INTENT_FOLLOW_DOCTOR = "followupServiceDoctor"

        const val INTENT_FOLLOW_TREAT_SWITCH = "followTreatSwitch"

        const val INTENT_PRESC_TYPE = "prescType"
        const val REAL_ID = "realPid"

        /**
         * Request code under which JumpIntent starts this screen; the caller's onActivityResult
         * receives the result under it.
         */
        private val JUMP_REQ = 1008

        /**
         * Packs every field that parseIntent reads and starts the screen for a result. context
         * must be an Activity, or the cast throws. paramsSwitch must not be null, and herbs must
         * be non-null, because parseIntent casts them to non-null types.
         */
        @JvmStatic
        fun JumpIntent(
            realPid: String,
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
            tplId: String?,
            paramsSwitch: HashMap<String, Any>,
        ) {
            val intent = Intent(context, EditHerbPatentActivity::class.java)
            intent.putExtra(REAL_ID, realPid)
            intent.putExtra(INTENT_HERB_LIST, herbs as Serializable?)
            intent.putExtra("from", from)
            intent.putExtra("patientSource", source)
            intent.putExtra("inquiryUrl", inquiryUrl)
            intent.putExtra("snapshotId", snapshotId)
            intent.putExtra("pharmacyId", pharmacyId)
            intent.putExtra("topicId", topicId)
            intent.putExtra("patientId", patientId)
            intent.putExtra("prescType", prescType)
            intent.putExtra("prescLabel", prescLabel)
            intent.putExtra("pharmacyName", pharmacyName)
            intent.putExtra("phoneNum", phoneNumber)
            intent.putExtra("selectedArea", selectedArea)
            intent.putExtra("herbUnit", herbUnit)
            intent.putExtra("tplId", tplId)
            intent.putExtra("switchParams", paramsSwitch)
            (context as Activity).startActivityForResult(intent, JUMP_REQ)
        }
    }
}
