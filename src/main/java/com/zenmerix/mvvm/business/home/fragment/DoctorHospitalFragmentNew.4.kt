/*
 * Builds the doctor home screen: it wires click and scroll handlers onto the view binding,
 * restores cached home data from SharedPreferences, and subscribes to app-wide MsgCenter events.
 * Most handlers first call checkDoctorVerified, which returns true to block the action, so the
 * cached or loaded doctorInfo decides what the doctor may open. The binding and both result
 * launchers are lateinit and are not assigned in this class's members, so they must be set before
 * initListeners runs. The cache loaders fill functionList, functionBeans2 and global doctor
 * fields, and registerMsgListeners routes incoming message names to two handlers.
 */
package com.zenmerix.mvvm.business.home.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import com.google.gson.Gson
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.AssessmentDetailsActivity
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.activities.OrderListActivity
import com.zenmerix.doctor.activities.WelcomeCardActivity
import com.zenmerix.doctor.config.BaseConfigration
import com.zenmerix.doctor.databinding.FragmentDoctorHospitalFragmentNewBinding
import com.zenmerix.doctor.fragments.BaseFragment
import com.zenmerix.doctor.utils.AccountUtil
import com.zenmerix.doctor.utils.PVUtil
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.doctor.utils.ZhongYiBangUtil
import com.zenmerix.mvp.single.DoctorInfoSingle
import com.zenmerix.mvp.widgets.ToDoView
import com.zenmerix.mvvm.business.home.activity.ToDoListActivity
import com.zenmerix.mvvm.business.home.bean.DoctorInfo
import com.zenmerix.mvvm.business.home.bean.FunctionBean
import com.zenmerix.mvvm.business.home.bean.FunctionListBean
import com.zenmerix.mvvm.business.home.bean.HeadAreaInfo
import com.zenmerix.mvvm.business.home.bean.ItemBean
import com.zenmerix.mvvm.datatrack.HomeDataTrack
import io.reactivex.subjects.PublishSubject
import org.json.JSONException
import org.json.JSONObject

class DoctorHospitalFragmentNew : BaseFragment() {

    companion object {
        /**
         * Takes no arguments, so the fragment carries no Bundle state and reads everything from
         * caches and messages.
         */
        fun newInstance(): DoctorHospitalFragmentNew {
            return DoctorHospitalFragmentNew()
        }
    }

    private lateinit var binding: FragmentDoctorHospitalFragmentNewBinding
    private lateinit var subscriptions: PublishSubject<String>

    private val gson = Gson()

    /**
     * While this is null, every action gated by checkDoctorVerified is refused without feedback,
     * because a null argument returns true there.
     */
    private var doctorInfo: DoctorInfo? = null

    /**
     * An empty or null value leaves the adviser button inert rather than launching with a bare
     * parameter string.
     */
    private var adviserIntroduceUrl: String? = ""


    /**
     * Filled from the "newHomeFuncs" cache and left null when that cache is empty or unparsable.
     */
    private var functionList: List<FunctionBean>? = null
    /**
     * Filled from the "newHomeService" cache in the same way as functionList.
     */
    private var functionBeans2: List<FunctionBean>? = null


    private var lastFuncIndex = -1

    private var pageSize = 10

    private var recordTime = -1L

    private var isFirstTime = true

    private var stateFlag = false

    /**
     * Both listeners are created and registered only in registerMsgListeners.
     */
    private lateinit var msgListener: MsgListener
    private lateinit var endAuthListener: MsgListener
    private lateinit var jumpToWelcomeCard: ActivityResultLauncher<String>
    private lateinit var goToHomeManager: ActivityResultLauncher<String>
    private lateinit var imageView: ImageView

