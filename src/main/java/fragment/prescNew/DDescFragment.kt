/*
 * Drives the diagnosis-description page of a prescription flow. It fills the patient name, age,
 * sex, phone, bianbing and symptom fields from the PrescribeDetailBean passed in arguments, checks
 * them before sending, and hosts a template fragment chosen by prescription type inside
 * R.id.frameLayout_presc. Typing in the bianbing or symptom field sends a keyword suggestion
 * request; onSuccess handles the reply and fills one of two suggestion lists. Record photos are
 * picked, compressed, passed through the MyHandler, uploaded by UploadPhotoPresenter, and kept
 * current by presenter callbacks, EventBus events and MsgCenter messages. onCreateView sets things
 * up, onDestroyView undoes the same steps, and onResume attaches the text watchers once per view.
 */
package fragment.prescNew

import com.zenmerix.mvp.fragment.prescNew.BaseTemplateFragment
import com.zenmerix.mvp.fragment.prescNew.ConcentratedFragment
import com.zenmerix.mvp.fragment.prescNew.PowderFragment
import com.zenmerix.mvp.fragment.prescNew.TcmppFragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import bean.prescribe.PrescribeDetailBean
import com.google.gson.Gson
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.HistoryPicListActivity
import com.zenmerix.doctor.activities.PicsViewActivity
import com.zenmerix.doctor.activities.ThoughtActivity
import com.zenmerix.doctor.adapter.DiseaseSuggAdapter
import com.zenmerix.doctor.config.BaseConfigration
import com.zenmerix.doctor.databinding.LayoutDiagDescNewBinding
import com.zenmerix.doctor.fragments.BaseFragment
import com.zenmerix.doctor.gesture.MyGestureDetector
import com.zenmerix.doctor.models.DiseaseSugg
import com.zenmerix.doctor.models.FlushImgModel
import com.zenmerix.doctor.models.MessageEvent
import com.zenmerix.doctor.models.PatientInfo
import com.zenmerix.doctor.provider.PrescribeSettingProvider
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.galleryfinal.GalleryFinal
import com.zenmerix.galleryfinal.model.PhotoInfo
import com.zenmerix.galleryfinal.utils.GalleryFinalUtil
import com.zenmerix.im.util.AgeUtil
import com.zenmerix.im.util.BitmapCompressUtil
import com.zenmerix.mvp.MyHandler
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter
import com.zenmerix.mvp.adapter.uploadPhoto.RecordPhotoAdapter
import com.zenmerix.mvp.adapter.uploadPhoto.UploadPhotoAdapter
import com.zenmerix.mvp.bean.enumBean.EnumRemoteType
import com.zenmerix.mvp.bean.enumBean.PrescPageSettingEnum
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum
import com.zenmerix.mvp.bean.prescribe.ConsultInfo
import com.zenmerix.mvp.bean.prescribe.RecordPhotoInfo
import com.zenmerix.mvp.function.alertPatientUpload.AlertUploadPresenter
import com.zenmerix.mvp.function.alertPatientUpload.IAlertPatientView
import com.zenmerix.mvp.function.uploadPhoto.IUploadPhotoView
import com.zenmerix.mvp.function.uploadPhoto.UploadPhotoPresenter
import com.zenmerix.mvp.single.SignHerbSingle
import com.zenmerix.mvp.util.DialogDataUtil
import com.zenmerix.mvp.util.LogUtil
import com.zenmerix.mvp.widgets.FocusChangeEditText2
import com.zenmerix.mvp.widgets.GridSpacingItemDecoration
import function.prescribe.detailAndSend.PrescribePresenter
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.basemodule.utils.ToastUtil

/**
 * Serves as the photo adapter's option callback, the upload view, the alert-patient view and the
 * handler callback. The adapter, both presenters and the handler therefore all call back into this
 * one object, and they share the fields below.
 */
class DDescFragment : BaseFragment(), View.OnTouchListener, UploadPhotoAdapter.PhotoOptionInterface<RecordPhotoInfo>, IUploadPhotoView, MyHandler.HandlerCallback, IAlertPatientView {
    private lateinit var binding: LayoutDiagDescNewBinding
    private  var uploadPresenter: UploadPhotoPresenter? = null
    private var handler: MyHandler? = null
    /**
     * Set by optionRemoveItem before a server delete is sent; onSuccess removes this item from the
     * adapter when the delete reply arrives.
     */
    private var selectedPhoto: RecordPhotoInfo? = null
    /**
     * Maximum number of doctor uploads. initRecordPhotos reads it from patient info, and
     * optionAddItem compares it with the adapter's upload count.
     */
    private var uploadLimit = 0
    /**
     * Starts from the patient-info flag and turns true on successAgreeUpload or the
     * PATIENT_AGREE_UPLOAD_PIC message; while it is false, adding a photo asks the patient for
     * consent instead.
     */
    private var canUploadOrgan = false
    private var weixinUid: String? = null

    /**
     * Set after a successful upload or server delete, so onDestroyView fires UPDATE_TOP_INFO once
     * when the page goes away.
     */
    private var needUpdate = false
    private var isAttached //是否从保存的状态重建
            = false
    /**
     * onResume builds and attaches each watcher only while it is null, and onDestroyView resets
     * both to null, so every new view gets one of each.
     */
    private var bianbingTextWatcher: TextWatcher? = null
    private var mszyTextWatcher: TextWatcher? = null
    var genderList: ArrayList<String>? = null
    /**
     * Backing lists for the symptom (mszy_distinct) and bianbing suggestion adapters. onSuccess
     * clears and refills them in place, so the adapters built in initSuggestions keep pointing at
     * the same list objects.
     */
    private var diseaseSuggestions: ArrayList<DiseaseSugg>? = null
    private var disbianBingSuggestions: ArrayList<DiseaseSugg>? = null
    private var diseaseSuggestionAdapter: DiseaseSuggAdapter? = null
    private  var dibianBingSuggestionAdapter: DiseaseSuggAdapter? = null
    /**
     * Registered with MsgCenter in initSuggestions and removed again in onDestroyView.
     */
    private var msgListener: MsgListener? = null
    /**
     * Full patient name. The name field may show a shortened copy ending in "...", so code that
     * needs the real name reads this field.
     */
    private var mPatientName: String? = null
    private var mPhoneNum: String? = null
    /**
     * Makes tvLookInquiry visible when non-empty, is opened by that view, and is passed on to
     * every template fragment.
     */
    private var inquiryUrl: String? = null
    private var topicId: String? = null
    private var patientId: String? = null

    //模板fragment
    private var templateFragment: Fragment? = null
    /**
     * Read from arguments in onCreate. Most methods dereference it with !!, so the arguments must
     * always carry a prescribeModel.
     */
    private var prescribeDetail: PrescribeDetailBean<*>? = null

    //是否可编辑  0不可编辑   1  可编辑
    private var editable = 0
    /**
     * Chooses the next-step button label for non-student doctors.
     */
    private var isFirstDiag = false
    private var gestureDetector: GestureDetector? = null
    private var mTimeDialog: DialogDataUtil? = null
    private var recordAdapter: RecordPhotoAdapter? = null
    /**
     * Shared by the camera and gallery options of showPhotoDialog; built in initRecordPhotos.
     */
    private var callback: GalleryFinal.OnHandlerResultCallback? = null
    private var dialog: DialogUtil? = null
    private var alertDialog: AlertUploadPresenter? = null
    /**
     * Age warning text from patient info; tvAlertAge shows it only when it is non-empty and the
     * age is at most 6.
     */
    private var childLimitToast: String? = null
    /**
     * Current template type. onSaveInstanceState saves it under "fragmentTag", so a recreated
     * fragment looks up the same tagged child.
     */
    private var prescType: String? = ""
    /**
     * Empty string when there is no patient info or its thought is null; updateThoughtVisibility
     * and the ThoughtActivity launch both read this.
     */
    val thought: String
        get() {
            val bean = prescribeDetail?.patientInfo
            var thought = ""
            if (bean != null) thought = bean.thought ?:""

            return thought
        }
    val bianbing: String
        get() {
            return textOf(binding.info.editBianbing)
        }
    val etName: FocusChangeEditText2
        get() {
            return binding.info.etName
        }
    /**
     * Falls back to an empty list when the detail or its list is null, so callers never receive
     * null.
     */
    val multiPatient: List<PrescribeDetailBean.MultiPatient>
        get() {
            val patientList = prescribeDetail?.multiPatientList ?: ArrayList<PrescribeDetailBean.MultiPatient>()
            
            return patientList
        }
    /**
     * The year and month fields count only while visible and non-empty; otherwise they count as
     * "0". The month box becomes INVISIBLE once the year exceeds 2. So year "5" with a leftover
     * month "3" passes (5, 0) to AgeUtil.toAgeFromArr, and year "1" with month "6" passes (1, 6).
     */
    val patientAge: String
        get() {
            var patientAgeY = if (binding.info.etAge.visibility == View.VISIBLE && !TextUtils.isEmpty(
                    textOf(
                        binding.info.etAge
                    )
                )
            ) textOf(binding.info.etAge) else "0"
            val patietntAgeM =
                if (binding.info.viewMonth.visibility == View.VISIBLE && !TextUtils.isEmpty(
                        textOf(
                            binding.info.etMonth
                        )
                    )
                ) textOf(
                    binding.info.etMonth
                ) else "0"
            return AgeUtil.toAgeFromArr(patientAgeY.toInt(), patietntAgeM.toInt())
        }

