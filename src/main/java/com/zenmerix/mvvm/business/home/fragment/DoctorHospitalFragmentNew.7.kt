/*
 * The fragment drives a doctor's home page. On attach it restores cached doctor info and function
 * items so the page can draw before fresh data arrives. On create it listens for the "Home_MQTT"
 * local broadcast and sets up a throttled pipeline, so a burst of refresh requests becomes one
 * posted empty-state update. Taps on the function grid go through handleFunctionClick, which
 * tracks the tap, applies the verification and permission gates, and then opens a URL or a screen
 * chosen by the button key. saveHomeData copies head-area data into the doctor singleton, config
 * statics and preferences.
 */
package com.zenmerix.mvvm.business.home.fragment

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.PVStoreBase
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.activities.DirectDiagActivity
import com.zenmerix.doctor.activities.DraftAct
import com.zenmerix.doctor.activities.ExternalTreatListActivity
import com.zenmerix.doctor.activities.NoticeListActivity
import com.zenmerix.doctor.activities.OrganListActivity
import com.zenmerix.doctor.activities.PendingVisitActivity
import com.zenmerix.doctor.activities.TemplateTypeActivity
import com.zenmerix.doctor.activities.TplTypeActivity
import com.zenmerix.doctor.activities.YouzanGoodsAct
import com.zenmerix.doctor.application.ZhongYiBangApplication
import com.zenmerix.doctor.config.BaseConfigration
import com.zenmerix.doctor.databinding.FragmentDoctorHospitalFragmentNewBinding
import com.zenmerix.doctor.fragments.BaseFragment
import com.zenmerix.doctor.models.MainPageExt
import com.zenmerix.doctor.provider.PrescribeSettingProvider
import com.zenmerix.doctor.utils.AccountUtil
import com.zenmerix.doctor.utils.PVNative
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.doctor.utils.ZhongYiBangUtil
import com.zenmerix.mvp.MQTTHelper
import com.zenmerix.mvp.activity.inquiry.InquiryActivity
import com.zenmerix.mvp.activity.secertRecipe.SecretRecipeListActivity
import com.zenmerix.mvp.activity.subAccount.ChooseDoctorActivity
import com.zenmerix.mvp.activity.ticket.SendTicketActivity
import com.zenmerix.mvp.bean.enumBean.EnumMeetToday
import com.zenmerix.mvp.bean.enumBean.EnumMeetType
import com.zenmerix.mvp.function.assistant.AssistantPresenter
import com.zenmerix.mvp.single.DoctorInfoSingle
import com.zenmerix.mvvm.business.article.activity.ArticleActivity
import com.zenmerix.mvvm.business.home.bean.DoctorInfo
import com.zenmerix.mvvm.business.home.bean.FunctionBean
import com.zenmerix.mvvm.business.home.bean.HeadAreaInfo
import com.zenmerix.mvvm.business.home.bean.ItemBean
import com.zenmerix.mvvm.business.servicesettings.activity.ServiceSettingsActivity
import com.zenmerix.mvvm.datatrack.HomeDataTrack
import com.zenmerix.mvvm.enumBean.EnumHomeFunctionMenu
import com.zenmerix.mvvm.enumBean.EnumHomeFunctionMenu.*
import com.zenmerix.mvvm.goldbianque.activity.DoctorCardNewActivity
import com.zenmerix.tracker.Tracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class DoctorHospitalFragmentNew : BaseFragment() {

    /**
     * Read by initView without a check, so it must be assigned before initView runs, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDoctorHospitalFragmentNewBinding

    /**
     * Filled from cache in onAttach; initView binds it only when it is non-null.
     */
    private var doctorInfo: DoctorInfo? = null
    private var itemBean: ItemBean? = null
    /**
     * Created lazily by postRefresh and then reused, so every post queues the same Runnable
     * instance.
     */
    private var postRefreshTask: Runnable? = null
    private var dismissTask: Runnable? = null
    private var delayedTask: Runnable? = null

    /**
     * Created in onCreate; postRefresh runs only for values that pass its 100 ms throttle.
     */
    private lateinit var refreshSubject: PublishSubject<String>
    private lateinit var imageView: ImageView

    private var mainPageExt: MainPageExt? = null
    /**
     * Assigned only when showMoreFuncDialog runs, so a click with isFromMoreDialog true assumes
     * that dialog has been created.
     */
    private lateinit var moreFuncDialogHelper: DialogHelper
    private lateinit var moreServiceDialogHelper: DialogHelper

    private var functionBeans2: List<FunctionBean>? = null

    private var autoRefreshEnabled = true

    companion object {
        @JvmField
        val TAG = DoctorHospitalFragmentNew::class.java.simpleName

        /**
         * Returns a fresh fragment with no arguments; its state comes from cache and later loads.
         */
        fun newInstance(): DoctorHospitalFragmentNew = DoctorHospitalFragmentNew()
    }

    private fun initView() {
        // The child-count guard keeps repeated initView calls from inflating a second adviser
        // view, and imageView is set only on the first inflation.
        if (binding.btnAdviser.getChildCount() == 0) {
            val findViewById = LayoutInflater.from(mContext).inflate(R.layout.view_adviser, null)
            imageView = findViewById.findViewById<View>(R.id.img_adviser) as ImageView
            binding.btnAdviser.addView(findViewById)
        }
        StatusBarUtil.setDrawable(
            activity,
            ResourcesCompat.getDrawable(resources, R.drawable.bg_home_status_day, null)
        )
        // Binding the cached info here shows doctor data before any network result.
        doctorInfo?.let { bindDoctorInfo(it, null) }
        initBoardViews()
        showConfigDotIfNeeded()
    }

    private var hasLoaded2 = false

    private var refreshListener: SwipeRefreshLayout.OnRefreshListener? = null

    private var assistantPresenter: AssistantPresenter? = null

    /**
     * Public and lateinit, so reading it before a caller assigns it throws.
     */
    lateinit var msgListener: MsgListener

    /**
     * Does nothing unless isHomeSelected reports true. Posting to the decor view queues
     * updateEmptyState on the main thread's message queue instead of running it inline.
     */
    private fun postRefresh() {
        if (!isHomeSelected()) return
        if (postRefreshTask == null) {
            postRefreshTask = Runnable { updateEmptyState() }
        }
        mContext.window.decorView.post(postRefreshTask)
    }

    // ================== Item Click ===============
    private fun handleFunctionClick(functionBean: FunctionBean, isFromMoreDialog: Boolean) {
        // Tracking comes before every gate, so blocked taps are still recorded.
        HomeDataTrack.trackSquareClick(functionBean.buttonName)
        if(isFromMoreDialog){
            // Closes the more-functions dialog before the gates run, so it closes even when the
            // tap is then refused.
            moreFuncDialogHelper.dismiss()
        }
        // When checkDoctorVerified returns true, the tap stops here and no URL or screen opens.
        if (checkDoctorVerified(doctorInfo)) {
            return
        }
        // A non-empty url takes precedence over buttonKey; the fallback to an empty string only
        // satisfies the non-null parameter.
        if (!TextUtils.isEmpty(functionBean.url)) {
            openUrl(functionBean.url ?: "")
            return
        }

        // buttonKey must match an EnumHomeFunctionMenu constant name exactly, or valueOf throws
        // IllegalArgumentException, so the else branch covers only constants that are not listed
        // here.
        when (EnumHomeFunctionMenu.valueOf(functionBean.buttonKey)) {
            // 邀请患者
            HomeInvitePatient -> {
                DoctorCardNewActivity.jumpIntent(mContext)
            }
            // 诊疗咨询
            HomeContacts -> {
                // Returns early when isContactsBlocked reports true.
                if (isContactsBlocked()) {
                    return
                }
                DirectDiagActivity.jumpIntent(mContext)
            }
            // 处方模板
            HomePrescTemplate -> {
                // Each cantUse check gets a feature label from a string resource; when it returns
                // true, the branch ends without navigating.
                if (AccountUtil.getInstance()
                        .cantUse(ResKit.s(R.string.Home_PrescTemplate))
                ) return
                // PrescribeSettingProvider.isOld picks which template screen opens.
                if (PrescribeSettingProvider.isOld()) {
                    TemplateTypeActivity.jumpIntent(mContext)
                } else {
                    TplTypeActivity.jumpIntent(mContext)
                }
            }
            HomeFurtherPatients -> {
                if (AccountUtil.getInstance()
                        .cantUse(ResKit.s(R.string.Home_FurtherPatients))
                ) return
                // The two strings are passed through unchanged as the source type and entry label.
                PendingVisitActivity.jumpIntent(
                    mContext, "consult", "九宫格-发起随访"
                )
            }
            // 通知
            HomeNotice -> {
                if (AccountUtil.getInstance()
                        .cantUse(ResKit.s(R.string.Home_Notice))
                ) return
                NoticeListActivity.jumpIntent(mContext)
            }

            // 图文
            HomeCompose -> {
                if (AccountUtil.getInstance()
                        .cantUse(ResKit.s(R.string.Home_Compose))
                ) return
                ArticleActivity.open(mContext)
            }

            // 我的排班
            HomeSchedule -> {
                if (AccountUtil.getInstance()
                        .cantUse(ResKit.s(R.string.Home_Schedule))
                ) return
                OrganListActivity.jumpIntent(mContext)
            }

            // 会诊设置
            HomeServiceSetting -> {
                if (AccountUtil.getInstance()
                        .cantUse(ResKit.s(R.string.Home_ConsultBasicInfo))
                ) return
                // The button key is forwarded so the settings screen receives the key that opened
                // it.
                ServiceSettingsActivity.open(mContext, functionBean.buttonKey)
            }

            //视频问诊
            HomeVideoConsult -> {
                onVideoConsultClick(false)
            }

            // 会议记录
            HomeMeetRecord -> {
                PVStoreBase.saveBase("doctorSide-homePage-gridItem-doctorStudio-click")
                // The first argument is 1 only when today's count is exactly 0. With mainPageExt
                // null, null == 0 is false, so 0 is passed, as it is for a count of 3.
                if (mainPageExt?.todayMeetOrderCount == 0) {
                    jumpMeetRecord(
                        1, EnumMeetType.ALL.meetStatus,
                        EnumMeetToday.ALL.meetStatus
                    )
                } else {
                    jumpMeetRecord(
                        0, EnumMeetType.ALL.meetStatus,
                        EnumMeetToday.ALL.meetStatus
                    )
                }
            }

            //个性化问诊
            HomeInquiry -> {
                if (AccountUtil.getInstance()
                        .cantUse(ResKit.s(R.string.Home_CustomInquiry))
                ) return
                InquiryActivity.jumpIntent(mContext)
            }

            // 外治模板
            HomeExtTreatment -> {
                if (AccountUtil.getInstance()
                        .cantUse(ResKit.s(R.string.Home_ExternalTreat))
                ) return
                ExternalTreatListActivity.jump(mContext)
            }
            //秘方
            HomeSecretPresc -> {
                if (AccountUtil.getInstance()
                        .cantUse(ResKit.s(R.string.Home_SecretRecipe))
                ) return
                SecretRecipeListActivity.jumpIntent(mContext)
            }
            //问诊券
            HomeConsultationCoupons -> {
                // Opens the ticket screen in "share" mode with an empty second argument.
                SendTicketActivity.jump(mContext, "share", "")
            }
            //健康指导
            HomeGuidance -> {
                YouzanGoodsAct.jumpIntent(mContext, false, null, "首页-健康指导", false)
                // The store click is logged after the goods screen is started.
                PVNative.click("doctorAppIndexStoreClick")
            }
            // 处方草稿
            HomePrescDraft -> {
                if (AccountUtil.getInstance()
                        .cantUse(ResKit.s(R.string.Home_PrescDraft))
                ) return
                DraftAct.jumpIntent(mContext)
            }

            // 邀请同事
            HomeInviteDoctor -> {
                // Unlike the other gates, this label comes from getString and cantUse gets an
                // extra true argument.
                if (AccountUtil.getInstance()
                        .cantUse(getString(R.string.Setting_InviteDoctor), true)
                ) return
                val inviteH5 = DoctorInfoSingle.getInstance(mContext).inviteH5
                // TextUtils.isEmpty is true for null, so the !! below is reached only when
                // inviteH5 is non-null. The opened address is inviteH5 followed by the result of
                // XLUtil.getParams on it.
                if (!TextUtils.isEmpty(inviteH5)) BaseWebViewActivity.jumpIntent(
                    mContext,
                    inviteH5 + XLUtil.getParams(inviteH5!!)
                )
            }

            // 查看更多
            HomeViewMore -> {
                // Builds and shows the more-functions bottom dialog.
                showMoreFuncDialog()
            }
            else -> {}
        }
    }

    private fun loadHelperNotice() {
        // The presenter is created once and reused by later calls.
        if (assistantPresenter == null) {
            assistantPresenter = AssistantPresenter(mContext)
        }
        assistantPresenter?.getCommonConfig { jsonObject ->
            val showHelperNotice = jsonObject.optBoolean("showHelperNotice")
            if (showHelperNotice) {
                val helperNoticePop = jsonObject.optJSONObject("helperNoticePop")
                // A dialog needs both the flag and a helperNoticePop object. Its content field
                // becomes the dialog title and tip becomes the body text.
                if (helperNoticePop != null) {
                    val tip = helperNoticePop.optString("tip")
                    val content = helperNoticePop.optString("content")
                    val dialog = DialogBuilder(mContext)
                        .setShowTitle(true)
                        .setTitle(content)
                        .setShowClosedBtn(true)
                        .setContent(tip)
                        .setLeftStr("取消")
                        .setRightStr("确定")
                        .setCloseClickRight(true)
                        .setRightClickListener {
                            // Confirming opens ChooseDoctorActivity.
                            ChooseDoctorActivity.jump(mContext)
                        }
                        .create()
                    dialog.show()
                }
            }
        }
    }

    /**
     * 更多首页功能弹窗
     */
    private fun showMoreFuncDialog() {
        // initItemDecoration runs before the dialog is built. Each call builds a new helper and
        // replaces the field, so dismiss acts on the latest one.
        initItemDecoration()
        // Bottom sheet style: full width, at most 70% of the height, and closable by back press or
        // an outside touch.
        moreFuncDialogHelper = DialogBuilder(mContext)
            .setShowClosedBtn(true)
            .setShowLeftBtn(false)
            .setShowRightBtn(false)
            .setDialogGravity(Gravity.BOTTOM)
            .setWidthPercentage(1.0)
            .setHeightPercentageMax(0.7)
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setLayoutId(R.layout.layout_home_view_more)
            .setCustomListener { view -> initMoreFuncView(view) }
            .create()
        moreFuncDialogHelper.show()
        // Exposure is tracked after show, once per opening.
        trackFunctionExposure()
    }

    /**
     * Does nothing when headAreaInfo or its doctorInfo is null, so cached values from an earlier
     * save remain.
     */
    private fun saveHomeData(headAreaInfo: HeadAreaInfo?) {
        // 存储初始数据
        if (headAreaInfo != null && headAreaInfo.doctorInfo != null) {
            DoctorInfoSingle.getInstance(mContext.applicationContext)
                .setDoctorInfo(headAreaInfo.doctorInfo)
            // A null privilegeType is stored as "0", both in memory and under PRIVILEGE_TYPE in
            // preferences.
            BaseConfigration.privilegeType = headAreaInfo.doctorInfo.privilegeType ?: "0"
            ZhongYiBangApplication.preferences
                .edit()
                .putString("PRIVILEGE_TYPE", BaseConfigration.privilegeType)
                .apply()
            // Only types "1" and "3" stop MQTT. Other values, including the default "0", leave it
            // as it is.
            if (("1" == BaseConfigration.privilegeType) || ("3" == BaseConfigration.privilegeType)) {
                MQTTHelper.getInstance().stopMQTT()
            }
            BaseConfig.DOCTOR_NAME = headAreaInfo.doctorInfo.doctorName
            // The tracker nickname follows the name just stored, so it must run after DOCTOR_NAME
            // is set.
            Tracker.updateNick(BaseConfig.DOCTOR_NAME)
            BaseConfigration.DOCTOR_HEAD_URL = headAreaInfo.doctorInfo.avatar
            BaseConfigration.DOCTOR_HEAD_URL_Verifying = headAreaInfo.doctorInfo.headUrlWithVerifying
            SharedPreferencesUtil.editSharedPreference(
                mContext, "furtherConsultNoticeContent",
                headAreaInfo.furtherConsultNoticeContent
            )
            SharedPreferencesUtil.editSharedPreference(
                mContext, "payHerbNoticeContent",
                headAreaInfo.payHerbNoticeContent
            )
            // The key ends with the value from ZhongYiBangUtil.getVersion, so each app version
            // writes its own cached JSON entry.
            SharedPreferencesUtil.editSharedPreference(
                mContext,
                "newHomeDataJson" + ZhongYiBangUtil.getVersion(mContext),
                Gson().toJson(headAreaInfo)
            )

        }
    }

    private fun showSurveyImage(headAreaInfo: HeadAreaInfo?) {
        // A null headAreaInfo leaves the notification button as it was.
        if (headAreaInfo == null)return
        // The button becomes visible and loads an image only when homeSurvey is present; otherwise
        // its visibility is unchanged.
        headAreaInfo.doctorInfo.homeSurvey?.let {
            binding.btnNotification.visibility = View.VISIBLE
            val imgUrl = it.imgUrl
            ImgLoadUtil.loadDefaultSquare(this@DoctorHospitalFragmentNew, imgUrl, binding.btnNotification)
        }
    }

    /**
     * 更多服务弹窗
     */
    private fun showMoreServiceDialog() {
        // Mirrors showMoreFuncDialog but keeps its own helper and fills the shared layout through
        // initMoreServiceView.
        initItemDecoration()
        moreServiceDialogHelper = DialogBuilder(mContext)
            .setShowClosedBtn(true)
            .setShowLeftBtn(false)
            .setShowRightBtn(false)
            .setDialogGravity(Gravity.BOTTOM)
            .setWidthPercentage(1.0)
            .setHeightPercentageMax(0.7)
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setLayoutId(R.layout.layout_home_view_more)
            .setCustomListener { view -> initMoreServiceView(view) }
            .create()
        moreServiceDialogHelper.show()
        // Exposure is tracked after show, once per opening.
        trackMoreServiceExposures()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the host context to be an Activity, or a ClassCastException is thrown;
        // postRefresh relies on it for window access.
        mContext = context as Activity
        //首页数据缓存优先
        doctorInfo = loadCachedDoctorInfo()
        loadCachedFunctions()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // mContext is set in onAttach, which runs before onCreate, so the receiver registration
        // has a valid context.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mqttReceiver, IntentFilter("Home_MQTT"))
        registerActivityLaunchers()
        // The subject is created before the throttle subscription so that pushed values reach it.
        refreshSubject = PublishSubject.create()
        // throttleLast emits the latest value in each 100 ms window. Five refresh requests within
        // 100 ms give one postRefresh, run on the main thread because of observeOn.
        val disposable = refreshSubject
            .throttleLast(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { postRefresh() }
    }

}