    /**
     * Reads binding and both launchers, so calling this before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    @SuppressLint("CheckResult")
    fun initListeners() {
        binding.btnHomeConfig.onClick {
            // A true result means the doctor is blocked, so the settings screen opens only for
            // null-safe, verified or reservist doctors.
            if (checkDoctorVerified(doctorInfo)) {
                return@onClick
            }
            goToHomeManager.launch("HomeSetting")
            HomeDataTrack.trackHomeSettingsClick()
            hideConfigDot()
        }
        binding.btnAdviser.onClick {
            adviserIntroduceUrl?.let { url ->
                if (url.isNotEmpty()) {
                    // The launcher receives the URL joined with whatever XLUtil.getParams derives
                    // from that same URL.
                    jumpToWelcomeCard.launch(url + XLUtil.getParams(url))
                }
            }
        }
        binding.btnNotification.onClick {
            // Does nothing when doctorInfo or its homeSurvey is null.
            doctorInfo?.homeSurvey?.let { survey ->
                BaseWebViewActivity.jumpIntent(mContext, survey.pageUrl)
            }
        }
        binding.ivDoctorHead.onClick {
            jumpToEditProfile()
        }
        // Every scroll callback asks for a refresh, with no throttling in this method.
        binding.scrollView.setOnScrollCallback {
            emitRefresh()
        }
        binding.layoutTodo.setTodoClickListener(object : ToDoView.OnToDoClickListener {
            override fun onToDoItemClick(item: ItemBean) {
                handleTodoClick(item)
            }

            override fun onViewAllClick(todoCount: Int) {
                // Tracked before the verification check, so blocked taps are still counted.
                HomeDataTrack.trackViewAllClick(todoCount)
                if (checkDoctorVerified(doctorInfo)) return
                mContext.startActivity(Intent(mContext, ToDoListActivity::class.java))
            }
        })

        binding.layoutService.onClick {
            if (checkDoctorVerified(doctorInfo)) return@onClick
            // Order matters: verification is checked before the account restriction, and only if
            // both pass is the remind dot hidden and the list opened.
            if (AccountUtil.getInstance().cantUse(ResKit.s(R.string.Home_ConsultCount))) return@onClick
            binding.imgOrderRemind.visibility = View.GONE
            HomeDataTrack.trackNums(
                ResKit.s(R.string.numPresc), ResKit.s(R.string.titlePrescription)
            )
            PVUtil.trackClick(ResKit.s(R.string.numPresc))
            // Opens the order list at index 0.
            OrderListActivity.jumpIntent(mContext, 0)
        }

        binding.layoutPatientNum.onClick {
            if (checkDoctorVerified(doctorInfo)) return@onClick
            if (AccountUtil.getInstance().cantUse(ResKit.s(R.string.Home_PatientCount))) return@onClick
            HomeDataTrack.trackNums(ResKit.s(R.string.numPatient), "患者通讯录")
            PVUtil.trackClick(ResKit.s(R.string.numPatient))
            // Switches screens by broadcasting a null-payload event instead of starting an
            // activity here.
            MsgCenter.fireNull("changeToContacts")
        }
        binding.layoutComments.onClick {
            if (checkDoctorVerified(doctorInfo)) return@onClick
            if (AccountUtil.getInstance().cantUse(ResKit.s(R.string.Home_CommentCount))) return@onClick
            HomeDataTrack.trackNums(
                ResKit.s(R.string.numComment), ResKit.s(R.string.commentTitle)
            )
            PVUtil.trackClick(ResKit.s(R.string.numComment))
            val intent = Intent(mContext, AssessmentDetailsActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Cache keys carry the app version, so data saved by a different version is simply not found.
     */
    fun loadCachedFunctions() {
        val cachedJsonStr1 =
            SharedPreferencesUtil.get(mContext, "newHomeFuncs" + ZhongYiBangUtil.getVersion(mContext), "") as String
        if (!TextUtils.isEmpty(cachedJsonStr1)) {
            try {
                // Only JSONException is caught; text that passes JSONObject parsing is
                // re-serialized and handed to Gson.
                val cachedJsonObject = JSONObject(cachedJsonStr1)
                val functionListBean = gson.fromJson(
                    cachedJsonObject.toString(), FunctionListBean::class.java
                )
                // buttonList is taken as Gson produced it and may be null.
                functionList = functionListBean.buttonList
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        val cachedJsonStr2 =
            SharedPreferencesUtil.get(mContext, "newHomeService" + ZhongYiBangUtil.getVersion(mContext), "") as String
        if (!TextUtils.isEmpty(cachedJsonStr2)) {
            try {
                val cachedJsonObject = JSONObject(cachedJsonStr2)
                val functionListBean = gson.fromJson(
                    cachedJsonObject.toString(), FunctionListBean::class.java
                )
                functionBeans2 = functionListBean.buttonList
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    fun registerMsgListeners() {
        // Handles "appBackground" and "updateHeadUrl" through onAppMessage.
        msgListener = MsgListener { o, msg, os ->
            onAppMessage(o, msg, os)
        }

        // Handles the five main-screen event names through onMainMessage.
        endAuthListener = MsgListener { o, msg, os ->
            onMainMessage(o, msg, os)
        }
        MsgCenter.addListener(
            msgListener,
            "appBackground",
            "updateHeadUrl"
        )
        MsgCenter.addListener(
            endAuthListener,
            "UPDATE_MAIN_HOS",
            "MsgPaifangUnfinishNotice",
            "NotifyNewVolunteerConsult",
            "quick_photo",
            "click_video_item"
        )
    }

    /**
     * Returns the cached doctor, and as side effects publishes it into DoctorInfoSingle and the
     * static name and avatar fields; returns null for an empty or malformed cache.
     */
    fun loadCachedDoctorInfo(): DoctorInfo? {
        val cachedJsonStr =
            SharedPreferencesUtil.get(mContext, "newHomeDataJson" + ZhongYiBangUtil.getVersion(mContext), "") as String
        if (!TextUtils.isEmpty(cachedJsonStr)) {
            try {
                val cachedJsonObject = JSONObject(cachedJsonStr)
                val cachedDataBean = gson.fromJson(
                    cachedJsonObject.toString(), HeadAreaInfo::class.java
                )
                // The singleton and static fields are set before returning, so other screens see
                // cached values even before a network load.
                DoctorInfoSingle.getInstance(mContext.applicationContext)
                    .setDoctorInfo(cachedDataBean.doctorInfo)
                DoctorInfoSingle.getInstance(mContext.applicationContext)
                    .setWeChatAppId(cachedDataBean.doctorInfo.weChatAppId)
                BaseConfig.DOCTOR_NAME = cachedDataBean.doctorInfo.doctorName
                BaseConfigration.DOCTOR_HEAD_URL = cachedDataBean.doctorInfo.avatar
                BaseConfigration.DOCTOR_HEAD_URL_Verifying = cachedDataBean.doctorInfo.headUrlWithVerifying
                return cachedDataBean.doctorInfo
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return null
    }


    /**
     * 点击视频问诊上报
     */
    fun onVideoConsultClick(isRedirect: Boolean) {
        // Only the tracking depends on isRedirect; the account check and clickVideo run either
        // way.
        if (isRedirect) {
            HomeDataTrack.trackSquareClick("视频问诊")
        }
        if (AccountUtil.getInstance().cantUse(ResKit.s(R.string.Home_VIDEO))) return
        clickVideo()
    }

    /**
     * 检查医生是否审核通过
     */
    fun checkDoctorVerified(doctorInfo: DoctorInfo?): Boolean {
        // Returns true to block the caller; a null doctor is blocked with no toast or navigation.
        if (doctorInfo == null) return true
        // Reservist doctors bypass the verifyStatus check entirely.
        if (doctorInfo.doctorPoped?.reservist == true) {
            return false
        }
        // Example: "verifying" shows a toast and returns true; "unVerified" opens
        // WelcomeCardActivity with the doctorId and returns true; any other non-passed value
        // returns true with no UI.
        if (BaseConfigration.verifyStatus != "verifyPassed") {
            when (BaseConfigration.verifyStatus) {
                "verifying" ->// 审核中
                    ToastUtil.showCenter(mContext.applicationContext, ResKit.s(R.string.verifying_tip))

                "unVerified",
                "verifyUnPassed"// 审核未通过
                -> {
                    startActivity(Intent(mContext, WelcomeCardActivity::class.java).apply {
                        putExtra("doctorId", doctorInfo.doctorId)
                    })
                }
            }
            return true
        }
        // Reached only when verifyStatus equals "verifyPassed".
        return false
    }

}