    /**
     * While the name field has focus it holds the full text being edited, so it is read directly;
     * otherwise it may show the shortened form, and mPatientName is returned instead.
     */
    val patientName: String?
        get() {
            val patientName =  if (binding.info.etName.isFocused) textOf(binding.info.etName) else mPatientName

            return patientName
        }

    val patientPhoneNumber: String
        get() {
            val phoneNumber = textOf(binding.info.editPhone)
            return phoneNumber
        }

    val patientSex: String
        get() {
            return textOf(binding.info.etSex)
        }
    val patientSymptom: String
        get() {
            return textOf(binding.info.editPatientSymptom)
        }

    /**
     * Requires arguments built by newInstance. On recreation the template type comes from the
     * saved "fragmentTag" rather than "statusType", because applyConsultIntent or onActivityResult
     * may have switched it since creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.dMethodName("lifeCycle", true)
        var arg = arguments!!

        if (savedInstanceState != null)
            prescType = savedInstanceState.getString("fragmentTag")
        else
            prescType = arg.getString("statusType")

        patientId = arg.getString("patientId")
        topicId = arg.getString("topicId")
        // Defaults to -1 when the key is absent; bindPatientInfo hides the phone row for any value
        // other than 0 or 1.
        editable = arg.getInt("editable", -1)
        mPhoneNum = arg.getString("phoneNumber")
        inquiryUrl = arg.getString("inquiryUrl")
        isFirstDiag = arg.getBoolean("isFirstDiag", false)
        prescribeDetail = arg.getSerializable("prescribeModel") as PrescribeDetailBean<*>
        weixinUid = prescribeDetail!!.patientInfo.weixinUid
        canUploadOrgan = prescribeDetail!!.patientInfo.isDoctorCanUploadEntityOrganImage
        // Set to "" here so the upload, delete and flush requests always receive a non-null phone
        // string.
        if (TextUtils.isEmpty(mPhoneNum)) mPhoneNum = ""

        // Tells changeFragment to reuse the child template that the fragment manager restored,
        // instead of adding a second one.
        if (savedInstanceState != null)
            isAttached = true
    }

    /**
     * Saves only the template type; every other value is read again from arguments in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("fragmentTag", prescType)
        LogUtil.dMethodName("lifeCycle", true)
    }


    /**
     * The order matters. The binding must exist before any init step touches views, and the
     * handler must exist before the photo callback posts to it. changeFragment runs last, so the
     * template is added only after listeners and presenters are ready.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        LogUtil.dMethodName("lifeCycle", true)
        binding = LayoutDiagDescNewBinding.inflate(inflater, container, false)
        handler = MyHandler(mContext, this)
        initSuggestions()
        bindListeners()
        initRecordPhotos()
        updateRecordVisibility()
        initThought()
        EventBus.getDefault().register(this)
        alertDialog = AlertUploadPresenter(mContext, this)
        uploadPresenter = UploadPhotoPresenter(mContext, this)
        // The star-typed detail is cast here so the generic changeFragment can pass it to the
        // template factory.
        changeFragment(prescType, prescribeDetail as PrescribeDetailBean<ConsultInfo>?)
        return binding!!.root
    }

    /**
     * Undoes what onCreateView set up: the MsgCenter listener, pending handler messages, the
     * upload presenter and the EventBus registration. The watchers are reset to null so onResume
     * attaches fresh ones to the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LogUtil.dMethodName("lifeCycle", true)
        if (needUpdate) MsgCenter.fireNull("UPDATE_TOP_INFO")
        if (msgListener != null) {
            MsgCenter.remove(msgListener!!)
            msgListener = null
        }
        // Clears the shared SignHerbSingle instance that uploadPhotoOnline writes to.
        SignHerbSingle.getInstance().setInstanceNull()
        if (handler != null) handler!!.removeCallbacksAndMessages(null)
        uploadPresenter?.destroy()
        EventBus.getDefault().unregister(this)
        bianbingTextWatcher = null
        mszyTextWatcher = null
    }

    /**
     * Errors from suggestion lookups and the showNewFeatures call stop here and never reach
     * BaseFragment's error handling; all other URLs go to the base class.
     */
    override fun onError(json: JSONObject, url: String) {
        if (url.contains(DoctorAPI.SUGGHOST2) || url.contains("doctor/new/info/showNewFeatures")) {
            Log.d("", "")
        } else super.onError(json, url)
    }

    override fun onFail(url: String) {
        super.onFail(url)
    }

