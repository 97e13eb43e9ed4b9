/*
 * Shows a form for a name, bianbing, symptom and effect, and below it a child template fragment
 * that is picked by prescription type. Typing in the bianbing or symptom field sends the text
 * after the last separator to DoctorAPI.getSuggestions. onSuccess fills the matching suggestion
 * list, and tapping an entry replaces that trailing text with the keyword. MsgCenter messages and
 * activity results are either passed to the current child or rebuild it through changeFragment.
 * onCreate reads the arguments first, then onCreateView inflates the binding, builds the adapters,
 * binds listeners and shows the child, and onResume adds the text watchers once for each view.
 */
package com.zenmerix.mvp.fragment.prescNew

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.RESULT_CODE_AREA_ID
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.adapter.DiseaseSuggAdapter
import com.zenmerix.doctor.databinding.FragmentArcanaBinding
import com.zenmerix.doctor.fragments.BaseFragment
import com.zenmerix.doctor.gesture.MyGestureDetector
import com.zenmerix.doctor.models.Constants
import com.zenmerix.doctor.models.DiseaseSugg
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.im.R
import com.zenmerix.mvp.bean.enumBean.PrescPageSettingEnum
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum
import com.zenmerix.mvp.bean.prescribe.ConsultInfo
import com.zenmerix.mvp.bean.prescribe.PrescribeDetailBean
import com.zenmerix.mvp.bean.prescribe.SecretRecipe
import com.zenmerix.mvp.single.SignHerbSingle
import com.zenmerix.mvp.util.LogUtil
import com.zenmerix.mvp.widgets.FocusChangeEditText2

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import org.json.JSONObject

import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.basemodule.utils.ToastUtil

/**
 * Most members dereference binding with !!, so they may run only after onCreateView has inflated
 * it.
 */
class ArcanaFragment : BaseFragment() {
    private var msgListener: MsgListener? = null
    /**
     * Set by activity results, by updateFromIntent and by the selectedArea setter; the getter
     * turns null or empty into "".
     */
    private var selectedAreaId: String? = null //方剂使用区域id

    private var binding: FragmentArcanaBinding? = null
    var gson = Gson()
    private var phoneNumber: String? = null
    private var inquiryUrl: String? = null
    private var topicId: String? = null
    private var patientId: String? = null
    /**
     * These exact list objects are handed to the adapters in initAdapters, so onSuccess clears and
     * refills them in place and then notifies; assigning a new list here would leave the adapter
     * showing the old one.
     */
    private var distinctSuggs: ArrayList<DiseaseSugg>? = null
    private var bianbingSuggs: ArrayList<DiseaseSugg>? = null
    private var distinctAdapter: DiseaseSuggAdapter? = null
    private var bianbingAdapter: DiseaseSuggAdapter? = null
    /**
     * Starts as "", is then taken from the arguments or the saved state, and is kept in step by
     * changeFragment; onSaveInstanceState stores it under "fragmentTag".
     */
    private var prescType: String? = ""
    /**
     * The child template now shown; it is cast to CommonTemplateFragment or BaseTemplateFragment
     * wherever it is used.
     */
    private var currentFragment: Fragment? = null
    private var prescribeDetail: PrescribeDetailBean<ConsultInfo>? = null
    private var gestureDetector: GestureDetector? = null
    /**
     * Set only when onCreate receives saved state, so that the next changeFragment reuses the
     * child the FragmentManager already restored instead of adding a second one; it is cleared
     * once that tagged child is found.
     */
    private var restoring = false
    /**
     * Created once in onResume and nulled in onDestroyView, so a recreated view gets watchers
     * attached to its own edit texts.
     */
    private var bianbingWatcher: TextWatcher? = null
    private var symptomWatcher: TextWatcher? = null

    /**
     * Relative, animated scroll by heightTop pixels; scrollToInput computes the amount.
     */
    private fun scrollBy(heightTop: Int) {
        binding!!.scrollViewPresc.smoothScrollBy(0, heightTop)
    }

    private fun scrollToTextTop(view: FocusChangeEditText2) {
        binding!!.scrollViewPresc.scrollTo(0, view.top)
    }

