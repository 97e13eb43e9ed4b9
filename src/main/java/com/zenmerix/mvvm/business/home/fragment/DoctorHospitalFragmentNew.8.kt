/*
 * The fragment is a doctor's home screen. It subscribes to EventBus while its view exists, and it
 * pauses delayed work and the greeting toast whenever the page leaves the foreground. It refreshes
 * the page on return, depending on flags that onResume and onHiddenChanged share. Taps on
 * service-menu entries and to-do items are routed to settings screens, web pages, mini pages,
 * meeting records or chat topics. Each service tap first passes a verification check and, for most
 * entries, a privilege check. A one-time guide highlights the home-config button once layout has
 * given it real screen coordinates.
 */
package com.zenmerix.mvvm.business.home.fragment

import android.content.Intent
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.google.gson.Gson
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.utils.DeviceUtil
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.OffsetTransformation
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.activities.DoctorEntryActivity
import com.zenmerix.doctor.activities.PendingConfirmActivity
import com.zenmerix.doctor.activities.WelcomeCardActivity
import com.zenmerix.doctor.databinding.FragmentDoctorHospitalFragmentNewBinding
import com.zenmerix.doctor.fragments.BaseFragment
import com.zenmerix.doctor.mini.MiniRouter
import com.zenmerix.doctor.utils.AccountUtil
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.activity.video.VideoOrderListActivity
import com.zenmerix.mvp.bean.enumBean.EnumMeetToday
import com.zenmerix.mvp.bean.enumBean.EnumMeetType
import com.zenmerix.mvp.db.TopicManager
import com.zenmerix.mvp.function.assistant.AssistantPresenter
import com.zenmerix.mvp.single.DoctorInfoSingle
import com.zenmerix.mvvm.business.home.bean.DoctorInfo
import com.zenmerix.mvvm.business.home.bean.FunctionBean
import com.zenmerix.mvvm.business.home.bean.HeadAreaInfo
import com.zenmerix.mvvm.business.home.bean.ItemBean
import com.zenmerix.mvvm.business.servicesettings.activity.ServiceSettingsActivity
import com.zenmerix.mvvm.business.servicesettings.activity.VideoSettingsActivity
import com.zenmerix.mvvm.datatrack.HomeDataTrack
import com.zenmerix.mvvm.enumBean.EnumHomeServiceMenu
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DoctorHospitalFragmentNew : BaseFragment() {
    /**
     * Assigned only in onCreateView, so lifecycle callbacks that touch it (onPause,
     * onHiddenChanged) throw UninitializedPropertyAccessException if they run before a view was
     * ever created.
     */
    private lateinit var mBinding: FragmentDoctorHospitalFragmentNewBinding

    private var pageIndex: Int = 0
    private var pageSize: Int = 10

    /**
     * Filled from the local cache in onResume only when the DoctorInfoSingle singleton holds no
     * doctor info; checkDoctorVerified reads it before any service-menu click proceeds.
     */
    private var doctorInfo: DoctorInfo? = null
    private val gson = Gson()

    /**
     * Bound to the main looper, so posted work runs on the UI thread;
     * removeCallbacksAndMessages(null) in onPause and on hide drops every pending post at once.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var functionList: List<FunctionBean>? = null

    private var itemBean: ItemBean? = null

    /**
     * Read by trackFunctionExposure, which reports one exposure per entry, so an empty list
     * reports nothing.
     */
    private var functionBeans: MutableList<FunctionBean> = mutableListOf()

    private var isDataLoaded = false

    private lateinit var publishSubject: PublishSubject<String>

    private val offsetTransformation: OffsetTransformation

    companion object {
        private val TAG: String = DoctorHospitalFragmentNew::class.java.simpleName

        fun newInstance(): DoctorHospitalFragmentNew {
            return DoctorHospitalFragmentNew()
        }
    }

    /**
     * When true at onResume it is cleared and forces gotoRefresh, even if the home tab is not
     * selected.
     */
    private var flagState = false
    private var dialogHelper: DialogHelper? = null

    /**
     * A null response returns silently, and the card opens only when needPop is exactly true, so a
     * null doctorPoped or a null needPop means no card; the topicId extra is added only when a
     * robot exists with a non-empty robotTopicId.
     */
    private fun showWelcomeCard(response: HeadAreaInfo?) {
        response ?: return
        if (response.doctorInfo.doctorPoped?.needPop == true) {
            val intent = Intent(mContext, WelcomeCardActivity::class.java)
            intent.putExtra("popModel", response.doctorInfo.doctorPoped)
            if (null != response.doctorInfo.robot && !TextUtils.isEmpty(response.doctorInfo.robot.robotTopicId)) {
                intent.putExtra("topicId", response.doctorInfo.robot.robotTopicId)
            }
            startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Registration is paired with the unregister in onDestroyView, so each new view registers
        // once; EventBus throws if the same subscriber registers twice without unregistering.
        EventBus.getDefault().register(this)
        // The binding has to exist before initView, initLayout and initSwipeRefresh run, which is
        // why inflation comes first.
        mBinding = FragmentDoctorHospitalFragmentNewBinding.inflate(inflater, container, false)
        initView()
        initLayout()
        initSwipeRefresh()
        return mBinding.root
    }

    /**
     * Message listeners and the local broadcast receiver are released here, at fragment
     * destruction rather than view destruction, so they stay attached across recreations of the
     * view.
     */
    override fun onDestroy() {
        unregisterMsgListeners()
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mMqttReceiver)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. A real-name authentication event closes dialogHelper if one is
     * showing, and a domain update resets the view model and drops the cached assistantPresenter;
     * other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent<String>) {
        when (event.action) {
            "EVENT_ACTION_REAL_NAME_AUTHED" -> dialogHelper?.dismiss()

            "UPDATE_DOMAIN" -> {
                mViewModel.reset()
                assistantPresenter = null
            }
        }
    }

    /**
     * Starts true so that the first onResume skips the home-tab refresh branch. Trace: first
     * resume, with flagState false and home selected, gives !autoRefresh2 = false, so there is no
     * refresh and the flag becomes false; a later resume on the home tab then calls gotoRefresh.
     */
    var autoRefresh2 = true

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding stops pending posts and the toast and records stay time; showing clears
        // autoRefresh2, refreshes and restamps lastFlushTime.
        if (hidden) {
            postDecorRunnable()
            handler.removeCallbacksAndMessages(null)
            mBinding.greetingToastView.cancel()
            trackHomeStay()
        } else {
            autoRefresh2 = false
            postDecorAction()
            postRefresh()
            lastFlushTime = System.currentTimeMillis()
        }
    }

    override fun onPause() {
        super.onPause()
        // isVisible is false once the fragment is hidden, so stay time already tracked in
        // onHiddenChanged is not tracked a second time here.
        if (isVisible) {
            trackHomeStay()
        }
        handler.removeCallbacksAndMessages(null)
        mBinding.greetingToastView.cancel()
    }

    override fun onResume() {
        super.onResume()
        lastFlushTime = System.currentTimeMillis()
        if (DoctorInfoSingle.getInstance(mContext.applicationContext).doctorInfo == null) {
            doctorInfo = loadCachedDoctorInfo()
        }
        if (flagState) {
            flagState = false
            gotoRefresh()
        } else if (isHomeSelected() && !autoRefresh2) {
            gotoRefresh()
        }
        autoRefresh2 = false
        postDecorAction()
    }

    /**
     * Observers are set up before initData so that data loaded there is already observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initData()
        initListeners()
        initGalleryConfig()
    }

    private var assistantPresenter: AssistantPresenter? = null
    private lateinit var endAuthListener: MsgListener

    private fun handleServiceClick(data: FunctionBean, dismiss: Boolean) {
        // 统计首页功能入口点击
        HomeDataTrack.trackConsultationClick(data.buttonName, data.remindType != 4)
        if (dismiss) {
            mMoreServiceDialogHelper.dismiss()
        }
        // A true result ends the click, so no menu action runs for a doctor who fails the check.
        if (checkDoctorVerified(doctorInfo)) {
            return
        }
        // A non-empty url takes precedence over buttonKey, and openUrl decides between a web page
        // and a mini route.
        if (!TextUtils.isEmpty(data.url)) {
            openUrl(data.url ?: "")
            return
        }
        // buttonKey must name an EnumHomeServiceMenu constant, because valueOf throws
        // IllegalArgumentException for any other string.
        val ehsm = EnumHomeServiceMenu.valueOf(data.buttonKey)
        when (ehsm) {
            EnumHomeServiceMenu.SettingPictureConsult -> {
                if (AccountUtil.getInstance()
                        .cantUse(EnumHomeServiceMenu.SettingPictureConsult.privilegeKey)
                ) return
                ServiceSettingsActivity.open(mContext, data.buttonKey)
            }

            EnumHomeServiceMenu.SettingPhoneConsult -> {
                if (AccountUtil.getInstance()
                        .cantUse(EnumHomeServiceMenu.SettingPhoneConsult.privilegeKey)
                ) return
                ServiceSettingsActivity.open(mContext, data.buttonKey)
            }

            EnumHomeServiceMenu.SettingVideoConsult -> {
                if (AccountUtil.getInstance()
                        .cantUse(EnumHomeServiceMenu.SettingVideoConsult.privilegeKey)
                ) return
                VideoSettingsActivity.open(mContext)
            }

            EnumHomeServiceMenu.SettingFreeConsult -> {
                if (AccountUtil.getInstance()
                        .cantUse(EnumHomeServiceMenu.SettingFreeConsult.privilegeKey)
                ) return
                ServiceSettingsActivity.open(mContext, data.buttonKey)
            }

            EnumHomeServiceMenu.SettingQuestion -> {
                if (AccountUtil.getInstance()
                        .cantUse(EnumHomeServiceMenu.SettingQuestion.privilegeKey)
                ) return
                ServiceSettingsActivity.open(mContext, data.buttonKey)
            }

            EnumHomeServiceMenu.SettingQuickConsult -> {
                if (AccountUtil.getInstance()
                        .cantUse(EnumHomeServiceMenu.SettingQuickConsult.privilegeKey)
                ) return
                ServiceSettingsActivity.open(mContext, data.buttonKey)
            }

            // Unlike the other entries, the privilege key here comes from a string resource rather
            // than from the enum's privilegeKey.
            EnumHomeServiceMenu.SettingMedicalAlliance -> {
                if (AccountUtil.getInstance()
                        .cantUse(ResKit.s(R.string.Home_AllianceConfig))
                ) return
                ServiceSettingsActivity.open(mContext, data.buttonKey)
            }

            // No privilege check applies to this entry; it only opens the extra-services dialog.
            EnumHomeServiceMenu.SettingViewMore -> {
                showMoreServiceDialog()
            }

            else -> {}
        }
    }

    private fun handleTodoClick(data: ItemBean?, skipExposureTrack: Boolean) {
        if (!skipExposureTrack) {
            HomeDataTrack.trackTodoClick(
                "首页",
                data?.backlogType,
                data?.typeOfBacklogOrders,
                data?.typeOfConsultationNotOpened,
                data?.activityName,
                true
            )
            val orderId = data?.orderId
            if (orderId != null) {
                if (orderId.isNotEmpty()) {
                    // 待办跳转
                    XLLog.d(TAG, "orderId not empty")
                    itemBean = data
                    (activity as DoctorEntryActivity).showProgressDialog()
                    mViewModel.todoClick(orderId, true)
                    return
                }
                XLLog.d(TAG, "orderId empty")
                return
            }
        }
        if (data == null || data.type == null) {
            return
        }
        // The meetOrders and meetToday branches differ only in the first argument passed to
        // jumpToMeetRecord, which is 2 versus 0.
        if (TextUtils.equals(data.type, "meetOrders")) {
            jumpToMeetRecord(
                2,
                EnumMeetType.ALL.meetStatus,
                EnumMeetToday.ALL.meetStatus,
                data.orderId ?: ""
            )
        } else if (TextUtils.equals(data.type, "appointment")) {
            gotoBookingList(data)
        } else if (TextUtils.equals(data.type, "meetToday")) { // 查看会议
            jumpToMeetRecord(
                0,
                EnumMeetType.ALL.meetStatus,
                EnumMeetToday.ALL.meetStatus,
                data.orderId ?: ""
            )
        } else if (TextUtils.equals(data.type, "videoList") || TextUtils.equals(data.type, "h5")) {
            // 点击跳转网页
            if (TextUtils.equals(data.type, "videoList")) {
                // A videoList item opens the order list and returns, so any url it carries is
                // ignored.
                VideoOrderListActivity.jump(
                    mContext,
                    "1",
                    false,
                    false
                )
                return
            }
            val url = data.url
            if (url.isNullOrEmpty()) {
                return
            }
            // Common parameters from XLUtil.getParams are appended to the item's url.
            BaseWebViewActivity.jumpIntent(mContext, url + XLUtil.getParams(url))
        } else if (TextUtils.equals(data.type, "mini")) {
            // 点击跳转mini界面
            MiniRouter.goAnimationPage(data.url ?: "", mContext)
        } else if (TextUtils.equals(data.type, "waiting")) {
            // 点击跳转待确认页面
            startActivity(Intent(mContext, PendingConfirmActivity::class.java))
        } else if (TextUtils.equals(data.type, "chatPage")) {
            // 跳转聊天详情
            data.jumpParam?.topicId?.let { topicId ->
                TopicManager.getInstance(mContext)
                    .enterTopicById(mContext, topicId, "首页-待办事项")
            }
        } else if (TextUtils.equals(data.type, "setting")) {
            //跳转到咨询服务设置
            when (data.jumpParam?.type) {
                "video" -> VideoSettingsActivity.open(mContext)
                "phone" -> ServiceSettingsActivity.open(
                    mContext,
                    EnumHomeServiceMenu.SettingPhoneConsult.name
                )

                else -> ServiceSettingsActivity.open(
                    mContext,
                    EnumHomeServiceMenu.SettingPictureConsult.name
                )
            }
        }
    }

    private fun openUrl(url: String) {
        // The prefix test also matches https; every other string, such as a bare page path, is
        // treated as a mini route.
        if (url.startsWith("http")) {
            BaseWebViewActivity.jumpIntent(mContext, url + XLUtil.getParams(url))
        } else {
            MiniRouter.goAnimationPage(url, mContext)
        }
    }


    private var lastIndex = -1
    /**
     * Restamped with the current time in onResume and whenever the fragment is shown again.
     */
    private var lastFlushTime: Long = -1
    private var autoRefreshEnabled = true


    private fun trackFunctionExposure() {
        functionBeans.forEach {
            HomeDataTrack.trackMoreFuncExposure(it.buttonName)
        }
    }

    private lateinit var galleryLauncher: ActivityResultLauncher<String>

    private lateinit var mMoreServiceDialogHelper: DialogHelper

    fun showHomeConfigGuide() {
        // Width, height and screen position read as zero until layout, so the guide is built on
        // the first global layout; the listener removes itself at once so that it runs only one
        // time.
        mBinding.btnHomeConfig.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBinding.btnHomeConfig.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // If the home tab is not selected when layout completes, the guide is skipped for
                // this call.
                if (!isHomeSelected()) {
                    // If the Fragment is not in the foreground, we do not proceed
                    return
                }

                // Adds a 2dp stroked rounded outline in the accent colour around the highlighted
                // area, on top of the library's cut-out.
                val highlightOptions = HighlightOptions.Builder()
                    .setOnHighlightDrewListener { canvas, rectF ->
                        val paint = Paint()
                        paint.color = ResKit.c(R.color.color_fe977b)
                        paint.style = Paint.Style.STROKE
                        paint.strokeWidth = DeviceUtil.dip2px(2f).toFloat()
                        canvas.drawRoundRect(
                            rectF,
                            ResKit.d(com.zenmerix.amap.R.dimen.x8).toFloat(),
                            ResKit.d(com.zenmerix.amap.R.dimen.x8).toFloat(),
                            paint
                        )
                    }.build()
                val loc = IntArray(2)
                val btnWidth = mBinding.btnHomeConfig.width
                val btnHeight = mBinding.btnHomeConfig.height

                mBinding.btnHomeConfig.getLocationOnScreen(loc)
                val padding = DeviceUtil.dip2px(8f).toFloat()
                // The highlight is the button's screen rectangle grown by padding on every side,
                // with both Y values lifted by the status bar height. Example: at 3x density
                // padding is 24px; a 200x80 button at (100,300) with a 72px status bar gives (76,
                // 204, 324, 332).
                val rect = RectF().apply {
                    set(
                        loc[0].toFloat() - padding,
                        loc[1] - padding - StatusBarUtil.getStatusBarHeight(mContext),
                        (loc[0] + btnWidth).toFloat() + padding,
                        loc[1] + btnHeight + padding - StatusBarUtil.getStatusBarHeight(mContext)
                    )
                }
                // The label combined with setShowCounts(1) limits this guide to a single showing
                // under that label.
                NewbieGuide.with(requireActivity())
                    .setLabel("homeConfig")
                    .addGuidePage(
                        GuidePage().setLayoutRes(R.layout.layout_home_config_guide)
                            .addHighLightWithOptions(
                                rect,
                                HighLight.Shape.ROUND_RECTANGLE,
                                DeviceUtil.dip2px(8f),
                                highlightOptions
                            )
                            .setOnLayoutInflatedListener { view, controller ->
                                val clLayout = view.findViewById<ConstraintLayout>(R.id.cl_layout)
                                // Places the guide content so it starts one padding above the
                                // highlight's top edge; in the example this is 204 − 24 = 180. The
                                // cast requires cl_layout to sit inside a LinearLayout.
                                val topMargin = rect.top.toInt() - padding.toInt()
                                (clLayout.layoutParams as LinearLayout.LayoutParams).setMargins(
                                    0,
                                    topMargin,
                                    0,
                                    0
                                )
                            }
                    )
                    .setOnGuideChangedListener(object : OnGuideChangedListener {
                        override fun onShowed(controller: Controller?) {
                        }

                        override fun onRemoved(controller: Controller?) {
                        }

                    })
                    .setShowCounts(1)
                    .build()
                    .show()
            }
        })
    }
}