    override fun onResume() {
        super.onResume()
        /**
         *  文本框文字输入的监听 发送网络请求
         */
        if (bianbingTextWatcher == null) {
            bianbingTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    LogUtil.d("", "")
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Only the text after the last split punctuation is used as the keyword. For
                    // "cough,fev", findSplitIndex returns 6 and the keyword becomes "fev". Text
                    // that ends in a separator gives an empty keyword, which hides the list.
                    var keyword = s.toString()
                    try {
                        var mChars = keyword.toCharArray()
                        var i = findSplitIndex(mChars)
                        if (i != -1) keyword = keyword.substring(i)
                    } catch (e: Throwable) {
                        Log.d("", "")
                    }
                    if (!TextUtils.isEmpty(keyword)) {
                        // The reply arrives in onSuccess, which tells the two request kinds apart
                        // by the type string in the URL.
                        DoctorAPI.getSuggestions(
                            keyword,
                            "xlyy_sex_disease_suggestion",
                            stringCallback
                        )
                    } else {
                        hideBianbingSuggestions()
                    }
                }

                override fun afterTextChanged(s: Editable) {
                }
            }
            binding!!.info.editBianbing.addTextChangedListener(bianbingTextWatcher)
        }
        if (mszyTextWatcher == null) {
            mszyTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    var keyword = s.toString()
                    try {
                        var mChars = keyword.toCharArray()
                        var i = findSplitIndex(mChars)
                        if (i != -1) keyword = keyword.substring(i)
                    } catch (e: Throwable) {
                        Log.d("", "")
                    }
                    if (!TextUtils.isEmpty(keyword)) {
                        // Same keyword rule as the bianbing watcher, but it asks for the
                        // mszy_distinct type and feeds the symptom suggestion list.
                        DoctorAPI.getSuggestions(keyword, "mszy_distinct", stringCallback)
                    } else {
                        hideDistinctSuggestions()
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            }
            binding!!.info.editPatientSymptom.addTextChangedListener(mszyTextWatcher)
        }
    }

    /**
     * Sorts replies by URL into four branches: symptom suggestions, bianbing suggestions, organ
     * picture delete and organ image flush. Any other URL reaches only the base handler.
     */
    override fun onSuccess(json: JSONObject, url: String) {
        super.onSuccess(json, url)
        val code = json.optString("code")
        var code1: JSONArray? = null
        // Suggestion replies are used only when their code is "ok". A reply with no content array
        // still empties the list.
        if (url.contains(DoctorAPI.SUGGHOST2) && !TextUtils.isEmpty(code) && "ok" == code) {
            code1 = json.optJSONArray("content")
            if (url.contains("mszy_distinct")) {
                /*
                                 * 疾病匹配
                                 */
                diseaseSuggestions!!.clear()
                if (code1 != null && code1.length() > 0) {
                    scrollToSuggestions(binding!!.info.editPatientSymptom)
                    for (i in 0 until code1.length()) {
                        val temp = code1.optJSONObject(i)
                        val disSugg = DiseaseSugg(
                            temp.optString("keyword")
                            , temp.optString("sex")
                        )
                        diseaseSuggestions!!.add(disSugg)
                    }
                }
                // Notified after every reply, even an empty one, so stale matches disappear.
                diseaseSuggestionAdapter!!.notifyDataSetChanged()
                // The list is shown only if there are matches and the field still has text,
                // because a reply can arrive after the user has cleared the field.
                if (diseaseSuggestions!!.size > 0 && !TextUtils.isEmpty(
                        textOf(
                            binding!!.info.editPatientSymptom
                        )
                    )
                ) binding!!.info.lvSuggestions.visibility =
                    View.VISIBLE
                else hideDistinctSuggestions()
            } else if (url.contains("xlyy_sex_disease_suggestion")) {
                /*
                                 * 性别疾病
                                 */
                disbianBingSuggestions!!.clear()
                if (code1 != null && code1.length() > 0) {
                    scrollToSuggestions(binding!!.info.editBianbing)
                    for (i in 0 until code1.length()) {
                        val temp = code1.optJSONObject(i)
                        val disSugg = DiseaseSugg(
                            temp.optString("keyword")
                            , temp.optString("sex")
                        )
                        disbianBingSuggestions!!.add(disSugg)
                    }
                }
                dibianBingSuggestionAdapter!!.notifyDataSetChanged()
                if (disbianBingSuggestions!!.size > 0 && !TextUtils.isEmpty(
                        textOf(
                            binding!!.info.editBianbing
                        )
                    )
                ) binding!!.info.lvSuggestionsBianbing.visibility =
                    View.VISIBLE
                else hideBianbingSuggestions()
            }
        } else if (url.contains("v2p7/doctor/presc/delDoctorUploadEntityOrganPrescPicture")) {
            // selectedPhoto was set in optionRemoveItem before the delete request went out.
            needUpdate = true
            recordAdapter!!.removeItem(selectedPhoto)
        } else if (url.contains("v2p7/doctor/presc/flushEntityOrganImage")) {
            // A reply without "datas" leaves the current list untouched.
            val content = json.optJSONObject("datas") ?: return
            val model = gson.fromJson(content.toString(), FlushImgModel::class.java)
            val images = model.organImages
            // Items are replaced, not merged. The add tile is then reset from patient info, and
            // the stored count is updated so updateRecordVisibility shows the new number.
            recordAdapter!!.removeAllNormalItem()
            recordAdapter!!.addRecordItem(images)
            recordAdapter!!.setShowAddItem(prescribeDetail!!.patientInfo.isShowUploadEntityOrganImage)

            prescribeDetail?.patientInfo?.entityImageNumber=model.totalCount

            updateRecordVisibility()
        }
    }

    /**
     * Scrolls a field toward the top before its suggestion list appears. The distance is the
     * field's window y minus two dimension offsets and the status bar height; for example, y 900
     * with offsets of 100 and 20 and an 80 px bar scrolls by 700. post() runs the scroll after
     * pending layout.
     */
    fun scrollToSuggestions(view: View?) {
        if (view == null) {
            return
        }
        // Sends false while a suggestion list opens; the hide helpers send true again.
        MsgCenter.fireNull("showHideTopToast", false)
        val browserPos = IntArray(2)
        view.getLocationInWindow(browserPos)
        val scrollY = browserPos[1] - resources.getDimension(com.zenmerix.im.R.dimen.x56)
            .toInt() - resources
            .getDimension(com.zenmerix.im.R.dimen.x7).toInt() - StatusBarUtil.getStatusBarHeight(mContext)
        binding!!.scrollViewPresc.post { binding!!.scrollViewPresc.smoothScrollBy(0, scrollY) }
    }

    /**
     * These options feed showDialogSex. The chosen text goes into etSex, which onBianbingSuggClick
     * compares with a suggestion's sex.
     */
    private fun initSexOptions() {
        genderList = ArrayList()
        genderList!!.add("男")
        genderList!!.add("女")
    }

    //从末尾查找最后一个分隔符，返回其后一位的下标，没有则返回-1
    fun findSplitIndex(mChars: CharArray): Int {
        // For "a b;c" the scan from the end stops at ';' (index 3) and returns 4. An empty array,
        // or one with no separator, returns -1. The outer loop stops at the first match found from
        // the end.
        var i = mChars.size - 1
        var index = -1
        while (i >= 0 && index == -1) {
            for (p in SPLIT_PUNCTUATIONS) {
                if (mChars[i] == p) {
                    index = i
                    break
                }
            }
            i--
        }
        return if (index != -1) index + 1 else index
    }

    /**
     * Acts only on ACTION_UP over the sex field, opening the picker instead of the keyboard.
     * Returning false leaves the event to the view's own handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (v.id) {
            R.id.et_sex -> if (event.action == MotionEvent.ACTION_UP) {
                hideDistinctSuggestions()
                hideInputMethod()
                showDialogSex()
            }
            else -> {
            }
        }
        return false
    }

    /**
     * Acts only when the list was visible, so showHideTopToast is not sent again for a list that
     * is already hidden.
     */
    private fun hideBianbingSuggestions() {
        if (binding!!.info.lvSuggestionsBianbing.visibility == View.VISIBLE) {
            binding!!.info.lvSuggestionsBianbing.visibility = View.GONE
            MsgCenter.fireNull("showHideTopToast", true)
        }
    }

    /**
     * Replaces the last keyword segment with the chosen word plus a space and keeps everything up
     * to and including the last separator. "cough,fe" becomes "cough," + word + " ". With no
     * separator the whole text is replaced. The cursor then moves to the end.
     */
    fun onDistinctSuggClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val selectedDistinctSugg = diseaseSuggestions!![position]
        val lastSplitText = binding!!.info.editPatientSymptom.text?.toString() ?: ""
        if (TextUtils.isEmpty(lastSplitText)) {
            binding!!.info.editPatientSymptom.setText(selectedDistinctSugg.wd.toString() + " ")
        } else {
            val cs = lastSplitText.toCharArray()
            val index = findSplitIndex(cs)
            if (index == -1) binding!!.info.editPatientSymptom.setText(
                selectedDistinctSugg.wd.toString() + " "
            ) else binding!!.info.editPatientSymptom.setText(
                lastSplitText.substring(
                    0,
                    index
                ) + selectedDistinctSugg.wd.toString() + " "
            )
        }
        binding!!.info.editPatientSymptom.setSelection(
            binding!!.info.editPatientSymptom.text.toString().length
        )
        hideDistinctSuggestions()
    }

    private fun hideDistinctSuggestions() {
        if (binding!!.info.lvSuggestions.visibility == View.VISIBLE) {
            binding!!.info.lvSuggestions.visibility = View.GONE
            MsgCenter.fireNull("showHideTopToast", true)
        }
    }

    /**
     * Uses the same segment replacement as onDistinctSuggClick, on the bianbing field. It then
     * warns if the chosen suggestion carries a sex that differs from the one in etSex.
     */
    fun onBianbingSuggClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val selectedBianbingSugg = disbianBingSuggestions!![position]
        val lastSplitText = binding!!.info.editBianbing.text?.toString() ?: ""
        if (TextUtils.isEmpty(lastSplitText)) {
            binding!!.info.editBianbing.setText(selectedBianbingSugg.wd.toString() + " ")
        } else {
            val cs = lastSplitText.toCharArray()
            val index = findSplitIndex(cs)
            if (index == -1) binding!!.info.editBianbing.setText(
                selectedBianbingSugg.wd.toString() + " "
            ) else binding!!.info.editBianbing.setText(
                lastSplitText.substring(
                    0,
                    index
                ) + selectedBianbingSugg.wd.toString() + " "
            )
        }
        binding!!.info.editBianbing.setSelection(binding!!.info.editBianbing.text.toString().length)
        hideBianbingSuggestions()

        /*
         * 检测性别是否正确
         */
        if (!TextUtils.isEmpty(selectedBianbingSugg.sex)
            && selectedBianbingSugg.sex != textOf(binding!!.info.etSex)
        ) {
            ToastUtil.showCenterLong(mContext.applicationContext, "请检查性别是否有误")
        }
    }

    /**
     * Registers handlers for the six MsgCenter messages this page reacts to. It then builds both
     * suggestion adapters around the lists that onSuccess refills and fills genderList.
     */
    private fun initSuggestions() {
        msgListener = MsgListener { _, s, objects ->
            when (s) {
                "save_online" -> {
                    // Saving is refused with a toast while checkAllStatus reports an unfinished
                    // record photo; objects[0] must be a PrescribePresenter.
                    if (templateFragment != null && objects[0] != null) {
                        if (recordAdapter!!.checkAllStatus()) {
                            val fragment = templateFragment as CommonTemplateFragment<*>
                            fragment.srSavePrescribe(objects[0] as PrescribePresenter)
                        } else {
                            ToastUtil.showCenterLong(
                                mContext,
                                resources.getString(R.string.toastUploadingRecord)
                            )
                        }
                    }
                }
                "updateRecordPic" -> {
                    // Replaces the normal items with the list sent by the message and drops the
                    // placeholder tile.
                    val list = objects[0] as List<RecordPhotoInfo>?
                    recordAdapter!!.removeAllNormalItem()
                    recordAdapter!!.addRecordItem(list)
                    recordAdapter!!.removePlaceHolderItem()
                    ToastUtil.showCenterLong(
                        mContext,
                        resources.getString(R.string.toastPatientUpload)
                    )
                }
                "PATIENT_AGREE_UPLOAD_PIC" -> {
                    canUploadOrgan = true
                    val content = objects[0] as String?
                    if (!TextUtils.isEmpty(content)) ToastUtil.showCenterLong(mContext, content)
                }
                "FLUSH_ORGAN_IMG" -> {
                    // The reply is handled in onSuccess's flushEntityOrganImage branch, which
                    // replaces the photo list.
                    DoctorAPI.flushOrganImg(
                        patientId,
                        mPhoneNum,
                        "online",
                        stringCallback
                    )
                }

                // A change to this page setting re-runs the record visibility rules.
                PrescPageSettingEnum.showEntityOrganPresc.name ->
                    updateRecordVisibility()
                "updateOnline" -> {
                    // objects[0] must be an Intent carrying the same extras that
                    // applyConsultIntent reads.
                    val pIntent = objects[0] as Intent
                    applyConsultIntent(pIntent)
                }
            }
        }
        MsgCenter.addListener(
            msgListener!!, "save_online",
            "updateRecordPic",
            "PATIENT_AGREE_UPLOAD_PIC",
            "FLUSH_ORGAN_IMG",
            PrescPageSettingEnum.showEntityOrganPresc.name,
            "updateOnline"
        )
        diseaseSuggestions = ArrayList()
        disbianBingSuggestions = ArrayList()
        diseaseSuggestionAdapter = DiseaseSuggAdapter(mContext, diseaseSuggestions!!)
        dibianBingSuggestionAdapter =
            DiseaseSuggAdapter(mContext, disbianBingSuggestions!!)
        binding!!.info.lvSuggestions.adapter = diseaseSuggestionAdapter
        binding!!.info.lvSuggestionsBianbing.adapter = dibianBingSuggestionAdapter
        initSexOptions()
    }

    /**
     * Unknown paths are ignored. A known item is marked failed, so optionNormalItem retries it
     * when tapped, and hasFailItem warns at send time.
     */
    override fun errorPhotoUpload(photoPath: String, msg: String) {
        val bean = recordAdapter!!.getItem(photoPath) as RecordPhotoInfo? ?: return

        bean.setUpdateSuccess(false)
        bean.setShowUploadFail(true)
        recordAdapter!!.updateItem(photoPath)
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showCenterLong(mContext.applicationContext, msg)
        }
    }

    /**
     * what 0 comes from the compress callback: it adds the new photo and starts its upload. what 1
     * comes from successPhotoUpload and refreshes that item. Other codes are ignored.
     */
    override fun handleMessage(message: Message) {
        when (message.what) {
            0 -> {
                val info = message.obj as RecordPhotoInfo
                recordAdapter!!.addItem(info, true)
                uploadPhotoOnline(info)
            }
            1 -> {
                val bean = message.obj as RecordPhotoInfo

                recordAdapter!!.updateItem(bean.photoPath)
            }
            else -> {
            }
        }
    }

    private fun textOf(view: TextView?): String {
        // With a null view, toString on the null text gives the string "null", not an empty
        // string.
        return view?.text.toString()
    }

    /**
     * Copies patient info into a UserInfoBean and opens the history list in "online" mode with
     * this patient and topic.
     */
    private fun openHistoryPics() {
        val patientInfo = prescribeDetail!!.patientInfo
        val userInfoBean = PatientInfo.UserInfoBean()
        userInfoBean.setAge(patientInfo.patientAge.toString())
        userInfoBean.setSex(patientInfo.patientSex)
        userInfoBean.setNickName(patientInfo.patientName)
        userInfoBean.setConsultPhone(patientInfo.patientPhoneNumber)
        userInfoBean.setWeixinUid(patientInfo.weixinUid)
        userInfoBean.setReminderPatientUpgrade(patientInfo.isReminderPatientUpgrade)
        userInfoBean.setDoctorCanUploadEntityOrganImage(
            patientInfo
                .isDoctorCanUploadEntityOrganImage
        )
        HistoryPicListActivity.jumpIntent(
            mContext, HistoryPicListActivity::class.java,
            "online", patientId, topicId, userInfoBean
        )
    }

    /**
     * Names longer than five characters show as their first five characters plus "...", so a
     * seven-character name shows five characters followed by "...". mPatientName keeps the full
     * name and must be non-null here.
     */
    private fun showPatientName() {
        val name = mPatientName
        if (name!!.length > 5) binding!!.info.etName.setText(name.substring(0, 5) + "...") else binding!!.info.etName.setText(
            mPatientName)
    }

    /**
     * Takes the consult info from the intent, switches prescType to its type, copies the follow-up
     * flags and area, and rebuilds the template. Both the "updateOnline" message and request 1008
     * call it.
     */
    private fun applyConsultIntent(data: Intent) {
        var pIntent1 = data
        val consultInfo = pIntent1.getSerializableExtra("consultInfo") as ConsultInfo?
        (prescribeDetail as PrescribeDetailBean<ConsultInfo>?)?.setConsultInfo(consultInfo)
        prescType = consultInfo?.prescType
        prescribeDetail?.setFollowupServiceDoctor(pIntent1.getBooleanExtra("followServiceDoctor", false))
        prescribeDetail?.setFollowupSwitch(pIntent1.getBooleanExtra("followSwitch", false))
        selectedArea = pIntent1.getStringExtra("selectedAreaId")
        changeFragment(prescType, prescribeDetail as PrescribeDetailBean<ConsultInfo>?)
    }

    /**
     * Ignores any result without data. 1034 rebuilds from the returned model on RESULT_OK and only
     * copies the area on 5001. 2011 stores ThoughtActivity's text. 1010, 1029 and 1030 go to the
     * template. 1008 goes to the template for tcmppPresc and otherwise applies the consult intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null) {
            when (requestCode) {
                1034 -> {
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            val pIntent = data.getSerializableExtra("prescMode") as PrescribeDetailBean<ConsultInfo>
                            selectedArea = data.getStringExtra("selectedAreaId")
                            changeFragment(pIntent.consultInfo.prescType, pIntent)
                        }
                        5001 -> {
                            selectedArea = data.getStringExtra("selectedAreaId")
                        }
                    }
                }
                2011 -> {
                    if (resultCode != Activity.RESULT_OK) return
                    // A missing "content" extra leaves the stored thought unchanged.
                    val thoughtStr = data.getStringExtra("content") ?: return
                    val patientInfo = prescribeDetail?.patientInfo
                    patientInfo?.setThought(thoughtStr)
                    updateThoughtVisibility()
                }

                1010,
                1029,
                1030 -> {
                    if (templateFragment != null)
                        templateFragment!!.onActivityResult(requestCode, resultCode, data)
                }

                1008 -> {
                    if ("tcmppPresc" == prescType) {
                        if (templateFragment != null)
                            templateFragment!!.onActivityResult(requestCode, resultCode, data)
                        return
                    }
                    if (resultCode != Activity.RESULT_OK) return
                    applyConsultIntent(data)
                }
                else -> {
                }
            }
        }
    }


    /**
     * Hides the current template first. Right after a restore it reuses the tagged child once,
     * since isAttached is then cleared. Otherwise it builds a new CommonTemplateFragment whose
     * inner class depends on prescType and puts it in frameLayout_presc under PrescTypeEnum's tag.
     * commitAllowingStateLoss lets this run from onActivityResult or MsgCenter callbacks even
     * after state is saved.
     */
    fun <F : ConsultInfo> changeFragment(prescType: String?, prescribeDetailBean: PrescribeDetailBean<F>?) {
        val manager = childFragmentManager
        val transaction = manager.beginTransaction()
        if (templateFragment != null) transaction.hide(templateFragment!!)
        SharedPreferencesUtil.getOneBooleanSharedElement(mContext, prescType, true)
        //从保存的状态重建时，复用已添加的模板fragment
        if (isAttached
            && manager.findFragmentByTag(PrescTypeEnum.getFragmentTag(prescType!!))
            != null
        ) {
            // Only a child under the tag for this prescType is reused; a restored child of another
            // type leads to building a new one.
            templateFragment =
                manager.findFragmentByTag(PrescTypeEnum.getFragmentTag(prescType))!!
            transaction.show(templateFragment!!)
            isAttached = false
            transaction.commitAllowingStateLoss()
            this.prescType = prescType
            return
        }
        // littleHoneyPresc, waterPresc and honeyedPresc all use PillFragment, and unknown types
        // fall back to HerbAndExternalFragment. prescType must be non-null, because the tag lookup
        // below uses !!.
        when (prescType) {
            "herbPresc", "externalPresc" -> templateFragment =
                CommonTemplateFragment.newInstance(
                    prescType
                    , patientId
                    , mPhoneNum
                    , prescribeDetailBean
                    , inquiryUrl
                    , topicId
                    , HerbAndExternalFragment::class.java
                )

            "littleHoneyPresc" -> templateFragment =
                CommonTemplateFragment.newInstance(
                    prescType
                    , patientId, mPhoneNum, prescribeDetailBean
                    , inquiryUrl, topicId, PillFragment::class.java
                )
            "herbalPastePresc" -> templateFragment =

                CommonTemplateFragment.newInstance(
                    prescType
                    , patientId, mPhoneNum, prescribeDetailBean
                    , inquiryUrl, topicId, PasteFragment::class.java
                )

            "waterPresc" -> templateFragment =
                CommonTemplateFragment.newInstance(
                    prescType
                    , patientId, mPhoneNum, prescribeDetailBean
                    , inquiryUrl, topicId, PillFragment::class.java
                )

            "tcmppPresc" -> templateFragment =
                CommonTemplateFragment.newInstance(
                    prescType
                    , patientId, mPhoneNum, prescribeDetailBean
                    , inquiryUrl, topicId, TcmppFragment::class.java
                )

            "honeyedPresc" -> templateFragment =
                CommonTemplateFragment.newInstance(
                    prescType
                    , patientId, mPhoneNum, prescribeDetailBean
                    , inquiryUrl, topicId, PillFragment::class.java
                )

            "powderPresc" -> templateFragment =
                CommonTemplateFragment.newInstance(
                    prescType
                    , patientId, mPhoneNum, prescribeDetailBean
                    , inquiryUrl, topicId, PowderFragment::class.java
                )

            "concentratedPresc" -> templateFragment =
                 CommonTemplateFragment.newInstance(
                    prescType
                    , patientId, mPhoneNum, prescribeDetailBean
                    , inquiryUrl, topicId, ConcentratedFragment::class.java
                )
            else -> templateFragment =
                CommonTemplateFragment.newInstance(
                    prescType
                    , patientId, mPhoneNum, prescribeDetailBean
                    , inquiryUrl, topicId, HerbAndExternalFragment::class.java
                )
        }
        // replace removes whatever template is currently in the container, so only the new one
        // stays attached.
        transaction.replace(
            R.id.frameLayout_presc,
            templateFragment!!, PrescTypeEnum.getFragmentTag(prescType!!)
        )
        transaction.commitAllowingStateLoss()
        this.prescType = prescType
    }

    /**
     * Sets up a four-column photo grid, loads the existing entity organ images and reads the
     * upload limit. The alert and view-all entries are hidden according to patient flags. The
     * layout is hidden only when no add tile is shown and there are no old images. This step also
     * builds the photo-pick callback.
     */
    private fun initRecordPhotos() {
        GalleryFinalUtil.init(mContext)
        val layoutManager = GridLayoutManager(mContext, 4)
        val offset = resources.getDimension(com.zenmerix.im.R.dimen.x5).toInt()
        val decoration = GridSpacingItemDecoration(
            0
            , 4
            , offset
            , offset
            , offset
            , offset
            , offset
            , 0
            , resources.getDimension(com.zenmerix.im.R.dimen.x10).toInt()
        )
        binding!!.record.recyclerRecord.addItemDecoration(decoration)
        binding!!.record.recyclerRecord.layoutManager = layoutManager
        recordAdapter = RecordPhotoAdapter(mContext, this, true)
        binding!!.record.recyclerRecord.adapter = recordAdapter
        binding!!.record.recyclerRecord.isNestedScrollingEnabled = false
        val patientInfo = prescribeDetail!!.patientInfo
        val isAlert = patientInfo.isReminderPatientUpgrade
        val isShowEntityOrgan = patientInfo.isShowEntityEntrance
        val oldImgs = patientInfo.entityOrganImages
        uploadLimit = patientInfo.doctorUploadEntityOrganPrescPictureNum
        if (!isAlert) binding!!.record.tvAlertPatient.visibility = View.GONE
        if (!isShowEntityOrgan) binding!!.record.tvViewAll.visibility = View.GONE
        // bindListeners ran before this and set layoutRecord visibility from isOrganImageShow; the
        // rule below runs later, so it decides the visibility shown first.
        recordAdapter!!.addRecordItem(oldImgs)
        recordAdapter!!.setShowAddItem(prescribeDetail!!.patientInfo.isShowUploadEntityOrganImage)
        //都不显示且患者上传记录为空的情况下，隐藏图片列表
        if (!prescribeDetail!!.patientInfo.isShowUploadEntityOrganImage && oldImgs.size == 0)
            binding!!.record.layoutRecord.visibility =
                View.GONE else binding!!.record.layoutRecord.visibility = View.VISIBLE

        callback = object : GalleryFinal.OnHandlerResultCallback {
            override fun onHandlerSuccess(requestCode: Int, resultList: List<PhotoInfo>) {
                // Only the first picked photo is used. It is compressed, and its path is replaced
                // with the compressed file's path.
                val pictureInfo = resultList[0]
                val photoPath = pictureInfo.photoPath
                BitmapCompressUtil.compressPic(
                    mContext,
                    photoPath
                ) { compressResult ->
                    pictureInfo.setPhotoPath(compressResult)
                    pictureInfo.setShowProgress(true)
                    pictureInfo.setCanDelete(true)
                    // 1000 is the camera request code in showPhotoDialog, so the uncompressed
                    // camera file is deleted; gallery picks (1001) keep their source file.
                    if (requestCode == 1000) {
                        GalleryFinal.cleanFileQuietly(File(photoPath))
                    }
                    val info = RecordPhotoInfo()
                    info.conversion(pictureInfo)
                    // The item goes to handleMessage as what 0 rather than being added to the
                    // adapter inside the compress callback.
                    val msg = handler!!.obtainMessage()
                    msg.what = 0
                    msg.obj = info
                    handler!!.sendMessage(msg)
                }
            }

            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                ToastUtil.showCenter(mContext.applicationContext, errorMsg)
            }
        }
    }
    var gson= Gson()


    @SuppressLint("ClickableViewAccessibility")
    private fun bindListeners() {
        //各种监听
        if (prescribeDetail!!.isOrganImageShow) binding!!.record.layoutRecord.visibility =
            View.VISIBLE else binding!!.record.layoutRecord.visibility = View.GONE
        // Shown when there is an inquiry URL or a snapshot id.
        binding!!.info.tvLookInquiry.visibility =
            if (!TextUtils.isEmpty(inquiryUrl) || !TextUtils.isEmpty(
                    prescribeDetail!!.patientInfo
                        .snapshotId
                )
            ) View.VISIBLE else View.GONE
        // Student doctors get a fixed submit-for-confirmation label; other doctors get the create
        // or send label depending on isFirstDiag.
        if (BaseConfigration.doctorType == "student") {
            binding!!.tvNextStep.setText("提交医生确认")
        } else {
            binding!!.tvNextStep.setText(resources.getString(if (isFirstDiag) R.string.createDesc else R.string.sendPresc))
        }
        //回填患者信息
        bindPatientInfo(prescribeDetail!!)
        binding!!.info.etSex.setOnTouchListener(this)
        //下一步
        binding!!.tvNextStep.setOnClickListener {
            // Stops at the first failed check. Failed uploads only produce a warning; the send
            // still goes ahead.
            if (!validateForm()) return@setOnClickListener
            if (templateFragment == null) return@setOnClickListener
            if (recordAdapter!!.hasFailItem())
                ToastUtil.showCenterLong(
                    mContext.applicationContext,
                    resources.getString(R.string.recordUploadFail)
                )
            (templateFragment as CommonTemplateFragment<*>).srSendPrescribeBefore(true)
        }
        //姓名框焦点变化
        binding!!.info.etName.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // On focus gain the full name comes back after 200 ms with the cursor at its end.
                // On focus loss the typed text is saved and shortened again.
                handler?.postDelayed({
                    binding!!.info.etName.setText(mPatientName)
                    binding!!.info.etName.setSelection(mPatientName!!.length)
                }, 200)
                hideDistinctSuggestions()
            } else {
                mPatientName = binding!!.info.etName.text?.toString() ?: ""
                showPatientName()
            }
        }
        binding!!.info.editBianbing.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    hideDistinctSuggestions()
                }
            }
        binding!!.info.editPatientSymptom.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    hideBianbingSuggestions()
                }
            }
        binding!!.info.viewAge.setOnClickListener {
            binding!!.info.etAge.requestFocus()
            showInputMethod()
            // The age box background changes while it is being edited; validateForm sets a red
            // stroke on it when the age is zero.
            it.background = resources.getDrawable(R.drawable.bg_4_pg3)
        }
        binding!!.info.viewMonth.setOnClickListener {
            binding!!.info.etMonth.requestFocus()
            showInputMethod()
            it.background = resources.getDrawable(R.drawable.bg_4_pg3)
        }
        // Ages up to 2 reveal the month box, while higher or empty ages make it INVISIBLE, which
        // keeps its space. Ages up to 6 show childLimitToast when one exists. The text is trimmed
        // and parsed as an Int.
        binding!!.info.etAge.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s)) {
                    if (s.toString().trim().toInt() <= 2) {
                        binding!!.info.viewMonth.visibility = View.VISIBLE
                    } else {
                        binding!!.info.viewMonth.visibility = View.INVISIBLE
                    }
                } else {
                    binding!!.info.viewMonth.visibility = View.INVISIBLE
                }

                if (!TextUtils.isEmpty(s)) {
                    if (s.toString().trim().toInt() <= 6 && !TextUtils.isEmpty(
                            childLimitToast
                        )
                    ) {
                        binding!!.info.tvAlertAge.visibility = View.VISIBLE
                        if (!TextUtils.isEmpty(childLimitToast)) binding!!.info.tvAlertAge.setText(
                            childLimitToast
                        )
                    } else {
                        binding!!.info.tvAlertAge.visibility = View.GONE
                    }
                } else {
                    binding!!.info.tvAlertAge.visibility = View.GONE
                }
                updateAgeSuffix(s)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        binding!!.info.etMonth.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateMonthSuffix(s)
            }

            // Keeps the month between 1 and 11. "12" or "20" are cut to their first digit ("1",
            // "2"), and "05" loses its zero and becomes "5". "10" and "0" are left as typed. Each
            // setText re-enters this watcher, which then finds nothing more to change.
            override fun afterTextChanged(s: Editable) {
                val monthStr = s.toString().trim()
                if (TextUtils.isEmpty(monthStr)) return
                val month = monthStr.toInt()
                if (month > 11) {
                    val temp = monthStr.substring(0, 1)
                    binding!!.info.etMonth.setText(temp)
                    binding!!.info.etMonth.setSelection(temp.length)
                } else {
                    if (month > 0 && month <= 9) {
                        if (monthStr.contains("0")) {
                            val temp = monthStr.replace("0", "")
                            binding!!.info.etMonth.setText(temp)
                            binding!!.info.etMonth.setSelection(temp.length)
                        }
                    }
                }
            }
        })
        // A lone "0" is cleared when the field gains focus, so new typing does not start after it.
        binding!!.info.etAge.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    val content = textOf(binding!!.info.etAge).trim { it <= ' ' }
                    if (content == "0") binding!!.info.etAge.setText("")
                }
            }
        binding!!.info.etMonth.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    val content = textOf(binding!!.info.etMonth).trim { it <= ' ' }
                    if (content == "0") binding!!.info.etMonth.setText("")
                }
            }
        binding!!.info.lvSuggestions.setOnItemClickListener { parent, view, position, id -> onDistinctSuggClick(parent,view,position,id ) }
        binding!!.info.lvSuggestionsBianbing.setOnItemClickListener { parent, view, position, id -> onBianbingSuggClick(parent,view,position,id ) }
        // Returning false lets the keyboard action still run after the list is hidden.
        binding!!.info.editPatientSymptom.setOnEditorActionListener { v, actionId, event ->
            hideDistinctSuggestions()
            false
        }
        binding!!.info.editBianbing.setOnEditorActionListener { v, actionId, event ->
            hideBianbingSuggestions()
            false
        }
        setClicks()
        gestureDetector = GestureDetector(mContext, MyGestureDetector(mContext))
        // A touch on the scroll view hides each open suggestion list when the touch's raw y falls
        // outside that list. The gesture detector's result decides whether the touch is consumed.
        binding!!.scrollViewPresc.setOnTouchListener { v, event ->
            if (binding!!.info.lvSuggestions
                    .visibility ==
                View.VISIBLE && isTouchOutside(
                    event,
                    binding!!.info.lvSuggestions
                )
            ) hideDistinctSuggestions()
            if (binding!!.info.lvSuggestionsBianbing
                    .visibility ==
                View.VISIBLE && isTouchOutside(
                    event,
                    binding!!.info.lvSuggestionsBianbing
                )
            ) hideBianbingSuggestions()
            gestureDetector!!.onTouchEvent(event)
        }
    }

    fun setClicks() {
        binding!!.info.tvLookInquiry.setOnClickListener { openUrl(inquiryUrl) }
        binding!!.record.tvViewAll.setOnClickListener { openHistoryPics() }
        binding!!.record.tvAlertPatient.setOnClickListener {
            alertDialog!!.alertUpload(patientId, "presc", mPhoneNum, "")
        }
    }

    /**
     * Shows the suffix label and clears the hint only while the field has text; otherwise the hint
     * comes back.
     */
    private fun updateAgeSuffix(sequence: CharSequence) {
        if (!TextUtils.isEmpty(sequence)) {
            binding!!.info.tvSuffAge.visibility = View.VISIBLE
            binding!!.info.etAge.hint = ""
        } else {
            binding!!.info.tvSuffAge.visibility = View.GONE
            binding!!.info.etAge.hint = mContext.resources.getString(R.string.hintPatientAge)
        }
    }

    private fun updateMonthSuffix(sequence: CharSequence) {
        if (!TextUtils.isEmpty(sequence)) {
            binding!!.info.tvSuffMonth.visibility = View.VISIBLE
            binding!!.info.etMonth.hint = ""
        } else {
            binding!!.info.tvSuffMonth.visibility = View.GONE
            binding!!.info.etMonth.hint = mContext.resources.getString(R.string.hintPatientMonth)
        }
    }

    /**
     * Compares only vertical position, and a touch exactly on the top or bottom edge counts as
     * outside. For a list at screen y 400 with height 300, rawY 399 or 700 is outside and 550 is
     * inside.
     */
    private fun isTouchOutside(event: MotionEvent, view: View): Boolean {
        var location = intArrayOf(0, 0)
        view.getLocationOnScreen(location)
        val y = location[1]
        val bottom = y + view.height
        return event.rawY <= y || event.rawY >= bottom
    }

    private fun bindPatientInfo(detail: PrescribeDetailBean<*>) {
        val patientInfo = detail.patientInfo
        //手机
        binding!!.info.editPhone.setText(patientInfo.patientPhoneNumber)
        // editable 0 shows the phone greyed out and disabled, 1 shows it editable, and any other
        // value hides the row.
        if (editable == 0 || editable == 1) {
            binding!!.info.layoutPhone.visibility = View.VISIBLE
            if (editable == 0) {
                binding!!.info.tbPatientPhoneTitle.setTextColor(resources.getColor(com.zenmerix.im.R.color.cool_grey))
                binding!!.info.tbPatientPhoneTitle.isEnabled = false
                binding!!.info.editPhone.isEnabled = false
                binding!!.info.editPhone.setTextColor(resources.getColor(com.zenmerix.im.R.color.cool_grey))
                binding!!.info.editPhone.hint = "无数据或不可修改"
            }
        } else binding!!.info.layoutPhone.visibility = View.GONE
        //姓名
        mPatientName = patientInfo.patientName
        showPatientName()
        //年龄
        val ages = AgeUtil.convertAgeToArr(patientInfo.patientAge.toString())
        // A year of 2 or less reveals the month box, matching the age watcher, and zero values are
        // shown as empty fields.
        val ageY = ages[0]
        val ageM = ages[1]
        //显示月
        if (ageY <= 2) binding!!.info.viewMonth.visibility = View.VISIBLE else binding!!.info.viewMonth.visibility =
            View.INVISIBLE
        //此处不考虑月的位数，直接显示  0--->“”
        binding!!.info.etAge.setText(if (ageY == 0) "" else ageY.toString())
        binding!!.info.etMonth.setText(if (ageM == 0) "" else ageM.toString())
        updateAgeSuffix(binding!!.info.etAge.text.toString())
        updateMonthSuffix(binding!!.info.etMonth.text.toString())
        //性别
        val isNotSex = patientInfo.patientSex != "未设置"
        binding!!.info.etSex.setText(if (isNotSex) patientInfo.patientSex else "")
        //辨病
        binding!!.info.editBianbing.setText(patientInfo.bianBing)
        //用户描述
        binding!!.info.editPatientSymptom.setText(patientInfo.symptom)
        childLimitToast = patientInfo.childLimitToast
        // The rule description appears only when the detail carries toast content; otherwise
        // tvRuleDesc keeps its layout visibility.
        if (!TextUtils.isEmpty(detail.toastContent)) {
            binding!!.tvRuleDesc.setText(detail.toastContent)
            binding!!.tvRuleDesc.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(patientInfo.symptomToast)) binding!!.info.editBianbing.hint =
            patientInfo.symptomToast
        // Same child warning as the age watcher, but based on the stored age: it needs a positive
        // patientAge whose remainder modulo 1000 is at most 6, and a non-empty childLimitToast.
        if (patientInfo.patientAge > 0 && patientInfo.patientAge % 1000 <= 6 && !TextUtils.isEmpty(
                childLimitToast
            )
        ) {
            binding!!.info.tvAlertAge.setText(childLimitToast)
            binding!!.info.tvAlertAge.visibility = View.VISIBLE
        }

    }

    private var selectedArea: String? = null
    /**
     * Returns "" for a null or empty area, so callers never see null.
     */
    fun getSelectedArea(): String? {
        return if (TextUtils.isEmpty(selectedArea)) "" else selectedArea
    }

    fun setSelectedArea(areaId: String?) {
        selectedArea = areaId
    }

    /**
     * With a null count, a non-zero count or the upload flag set, a setting value of 1 shows the
     * full record list. Any other value shows only the tvRecord entry with a count label, for
     * example "3个" for 3. With no upload flag and a count of 0, all three views are hidden.
     */
    fun updateRecordVisibility() {
        val num  = prescribeDetail?.patientInfo?.entityImageNumber
        //病历列表显示开关
        val hideRecordList = PrescribeSettingProvider.getSwitchOrIdx(PrescPageSettingEnum.showEntityOrganPresc.name)
        if (prescribeDetail!!.patientInfo.isShowUploadEntityOrganImage || num == null || num != 0) {
            if (hideRecordList == 1) {
                binding!!.record.root.visibility = View.VISIBLE
                binding!!.info.tvRecord.visibility = View.GONE
                binding!!.info.tvRecordNum.visibility = View.GONE
            } else {
                binding!!.record.root.visibility = View.GONE
                binding!!.info.tvRecord.visibility = View.VISIBLE
                // The click listener is set again on every call; each call replaces the previous
                // one.
                binding!!.info.tvRecord.setOnClickListener { view -> openHistoryPics() }
                if (num!=null) {
                    if (num == 0) {
                        binding!!.info.tvRecordNum.visibility = View.GONE
                    } else {
                        binding!!.info.tvRecordNum.visibility = View.VISIBLE
                        binding!!.info.tvRecordNum.text = "$num"+"个"
                    }
                } else {
                    binding!!.info.tvRecordNum.visibility = View.GONE
                }
            }
        } else {
            binding!!.record.root.visibility = View.GONE
            binding!!.info.tvRecord.visibility = View.GONE
            binding!!.info.tvRecordNum.visibility = View.GONE
        }
    }


    /**
     * Hides the "written" marker whenever thought is empty.
     */
    fun updateThoughtVisibility() {
        if (thought.length == 0) {
            binding!!.info.tvWritten.visibility = View.GONE
        } else {
            binding!!.info.tvWritten.visibility = View.VISIBLE
        }
    }

    /**
     * Focuses the field and scrolls to view.top, its offset within its parent, after layout.
     */
    fun scrollToView(view: FocusChangeEditText2?) {
        if (view != null) {
            view.changeState(-1)
            view.requestFocus()
            binding!!.scrollViewPresc.post { binding!!.scrollViewPresc.scrollTo(0, view.top) }
        }
    }

    private fun toast(toast: String, view: FocusChangeEditText2) {
        ToastUtil.showCenter(mContext.applicationContext, toast)
        scrollToView(view)
    }

    /**
     * Checks the fields in this order: name, sex, age, phone (required only for the NOPATIENT id),
     * phone length, bianbing, symptom, upload completion, and finally the template's checkData.
     * The first failure shows a message and returns false.
     */
    private fun validateForm(): Boolean {

        /** 患者Name  */
        if (!textOf(binding!!.info.etName).endsWith("...")) {
            // Only a field that does not end in "..." holds the full name; a shortened display
            // keeps the stored mPatientName.
            mPatientName = binding!!.info.etName.text?.toString() ?: ""
        }
        if (TextUtils.isEmpty(mPatientName!!.trim { it <= ' ' })) {
            toast(resources.getString(R.string.toastPatientName), binding!!.info.etName)
            return false
        }
        if (TextUtils.isEmpty(
                textOf(binding!!.info.etSex)) || textOf(
                binding!!.info.etSex
            ) == "未设置"
        ) {
            toast(resources.getString(R.string.toastPatientSex), binding!!.info.etSex)
            return false
        }
        // A zero total from patientAge, including both boxes empty, fails. It is shown with a red
        // border instead of the shared toast helper.
        if (patientAge.toInt() == 0) {
            ToastUtil.showCenter(
                mContext.applicationContext,
                resources.getString(R.string.toastPatientAgeMin)
            )
            binding!!.info.viewAge.setBackgroundResource(R.drawable.stroke_red_4_pg3)
            binding!!.info.etAge.requestFocus()
            binding!!.scrollViewPresc.post {
                binding!!.scrollViewPresc.scrollTo(
                    0,
                    binding!!.info.etAge.top
                )
            }
            return false
        }
        //新增患者则需校验手机号
        if (patientId == EnumRemoteType.NOPATIENT.type && TextUtils.isEmpty(
                textOf(
                    binding!!.info.editPhone
                ).trim { it <= ' ' }
            )
        ) {
            toast(resources.getString(R.string.toastPatientPhone), binding!!.info.editPhone)
            return false
        }
        // Any non-empty phone must be exactly 11 characters; for example, a 10-digit entry is
        // rejected.
        if (!TextUtils.isEmpty(textOf(binding!!.info.editPhone)) && textOf(binding!!.info.editPhone).length != 11) {
            toast(resources.getString(R.string.toastLegitimatePhone), binding!!.info.editPhone)
            return false
        }
        if (TextUtils.isEmpty(
                textOf(binding!!.info.editBianbing).trim { it <= ' ' }
            )
        ) {
            toast(resources.getString(R.string.toastBianBing), binding!!.info.editBianbing)
            return false
        }
        if (TextUtils.isEmpty(
                textOf(
                    binding!!.info.editPatientSymptom
                ).trim { it <= ' ' }
            )
        ) {
            toast(resources.getString(R.string.toastBianZheng), binding!!.info.editPatientSymptom)
            return false
        }
        if (!recordAdapter!!.checkAllStatus()) {
            ToastUtil.showCenterLong(
                mContext.applicationContext,
                resources.getString(R.string.toastUploadingRecord)
            )
            return false
        }
        // The template must extend BaseTemplateFragment for this cast.
        val fragment = templateFragment as BaseTemplateFragment<*>
        return fragment.checkData()
    }

    /**
     * Refuses uploads for topics whose id contains the guide string. Below the limit it opens the
     * source chooser, at the limit it shows "最多上传N张", and without consent it asks the patient
     * through the alert presenter.
     */
    override fun optionAddItem() {
        if (!TextUtils.isEmpty(topicId) && topicId!!.contains(getString(R.string.guide))) {
            ToastUtil.showCenter(
                mContext.applicationContext,
                resources.getString(R.string.guideCantUpload)
            )
            return
        }
        if (canUploadOrgan) {
            if (recordAdapter!!.getUploadCount(weixinUid) < uploadLimit) showPhotoDialog() else ToastUtil.showCenterLong(
                mContext, "最多上传" + uploadLimit + "张"
            )
        } else {
            alertDialog!!.remindPatientAgreeUpload(patientId)
        }
    }

    /**
     * Passes the current sex text so the list can mark it; picking an item writes it into etSex
     * and closes the dialog.
     */
    fun showDialogSex() {
        mTimeDialog = DialogDataUtil.Builder(mContext)
            .setStrLeft(resources.getString(R.string.cancel))
            .setAdapter(DialogStringAdapter(genderList, textOf(binding!!.info.etSex)))
            .setItemClickListener { item, _ ->
                binding!!.info.etSex.setText(item as String?)
                mTimeDialog!!.dismiss()
            }
            .create()
            .show()
    }

    /**
     * The dialog is built once and reused. Camera uses request 1000 and gallery 1001, and both
     * deliver to the same callback.
     */
    private fun showPhotoDialog() {
        if (dialog == null) {
            dialog = DialogUtil(
                mContext, R.layout.layout_camera_photo, resources.getString(R.string
                    .camera)
                , resources.getString(R.string.photo)
                , resources.getString(R.string.cancel)
            )
            val layout = dialog!!.layout
            val cameraPhoto = layout.findViewById<TextView>(R.id.tv_optionOne)
            val galleryPhoto = layout.findViewById<TextView>(R.id.tv_optionTwo)
            //相机拍照
            cameraPhoto.setOnClickListener {
                GalleryFinalUtil.cameraPhoto("camera", 1000, callback);
                dialog!!.dismiss()
            }
            galleryPhoto.setOnClickListener {
                GalleryFinalUtil.cameraPhoto("photo", 1001, callback);
                dialog!!.dismiss()
            }
        }
        dialog!!.showCustomBottomDialog()
    }

    /**
     * ThoughtActivity returns with request 2011, which onActivityResult stores in patient info
     * before refreshing the marker.
     */
    fun initThought() {
        binding!!.info.tvWrite.setOnClickListener {
            ThoughtActivity.jumpIntent(
                mContext,
                thought,
                ThoughtActivity::class.java,
                2011
            )
        }
        updateThoughtVisibility()
    }


    /**
     * The event array holds the path, status and toast, with an optional fourth canDelete flag.
     * With fewer than four entries, canDelete is false. Unknown paths are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updatePhotoStatus(event: MessageEvent<Array<String>>) {
        if ("uploadRecordPhoto" == event.action) {
            val info = event.t
            val path = info[0]
            //是否可删除 显示删除
            val canDel = if (info.size >= 4) info[3].toBoolean() else false
            val bean = recordAdapter!!.getItem(path) as RecordPhotoInfo?
            if (bean != null) {
                //上传状态
                bean.setStatus(info[1])
                //删除
                if ("normalData" == info[1]) bean.setCanDelete(canDel)
                recordAdapter!!.updateItem(path)
                val toast = info[2]
                if (!TextUtils.isEmpty(toast)) ToastUtil.showCenterLong(
                    mContext.applicationContext,
                    toast
                )
            }
        }
    }

    /**
     * After patient consent, the next optionAddItem call opens the photo chooser directly.
     */
    override fun successAgreeUpload() {
        canUploadOrgan = true
    }

    /**
     * Marks the item uploaded with its remote URL and status "normalData", then asks handleMessage
     * (what 1) to redraw it. needUpdate is set even when the path is unknown.
     */
    override fun successPhotoUpload(photoPath: String, yunFileUrl: String, msg: String) {
        needUpdate = true
        val bean = recordAdapter!!.getItem(photoPath) as RecordPhotoInfo? ?: return
        bean.setPicUrl(yunFileUrl)
        bean.setProgress(100)
        bean.setUpdateSuccess(true)
        bean.setShowUploadFail(false)
        bean.setStatus("normalData")
        val message = handler!!.obtainMessage()
        message.obj = bean
        message.what = 1
        handler!!.sendMessage(message)
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showCenterLong(mContext.applicationContext, msg)
        }
    }

    /**
     * Items that failed and have no URL are uploaded again. Otherwise the viewer opens on picUrls,
     * and the position is shifted back by one when the adapter holds an add tile.
     */
    override fun optionNormalItem(photoInfo: RecordPhotoInfo?, position: Int) {
        if (photoInfo == null) return
        if (!photoInfo.isUpdateSuccess && TextUtils.isEmpty(photoInfo.picUrl)) uploadPhotoOnline(photoInfo) else PicsViewActivity.jumpIntent(
            mContext
            , recordAdapter!!.picUrls
            , if (recordAdapter!!.hasAddItem()) position - 1 else position
            , "")
    }

    /**
     * After confirmation, an uploaded photo is deleted on the server and removed in onSuccess; a
     * photo with no URL is only removed locally.
     */
    override fun optionRemoveItem(photoInfo: RecordPhotoInfo?) {
        DialogUtil(mContext,
            "是否确认删除此图片?",
            "取消",
            "确定"
        ) {
            selectedPhoto = photoInfo
            val picUrl = photoInfo?.picUrl
            if (!TextUtils.isEmpty(picUrl)) {
                DoctorAPI.deleteOrganPic(
                    "online",
                    patientId, mPhoneNum, picUrl, stringCallback
                )
                showProgressDialog()
            } else {
                recordAdapter!!.removeItem(photoInfo)
            }
        }.showCustomDialog()
    }

    /**
     * Clears SignHerbSingle's entity-organ confirmation before each upload and ignores progress.
     * The presenter was built with this fragment as its IUploadPhotoView, whose success and error
     * methods update the item.
     */
    private fun uploadPhotoOnline(info: RecordPhotoInfo) {
        SignHerbSingle.getInstance().setEntityOrganImageConfirm(false)
        //上传进度不做处理
        uploadPresenter!!.uploadPhoto(
            "online", patientId, mPhoneNum, info.photoPath
        ) { _, _, _ -> }
    }

    companion object {
        //输入联想时用于截取最后一段关键字的分隔符
        @JvmField
        val SPLIT_PUNCTUATIONS = charArrayOf(
            ',', '.', ';', '(', ')', '、', ':', '，', '。', '；', '（', '）', '：', '-', ' '
            , '\n'
        )

        /**
         * Packs the arguments under the keys that onCreate reads. prescType goes in as
         * "statusType", and a missing prescribeModel would make onCreate fail.
         */
        @JvmStatic
        fun newInstance(
            prescType: String?,
            patientId: String?,
            topicId: String?,
            phoneNumber: String?,
            inquiryUrl: String?,
            editable: Int,
            isFirstDiag: Boolean,
            prescribeModel: PrescribeDetailBean<*>?
        ): DDescFragment {
            val fragment = DDescFragment()
            val bundle = Bundle()
            bundle.putString("patientId", patientId)
            bundle.putString("topicId", topicId)
            bundle.putInt("editable", editable)
            bundle.putString("phoneNumber", phoneNumber)
            bundle.putString("inquiryUrl", inquiryUrl)
            bundle.putSerializable("prescribeModel", prescribeModel)
            bundle.putSerializable("statusType", prescType)
            bundle.putBoolean("isFirstDiag", isFirstDiag)
            fragment.arguments = bundle
            return fragment
        }
    }

}
