/*
 * Hosts the patient-information part of a prescription screen, a photo record grid, and one child
 * template fragment chosen by prescription type. onCreate reads the arguments written by
 * newInstance, and onCreateView then runs the init steps in a fixed order before attaching the
 * child through changeFragment. Two text watchers request suggestions through DoctorAPI; the
 * replies return through onSuccess, which fills the suggestion lists and shows them under their
 * fields. A picked photo is compressed, posted to the handler, added to the grid and uploaded;
 * presenter and EventBus callbacks then update its tile. The next-step button runs
 * checkPatientInfo and, if it passes, hands over to the child template.
 */
package com.zenmerix.mvp.fragment.prescNew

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
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.RESULT_CODE_AREA_ID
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
import com.zenmerix.doctor.models.Constants
import com.zenmerix.doctor.models.DiseaseSugg
import com.zenmerix.doctor.models.FlushImgModel
import com.zenmerix.doctor.models.MessageEvent
import com.zenmerix.doctor.models.PatientInfo
import com.zenmerix.doctor.provider.PrescribeSettingProvider
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.galleryfinal.GalleryFinal
import com.zenmerix.galleryfinal.model.PhotoInfo
import com.zenmerix.galleryfinal.utils.GalleryFinalUtil
import com.zenmerix.im.model.OrganPhotoBean
import com.zenmerix.im.util.AgeUtil
import com.zenmerix.im.util.BitmapCompressUtil
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter
import com.zenmerix.mvp.adapter.uploadPhoto.RecordPhotoAdapter
import com.zenmerix.mvp.adapter.uploadPhoto.UploadPhotoAdapter
import com.zenmerix.mvp.bean.enumBean.EnumInputType
import com.zenmerix.mvp.bean.enumBean.EnumRemoteType
import com.zenmerix.mvp.bean.enumBean.PrescPageSettingEnum
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum
import com.zenmerix.mvp.bean.prescribe.ConsultInfo
import com.zenmerix.mvp.bean.prescribe.PrescribeDetailBean
import com.zenmerix.mvp.bean.prescribe.RecordPhotoInfo
import com.zenmerix.mvp.function.alertPatientUpload.AlertUploadPresenter
import com.zenmerix.mvp.function.alertPatientUpload.IAlertPatientView
import com.zenmerix.mvp.function.prescribe.detailAndSend.PrescribePresenter
import com.zenmerix.mvp.function.uploadPhoto.IUploadPhotoView
import com.zenmerix.mvp.function.uploadPhoto.UploadPhotoPresenter
import com.zenmerix.mvp.single.SignHerbSingle
import com.zenmerix.mvp.util.DialogDataUtil
import com.zenmerix.mvp.util.LogUtil
import com.zenmerix.mvp.widgets.FocusChangeEditText2
import com.zenmerix.mvp.widgets.GridSpacingItemDecoration
import com.zenmerix.mvp.MyHandler
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.basemodule.utils.ToastUtil

/**
 * Acts as its own touch listener for locked fields, as the photo adapter's option handler, as the
 * view of both upload presenters and as the MyHandler callback, so most state changes arrive
 * through overridden methods rather than local listeners.
 */