    /**
     * Acts on only three of the ids registered in initAdapters; any other id falls through the
     * when and does nothing. "updateOnline" expects an Intent at index 0.
     */
    private fun dispatchMessage(sender: Any?, msgId: String?, objects: Array<Any?>) {
        when (msgId) {
            "save_online" -> currentFragment?.run {
                // The save flag is read from index 1, so a message with fewer than two arguments
                // is dropped.
                if (objects.size < 2) {
                    return
                }
                val b = objects[1] as Boolean
                (this as CommonTemplateFragment<*>).srSaveArcana(b)
            }
            "FLUSH_ORGAN_IMG" -> DoctorAPI.flushOrganImg(patientId, phoneNumber, "online", stringCallback)
            "updateOnline" -> updateFromIntent(objects[0] as Intent)
        }
    }

    /**
     * Validation runs first; the child builds the preview only when every field and the child's
     * own data pass.
     */
    private fun onNextStepClick(o: Any) {
        if (!checkInput()) return
        currentFragment?.let { (it as CommonTemplateFragment<*>).goArcanaPreview() }
    }

    /**
     * Focusing one field hides the other field's suggestion list (lvSuggestions belongs to the
     * symptom field), so at most one list stays open while typing.
     */
    private fun onBianbingFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding!!.info.lvSuggestions.visibility = View.GONE
        }
    }

    private fun onSymptomFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) binding!!.info.lvSuggestionsBianbing.visibility = View.GONE
    }

    /**
     * Keeps the text up to and including the last separator and replaces the rest with the keyword
     * plus a space. For "cough, hea" the last separator is the space at index 6,
     * findSeparatorIndex returns 7, and choosing "headache" gives "cough, headache ". Without a
     * separator, the whole text is replaced.
     */
    private fun onDistinctSuggItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        val keyword = distinctSuggs!![position].wd
        val editable = binding!!.info.editPatientSymptom.text
        val content = editable?.toString()
                ?: ""
        if (TextUtils.isEmpty(content)) binding!!.info.editPatientSymptom.setText("$keyword ") else {
            val index = findSeparatorIndex(content.toCharArray())
            if (index == -1) binding!!.info.editPatientSymptom.setText("$keyword ") else binding!!.info.editPatientSymptom.setText(content.substring(0, index) + "$keyword ")
        }
        // The cursor goes to the end. The trailing space also makes the watcher see an empty
        // fragment after the last separator, so it hides the list instead of sending another
        // request.
        binding!!.info.editPatientSymptom.setSelection(binding!!.info.editPatientSymptom.text.toString().length)
        binding!!.info.lvSuggestions.visibility = View.GONE
    }

    /**
     * Same replacement rule as onDistinctSuggItemClick, applied to the bianbing field and its
     * list.
     */
    private fun onBianbingSuggItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        val keyword = bianbingSuggs!![position].wd
        val editable = binding!!.info.editBianbing.text
        val content = editable?.toString()
                ?: ""
        if (TextUtils.isEmpty(content)) binding!!.info.editBianbing.setText("$keyword ") else {
            val index = findSeparatorIndex(content.toCharArray())
            if (index == -1) binding!!.info.editBianbing.setText("$keyword ") else binding!!.info.editBianbing.setText(content.substring(0, index) + "$keyword ")
        }
        binding!!.info.editBianbing.setSelection(binding!!.info.editBianbing.text.toString().length)
        binding!!.info.lvSuggestionsBianbing.visibility = View.GONE
    }

    /**
     * Returning false lets the editor action keep its default handling after the list is hidden.
     */
    private fun onSymptomEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        binding!!.info.lvSuggestions.visibility = View.GONE
        return false
    }

    private fun onBianbingEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        binding!!.info.lvSuggestionsBianbing.visibility = View.GONE
        return false
    }

    /**
     * A touch above or below a visible list hides it. The event is then always passed to the
     * gesture detector, and its result becomes the scroll view's result.
     */
    private fun onScrollTouch(v: View, event: MotionEvent): Boolean {
        binding!!.info.lvSuggestions.let { view ->
            if (view.visibility == View.VISIBLE && isTouchOutside(event, view)) binding!!.info.lvSuggestions.visibility = View.GONE
        }
        binding!!.info.lvSuggestionsBianbing.let { view ->
            if (view.visibility == View.VISIBLE && isTouchOutside(event, view)) binding!!.info.lvSuggestionsBianbing.visibility = View.GONE
        }
        return gestureDetector!!.onTouchEvent(event)
    }

    /**
     * Reads consultInfo, the two follow-up flags and the area id from the intent into
     * prescribeDetail, then rebuilds the child for the new prescType.
     */
    fun updateFromIntent(intent: Intent) {
        val consultInfo = intent.getSerializableExtra("consultInfo") as ConsultInfo?
        prescribeDetail?.consultInfo = consultInfo
        prescType = consultInfo?.prescType
        prescribeDetail?.setFollowupServiceDoctor(intent.getBooleanExtra("followServiceDoctor", false))
        prescribeDetail?.setFollowupSwitch(intent.getBooleanExtra("followSwitch", false))
        selectedAreaId = intent.getStringExtra("selectedAreaId")
        changeFragment(prescType, prescribeDetail)
    }

    /**
     * A null bean changes nothing; name and effect are filled only when the bean carries a
     * secretRecipe.
     */
    fun fillPatientInfo(bean: PrescribeDetailBean<ConsultInfo>?) {
        bean ?: return
        val patientInfo = bean.patientInfo
        binding!!.info.editBianbing.setText(patientInfo.bianBing)
        binding!!.info.editPatientSymptom.setText(patientInfo.symptom)
        val secretRecipe: SecretRecipe? = bean.secretRecipe
        if (secretRecipe != null) {
            binding!!.info.editName.setText(secretRecipe.name)
            binding!!.info.editEffect.setText(secretRecipe.effect)
        }
    }

    /**
     * Compares only the vertical screen position, so horizontal position is ignored. With a list
     * at y 400 and a height of 300, a touch at 500 is inside, while 750, 400 or 700 count as
     * outside because the edges are exclusive.
     */
    private fun isTouchOutside(event: MotionEvent, listView: View): Boolean {
        val location = intArrayOf(0, 0)
        listView.getLocationOnScreen(location)
        val listViewY = location[1]
        val listViewHeight = listView.height
        return event.rawY <= listViewY || event.rawY >= listViewY + listViewHeight
    }

    /**
     * Checks name, bianbing, symptom and effect in that order, treating whitespace-only text as
     * blank. The first blank field gets a toast, focus and a scroll, and false is returned; when
     * all are filled, the child's checkData decides.
     */
    fun checkInput(): Boolean {
        val name = getTextString(binding!!.info.editName)
        if (TextUtils.isEmpty(name.trim())) {
            toast(resources.getString(com.zenmerix.doctor.R.string.toastName), binding!!.info.editName)
            return false
        }
        val bianBing = getTextString(binding!!.info.editBianbing)
        if (TextUtils.isEmpty(bianBing.trim())) {
            toast(resources.getString(com.zenmerix.doctor.R.string.toastBianBing), binding!!.info.editBianbing)
            return false
        }
        val bianZheng = getTextString(binding!!.info.editPatientSymptom)
        if (TextUtils.isEmpty(bianZheng.trim())) {
            toast(resources.getString(com.zenmerix.doctor.R.string.toastBianZheng), binding!!.info.editPatientSymptom)
            return false
        }
        val effect = getTextString(binding!!.info.editEffect)
        if (TextUtils.isEmpty(effect.trim())) {
            toast(resources.getString(com.zenmerix.doctor.R.string.toastEffect), binding!!.info.editEffect)
            return false
        }
        val fragment = currentFragment as BaseTemplateFragment<ConsultInfo>?
        return fragment!!.checkData()
    }

    /**
     * Hides the current child, then either re-shows a restored child or builds a new
     * CommonTemplateFragment whose inner fragment class depends on the type.
     * commitAllowingStateLoss lets this run from onActivityResult or message callbacks even after
     * state has been saved.
     */
    fun <F : ConsultInfo> changeFragment(prescType: String?, prescribeDetailBean: PrescribeDetailBean<F>?) {
        val transaction = childFragmentManager.beginTransaction()
        currentFragment?.let { transaction.hide(it) }
        SharedPreferencesUtil.getOneBooleanSharedElement(mContext, prescType, true)
        // On the first call after recreation, the child already exists under its tag, so it is
        // shown rather than replaced; if no child has that tag, a new one is built below.
        if (restoring) {
            val restoredFragment = childFragmentManager.findFragmentByTag(PrescTypeEnum.getFragmentTag(prescType!!))
            if (restoredFragment != null) {
                transaction.show(restoredFragment)
                restoring = false
                transaction.commitAllowingStateLoss()
                currentFragment = restoredFragment
                this.prescType = prescType
                return
            }
        }
        // Types that are not listed, including null, get the HerbAndExternalFragment layout, the
        // same as "herbPresc".
        val fragment = when (prescType) {
            "littleHoneyPresc", "honeyedPresc", "waterPresc" -> CommonTemplateFragment.newInstance(prescType, patientId, phoneNumber, prescribeDetailBean, inquiryUrl, topicId, PillFragment::class.java)
            "herbalPastePresc" -> CommonTemplateFragment.newInstance(prescType, patientId, phoneNumber, prescribeDetailBean, inquiryUrl, topicId, PasteFragment::class.java)
            "tcmppPresc" -> CommonTemplateFragment.newInstance(prescType, patientId, phoneNumber, prescribeDetailBean, inquiryUrl, topicId, TcmppFragment::class.java)
            "powderPresc" -> CommonTemplateFragment.newInstance(prescType, patientId, phoneNumber, prescribeDetailBean, inquiryUrl, topicId, PowderFragment::class.java)
            "externalPresc", "herbPresc" -> CommonTemplateFragment.newInstance(prescType, patientId, phoneNumber, prescribeDetailBean, inquiryUrl, topicId, HerbAndExternalFragment::class.java)
            "concentratedPresc" -> CommonTemplateFragment.newInstance(prescType, patientId, phoneNumber, prescribeDetailBean, inquiryUrl, topicId, ConcentratedFragment::class.java)
            else -> CommonTemplateFragment.newInstance(prescType, patientId, phoneNumber, prescribeDetailBean, inquiryUrl, topicId, HerbAndExternalFragment::class.java)
        }
        // The tag from PrescTypeEnum.getFragmentTag is what the restore branch looks up with
        // findFragmentByTag, so both calls must use the same type string.
        transaction.replace(com.zenmerix.doctor.R.id.frameLayout_presc, fragment, PrescTypeEnum.getFragmentTag(prescType!!))
        transaction.commitAllowingStateLoss()
        currentFragment = fragment
        this.prescType = prescType
    }

    /**
     * A null data intent is ignored for every request code, so cancelled results with no data
     * never reach the child.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        data ?: return
        when (requestCode) {
            Constants.REQUEST_CODE_MERGE_TPL, Constants.REQUEST_BOUGHT_LIMIT, Constants.REQUEST_FOLLOW_UP_SETTING, Constants.REQUEST_DOCTOR_ADVICE -> currentFragment?.onActivityResult(requestCode, resultCode, data)
            Constants.REQUEST_CODE_EDIT_HERB -> {
                // For "tcmppPresc" the child handles edited herbs itself; for any other type, a
                // RESULT_OK rebuilds the child from the returned intent.
                if (prescType.equals("tcmppPresc", ignoreCase = false)) {
                    currentFragment?.onActivityResult(requestCode, resultCode, data)
                } else {
                    when (resultCode) {
                        Activity.RESULT_OK -> updateFromIntent(data)
                        else -> {
                        }
                    }
                }
            }
            // RESULT_OK switches to the prescription type carried by the returned bean, while
            // RESULT_CODE_AREA_ID only records the chosen area.
            Constants.REQUEST_PHARMACY_LIST -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val intentTag = data.getSerializableExtra("prescMode")
                        val prescribeDetailBean = intentTag as PrescribeDetailBean<ConsultInfo>
                        selectedAreaId = data.getStringExtra("selectedAreaId")
                        changeFragment(prescribeDetailBean.consultInfo.prescType, prescribeDetailBean)
                    }
                    RESULT_CODE_AREA_ID -> {
                        selectedAreaId = data.getStringExtra("selectedAreaId")
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Arguments are required. After recreation, the type comes from the saved "fragmentTag"
     * instead of the "statusType" argument, so the last type shown is restored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.dMethodName("lifeCycle", true)
        val bundle = arguments!!
        prescType = if (savedInstanceState != null) savedInstanceState.getString("fragmentTag") else bundle.getString("statusType")
        patientId = bundle.getString("patientId")
        topicId = bundle.getString("topicId")
        bundle.getInt("editable", -1)
        phoneNumber = bundle.getString("phoneNumber")
        inquiryUrl = bundle.getString("inquiryUrl")
        bundle.getBoolean("isFirstDiag", false)
        prescribeDetail = bundle.getSerializable("prescribeModel") as PrescribeDetailBean<ConsultInfo>
        // Replaces a null or empty phone number with "", so the API calls and child fragments that
        // receive it get a non-null value.
        if (TextUtils.isEmpty(phoneNumber)) phoneNumber = ""
        if (savedInstanceState != null) {
            restoring = true
        }
    }

    /**
     * The binding must exist before initAdapters and bindListeners touch its views, and the child
     * is added last into the inflated container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        LogUtil.dMethodName("lifeCycle", true)
        binding = FragmentArcanaBinding.inflate(inflater, container, false)
        initAdapters()
        bindListeners()
        changeFragment(prescType, prescribeDetail)
        return binding!!.root
    }

    var selectedArea: String?
        get() = if (TextUtils.isEmpty(selectedAreaId)) "" else selectedAreaId
        set(value) {
            selectedAreaId = value
        }

    /**
     * Registers for six message ids, though dispatchMessage acts only on "save_online",
     * "FLUSH_ORGAN_IMG" and "updateOnline".
     */
    private fun initAdapters() {
        msgListener = MsgListener { sender, msgId, objects -> dispatchMessage(sender, msgId, objects) }

        MsgCenter.addListener(msgListener,
                "save_online",
                "updateRecordPic",
                "PATIENT_AGREE_UPLOAD_PIC",
                "FLUSH_ORGAN_IMG",
                PrescPageSettingEnum.showEntityOrganPresc.name,
                "updateOnline")


        // Local lists are shared between the fields and the adapters, so both refer to one list
        // per field.
        val distinctSuggs = ArrayList<DiseaseSugg>()
        val bianbingSuggs = ArrayList<DiseaseSugg>()
        this.distinctSuggs = distinctSuggs
        this.bianbingSuggs = bianbingSuggs
        distinctAdapter = DiseaseSuggAdapter(mContext, distinctSuggs)
        bianbingAdapter = DiseaseSuggAdapter(mContext, bianbingSuggs)
        binding!!.info.lvSuggestions.adapter = distinctAdapter
        binding!!.info.lvSuggestionsBianbing.adapter = bianbingAdapter
    }

    /**
     * Fills the fields before any text watcher exists, because watchers are added later in
     * onResume, so restoring saved text does not send suggestion requests.
     */
    @SuppressLint("ClickableViewAccessibility", "CheckResult")
    private fun bindListeners() {
        fillPatientInfo(prescribeDetail)
        // throttleFirst passes the first tap and drops further taps for the next 2 seconds, which
        // keeps a double tap from opening the preview twice.
        RxView.clicks(binding!!.tvNextStep).throttleFirst(2, TimeUnit.SECONDS).subscribe { o -> onNextStepClick(o) }
        binding!!.info.editBianbing.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus -> onBianbingFocusChange(view, hasFocus) }
        binding!!.info.editPatientSymptom.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus -> onSymptomFocusChange(view, hasFocus) }
        binding!!.info.lvSuggestions.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id -> onDistinctSuggItemClick(parent, view, position, id) }
        binding!!.info.lvSuggestionsBianbing.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id -> onBianbingSuggItemClick(parent, view, position, id) }
        binding!!.info.editPatientSymptom.setOnEditorActionListener { v, actionId, event -> onSymptomEditorAction(v, actionId, event) }
        binding!!.info.editBianbing.setOnEditorActionListener { v, actionId, event -> onBianbingEditorAction(v, actionId, event) }
        gestureDetector = GestureDetector(mContext, MyGestureDetector(mContext))
        binding!!.scrollViewPresc.setOnTouchListener { v, event -> onScrollTouch(v, event) }
    }

    /**
     * Requests focus, then posts the scroll to the scroll view's queue so that it runs after the
     * work already pending on that view.
     */
    fun scrollToView(view: FocusChangeEditText2?) {
        view?.run {
            changeState(-1)
            requestFocus()
            binding!!.scrollViewPresc.post { scrollToTextTop(this) }
        }
    }

    /**
     * The scroll amount is the field's window Y minus the x56 and x7 dimensions and the status bar
     * height. A field at 900 with those at 112, 14 and 60 scrolls by 714.
     */
    fun scrollToInput(editText: View?) {
        editText ?: return
        val location = IntArray(2)
        editText.getLocationInWindow(location)
        val heightTop = location[1] - resources.getDimension(R.dimen.x56).toInt() - resources.getDimension(R.dimen.x7).toInt() - StatusBarUtil.getStatusBarHeight(mContext)
        binding!!.scrollViewPresc.post { scrollBy(heightTop) }
    }

    /**
     * These getters read the live text on every call; nothing is cached.
     */
    val mfName: String
        get() = getTextString(binding!!.info.editName)
    val bianbing: String
        get() = getTextString(binding!!.info.editBianbing)
    val patientSymptom: String
        get() = getTextString(binding!!.info.editPatientSymptom)
    val mfEffect: String
        get() = getTextString(binding!!.info.editEffect)

    /**
     * Errors from the suggestion host and the showNewFeatures URL are swallowed; all other URLs
     * get the base error handling.
     */
    override fun onError(json: JSONObject, url: String) {
        if (url.contains(DoctorAPI.SUGGHOST2) || url.contains("doctor/new/info/showNewFeatures")) {
            Log.d("", "")
        } else {
            super.onError(json, url)
        }
    }

    override fun onFail(url: String) {
        super.onFail(url)
    }

    /**
     * onResume runs each time the fragment returns, so the null checks keep each field to a single
     * watcher per view.
     */
    override fun onResume() {
        super.onResume()
        if (bianbingWatcher == null) {
            bianbingWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    LogUtil.d("", "")
                }

                // Queries with only the text after the last separator, for example "fever;hea"
                // gives index 6 and "hea". Text ending in a separator leaves "", which hides the
                // list instead of sending a query.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    var needLookString = s.toString()
                    try {
                        val index = findSeparatorIndex(needLookString.toCharArray())
                        if (index != -1) {
                            needLookString = needLookString.substring(index)
                        }
                    } catch (ignore: Throwable) {
                        Log.d("", "")
                    }
                    if (!TextUtils.isEmpty(needLookString))
                        // The dictionary name is in the request URL, and onSuccess relies on that
                        // substring to route the reply to the bianbing list.
                        DoctorAPI.getSuggestions(needLookString, "xlyy_sex_disease_suggestion", stringCallback) else {
                        binding!!.info.lvSuggestionsBianbing.visibility = View.GONE
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            }
            binding!!.info.editBianbing.addTextChangedListener(bianbingWatcher)
        }
        if (symptomWatcher == null) {
            symptomWatcher = object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    var needLookString = s.toString()
                    try {
                        val index = findSeparatorIndex(needLookString.toCharArray())
                        if (index != -1) needLookString = needLookString.substring(index)
                    } catch (ignore: Throwable) {
                        Log.d("", "")
                    }
                    if (!TextUtils.isEmpty(needLookString))
                        // Symptom queries use "mszy_distinct", which onSuccess matches to fill the
                        // symptom list.
                        DoctorAPI.getSuggestions(needLookString, "mszy_distinct", stringCallback) else {
                        binding!!.info.lvSuggestions.visibility = View.GONE
                    }
                }

                override fun afterTextChanged(s: Editable) {}
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            }
            binding!!.info.editPatientSymptom.addTextChangedListener(symptomWatcher)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back by onCreate so that the recreated fragment shows the same prescription type.
        outState.putString("fragmentTag", prescType)
        LogUtil.dMethodName("lifeCycle", true)
    }

    /**
     * Handles only replies from the suggestion host whose code is "ok", and routes them by URL
     * substring. Each list is cleared even when content is missing or empty, so stale entries
     * disappear.
     */
    override fun onSuccess(json: JSONObject, url: String) {
        super.onSuccess(json, url)
        val code = json.optString("code")
        if (url.contains(DoctorAPI.SUGGHOST2) && !TextUtils.isEmpty(code) && "ok" == code) {
            val jArray = json.optJSONArray("content")
            if (url.contains("mszy_distinct")) {
                distinctSuggs!!.clear()
                if (jArray != null && jArray.length() > 0) {
                    // Moves the field into view before its list is shown.
                    scrollToInput(binding!!.info.editPatientSymptom)
                    for (i in 0 until jArray.length()) {
                        val ob = jArray.optJSONObject(i)
                        distinctSuggs!!.add(DiseaseSugg(ob.optString("keyword"), ob.optString("sex")))
                    }
                }
                distinctAdapter!!.notifyDataSetChanged()
                // A list is shown only if it has entries and its field still has text, because a
                // reply can arrive after the field has been cleared.
                if (distinctSuggs!!.size > 0 && !TextUtils.isEmpty(getTextString(binding!!.info.editPatientSymptom))) binding!!.info.lvSuggestions.visibility = View.VISIBLE else binding!!.info.lvSuggestions.visibility = View.GONE
            } else if (url.contains("xlyy_sex_disease_suggestion")) {
                bianbingSuggs!!.clear()
                if (jArray != null && jArray.length() > 0) {
                    scrollToInput(binding!!.info.editBianbing)
                    for (i in 0 until jArray.length()) {
                        val ob = jArray.optJSONObject(i)
                        bianbingSuggs!!.add(DiseaseSugg(ob.optString("keyword"), ob.optString("sex")))
                    }
                }
                bianbingAdapter!!.notifyDataSetChanged()
                if (bianbingSuggs!!.size > 0 && !TextUtils.isEmpty(getTextString(binding!!.info.editBianbing))) binding!!.info.lvSuggestionsBianbing.visibility = View.VISIBLE else binding!!.info.lvSuggestionsBianbing.visibility = View.GONE
            }
        }
    }

    /**
     * Shows a centred toast, then focuses the offending field and scrolls to it.
     */
    fun toast(toast: String?, editText: FocusChangeEditText2?) {
        ToastUtil.showCenter(mContext.applicationContext, toast)
        scrollToView(editText)
    }

    /**
     * Delegates to XLUtil.scrollToViewDiag with this fragment's scroll view.
     */
    fun scrollToView(view: View) {
        XLUtil.scrollToViewDiag(mContext, view, binding!!.scrollViewPresc)
    }

    /**
     * Scans from the end and returns the index just past the last separator, which equals the
     * length when the text ends in one, or -1 when there is none. For "a,b c" it returns 4.
     */
    private fun findSeparatorIndex(charArray: CharArray): Int {
        for (i in charArray.indices.reversed()) {
            if (charArray[i] in SEPARATORS) {
                return i + 1 // 返回分隔符后的第一个字符的索引
            }
        }
        return -1
    }

    fun getTextString(tv: TextView?): String {
        return tv?.text.toString()
    }

    /**
     * Unregistering stops MsgCenter from calling into a view that no longer exists. Nulling the
     * watchers makes the next onResume attach new ones to the new view's fields.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LogUtil.dMethodName("lifeCycle", true)
        msgListener?.let {
            MsgCenter.remove(it)
            msgListener = null
        }
        SignHerbSingle.getInstance().setInstanceNull()
        bianbingWatcher = null
        symptomWatcher = null
    }

    companion object {
        /**
         * Includes both ASCII and full-width punctuation, plus hyphen, space and newline, so
         * mixed-width input splits the same way.
         */
        private val SEPARATORS = charArrayOf(',', '.', ';', '(', ')', '、', ':', '，', '。', '；', '（', '）', '：', '-', ' ', '\n')

        /**
         * Only patientId, prescribeModel and the type (under "statusType") are put into the
         * arguments. onCreate therefore gets null for topicId and inquiryUrl, and "" for
         * phoneNumber.
         */
        @JvmStatic
        fun newInstance(prescType: String?, patientId: String?, prescribeModel: PrescribeDetailBean<*>?): ArcanaFragment {
            val fragment = ArcanaFragment()
            val bundle = Bundle()
            bundle.putString("patientId", patientId)
            bundle.putSerializable("prescribeModel", prescribeModel)
            bundle.putSerializable("statusType", prescType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