class DDescFragment : BaseFragment(), View.OnTouchListener,
    UploadPhotoAdapter.PhotoOptionInterface<RecordPhotoInfo?>,
    IUploadPhotoView, MyHandler.HandlerCallback,
    IAlertPatientView {
    private var uploadPresenter: UploadPhotoPresenter? = null
    private var handler: MyHandler? = null
    /**
     * The photo whose server-side delete is in flight, set in the confirm dialog of
     * optionRemoveItem and removed from the grid when the delete URL succeeds in onSuccess. Only
     * one is kept, so a second delete confirmed before the first reply overwrites it.
     */
    private var pendingDeletePhoto: RecordPhotoInfo? = null
    /**
     * Read from patientInfo in initRecordViews; optionAddItem stops opening the photo dialog once
     * the adapter's upload count for weixinUid reaches it.
     */
    private var maxUploadNum = 0
    /**
     * Starts from patientInfo and becomes true through successAgreeUpload or a
     * PATIENT_AGREE_UPLOAD_PIC message; while false, tapping the add tile sends a reminder instead
     * of opening the picker.
     */
    private var canUploadOrganImage = false
    private var weixinUid: String? = null
    /**
     * Set when an upload or a server delete succeeds; onDestroyView then fires UPDATE_TOP_INFO so
     * listeners can refresh their photo data.
     */
    private var organImageChanged = false
    /**
     * True only when onCreate received saved state; the first changeFragment call then reuses the
     * child found by tag and clears the flag, so later calls always build a new child.
     */
    private var restoringFragment = false
    /**
     * Both watchers are created in onResume only while null and are nulled in onDestroyView, so
     * each new view gets exactly one watcher per field.
     */
    private var bianbingWatcher: TextWatcher? = null
    private var symptomWatcher: TextWatcher? = null
    private var viewBinding: LayoutDiagDescNewBinding? = null
    private var sexOptions: ArrayList<String>? = null
    /**
     * Backing lists handed to the two DiseaseSuggAdapter instances; onSuccess clears and refills
     * them in place so the adapters keep seeing the same list objects.
     */
    private var distinctSuggs: ArrayList<DiseaseSugg>? = null
    private var bianbingSuggs: ArrayList<DiseaseSugg>? = null
    private var distinctAdapter: DiseaseSuggAdapter? = null
    private var bianbingAdapter: DiseaseSuggAdapter? = null
    private var msgListener: MsgListener? = null
    /**
     * The untruncated name. The name field shows a five-character abbreviation while unfocused, so
     * this value, not the field text, is the source of truth.
     */
    private var fullPatientName: String? = null
    private var selectedAreaId: String? = null
    private var phoneNumber: String? = null
    private var inquiryUrl: String? = null
    private var topicId: String? = null
    private var patientId: String? = null
    /**
     * Comes from saved state or the arguments, is updated by every changeFragment call, drives the
     * REQUEST_CODE_EDIT_HERB routing and is written back under "fragmentTag" when state is saved.
     */
    private var prescType: String? = ""
    /**
     * The child template fragment currently shown; checkPatientInfo, the submit click and
     * save_online all cast it to a template type.
     */
    private var currentFragment: Fragment? = null
    private var prescribeDetail: PrescribeDetailBean<*>? = null
    /**
     * Defaults to -1 when the argument is missing; showPatientInfo shows the phone row only for 0
     * or 1, and 0 shows it greyed out and disabled.
     */
    private var editableMode = 0
    private var firstDiag = false
    private var gestureDetector: GestureDetector? = null
    private var sexDialog: DialogDataUtil? = null
    private var recordAdapter: RecordPhotoAdapter? = null
    private var galleryCallback: GalleryFinal.OnHandlerResultCallback? = null
    private var photoDialog: DialogUtil? = null
    private var alertPresenter: AlertUploadPresenter? = null
    /**
     * Warning text from patientInfo, shown under the age field when the entered age is six or
     * less.
     */
    private var childLimitToast: String? = null
    /**
     * Parses the datas object of the flushEntityOrganImage reply into FlushImgModel.
     */
    var gson: Gson = Gson()

    fun setSelectedArea(selectedArea: String?) {
        // Also overwritten by the pharmacy-list result and by applyConsultIntent, so the last of
        // these three wins.
        this.selectedAreaId = selectedArea
    }

    fun getSelectedArea(): String? {
        // Turns both null and empty into "", so callers never receive null.
        return if (TextUtils.isEmpty(selectedAreaId)) "" else selectedAreaId
    }

    private fun getBinding(): LayoutDiagDescNewBinding {
        // Throws if called before onCreateView assigns the binding; every getter and listener
        // below goes through it.
        return viewBinding!!
    }

    val etName: FocusChangeEditText2
        get() = getBinding().info.etName
    /**
     * Falls back to a new empty list when the detail or its multi-patient list is null, so callers
     * can iterate without a null check.
     */
    val multiPatient: List<PrescribeDetailBean.MultiPatient>
        get() {
            val multiPatient: List<PrescribeDetailBean.MultiPatient>? = prescribeDetail?.multiPatientList
            return multiPatient ?: ArrayList()
        }
    val thought: String
        get() = prescribeDetail?.patientInfo?.thought ?: ""

    val bianbing: String
        get() = textOf(getBinding().info.editBianbing)
    val patientAge: String
        get() {
            // A hidden or empty year field counts as "0", and so does a month field whose
            // container is not VISIBLE. The container turns INVISIBLE for years above two, so year
            // "5" with month text "3" still gives toAgeFromArr(5, 0).
            val ageValue: String = if (getBinding().info.etAge.visibility != VISIBLE || TextUtils.isEmpty(
                    textOf(getBinding().info.etAge)
                )
            )
                "0"
            else
                textOf(getBinding().info.etAge)
            val monthValue: String = if (getBinding().info.viewMonth.visibility != VISIBLE || TextUtils.isEmpty(
                    textOf(getBinding().info.etMonth)
                )
            )
                "0"
            else
                textOf(getBinding().info.etMonth)
            // Both strings are parsed as Int before conversion; checkPatientInfo treats a
            // converted value of 0 as no age entered.
            return AgeUtil.toAgeFromArr(ageValue.toInt(), monthValue.toInt())
        }
    val patientName: String?
        get() = if (etName.isFocused) textOf(getBinding().info.etName) else fullPatientName
    val patientPhoneNumber: String
        get() = textOf(getBinding().info.editPhone)
    val patientSex: String
        get() = textOf(getBinding().info.etSex)
    val patientSymptom: String
        get() = textOf(getBinding().info.editPatientSymptom)

    private fun textOf(text: TextView?): String {
        // Reads the view's current text as a String; every getter here uses it instead of reading
        // the binding directly.
        return (text?.text).toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.dMethodName("lifeCycle", true)
        // Throws when the fragment has no arguments; newInstance always sets them.
        val bundle = arguments!!
        // Saved state wins over the arguments, so after recreation the child type last selected
        // through changeFragment is restored instead of the type the fragment was created with.
        prescType = if ((savedInstanceState != null)) savedInstanceState.getString("fragmentTag") else bundle.getString(
            "statusType"
        )
        patientId = bundle.getString("patientId")
        topicId = bundle.getString("topicId")
        editableMode = bundle.getInt("editable", -1)
        phoneNumber = bundle.getString("phoneNumber")
        inquiryUrl = bundle.getString("inquiryUrl")
        firstDiag = bundle.getBoolean("isFirstDiag", false)
        // A non-null cast, so a missing prescribeModel fails here; the rest of the class uses
        // prescribeDetail with !! on that basis.
        prescribeDetail = bundle.getSerializable("prescribeModel") as PrescribeDetailBean<*>

        //微信用户Uid
        weixinUid = prescribeDetail!!.patientInfo.weixinUid
        canUploadOrganImage = prescribeDetail!!.patientInfo.isDoctorCanUploadEntityOrganImage
        // Normalised to "" because initTemplateViews passes phoneNumber with !! and the API calls
        // send it as-is.
        if (TextUtils.isEmpty(phoneNumber)) phoneNumber = ""
        if (savedInstanceState != null) {
            restoringFragment = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        LogUtil.dMethodName("lifeCycle", true)
        // The init calls below depend on this order: the binding must exist first, the handler
        // before the gallery callback can post to it, and initSuggestLists must create the lists
        // and adapters before onResume's watchers or onSuccess use them.
        viewBinding = LayoutDiagDescNewBinding.inflate(inflater, container, false)
        handler = MyHandler(mContext, this)
        initSuggestLists()
        // initTemplateViews sets the record layout from isOrganImageShow, but initRecordViews then
        // sets the same layout from isShowUploadEntityOrganImage and the image count, so that
        // second rule decides the final visibility.
        initTemplateViews()
        initRecordViews()
        updateRecordVisibility()
        initWriteRow()
        // The EventBus registration lets updatePhotoStatus receive uploadRecordPhoto events; it is
        // undone in onDestroyView.
        EventBus.getDefault().register(this)
        alertPresenter = AlertUploadPresenter(mContext, this)
        uploadPresenter = UploadPhotoPresenter(mContext, this)
        // Runs last, once the binding and presenters exist, so the child template is attached to
        // an initialised host.
        changeFragment(prescType, prescribeDetail)
        return getBinding().getRoot()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        LogUtil.dMethodName("lifeCycle", true)
        // Notifies other screens only when an upload or delete actually succeeded during this
        // view's lifetime.
        if (organImageChanged) {
            MsgCenter.fireNull("UPDATE_TOP_INFO")
        }
        if (msgListener != null) {
            MsgCenter.remove(msgListener!!)
            msgListener = null
        }
        SignHerbSingle.getInstance().setInstanceNull()
        // Dropping pending messages keeps a queued what 0 or what 1 message from touching
        // recordAdapter after the view is gone.
        if (handler != null) handler!!.removeCallbacksAndMessages(null)
        if (uploadPresenter != null) uploadPresenter!!.destroy()
        getBinding().toastWeb.destroy()
        EventBus.getDefault().unregister(this)
        // Cleared so that onResume on a recreated view attaches fresh watchers to the new
        // EditTexts instead of skipping them.
        bianbingWatcher = null
        symptomWatcher = null
    }

    override fun onResume() {
        super.onResume()
        if (bianbingWatcher == null) {
            bianbingWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    LogUtil.d("", "")
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The query is only the part after the last separator. For "cough, fev" the
                    // last separator is the space at index 6, splitIndex returns 7, and only "fev"
                    // is sent.
                    var text = s.toString()
                    try {
                        // EditText里可能会包含分隔符
                        val idx = splitIndex(text.toCharArray())
                        if (idx != -1) {
                            // 只取最后一个分隔符之后的字符串
                            text = text.substring(idx)
                        }
                    } catch (e: Throwable) {
                        Log.d("", "")
                    }
                    // Text ending in a separator gives an empty query, which hides the list
                    // instead of sending a request; the trailing space added when a suggestion is
                    // picked relies on this.
                    if (!TextUtils.isEmpty(text)) {
                        // The category string ends up in the request URL, and onSuccess uses it to
                        // tell which list the reply belongs to.
                        DoctorAPI.getSuggestions(text, "xlyy_sex_disease_suggestion", stringCallback)
                    } else {
                        hideBianbingList()
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            }
            getBinding().info.editBianbing.addTextChangedListener(bianbingWatcher)
        }
        if (symptomWatcher == null) {
            symptomWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Same splitting as the other watcher, but for the symptom field with the
                    // "mszy_distinct" category and its own list.
                    var text = s.toString()
                    try {
                        // EditText里可能会包含分隔符
                        val idx = splitIndex(text.toCharArray())
                        if (idx != -1) {
                            // 只取最后一个分隔符之后的字符串
                            text = text.substring(idx)
                        }
                    } catch (e: Throwable) {
                        Log.d("", "")
                    }
                    if (!TextUtils.isEmpty(text)) {
                        DoctorAPI.getSuggestions(text, "mszy_distinct", stringCallback)
                    } else {
                        hideDistinctList()
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            }
            getBinding().info.editPatientSymptom.addTextChangedListener(symptomWatcher)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate when the fragment is recreated, so the restored screen reopens the
        // last child type.
        outState.putString("fragmentTag", prescType)
        LogUtil.dMethodName("lifeCycle", true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result without an Intent is ignored, including cancels that carry no data.
        if (data == null) return
        when (requestCode) {
            Constants.REQUEST_CODE_EDIT_HERB -> {
                // For this one type the child handles the herb edit itself; for all other types
                // the host applies the returned consultInfo only on RESULT_OK.
                if (prescType == "tcmppPresc") {
                    if (currentFragment != null) {
                        currentFragment!!.onActivityResult(requestCode, resultCode, data)
                    }
                    return
                }
                if (resultCode != Activity.RESULT_OK) return
                applyConsultIntent(data)
            }

            // These three results belong to the child template, so they are forwarded unchanged.
            Constants.REQUEST_CODE_MERGE_TPL, Constants.REQUEST_FOLLOW_UP_SETTING, Constants.REQUEST_DOCTOR_ADVICE -> {
                if (currentFragment != null) {
                    currentFragment!!.onActivityResult(requestCode, resultCode, data)
                }
            }

            Constants.REQUEST_PHARMACY_LIST -> {
                if (resultCode == Activity.RESULT_OK) {
                    // RESULT_OK carries a whole new detail, whose prescType picks and rebuilds the
                    // child; RESULT_CODE_AREA_ID only updates the selected area.
                    val detailBean = data.getSerializableExtra("prescMode") as PrescribeDetailBean<*>
                    selectedAreaId = data.getStringExtra("selectedAreaId")
                    changeFragment(detailBean.consultInfo.prescType, detailBean)
                } else if (resultCode == RESULT_CODE_AREA_ID) {
                    selectedAreaId = data.getStringExtra("selectedAreaId")
                }
            }

            // Matches the request code that initWriteRow passes to ThoughtActivity; the returned
            // content replaces patientInfo.thought and toggles the written marker.
            2011 -> {
                if (resultCode != Activity.RESULT_OK) return
                val thought = data.getStringExtra("content")
                    ?: return
                prescribeDetail?.patientInfo?.thought = thought
                updateWrittenVisibility()
            }
        }
    }

    override fun onError(errorResp: JSONObject, url: String) {
        // Errors from the suggestion host and the showNewFeatures call are only logged, so typing
        // does not produce error toasts; all other URLs get the base handling.
        if (url.contains(DoctorAPI.SUGGHOST2) || url.contains("doctor/new/info/showNewFeatures")) {
            Log.d("", "")
        } else {
            super.onError(errorResp, url)
        }
    }

    override fun onFail(url: String) {
        super.onFail(url)
    }

    override fun onSuccess(resp: JSONObject, url: String) {
        super.onSuccess(resp, url)
        val code = resp.optString("code")
        // Suggestion replies are used only when code is exactly "ok"; any other code, or a missing
        // one, leaves the lists as they were.
        if (url.contains(DoctorAPI.SUGGHOST2) && !TextUtils.isEmpty(code) && "ok" == code) {
            val datas = resp.optJSONArray("content")
            if (url.contains("mszy_distinct")) {
                // Cleared before filling, so an empty or missing content array leaves an empty
                // list and the branch below hides it.
                distinctSuggs!!.clear()
                if (datas != null && datas.length() > 0) {
                    scrollToSuggestAnchor(getBinding().info.editPatientSymptom)
                    var i = 0
                    val size = datas.length()
                    while (i < size) {
                        val json = datas.optJSONObject(i)
                        val ds = DiseaseSugg(json.optString("keyword"), json.optString("sex"))
                        distinctSuggs!!.add(ds)
                        ++i
                    }
                }
                distinctAdapter!!.notifyDataSetChanged()
                // The field is checked again because the user may have cleared it while the
                // request was in flight; a late reply then hides the list instead of showing it.
                if (distinctSuggs!!.size > 0 && !TextUtils.isEmpty(textOf(getBinding().info.editPatientSymptom))) {
                    getBinding().info.lvSuggestions.visibility = VISIBLE
                } else {
                    hideDistinctList()
                }
            } else if (url.contains("xlyy_sex_disease_suggestion")) {
                bianbingSuggs!!.clear()
                if (datas != null && datas.length() > 0) {
                    // Each entry becomes a DiseaseSugg from its keyword and sex; the sex is used
                    // later to warn when the pick disagrees with the patient's sex.
                    scrollToSuggestAnchor(getBinding().info.editBianbing)
                    var i = 0
                    val size = datas.length()
                    while (i < size) {
                        val json = datas.optJSONObject(i)
                        val ds = DiseaseSugg(json.optString("keyword"), json.optString("sex"))
                        bianbingSuggs!!.add(ds)
                        ++i
                    }
                }
                bianbingAdapter!!.notifyDataSetChanged()
                if (bianbingSuggs!!.size > 0 && !TextUtils.isEmpty(textOf(getBinding().info.editBianbing))) {
                    getBinding().info.lvSuggestionsBianbing.visibility = VISIBLE
                } else {
                    hideBianbingList()
                }
            }
        } else if (url.contains("v2p7/doctor/presc/delDoctorUploadEntityOrganPrescPicture")) {
            // Only a successful server delete removes the tile, so a failed delete leaves the
            // photo visible.
            organImageChanged = true
            recordAdapter!!.removeItem(pendingDeletePhoto)
        } else if (url.contains("v2p7/doctor/presc/flushEntityOrganImage")) {
            val datas = resp.optJSONObject("datas")
            // A reply without datas changes nothing.
            if (datas == null) return
            val flushImgModel = gson.fromJson(datas.toString(), FlushImgModel::class.java)
            val entityOrganImages = flushImgModel.getOrganImages()
            // Normal items are replaced by the server list while the add tile is toggled
            // separately, and the stored image count is updated before updateRecordVisibility
            // reads it.
            recordAdapter!!.removeAllNormalItem()
            recordAdapter!!.addRecordItem(entityOrganImages)
            recordAdapter!!.setShowAddItem(prescribeDetail!!.patientInfo.isShowUploadEntityOrganImage)
            prescribeDetail?.patientInfo?.entityImageNumber = flushImgModel.getTotalCount()
            updateRecordVisibility()
        }
    }

    /**
     * Handles only ACTION_UP. Returning true swallows the touch for locked fields, and returning
     * false lets the EditText handle it normally. etSex always has this listener, while the name
     * and age fields get it only when they are locked.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                if (v.id == R.id.et_name || v.id == R.id.et_sex) {
                    // State 2 is the locked state set in initTemplateViews for forbidden name or
                    // sex input; a locked field only shows the cannot-edit toast.
                    if ((v as FocusChangeEditText2).getState() == 2) {
                        ToastUtil.showCenter(
                            mContext.applicationContext, getString(R.string.channel_no_edit)
                        )
                        return true
                    }
                } else if (v.id == R.id.et_age || v.id == R.id.et_month) {
                    // forbidInput is tested as a set of flags through XLUtil.contain; a missing
                    // detail counts as 0, which leaves age editable.
                    val forbidInput: Int = prescribeDetail?.forbidInput ?: 0
                    if (XLUtil.contain(forbidInput, EnumInputType.AGE.getKey())) {
                        ToastUtil.showCenter(
                            mContext.applicationContext, getString(R.string.channel_no_edit)
                        )
                        return true
                    }
                }
                // The sex field is never typed into: the touch closes the symptom list and the
                // keyboard and opens the choice dialog.
                if (v.id == R.id.et_sex) {
                    hideDistinctList()
                    hideInputMethod()
                    showDialogSex()
                }
            }
        }
        return false
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            // what 0 comes from the gallery callback after compression: the tile is added with its
            // progress bar and the upload starts.
            0 -> {
                val info = msg.obj as RecordPhotoInfo
                recordAdapter!!.addItem(info, true) //显示进度条
                startUpload(info)
            }

            // what 1 comes from successPhotoUpload once the tile's fields are set, so the tile is
            // redrawn in its finished state.
            1 -> {
                val info = msg.obj as RecordPhotoInfo
                recordAdapter!!.updateItem(info.photoPath)
            }
        }
    }

    override fun errorPhotoUpload(photoPath: String, msg: String) {
        // A path that is no longer in the adapter, for example after removal, is ignored.
        val oldInfo = recordAdapter!!.getItem(photoPath) ?: return
        // The failed flags keep the tile retryable through optionNormalItem, and hasFailItem makes
        // the submit click warn.
        oldInfo.isUpdateSuccess = false
        oldInfo.isShowUploadFail = true
        recordAdapter!!.updateItem(photoPath)
        if (!TextUtils.isEmpty(msg)) ToastUtil.showCenterLong(mContext.applicationContext, msg)
    }

    override fun successPhotoUpload(photoPath: String, yunFileUrl: String, msg: String) {
        // Set before the lookup, so a success counts as a change even if the tile is gone.
        organImageChanged = true
        val entity = recordAdapter!!.getItem(photoPath) ?: return
        entity.picUrl = yunFileUrl
        entity.progress = 100
        entity.isUpdateSuccess = true
        entity.isShowUploadFail = false
        // The same status string that updatePhotoStatus checks before applying its canDelete
        // value.
        entity.status = "normalData"

        // The redraw is posted as what 1 rather than done here, which puts it on the handler's
        // queue in order behind any pending add.
        val message = handler!!.obtainMessage()
        message.obj = entity
        message.what = 1
        handler!!.sendMessage(message)
        if (!TextUtils.isEmpty(msg)) ToastUtil.showCenterLong(mContext.applicationContext, msg)
    }

    override fun successAgreeUpload() {
        canUploadOrganImage = true
    }

    override fun optionAddItem() {
        // Topics whose id contains the guide string never allow uploads, whatever the upload
        // permission says.
        if (!TextUtils.isEmpty(topicId) && topicId!!.contains(getString(R.string.guide))) {
            ToastUtil.showCenter(
                mContext.applicationContext, resources.getString(R.string.guideCantUpload)
            )
            return
        }
        if (canUploadOrganImage) {
            // With maxUploadNum 9 and nine uploads already counted for weixinUid, the picker is
            // not opened and the limit toast appears.
            if (recordAdapter!!.getUploadCount(weixinUid) < maxUploadNum) {
                showPhotoDialog()
            } else {
                ToastUtil.showCenterLong(mContext, "最多上传" + maxUploadNum + "张")
            }
        } else {
            // Without permission, the tap asks the patient to agree; successAgreeUpload or a
            // PATIENT_AGREE_UPLOAD_PIC message later enables uploads.
            alertPresenter!!.remindPatientAgreeUpload(patientId)
        }
    }

    override fun optionNormalItem(photoInfo: RecordPhotoInfo?, position: Int) {
        if (photoInfo == null) return
        // A tile that never finished uploading and has no URL is uploaded again; otherwise the
        // viewer opens. The index drops by one when an add tile is present, so position 3 opens
        // picture 2 of picUrls.
        if (!photoInfo.isUpdateSuccess && TextUtils.isEmpty(photoInfo.picUrl)) startUpload(
            photoInfo
        )
        else PicsViewActivity.jumpIntent(
            mContext,
            recordAdapter!!.picUrls,
            if (recordAdapter!!.hasAddItem()) position - 1 else position,
            ""
        )
    }

    override fun optionRemoveItem(photoInfo: RecordPhotoInfo?) {
        // Nothing happens until the user confirms in the dialog.
        val titleInfo = "是否确认删除此图片?"
        DialogUtil(
            mContext, titleInfo, "取消", "确定"
        ) {
            pendingDeletePhoto = photoInfo
            // A photo with a URL exists on the server and is removed only after onSuccess confirms
            // the delete; a photo without one is local and is dropped at once.
            if (!TextUtils.isEmpty(photoInfo?.picUrl)) {
                DoctorAPI.deleteOrganPic(
                    "online",
                    patientId,
                    phoneNumber,
                    if (photoInfo == null) null else photoInfo.picUrl,
                    stringCallback
                )
                showProgressDialog()
            } else {
                recordAdapter!!.removeItem(photoInfo)
            }
        }.showCustomDialog()
    }

    /**
     * Runs on the main thread through EventBus. The array holds the path, the new status and a
     * toast message, with an optional fourth element parsed as the canDelete flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updatePhotoStatus(event: MessageEvent<Array<String>>) {
        if ("uploadRecordPhoto" == event.action) {
            val values = event.t
            var canDelete = false
            val photoPath = values[0]
            if (values.size >= 4) {
                // Without a fourth element canDelete stays false, and it is applied only when the
                // new status is normalData.
                canDelete = values[3].toBoolean()
            }
            // Events for paths not in the grid, such as photos already deleted, are ignored.
            val item = recordAdapter!!.getItem(photoPath) as RecordPhotoInfo?
            if (item != null) {
                item.status = values[1]
                if (values[1] == "normalData") {
                    item.isCanDelete = canDelete
                }
                recordAdapter!!.updateItem(photoPath)
                val msg = values[2]
                if (!TextUtils.isEmpty(msg)) ToastUtil.showCenterLong(mContext.applicationContext, msg)
            }
        }
    }

    private fun startUpload(info: RecordPhotoInfo) {
        //更改确认单模板状态
        SignHerbSingle.getInstance().setEntityOrganImageConfirm(false)
        // The lambda ignores its arguments; this fragment was passed to the presenter as its view
        // when it was created.
        uploadPresenter!!.uploadPhoto("online", patientId, phoneNumber, info.photoPath) { _, _, _ -> }
    }


    fun showPhotoDialog() {
        // Built once and reused; both options share galleryCallback, and the camera's request code
        // 1000 is what makes the callback delete the original file after compression.
        if (photoDialog == null) {
            photoDialog = DialogUtil(
                mContext,
                R.layout.layout_camera_photo,
                resources.getString(R.string.camera),
                resources.getString(R.string.photo),
                resources.getString(R.string.cancel)
            )
            val dialogView = photoDialog!!.layout
            val tvOptionOne = dialogView.findViewById<TextView>(R.id.tv_optionOne)
            val tvOptionTwo = dialogView.findViewById<TextView>(R.id.tv_optionTwo)
            tvOptionOne.setOnClickListener {
                GalleryFinalUtil.cameraPhoto("camera", 1000, galleryCallback)
                photoDialog!!.dismiss()
            }
            tvOptionTwo.setOnClickListener {
                GalleryFinalUtil.cameraPhoto("photo", 1001, galleryCallback)
                photoDialog!!.dismiss()
            }
        }
        photoDialog!!.showCustomBottomDialog()
    }

    fun showDialogSex() {
        // A new dialog is built on every call, with the current sex preselected; a pick writes the
        // chosen string into the sex field.
        sexDialog = DialogDataUtil.Builder(mContext).setStrLeft(resources.getString(R.string.cancel))
            .setAdapter(DialogStringAdapter(sexOptions, patientSex))
            .setItemClickListener { data, position ->
                getBinding().info.etSex.setText(data as String)
                sexDialog!!.dismiss()
            }.create().show()
    }

    fun toast(toast: String, et: FocusChangeEditText2?) {
        // Shows the message and then moves focus and scroll to the offending field;
        // checkPatientInfo uses it for most failures.
        ToastUtil.showCenter(mContext.applicationContext, toast)
        scrollToView(et)
    }

    fun scrollToView(et: FocusChangeEditText2?) {
        if (et != null) {
            // changeState(-1) sets the field's state before focusing it; scrolling is posted so it
            // runs after pending layout, when top is known.
            et.changeState(-1)
            et.requestFocus()
            getBinding().scrollViewPresc.post {
                getBinding().scrollViewPresc.scrollTo(
                    0, et.top
                )
            }
        }
    }

    fun scrollToView(et: View) {
        // Overload for plain views; the scroll itself is done by XLUtil against this screen's
        // scroll view.
        XLUtil.scrollToViewDiag(
            mContext,
            et,
            getBinding().scrollViewPresc
        )
    }

    // 将输入框滚动到标题栏下方，以便显示联想列表
    private fun scrollToSuggestAnchor(anchor: View?) {
        // A null anchor does nothing. Otherwise the top toast is hidden first, since the
        // suggestion list takes the space below the field.
        if (anchor == null) return
        MsgCenter.fireNull("showHideTopToast", false)

        val loc = IntArray(2)
        anchor.getLocationInWindow(loc)
        // Distance between the anchor's window y and the spot below the title bar. With the anchor
        // at 900 px and the two dimensions plus the status bar summing to 250 px, the view scrolls
        // down by 650 px.
        val delta = loc[1] - resources.getDimension(com.zenmerix.im.R.dimen.x56).toInt() - resources.getDimension(com.zenmerix.im.R.dimen.x7).toInt() - StatusBarUtil.getStatusBarHeight(
            mContext
        )

        // Posted so the scroll runs after the current layout pass.
        getBinding().scrollViewPresc.post { getBinding().scrollViewPresc.smoothScrollBy(0, delta) }
    }

    /**
     * Scans from the end and returns the position just after the last SPLIT_CHARS character, or -1
     * if there is none. For "a,b c" the space at index 3 gives 4; a text ending in a separator
     * gives its length, so substring yields "".
     */
    fun splitIndex(chars: CharArray): Int {
        var index = -1
        for (i in chars.indices.reversed()) {
            val c = chars[i]
            for (j in SPLIT_CHARS.indices) {
                if ((c == SPLIT_CHARS[j])) {
                    index = i
                    break
                }
            }
            // The inner break only leaves the separator loop; this check stops the outer scan at
            // the first match from the end.
            if ((index != -1)) break
        }
        return if ((index != -1)) index + 1 else -1
    }

    private fun hideDistinctList() {
        // Re-shows the top toast only when the list was actually visible, so repeated hide calls
        // do not fire showHideTopToast again.
        if (getBinding().info.lvSuggestions.visibility == VISIBLE) {
            getBinding().info.lvSuggestions.visibility = GONE
            MsgCenter.fireNull("showHideTopToast", true)
        }
    }

    private fun hideBianbingList() {
        if (getBinding().info.lvSuggestionsBianbing.visibility == VISIBLE) {
            getBinding().info.lvSuggestionsBianbing.visibility = GONE
            MsgCenter.fireNull("showHideTopToast", true)
        }
    }


    private fun updateWrittenVisibility() {
        // Driven by the thought getter, so a null thought counts as empty and hides the marker.
        if (thought.length == 0) {
            getBinding().info.tvWritten.visibility = GONE
        } else {
            getBinding().info.tvWritten.visibility = VISIBLE
        }
    }

    private fun applyConsultIntent(data: Intent) {
        // Shared by the edit-herb result and the updateOnline message. The consultInfo in the
        // Intent replaces the detail's one through an unchecked cast, and its prescType selects
        // the new child.
        val consultInfo: ConsultInfo? = data.getSerializableExtra("consultInfo") as ConsultInfo?
        (prescribeDetail as PrescribeDetailBean<ConsultInfo>?)?.consultInfo = consultInfo
        prescType = consultInfo?.prescType
        prescribeDetail?.isFollowupServiceDoctor =
            data.getBooleanExtra("followServiceDoctor", false)
        prescribeDetail?.isFollowupSwitch = data.getBooleanExtra("followSwitch", false)
        selectedAreaId = data.getStringExtra("selectedAreaId")
        // Always rebuilds the child with the updated detail, even when the type has not changed.
        changeFragment(prescType, prescribeDetail)
    }

    private fun showPatientInfo(bean: PrescribeDetailBean<*>?) {
        // Requires a non-null bean; it is only called with prescribeDetail, which onCreate already
        // required.
        val info = bean!!.patientInfo
        getBinding().info.editPhone.setText(info.patientPhoneNumber)
        // editableMode 0 and 1 show the phone row; 0 also greys it out and disables it, and any
        // other value, including the default -1, hides it.
        if (editableMode != 0 && editableMode != 1) {
            getBinding().info.layoutPhone.visibility = GONE
        } else {
            getBinding().info.layoutPhone.visibility = VISIBLE
            if (editableMode == 0) {
                getBinding().info.tbPatientPhoneTitle.setTextColor(resources.getColor(com.zenmerix.im.R.color.cool_grey))
                getBinding().info.tbPatientPhoneTitle.isEnabled = false
                getBinding().info.editPhone.isEnabled = false
                getBinding().info.editPhone.setTextColor(resources.getColor(com.zenmerix.im.R.color.cool_grey))
                getBinding().info.editPhone.hint = "无数据或不可修改"
            }
        }
        fullPatientName = info.patientName
        showAbbreviatedName()
        // The stored age is split into years and months. Two years or less shows the month box; a
        // zero year or month leaves its field empty so the hint shows.
        val ageArr = AgeUtil.convertAgeToArr(info.patientAge.toString())
        val year = ageArr[0]
        val month = ageArr[1]
        if (year <= 2) {
            getBinding().info.viewMonth.visibility = VISIBLE
        } else {
            getBinding().info.viewMonth.visibility = INVISIBLE
        }
        getBinding().info.etAge.setText(if (year == 0) "" else year.toString())
        getBinding().info.etMonth.setText(if (month == 0) "" else month.toString())
        // The suffix labels are synced here because the watchers are attached only after this
        // method has run.
        setSuffixVisibility(getBinding().info.etAge.text.toString())
        setSuffixMonthVisibility(getBinding().info.etMonth.text.toString())
        // The unset-sex marker is shown as an empty field, which checkPatientInfo rejects just
        // like the marker itself.
        getBinding().info.etSex.setText(if (info.patientSex != "未设置") info.patientSex else "")
        getBinding().info.editBianbing.setText(info.bianBing)
        getBinding().info.editPatientSymptom.setText(info.symptom)
        childLimitToast = info.childLimitToast
        if (!TextUtils.isEmpty(bean.toastContent)) {
            getBinding().tvRuleDesc.text = bean.toastContent
            getBinding().tvRuleDesc.visibility = VISIBLE
        }
        if (!TextUtils.isEmpty(info.symptomToast)) {
            getBinding().info.editBianbing.hint = info.symptomToast
        }
        // The child warning appears only when patientAge is positive, its remainder modulo 1000 is
        // at most 6, and a warning text exists.
        if (info.patientAge > 0 && info.patientAge % 1000 <= 6 && !TextUtils.isEmpty(childLimitToast)) {
            getBinding().info.tvAlertAge.text = childLimitToast
            getBinding().info.tvAlertAge.visibility = VISIBLE
        }
    }

    // 名字超过5个字时只显示前5个字加省略号
    private fun showAbbreviatedName() {
        // "abcdefg" becomes "abcde..."; the full value stays in fullPatientName, which
        // checkPatientInfo and the focus listener use.
        if (fullPatientName!!.length > 5) {
            etName.setText(fullPatientName!!.substring(0, 5) + "...")
        } else {
            etName.setText(fullPatientName)
        }
    }

    private fun checkPatientInfo(): Boolean {
        // Text ending in "..." is taken to be the abbreviated display, so the stored full name is
        // kept; any other text is treated as an edit and becomes the new full name.
        if (!textOf(getBinding().info.etName).endsWith("...")) {
            fullPatientName = if (etName.text != null) etName.text.toString() else ""
        }
        // The checks run in screen order and stop at the first failure, which shows a toast and
        // moves the user to that field.
        if (TextUtils.isEmpty(fullPatientName!!.trim { it <= ' ' })) {
            toast(resources.getString(R.string.toastPatientName), getBinding().info.etName)
            return false
        }
        if (TextUtils.isEmpty(textOf(getBinding().info.etSex)) || textOf(getBinding().info.etSex) == "未设置") {
            toast(resources.getString(R.string.toastPatientSex), getBinding().info.etSex)
            return false
        }
        // Both age fields empty or hidden give an age of 0; the year box is then outlined in red
        // and scrolled into view.
        if (patientAge.toInt() == 0) {
            ToastUtil.showCenter(mContext.applicationContext, resources.getString(R.string.toastPatientAgeMin))
            getBinding().info.viewAge.setBackgroundResource(R.drawable.stroke_red_4_pg3)
            getBinding().info.etAge.requestFocus()
            getBinding().scrollViewPresc.post {
                getBinding().scrollViewPresc.scrollTo(0, getBinding().info.etAge.top)
            }
            return false
        }
        // A phone number is required only when the patient id equals the no-patient type; for
        // everyone else it may stay empty.
        if (patientId == EnumRemoteType.NOPATIENT.getType()) {
            if (TextUtils.isEmpty(textOf(getBinding().info.editPhone).trim { it <= ' ' })) {
                toast(resources.getString(R.string.toastPatientPhone), getBinding().info.editPhone)
                return false
            }
        }
        // A phone number that is entered must be exactly 11 characters; no other format check is
        // made.
        if (!TextUtils.isEmpty(textOf(getBinding().info.editPhone)) && textOf(getBinding().info.editPhone).length != 11) {
            toast(resources.getString(R.string.toastLegitimatePhone), getBinding().info.editPhone)
            return false
        }
        if (TextUtils.isEmpty(textOf(getBinding().info.editBianbing).trim { it <= ' ' })) {
            toast(resources.getString(R.string.toastBianBing), getBinding().info.editBianbing)
            return false
        }
        if (TextUtils.isEmpty(textOf(getBinding().info.editPatientSymptom).trim { it <= ' ' })) {
            toast(resources.getString(R.string.toastBianZheng), getBinding().info.editPatientSymptom)
            return false
        }
        // Submission is blocked while any photo is still uploading.
        if (!recordAdapter!!.checkAllStatus()) {
            ToastUtil.showCenterLong(
                mContext.applicationContext, resources.getString(R.string.toastUploadingRecord)
            )
            return false
        }
        // The child template has the final say; a null currentFragment would fail the !! here.
        return (currentFragment as BaseTemplateFragment<*>?)!!.checkData()
    }

    fun <F : ConsultInfo?> changeFragment(
        prescType: String?,
        prescribeDetailBean: PrescribeDetailBean<F>?
    ) {
        val fm = childFragmentManager
        val ft = fm.beginTransaction()
        // The previous child is hidden in the same transaction, before it is reused or replaced.
        if (currentFragment != null) ft.hide(currentFragment!!)

        val fragment: Fragment?
        if (restoringFragment) {
            // After recreation the child manager may already hold a child with this type's tag.
            // Showing it keeps its restored state instead of building a fresh template from the
            // arguments.
            val existingFragment = fm.findFragmentByTag(PrescTypeEnum.getFragmentTag(prescType!!))
            if (existingFragment != null) {
                fragment = fm.findFragmentByTag(PrescTypeEnum.getFragmentTag(prescType))
                ft.show(fragment!!) //重新使用旧的Fragment

                //清除"重新创建"标记
                restoringFragment = false
                // commitAllowingStateLoss lets the transaction commit even after the host state
                // has been saved, which can happen when this runs from a result callback.
                ft.commitAllowingStateLoss()

                currentFragment = fragment
                this.prescType = prescType
                return
            }
        }

        // Each type chooses the body class given to CommonTemplateFragment; three types share
        // PillFragment, and any type not listed gets HerbAndExternalFragment.
        when (prescType) {
            "herbalPastePresc" ->
                fragment = CommonTemplateFragment.newInstance(
                    prescType, patientId, phoneNumber, prescribeDetailBean, inquiryUrl, topicId,
                    PasteFragment::class.java
                )

            "tcmppPresc" ->
                fragment = CommonTemplateFragment.newInstance(
                    prescType,
                    patientId,
                    phoneNumber,
                    prescribeDetailBean,
                    inquiryUrl,
                    topicId,
                    TcmppFragment::class.java
                )

            "honeyedPresc", "littleHoneyPresc", "waterPresc" ->
                fragment = CommonTemplateFragment.newInstance(
                    prescType, patientId, phoneNumber, prescribeDetailBean, inquiryUrl, topicId,
                    PillFragment::class.java
                )

            "powderPresc" ->
                fragment = CommonTemplateFragment.newInstance(
                    prescType, patientId, phoneNumber, prescribeDetailBean, inquiryUrl, topicId,
                    PowderFragment::class.java
                )

            "concentratedPresc" ->
                fragment = CommonTemplateFragment.newInstance(
                    prescType, patientId, phoneNumber, prescribeDetailBean, inquiryUrl, topicId,
                    ConcentratedFragment::class.java
                )

            else ->
                fragment = CommonTemplateFragment.newInstance(
                    prescType,
                    patientId,
                    phoneNumber,
                    prescribeDetailBean,
                    inquiryUrl,
                    topicId,
                    HerbAndExternalFragment::class.java
                )
        }

        // replace removes whatever child sits in the container and registers the new one under the
        // type's tag, which the restore path above looks up.
        ft.replace(R.id.frameLayout_presc, fragment!!, PrescTypeEnum.getFragmentTag(prescType!!))
        ft.commitAllowingStateLoss()
        currentFragment = fragment
        // Kept in step with the shown child so onSaveInstanceState and onActivityResult see the
        // current type.
        this.prescType = prescType
    }

    /**
     * 跳转历史图片列表页
     */
    private fun jumpPatientInfo() {
        // Copies the patient fields HistoryPicListActivity needs into a UserInfoBean; the age is
        // passed as the raw stored number turned into a string.
        val patientInfo: PrescribeDetailBean.PatientInfoBean = prescribeDetail!!.patientInfo
        val userInfoBean: PatientInfo.UserInfoBean = PatientInfo.UserInfoBean()
        userInfoBean.age = "" + patientInfo.patientAge
        userInfoBean.sex = patientInfo.patientSex
        userInfoBean.nickName = patientInfo.patientName
        userInfoBean.consultPhone = patientInfo.patientPhoneNumber
        userInfoBean.weixinUid = patientInfo.weixinUid
        userInfoBean.isReminderPatientUpgrade = patientInfo.isReminderPatientUpgrade
        userInfoBean.isDoctorCanUploadEntityOrganImage =
            patientInfo.isDoctorCanUploadEntityOrganImage
        HistoryPicListActivity.jumpIntent(
            mContext,
            HistoryPicListActivity::class.java,
            "online",
            patientId,
            topicId,
            userInfoBean
        )
    }

    private fun updateRecordVisibility() {
        // Three cases. No upload option and a count of exactly 0 hides everything. Otherwise a
        // switch value of 1 shows the inline grid. Any other value shows the entry link, with a
        // count like "3个" only when the count is above zero.
        val imageNumber: Int? = prescribeDetail?.patientInfo?.entityImageNumber
        val switchOrIdx = PrescribeSettingProvider.getSwitchOrIdx(PrescPageSettingEnum.showEntityOrganPresc.name)
        // A null count skips this case, so the screen falls through to the switch check even
        // without the upload option.
        if (!prescribeDetail!!.patientInfo.isShowUploadEntityOrganImage && imageNumber != null && imageNumber == 0) {
            getBinding().record.root.visibility = GONE
            getBinding().info.tvRecord.visibility = GONE
            getBinding().info.tvRecordNum.visibility = GONE
        } else if (switchOrIdx == 1) {
            getBinding().record.root.visibility = VISIBLE
            getBinding().info.tvRecord.visibility = GONE
            getBinding().info.tvRecordNum.visibility = GONE
        } else {
            getBinding().record.root.visibility = GONE
            getBinding().info.tvRecord.visibility = VISIBLE
            // The link replaces the inline grid as the way to see history, so it opens the same
            // list as "view all".
            getBinding().info.tvRecord.setOnClickListener { jumpPatientInfo() }
            if (imageNumber != null) {
                if (imageNumber == 0) {
                    getBinding().info.tvRecordNum.visibility = GONE
                } else {
                    getBinding().info.tvRecordNum.visibility = VISIBLE
                    getBinding().info.tvRecordNum.text = "${imageNumber}个"
                }
            } else {
                getBinding().info.tvRecordNum.visibility = GONE
            }
        }
    }

    private fun initSuggestLists() {
        // One listener serves the seven actions registered below and is kept so onDestroyView can
        // remove it.
        val listener = MsgListener { _, action, args -> onMsgReceived(action, args) }
        msgListener = listener
        MsgCenter.addListener(
            listener, "save_online", "updateRecordPic", "PATIENT_AGREE_UPLOAD_PIC", "showHideTopToast",
            "FLUSH_ORGAN_IMG", PrescPageSettingEnum.showEntityOrganPresc.name, "updateOnline"
        )
        distinctSuggs = ArrayList()
        bianbingSuggs = ArrayList()
        // The adapters wrap the same list objects that onSuccess refills, so notifyDataSetChanged
        // is enough to refresh them.
        distinctAdapter = DiseaseSuggAdapter(mContext, distinctSuggs)
        bianbingAdapter = DiseaseSuggAdapter(mContext, bianbingSuggs)
        getBinding().info.lvSuggestions.setAdapter(distinctAdapter)
        getBinding().info.lvSuggestionsBianbing.setAdapter(bianbingAdapter)
        initSexOptions()
    }

    private fun onMsgReceived(action: String?, args: Array<out Any?>) {
        when (action) {
            "save_online" -> {
                // args[0] is the presenter and args[1] an optional Boolean, with true as the
                // default. Saving is refused with a toast while uploads are still running.
                if (currentFragment != null && args[0] != null) {
                    if (recordAdapter!!.checkAllStatus()) {
                        val fragment = currentFragment as CommonTemplateFragment<*>
                        val presenter = args[0] as PrescribePresenter
                        var saveFlag = true
                        if (args[1] != null) {
                            saveFlag = args[1] as Boolean
                        }
                        fragment.srSavePrescribe(presenter, saveFlag)
                    } else {
                        ToastUtil.showCenterLong(mContext, resources.getString(R.string.toastUploadingRecord))
                    }
                }
            }

            "updateRecordPic" -> {
                // The patient's new images replace all normal tiles and the placeholder is dropped
                // before the toast.
                val organImages = args[0] as List<OrganPhotoBean>?
                recordAdapter!!.removeAllNormalItem()
                recordAdapter!!.addRecordItem(organImages)
                recordAdapter!!.removePlaceHolderItem()
                ToastUtil.showCenterLong(mContext, resources.getString(R.string.toastPatientUpload))
            }

            "PATIENT_AGREE_UPLOAD_PIC" -> {
                // Same effect as successAgreeUpload, with an optional message to show.
                canUploadOrganImage = true
                val msg = args[0] as String?
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showCenterLong(mContext, msg)
                }
            }

            "FLUSH_ORGAN_IMG" -> DoctorAPI.flushOrganImg(patientId, phoneNumber, "online", stringCallback)

            PrescPageSettingEnum.showEntityOrganPresc.name -> updateRecordVisibility()

            "updateOnline" -> applyConsultIntent(args[0] as Intent)

            "showHideTopToast" -> getBinding().toastWeb.showByPre(args[0] as Boolean)
        }
    }

    private fun initSexOptions() {
        // The two choices shown by showDialogSex; the submit check rejects an empty sex.
        sexOptions = ArrayList()
        sexOptions!!.add("男")
        sexOptions!!.add("女")
    }

    private fun initWriteRow() {
        getBinding().info.tvWrite.setOnClickListener {
            // Request code 2011 matches the branch in onActivityResult that stores the returned
            // thought.
            ThoughtActivity.jumpIntent(
                mContext,
                thought,
                ThoughtActivity::class.java,
                2011
            )
        }
        // Sets the marker from any thought already loaded with the detail.
        updateWrittenVisibility()
    }

    private fun initRecordViews() {
        // Initialised before any camera or album call in showPhotoDialog.
        GalleryFinalUtil.init(mContext)
        // Four columns; the spacing decoration is given the same column count.
        val glm = GridLayoutManager(mContext, 4)
        val dp5 = resources.getDimension(com.zenmerix.im.R.dimen.x5).toInt()
        val spacing = GridSpacingItemDecoration(
            0,
            4,
            dp5,
            dp5,
            dp5,
            dp5,
            dp5,
            0,
            resources.getDimension(com.zenmerix.im.R.dimen.x10)
                .toInt()
        )
        getBinding().record.recyclerRecord.addItemDecoration(spacing)
        getBinding().record.recyclerRecord.layoutManager = glm

        recordAdapter = RecordPhotoAdapter(mContext, this, true)
        getBinding().record.recyclerRecord.adapter = recordAdapter
        // Nested scrolling is off so the grid scrolls with the outer scroll view instead of on its
        // own.
        getBinding().record.recyclerRecord.isNestedScrollingEnabled = false

        val info = prescribeDetail!!.patientInfo
        val isRemindUpdate = info.isReminderPatientUpgrade
        val isOpenRecord = info.isShowEntityEntrance
        val organs = info.entityOrganImages
        // Upper bound that optionAddItem checks against the adapter's upload count.
        maxUploadNum = info.doctorUploadEntityOrganPrescPictureNum

        //提醒微信用户上传
        if (!isRemindUpdate) getBinding().record.tvAlertPatient.visibility = GONE

        //查看全部
        if (!isOpenRecord) getBinding().record.tvViewAll.visibility = GONE

        recordAdapter!!.addRecordItem(organs)
        recordAdapter!!.setShowAddItem(prescribeDetail!!.patientInfo.isShowUploadEntityOrganImage)
        // With no upload option and no existing images the whole record section is hidden; this
        // overrides the visibility set earlier by initTemplateViews.
        if (!prescribeDetail!!.patientInfo.isShowUploadEntityOrganImage && organs.size == 0) {
            getBinding().record.layoutRecord.visibility = GONE
        } else {
            getBinding().record.layoutRecord.visibility = VISIBLE
        }

        galleryCallback = object : GalleryFinal.OnHandlerResultCallback {
            override fun onHandlerSuccess(requestCode: Int, resultList: List<PhotoInfo>) {
                // Only the first picked photo is used.
                val info = resultList[0]
                val origPath = info.photoPath
                // The compressed path replaces the original on the PhotoInfo before it is
                // converted, so the upload always sends the compressed file.
                BitmapCompressUtil.compressPic(
                    mContext, origPath
                ) { path ->
                    info.photoPath = path

                    info.isShowProgress = true
                    info.isCanDelete = true

                    //相机清理缓存文件
                    if (requestCode == 1000) GalleryFinal.cleanFileQuietly(
                        File(origPath)
                    )
                    val newInfo = RecordPhotoInfo()
                    newInfo.conversion(info)
                    // Posted as what 0 so the tile is added and the upload started in
                    // handleMessage rather than inside the compression callback.
                    val message = handler!!.obtainMessage()
                    message.what = 0
                    message.obj = newInfo
                    handler!!.sendMessage(message)
                }
            }

            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                ToastUtil.showCenter(mContext.applicationContext, errorMsg)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility", "CheckResult")
    private fun initTemplateViews() {
        // Uses phoneNumber with !!, which onCreate already turned into "" when missing, and
        // patientId with !!, which must have been passed.
        XLUtil.initBlueToast(mContext, prescribeDetail!!, getBinding().toastWeb, patientId!!, phoneNumber!!)
        if (prescribeDetail!!.isOrganImageShow) {
            getBinding().record.layoutRecord.visibility = VISIBLE
        } else {
            getBinding().record.layoutRecord.visibility = GONE
        }
        // The inquiry link shows when either an inquiry URL or a snapshot id exists.
        if (!TextUtils.isEmpty(inquiryUrl) || !TextUtils.isEmpty(prescribeDetail!!.patientInfo.snapshotId)) {
            getBinding().info.tvLookInquiry.visibility = VISIBLE
        } else {
            getBinding().info.tvLookInquiry.visibility = GONE
        }
        // Student doctors get a fixed submit label; everyone else sees create or send depending on
        // isFirstDiag.
        if (BaseConfigration.doctorType == "student") {
            getBinding().tvNextStep.text = "提交医生确认"
        } else {
            getBinding().tvNextStep.text =
                resources.getString(if (firstDiag) R.string.createDesc else R.string.sendPresc)
        }
        showPatientInfo(prescribeDetail)
        getBinding().info.etSex.setOnTouchListener(this)
        // throttleFirst drops repeat taps within two seconds, so one tap sends once. Failed
        // uploads only warn: the child is still told to send.
        RxView.clicks(getBinding().tvNextStep).throttleFirst(2L, TimeUnit.SECONDS).subscribe {
            if (checkPatientInfo() && currentFragment != null) {
                if (recordAdapter!!.hasFailItem()) {
                    ToastUtil.showCenterLong(
                        mContext.applicationContext, resources.getString(R.string.recordUploadFail)
                    )
                }
                (currentFragment as CommonTemplateFragment<*>).srSendPrescribeBefore(true)
            }
        }
        // On focus the full name is written back after 200 ms so the user edits it, not the
        // abbreviation; on blur the field text becomes the full name and is shown abbreviated
        // again.
        getBinding().info.etName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                handler?.postDelayed({
                    getBinding().info.etName.setText(fullPatientName)
                    getBinding().info.etName.setSelection(getBinding().info.etName.text.toString().length)
                }, 200L)
                hideDistinctList()
            } else {
                fullPatientName = if (getBinding().info.etName.text != null)
                    getBinding().info.etName.text.toString() else ""
                showAbbreviatedName()
            }
        }
        // Focusing one suggestion field closes the other field's list, so at most one list is
        // visible.
        getBinding().info.editBianbing.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) hideDistinctList()
        }
        getBinding().info.editPatientSymptom.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) hideBianbingList()
        }
        // Captured once here, so the click listeners below keep using this value.
        val forbidInput: Int = prescribeDetail?.forbidInput ?: 0
        getBinding().info.viewAge.setOnClickListener { view ->
            if (XLUtil.contain(forbidInput, EnumInputType.AGE.getKey())) {
                ToastUtil.showCenter(mContext.applicationContext, getString(R.string.channel_no_edit))
                return@setOnClickListener
            }
            getBinding().info.etAge.requestFocus()
            showInputMethod()
            view.background = resources.getDrawable(R.drawable.bg_4_pg3)
        }
        getBinding().info.viewMonth.setOnClickListener { view ->
            if (XLUtil.contain(forbidInput, EnumInputType.AGE.getKey())) {
                ToastUtil.showCenter(mContext.applicationContext, getString(R.string.channel_no_edit))
                return@setOnClickListener
            }
            getBinding().info.etMonth.requestFocus()
            showInputMethod()
            view.background = resources.getDrawable(R.drawable.bg_4_pg3)
        }
        getBinding().info.etAge.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s)) {
                    // Years of two or less show the month box; an empty year hides it, which also
                    // makes patientAge ignore the month.
                    if (s.toString().trim().toInt() <= 2) {
                        getBinding().info.viewMonth.visibility = VISIBLE
                    } else {
                        getBinding().info.viewMonth.visibility = INVISIBLE
                    }
                } else {
                    getBinding().info.viewMonth.visibility = INVISIBLE
                }
                if (!TextUtils.isEmpty(s)) {
                    // Ages of six or less show the child warning when a warning text exists;
                    // larger ages and an empty field hide it.
                    if (s.toString().trim().toInt() <= 6 && !TextUtils.isEmpty(childLimitToast)) {
                        getBinding().info.tvAlertAge.visibility = VISIBLE
                        if (!TextUtils.isEmpty(childLimitToast)) {
                            getBinding().info.tvAlertAge.text = childLimitToast
                        }
                    } else {
                        getBinding().info.tvAlertAge.visibility = GONE
                    }
                } else {
                    getBinding().info.tvAlertAge.visibility = GONE
                }
                setSuffixVisibility(s)
            }

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
        getBinding().info.etMonth.addTextChangedListener(object : TextWatcher {
            // setText here fires the watcher again, but the shortened text passes both checks, so
            // it stops after one pass.
            override fun afterTextChanged(s: Editable) {
                val text = s.toString().trim()
                if (TextUtils.isEmpty(text)) return
                val month = text.toInt()
                // Month values above 11 keep only their first digit, so "12" becomes "1". A single
                // digit with a zero in it loses the zero, so "05" becomes "5", while "10" stays.
                if (month > 11) {
                    val cut = text.substring(0, 1)
                    getBinding().info.etMonth.setText(cut)
                    getBinding().info.etMonth.setSelection(cut.length)
                } else if (month > 0 && month <= 9 && text.contains("0")) {
                    val cut = text.replace("0", "")
                    getBinding().info.etMonth.setText(cut)
                    getBinding().info.etMonth.setSelection(cut.length)
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setSuffixMonthVisibility(s)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
        getBinding().info.etAge.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && textOf(getBinding().info.etAge).trim { it <= ' ' } == "0") {
                getBinding().info.etAge.setText("")
            }
        }
        getBinding().info.etMonth.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && textOf(getBinding().info.etMonth).trim { it <= ' ' } == "0") {
                getBinding().info.etMonth.setText("")
            }
        }
        // A locked name is made non-editable and routed to onTouch, which shows the cannot-edit
        // toast.
        if (XLUtil.contain(forbidInput, EnumInputType.NAME.getKey())) {
            getBinding().info.etName.setEditable(false)
            getBinding().info.etName.setOnTouchListener(this)
            getBinding().info.etName.changeState(2)
        }
        // The sex field already has the touch listener, so setting state 2 is enough for onTouch
        // to block it.
        if (XLUtil.contain(forbidInput, EnumInputType.SEX.getKey())) {
            getBinding().info.etSex.changeState(2)
        }
        // Locked age fields cannot take focus, and onTouch shows the toast instead.
        if (XLUtil.contain(forbidInput, EnumInputType.AGE.getKey())) {
            getBinding().info.etAge.isFocusable = false
            getBinding().info.etMonth.isFocusable = false
            getBinding().info.etAge.setOnTouchListener(this)
            getBinding().info.etMonth.setOnTouchListener(this)
        }
        // The pick replaces the text after the last separator. "cough, fe" plus "fever" gives
        // "cough, fever ". The trailing space makes the next watcher pass send an empty query,
        // which hides the list.
        getBinding().info.lvSuggestions.setOnItemClickListener { _, _, position, _ ->
            val sugg = distinctSuggs!![position]
            val current = getBinding().info.editPatientSymptom.text?.toString() ?: ""
            if (TextUtils.isEmpty(current)) {
                getBinding().info.editPatientSymptom.setText(sugg.wd + " ")
            } else {
                val index = splitIndex(current.toCharArray())
                if (index == -1) {
                    getBinding().info.editPatientSymptom.setText(sugg.wd + " ")
                } else {
                    getBinding().info.editPatientSymptom.setText(current.substring(0, index) + sugg.wd + " ")
                }
            }
            getBinding().info.editPatientSymptom.setSelection(getBinding().info.editPatientSymptom.text.toString().length)
            hideDistinctList()
        }
        // Same replacement for the other field, followed by a warning when the suggestion carries
        // a sex that differs from the one entered.
        getBinding().info.lvSuggestionsBianbing.setOnItemClickListener { _, _, position, _ ->
            val sugg = bianbingSuggs!![position]
            val current = getBinding().info.editBianbing.text?.toString() ?: ""
            if (TextUtils.isEmpty(current)) {
                getBinding().info.editBianbing.setText(sugg.wd + " ")
            } else {
                val index = splitIndex(current.toCharArray())
                if (index == -1) {
                    getBinding().info.editBianbing.setText(sugg.wd + " ")
                } else {
                    getBinding().info.editBianbing.setText(current.substring(0, index) + sugg.wd + " ")
                }
            }
            getBinding().info.editBianbing.setSelection(getBinding().info.editBianbing.text.toString().length)
            hideBianbingList()
            if (!TextUtils.isEmpty(sugg.sex) && sugg.sex != textOf(getBinding().info.etSex)) {
                ToastUtil.showCenterLong(mContext.applicationContext, "请检查性别是否有误")
            }
        }
        // Returning false lets the default editor action run after the list is hidden.
        getBinding().info.editPatientSymptom.setOnEditorActionListener { _, _, _ ->
            hideDistinctList()
            false
        }
        getBinding().info.editBianbing.setOnEditorActionListener { _, _, _ ->
            hideBianbingList()
            false
        }
        setClicks()
        gestureDetector = GestureDetector(mContext, MyGestureDetector(mContext))
        // A touch outside a visible list's vertical range closes it, and the gesture detector's
        // result decides whether the touch is consumed.
        getBinding().scrollViewPresc.setOnTouchListener { _, event ->
            if (getBinding().info.lvSuggestions.visibility == VISIBLE
                && isTouchOutside(event, getBinding().info.lvSuggestions)
            ) {
                hideDistinctList()
            }
            if (getBinding().info.lvSuggestionsBianbing.visibility == VISIBLE
                && isTouchOutside(event, getBinding().info.lvSuggestionsBianbing)
            ) {
                hideBianbingList()
            }
            gestureDetector!!.onTouchEvent(event)
        }
    }

    // 触摸点是否在view的纵向范围之外
    private fun isTouchOutside(event: MotionEvent, view: View): Boolean {
        // Only the vertical range is tested. With top at 400 and height 300, rawY of 400 or less,
        // or 700 or more, counts as outside.
        val location = intArrayOf(0, 0)
        view.getLocationOnScreen(location)
        val top = location[1]
        val bottom = view.height + top
        return event.rawY <= top || event.rawY >= bottom
    }

    fun setClicks() {
        // openUrl receives inquiryUrl as it is, even when the link was shown only because a
        // snapshot id exists.
        getBinding().info.tvLookInquiry.setOnClickListener { openUrl(inquiryUrl) }
        getBinding().record.tvViewAll.setOnClickListener { jumpPatientInfo() }
        getBinding().record.tvAlertPatient.setOnClickListener {
            // Sends an upload reminder for this patient with the "presc" source and an empty extra
            // argument.
            alertPresenter!!.alertUpload(
                patientId,
                "presc",
                phoneNumber,
                ""
            )
        }
    }

    private fun setSuffixVisibility(suffixAge: CharSequence?) {
        // The year suffix shows only while text exists; the hint returns when the field is empty.
        if (!TextUtils.isEmpty(suffixAge)) {
            getBinding().info.tvSuffAge.visibility = VISIBLE
            getBinding().info.etAge.hint = ""
        } else {
            getBinding().info.tvSuffAge.visibility = GONE
            getBinding().info.etAge.hint = mContext.resources.getString(R.string.hintPatientAge)
        }
    }

    private fun setSuffixMonthVisibility(hintMonth: CharSequence?) {
        // Same rule for the month field and its suffix.
        if (!TextUtils.isEmpty(hintMonth)) {
            getBinding().info.tvSuffMonth.visibility = VISIBLE
            getBinding().info.etMonth.hint = ""
        } else {
            getBinding().info.tvSuffMonth.visibility = GONE
            getBinding().info.etMonth.hint = mContext.resources.getString(R.string.hintPatientMonth)
        }
    }

    companion object {
        /**
         * Both ASCII and full-width punctuation, plus dash, space and newline; splitIndex and the
         * suggestion clicks use these to find where the current term starts.
         */
        private val SPLIT_CHARS =
            charArrayOf(',', '.', ';', '(', ')', '、', ':', '，', '。', '；', '（', '）', '：', '-', ' ', '\n')

        /**
         * Builds the argument bundle read by onCreate. The prescription type is stored under
         * "statusType" with putSerializable and read back there with getString.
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
            val ddescFragment = DDescFragment()
            val bundle = Bundle()
            bundle.putString("patientId", patientId)
            bundle.putString("topicId", topicId)
            bundle.putInt("editable", editable)
            bundle.putString("phoneNumber", phoneNumber)
            bundle.putString("inquiryUrl", inquiryUrl)
            bundle.putSerializable("prescribeModel", prescribeModel)
            bundle.putSerializable("statusType", prescType)
            bundle.putBoolean("isFirstDiag", isFirstDiag)
            ddescFragment.arguments = bundle
            return ddescFragment
        }
    }
}
