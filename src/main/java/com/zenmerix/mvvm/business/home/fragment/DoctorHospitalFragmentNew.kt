/*
 * The doctor's home page, hosted in DoctorEntryActivity.
 *
 * Drives the doctor home page: fills the name header from a DoctorInfo, builds two paged drag
 * boards of function and service tiles, loads a remote background image, styles the statistics
 * card and sets up the photo gallery library. State passes through fields. functionBeans2 and
 * functionList must be set before initBoardViews reads them, and mBinding must be inflated before
 * any binding method runs. loadHomeBackground records autoRefresh and passes its delay to
 * scheduleRefresh. updateStatisticsVisibility records autoRefresh2. bindDoctorInfo also writes
 * process-wide flags in BaseConfigration.
 *
 * It wires click and scroll handlers onto the view binding, restores cached home data from
 * SharedPreferences, and subscribes to app-wide MsgCenter events. Most handlers first call
 * checkDoctorVerified, which returns true to block the action, so the cached or loaded doctorInfo
 * decides what the doctor may open. The cache loaders fill functionList, functionBeans2 and global
 * doctor fields, and registerMsgListeners routes incoming message names to two handlers.
 *
 * It fills the statistics strip, adviser button and mall count from fetched beans, caches function
 * and service lists in shared preferences, and schedules timed reloads on a main-looper Handler.
 * Pull-to-refresh is wired in initSwipeRefresh and reused by gotoRefresh. The block pop-up waits
 * until checkShowBlockPop sets hasLoaded. A one-shot guide highlights a service view and darkens
 * the status bar while it is visible; updateStatusBar restores it afterwards.
 *
 * On attach it restores cached doctor info and function items so the page can draw before fresh
 * data arrives. On create it listens for the "Home_MQTT" local broadcast and sets up a throttled
 * pipeline, so a burst of refresh requests becomes one posted empty-state update. Taps on the
 * function grid go through handleFunctionClick, which tracks the tap, applies the verification and
 * permission gates, and then opens a URL or a screen chosen by the button key. saveHomeData copies
 * head-area data into the doctor singleton, config statics and preferences.
 *
 * It subscribes to EventBus while its view exists, and it pauses delayed work and the greeting
 * toast whenever the page leaves the foreground. It refreshes the page on return, depending on
 * flags that onResume and onHiddenChanged share. Taps on service-menu entries and to-do items are
 * routed to settings screens, web pages, mini pages, meeting records or chat topics. Each service
 * tap first passes a verification check and, for most entries, a privilege check. A one-time guide
 * highlights the home-config button once layout has given it real screen coordinates.
 *
 * It builds three parts: a dynamic web ad, a row of static ad cards with a view-all button, and
 * two icon grids for functions and services. In each grid, items marked isViewMore are moved into
 * a separate adapter. fillBanner, fillFunctionList and fillServiceList each take a server bean and
 * rebuild their views from it, and the grid methods also cache that bean. The grid lists are
 * fields that every call clears and refills, so each call replaces the previous data. Status-bar
 * work runs once through loadDataOnce, and again when a runnable posted to the window's decor view
 * runs.
 */
package com.zenmerix.mvvm.business.home.fragment

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.extension.checkReplaceUrlHost
import com.zenmerix.basemodule.extension.color
import com.zenmerix.basemodule.extension.dp2px
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.single.DocBaseSingle
import com.zenmerix.basemodule.utils.DeviceUtil
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.OffsetTransformation
import com.zenmerix.basemodule.utils.PVStoreBase
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.basemodule.utils.application
import com.zenmerix.basemodule.widgets.draglistview.BoardView2
import com.zenmerix.basemodule.widgets.draglistview.DragItemAdapter
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.abtest.ABConfig
import com.zenmerix.doctor.abtest.mainpage.MainPageTitleABTest
import com.zenmerix.doctor.activities.AppointmentRecordActivity
import com.zenmerix.doctor.activities.AssessmentDetailsActivity
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.activities.DirectDiagActivity
import com.zenmerix.doctor.activities.DoctorEntryActivity
import com.zenmerix.doctor.activities.DraftAct
import com.zenmerix.doctor.activities.EditProfileActivity
import com.zenmerix.doctor.activities.ExternalTreatListActivity
import com.zenmerix.doctor.activities.MeetListActivity
import com.zenmerix.doctor.activities.NoticeListActivity
import com.zenmerix.doctor.activities.OrderListActivity
import com.zenmerix.doctor.activities.OrganListActivity
import com.zenmerix.doctor.activities.PendingConfirmActivity
import com.zenmerix.doctor.activities.PendingVisitActivity
import com.zenmerix.doctor.activities.ServiceSettingActivity
import com.zenmerix.doctor.activities.StudioSettingAct
import com.zenmerix.doctor.activities.TemplateTypeActivity
import com.zenmerix.doctor.activities.TplTypeActivity
import com.zenmerix.doctor.activities.WelcomeCardActivity
import com.zenmerix.doctor.activities.YouzanGoodsAct
import com.zenmerix.doctor.application.ZhongYiBangApplication
import com.zenmerix.doctor.callback.JSCallback
import com.zenmerix.doctor.config.BaseConfigration
import com.zenmerix.doctor.databinding.FragmentDoctorHospitalFragmentNewBinding
import com.zenmerix.doctor.databinding.LayoutHomeViewMoreBinding
import com.zenmerix.doctor.fragments.BaseFragment
import com.zenmerix.doctor.javascript.JSInvoker
import com.zenmerix.doctor.mini.MiniRouter
import com.zenmerix.doctor.models.AdviserInfoVO
import com.zenmerix.doctor.models.BlockPopBean
import com.zenmerix.doctor.models.DutyInfo
import com.zenmerix.doctor.models.MainPageExt
import com.zenmerix.doctor.models.ModuleLimitModel
import com.zenmerix.doctor.provider.PrescribeSettingProvider
import com.zenmerix.doctor.utils.AccountUtil
import com.zenmerix.doctor.utils.ClipKit
import com.zenmerix.doctor.utils.DiagRouter
import com.zenmerix.doctor.utils.PVNative
import com.zenmerix.doctor.utils.PVUtil
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.doctor.utils.ZhongYiBangUtil
import com.zenmerix.galleryfinal.CoreConfig
import com.zenmerix.galleryfinal.FunctionConfig
import com.zenmerix.galleryfinal.GalleryFinal
import com.zenmerix.galleryfinal.ThemeConfig
import com.zenmerix.galleryfinal.UILImageLoader
import com.zenmerix.galleryfinal.UILPauseOnScrollListener
import com.zenmerix.mvp.MQTTHelper
import com.zenmerix.mvp.activity.inquiry.InquiryActivity
import com.zenmerix.mvp.activity.secertRecipe.SecretRecipeListActivity
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.activity.subAccount.ChooseDoctorActivity
import com.zenmerix.mvp.activity.ticket.SendTicketActivity
import com.zenmerix.mvp.activity.video.VideoOrderListActivity
import com.zenmerix.mvp.bean.enumBean.EnumEntrance
import com.zenmerix.mvp.bean.enumBean.EnumMeetToday
import com.zenmerix.mvp.bean.enumBean.EnumMeetType
import com.zenmerix.mvp.bean.enumBean.EnumRemoteType
import com.zenmerix.mvp.db.TopicManager
import com.zenmerix.mvp.function.BeforeApi
import com.zenmerix.mvp.function.assistant.AssistantPresenter
import com.zenmerix.mvp.single.DoctorInfoSingle
import com.zenmerix.mvp.widgets.DragEdgeScrollView
import com.zenmerix.mvp.widgets.ToDoView
import com.zenmerix.mvvm.base.StateBean
import com.zenmerix.mvvm.business.article.activity.ArticleActivity
import com.zenmerix.mvvm.business.home.activity.HomeSettingActivity
import com.zenmerix.mvvm.business.home.activity.ToDoListActivity
import com.zenmerix.mvvm.business.home.adapter.MoreFuncAdapter
import com.zenmerix.mvvm.business.home.adapter.MoreFuncItemDecoration
import com.zenmerix.mvvm.business.home.bean.AdsBean
import com.zenmerix.mvvm.business.home.bean.DynamicAdvertBean
import com.zenmerix.mvvm.business.home.bean.BackgroundColor
import com.zenmerix.mvvm.business.home.bean.DoctorInfo
import com.zenmerix.mvvm.business.home.bean.FunctionBean
import com.zenmerix.mvvm.business.home.bean.FunctionListBean
import com.zenmerix.mvvm.business.home.bean.HeadAreaInfo
import com.zenmerix.mvvm.business.home.bean.HomePageDoctorDataBean
import com.zenmerix.mvvm.business.home.bean.ItemBean
import com.zenmerix.mvvm.business.home.bean.TodoJumpBean
import com.zenmerix.mvvm.business.home.bean.NameConfigBean
import com.zenmerix.mvvm.business.home.bean.ToDoListBean
import com.zenmerix.mvvm.business.home.model.DoctorHospitalFragmentNewViewModel
import com.zenmerix.mvvm.business.servicesettings.activity.ServiceSettingsActivity
import com.zenmerix.mvvm.business.servicesettings.activity.VideoSettingsActivity
import com.zenmerix.mvvm.datatrack.HomeDataTrack
import com.zenmerix.mvvm.enumBean.EnumHomeFunctionMenu
import com.zenmerix.mvvm.enumBean.EnumHomeFunctionMenu.*
import com.zenmerix.mvvm.enumBean.EnumHomeServiceMenu
import com.zenmerix.mvvm.goldbianque.activity.DoctorCardNewActivity
import com.zenmerix.tracker.Tracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.net.URLDecoder
import java.util.HashMap
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class DoctorHospitalFragmentNew : BaseFragment() {

    companion object {
        /**
         * Log tag taken from the class's simple name.
         */
        @JvmField
        val TAG: String = DoctorHospitalFragmentNew::class.java.simpleName

        private fun noopInteger(integer: Int?) {}

        /**
         * Returns a fresh fragment with no arguments; its state comes from cache and later loads.
         */
        @JvmStatic
        fun newInstance(): DoctorHospitalFragmentNew {
            return DoctorHospitalFragmentNew()
        }
    }

    /**
     * Assigned only in onCreateView, so lifecycle callbacks that touch it (onPause,
     * onHiddenChanged) throw UninitializedPropertyAccessException if they run before a view was
     * ever created.
     */
    lateinit var mBinding: FragmentDoctorHospitalFragmentNewBinding

    /**
     * The view model is fragment-scoped and created lazily on the first getViewModel call.
     */
    @get:JvmName("lazyViewModel")
    private val viewModel: DoctorHospitalFragmentNewViewModel by viewModels()

    /**
     * Lateinit, so initItemDecoration must run before this is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var moreFuncItemDecoration: MoreFuncItemDecoration

    /**
     * While this is null, every action gated by checkDoctorVerified is refused without feedback,
     * because a null argument returns true there. Filled from cache in onAttach, and in onResume
     * when the DoctorInfoSingle singleton holds no doctor info.
     */
    var doctorInfo: DoctorInfo? = null

    /**
     * Feeds the service board in initBoardViews; filled from the "newHomeService" cache and by
     * fillServiceList. Sent to HomeSettingActivity under the "serviceItemList" extra.
     */
    var functionList: List<FunctionBean>? = null

    /**
     * Feeds the function board in initBoardViews, while functionList feeds the service board, so
     * the two names are crossed. Filled from the "newHomeFuncs" cache and by fillFunctionList.
     * Sent to HomeSettingActivity under the "functionItemList" extra.
     */
    var functionBeans2: List<FunctionBean>? = null

    /**
     * Holds the latest successful to-do response, so the settings intent can read showTodoList
     * from it.
     */
    var toDoList: ToDoListBean? = null

    /**
     * Fallback item for handleTodoClick when a to-do click response has no item or fails.
     */
    var itemBean: ItemBean? = null

    /**
     * Created in onCreate; postRefresh runs only for values that pass its 100 ms throttle.
     */
    private lateinit var refreshSubject: PublishSubject<String>
    var dialogHelper: DialogHelper? = null

    /**
     * Despite its name, this holds the status bar height in pixels once measured. 0 means it has
     * not been measured yet.
     */
    private var pageIndex = 0

    /**
     * Set from the to-do response (homeRealFlush): whether a push may refresh the home page.
     */
    var canRefresh = false

    /**
     * Set from the to-do response (homeFlushDelaySeconds): the least number of seconds between two
     * refreshes triggered by a push.
     */
    var pageSize = 10
    var isAppBackground = false
    var lastMqttRefreshTime = -1L
    var assistantPresenter: AssistantPresenter? = null

    /**
     * Kept so gotoRefresh can trigger the same reload as a user pull; it stays null until
     * initSwipeRefresh runs, and until then gotoRefresh's onRefresh call is skipped.
     */
    var refreshListener: SwipeRefreshLayout.OnRefreshListener? = null

    /**
     * Both listeners are created and registered only in registerMsgListeners.
     */
    lateinit var msgListener: MsgListener
    lateinit var endAuthListener: MsgListener

    lateinit var permissionLauncher: ActivityResultLauncher<String>
    lateinit var galleryLauncher: ActivityResultLauncher<String>
    private lateinit var jumpToWelcomeCard: ActivityResultLauncher<String?>
    private lateinit var imageView: ImageView

    /**
     * While this is null, checkShowBlockPop shows nothing and clickVideo always goes through the
     * request path.
     */
    var mainPageExt: MainPageExt? = null

    /**
     * The more-functions adapter; a new one replaces the old each time fillFunctionList finds
     * overflow items.
     */
    private var functionAdapter: MoreFuncAdapter<FunctionBean>? = null

    /**
     * Assigned only when showMoreFuncDialog runs, so a click with isFromMoreDialog true assumes
     * that dialog has been created.
     */
    private lateinit var moreFuncDialogHelper: DialogHelper
    private var moreServiceAdapter: MoreFuncAdapter<FunctionBean>? = null
    private lateinit var moreServiceDialogHelper: DialogHelper

    /**
     * True while the statistics card is shown and false while it is hidden, as set by
     * updateStatisticsVisibility; passed to HomeSettingActivity as the "showHomeData" extra.
     * Starts true so that the first onResume skips the home-tab refresh branch. Trace: first
     * resume, with flagState false and home selected, gives !autoRefresh2 = false, so there is no
     * refresh and the flag becomes false; a later resume on the home tab then calls gotoRefresh.
     */
    var autoRefresh2 = true

    /**
     * Overwritten by every loadHomeBackground call that gets a non-null URL.
     */
    private var autoRefresh = true
    private var autoRefreshEnabled = true
    val gson = Gson()

    /**
     * The shared location array is overwritten on each read of doctorNameBottom.
     */
    var location = IntArray(2)

    /**
     * Bound to the main looper, so posted work runs on the UI thread;
     * removeCallbacksAndMessages(null) in onPause and on hide drops every pending post at once.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * An empty or null value leaves the adviser button inert rather than launching with a bare
     * parameter string.
     */
    private var adviserIntroduceUrl: String? = ""

    // 数据集合，用来放三个不同类型item的数据集合
    /**
     * Items shown in rvFunctionList; functionBeans holds the isViewMore items that go to the
     * more-function adapter instead. trackFunctionExposure reports one exposure per entry of
     * functionBeans, so an empty list reports nothing.
     */
    private var doctorFunctions: MutableList<FunctionBean> = mutableListOf()
    private var functionBeans: MutableList<FunctionBean> = mutableListOf()

    /**
     * Items shown in rvServiceList; moreItems holds the isViewMore service items for the
     * more-service adapter.
     */
    private var serviceItems: MutableList<FunctionBean> = mutableListOf()
    private var moreItems: MutableList<FunctionBean> = mutableListOf()

    /**
     * Position of the view-more button inside doctorFunctions, or -1 when there is none; lastIndex
     * does the same for serviceItems.
     */
    private var lastFuncIndex = -1
    private var lastIndex = -1

    /**
     * Start of the stay period in milliseconds, read by trackHomeStay. Restamped with the current
     * time in onResume and whenever the fragment is shown again.
     */
    private var lastFlushTime = -1L

    /**
     * Wall-clock milliseconds of the last initData call. -1 means it has not been called.
     */
    var initTime: Long = -1L

    private var hasLoaded = false
    private var statusBarUpdated = false

    /**
     * Counts greetings actually shown; showGreetingToast increments it only when the text is
     * non-empty.
     */
    private var currentPosition = 0

    /**
     * When true at onResume it is cleared and forces gotoRefresh, even if the home tab is not
     * selected.
     */
    private var flagState = false

    /**
     * Created lazily once, so repeated posts reuse the same runnable.
     */
    private var decorRunnable: Runnable? = null

    /**
     * Created lazily by postRefresh and then reused, so every post queues the same Runnable
     * instance.
     */
    private var postRefreshTask: Runnable? = null
    private var dismissTask: Runnable? = null
    private var refreshDisposable: Disposable? = null

    /**
     * 推送触发的刷新，间隔不小于 pageSize 秒
     */
    private var mMqttReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            if (canRefresh) {
                if ((System.currentTimeMillis() - lastMqttRefreshTime) / 1000 > pageSize) {
                    lastMqttRefreshTime = System.currentTimeMillis()
                    if (!isVisible || !isHomeSelected()) {
                        return
                    }
                    handler.postDelayed({ gotoRefresh() }, 1000L)
                } else {
                    XLLog.d(TAG, "refresh too frequently.")
                }
            }
        }
    }

    val requestOptions: RequestOptions = RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).timeout(15000)
    val offsetTransformation = OffsetTransformation(0, ResKit.d(com.zenmerix.amap.R.dimen.x28))

    private fun notifySub() {
        if (this::refreshSubject.isInitialized) {
            refreshSubject.onNext("")
        }
    }

    private fun onAppMsg(msg: String) {
        if (msg == "appBackground") {
            isAppBackground = true
        } else if (msg == "updateHeadUrl") {
            viewModel.getHeadAreaInfo()
        }
    }

    private fun onMainMsg(msg: String) {
        when (msg) {
            "UPDATE_MAIN_HOS" -> mBinding.swipelayout.post { refreshOnMainHosUpdate() }
            "click_video_item" -> onVideoConsultClick(true)
            "quick_photo" -> jumpToPhoto()
            "MsgPaifangUnfinishNotice" -> viewModel.getTodo()
        }
    }

    private fun refreshOnMainHosUpdate() {
        mBinding.swipelayout.isRefreshing = true
        XLLog.d(TAG, "update main hos gotoRefresh")
        gotoRefresh()
    }

    private fun onLauncherResult(result: Boolean?) {
        MsgCenter.fireNull("UPDATE_MAIN_HOS")
    }

    /**
     * 自定义Dialog
     */
    private fun showBlockPopDialog(popBean: BlockPopBean) {
        dialogHelper = DialogBuilder(ZhongYiBangApplication.getInstance().topActivity)
            .setShowClosedBtn(false)
            .setShowLeftBtn(false)
            .setContent(popBean.text)
            .setRightStr(popBean.btnText)
            .setRightClickListener {
                val link = popBean.link?.takeIf { it.isNotEmpty() }
                if (link != null) BaseWebViewActivity.jumpIntent(
                    this.mContext, link + XLUtil.getParamEnhance(link)
                )
            }
            .create()
            .show()
    }

    /**
     * 读取剪贴板，打开直播间或网页链接
     */
    private fun checkClipboard() {
        if (mContext != null && !mContext.isFinishing && !mContext.isDestroyed) {
            val clipboardPaste = ClipKit.getClipboardPaste(mContext)
            if (!TextUtils.isEmpty(clipboardPaste)) {
                if (clipboardPaste.contains(ResKit.s(R.string.key_room_jump))) {
                    ClipKit.clearAll(mContext)
                    val roomId = Uri.parse(clipboardPaste).getQueryParameter("roomId")
                    if (roomId != null) StudioSettingAct.jumpIntent(mContext, roomId, "0", "2", null)
                } else {
                    try {
                        val url = Uri.parse(clipboardPaste).getQueryParameter("Url")
                        if (url != null && url.contains("xiaoluyy")) {
                            try {
                                if (ZhongYiBangApplication.isActivityOnTop(BaseWebViewActivity::class.java.simpleName)) {
                                    return
                                }
                                val decoded = URLDecoder.decode(url, "utf-8")!!
                                if (!isOwnLink(decoded)) return
                                BaseWebViewActivity.jumpIntent(mContext, decoded + XLUtil.getParams(decoded))
                                ClipKit.clearAll(mContext)
                            } catch (e: UnsupportedEncodingException) {
                                e.printStackTrace()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    // The app's own pages sit on the service's host (BaseConfig.HOST) under /xiaoluyyapp/.
    private fun isOwnLink(link: String): Boolean {
        val host = Uri.parse(link).host?.lowercase() ?: return false
        val labels = host.split('.')
        return host == Uri.parse(BaseConfig.HOST).host?.lowercase() ||
            labels.size >= 2 && labels[labels.size - 2] == "xiaoluyy"
    }

    private fun drawHighlightBorder(rectRound: Int, canvas: Canvas, rect: RectF?) {
        val mPaint = Paint().apply {
            color = Color.parseColor("#FE977B")
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimension(com.zenmerix.amap.R.dimen.x2)
        }
        canvas.drawRoundRect(rect!!, rectRound.toFloat(), rectRound.toFloat(), mPaint)
    }

    private fun showTasksOrEmpty() {
        if (!mContext.isFinishing && !mContext.isDestroyed) {
            if (getTaskCount() <= 0) {
                showEmptyTasks()
            } else {
                showTasks()
            }
        }
    }

    /**
     * The first tab's total from the latest to-do response; 0 before one has arrived.
     */
    private fun getTaskCount(): Int = toDoList?.tabs?.firstOrNull()?.totalItems ?: 0

    private fun showEmptyTasks() {
        mBinding.layoutTodo.showViewAllTips()
    }

    private fun showTasks() {
        mBinding.layoutTodo.parseTodoType(toDoList?.tabs?.firstOrNull()?.items)
    }

    /**
     * 处理相关view
     */
    private fun layoutGuideView(
        rectF: RectF,
        targetView: View,
        isTopAlign: Boolean,
        view: View
    ) {
        val llLine = view.findViewById<View>(R.id.ll_line)
        val imgLu = view.findViewById<View>(R.id.img_lu)
        //文字图片距离中心线
        val xCenter = (rectF.left + targetView.width / 2 - resources.getDimension(com.zenmerix.amap.R.dimen.x8) / 2).toInt()
        val clLayout = view.findViewById<ViewGroup>(R.id.cl_layout)
        val textView = view.findViewById<TextView>(R.id.tv_title)
        textView.text = "点此可对问诊、开方进行设置"

        val moveHeight = if (isTopAlign) rectF.top - ResKit.d(com.zenmerix.amap.R.dimen.x257)
        else rectF.bottom + llLine.height - dp2px(30f)

        var rootViewGravity = Gravity.START
        val lp = llLine.layoutParams as RelativeLayout.LayoutParams
        val lp2 = imgLu.layoutParams as RelativeLayout.LayoutParams
        val rightMargin: Int
        val leftMargin: Int
        if (xCenter > ScreenUtils.getScreenWidth(mContext) / 2) {
            rightMargin = (DeviceUtil.ScreenWidthInPixels - rectF.left - rectF.width() / 2 - dp2px(20f)).toInt()
            llLine.layoutParams = lp
            imgLu.layoutParams = lp2
            lp.addRule(RelativeLayout.ALIGN_PARENT_END)
            lp2.addRule(RelativeLayout.ALIGN_PARENT_START)
            rootViewGravity = Gravity.END
            leftMargin = 0
        } else {
            leftMargin = (rectF.right - rectF.width() / 2 - dp2px(20f)).toInt()
            llLine.layoutParams = lp
            imgLu.layoutParams = lp2
            lp.addRule(RelativeLayout.ALIGN_PARENT_START)
            lp2.addRule(RelativeLayout.ALIGN_PARENT_END)
            rightMargin = 0
        }
        val args = clLayout.layoutParams as LinearLayout.LayoutParams
        args.setMargins(
            leftMargin, moveHeight.toInt(), rightMargin, 0
        )
        args.gravity = rootViewGravity
        clLayout.layoutParams = args
    }


    /**
     * 获取当前医生名字底部坐标
     */
    val doctorNameBottom: Int
        get() {
            // The status bar height is measured only on first use. If the measurement returns 0,
            // it is measured again on the next read.
            if (pageIndex == 0) {
                pageIndex = StatusBarUtil.getStatusBarHeight(mContext)
            }
            // The shared location array is overwritten on each read, so read it right after this
            // call.
            mBinding.tvDoctorName.getLocationOnScreen(location)
            // Gives the name's bottom edge measured from below the status bar. For example, a
            // screen top of 120, a status bar of 60 and a height of 40 give 100.
            return location[1] - pageIndex + mBinding.tvDoctorName.measuredHeight
        }

    val serviceSettingView: View?
        get() {
            val viewBase = mBinding.rvFunctionList.rv
            return if (viewBase != null && viewBase.adapter is MoreFuncAdapter<*>) {
                (viewBase.adapter as MoreFuncAdapter<*>).serviceSettingItem
            } else {
                null
            }
        }

    private fun jumpToMeetRecord(type: Int, firstType: Int, secondType: Int, title: String = "") {
        // Nothing happens until doctorInfo has been loaded, or when the account may not use the
        // meet record feature.
        if (doctorInfo == null) {
            return
        }
        if (AccountUtil.getInstance().cantUse(ResKit.s(R.string.Home_MeetRecord))) return
        if (mainPageExt == null) {
            MeetListActivity.jumpIntent(mContext, type, firstType, secondType, title)
        } else {
            // A null meetH5Url becomes an empty string, so one isEmpty check sends both cases to
            // the native MeetListActivity.
            val h5Url: String =
                    if (mainPageExt!!.meetH5Url == null) "" else mainPageExt!!.meetH5Url!!
            if (TextUtils.isEmpty(h5Url)) {
                MeetListActivity.jumpIntent(mContext, type, firstType, secondType, title)
            } else {
                // When an H5 address is set, the meet record page opens in the web view with
                // XLUtil.getParams appended to that address.
                BaseWebViewActivity.jumpIntent(mContext, h5Url + XLUtil.getParams(h5Url))
            }
        }
    }

    private fun jumpToPhoto() {
        // Needs loaded doctorInfo, which is also handed to the verification check.
        val info = doctorInfo ?: return

        //预备用户认证后才能使用相片功能
        if (BaseConfigration.reservist) {
            ToastUtil.showCenter(mContext.applicationContext, ResKit.s(R.string.photo_after_verify))
            return
        }
        // checkDoctorVerified returning true stops the jump.
        if (checkDoctorVerified(info)) return

        // Opens the "photo" route with no patient, the remote type NOPATIENT, empty string
        // arguments, -1 and the undefined entrance value.
        DiagRouter.jumpIntent(
                "photo",
                true,
                EnumRemoteType.NOPATIENT.getType(),
                "",
                "",
                "",
                mContext,
                -1,
                EnumEntrance.ENTRANCE_UNDEFINED.value
        )
    }

    private fun jumpToEditProfile() {
        // Assistant accounts are refused with a toast before the verification check. Unlike
        // jumpToPhoto, a null doctorInfo is passed on to the check.
        if (BaseConfig.isAssis()) {
            ToastUtil.showCenter(mContext.applicationContext, ResKit.s(R.string.account_no_permission))
            return
        }
        if (checkDoctorVerified(doctorInfo)) return
        startActivity(Intent(mContext, EditProfileActivity::class.java))
    }

    private fun gotoBookingList(bean: ItemBean?) {
        if (bean == null) return
        // Sends GET v2p7/doctor/appointment/appointmentOrgan and takes the response as a plain
        // Any, then reads it through Gson.
        val method = "GET"
        val module = "v2p7"
        val action = "doctor/appointment/appointmentOrgan"
        BeforeApi.beforeRequest(
                mContext,
                method,
                "$module/$action",
                null,
                Any::class.java,
                true,
                true,
                null
        ) {
            // The response is serialized back to a JSON tree. asJsonObject throws if that tree is
            // not a JSON object.
            val respBean = gson.toJsonTree(it).asJsonObject
            val organList =
                    respBean.getAsJsonArray("organInfo")
            // A missing or empty organInfo array ends the callback without opening any screen or
            // showing any message.
            if (organList == null || organList.size() == 0) return@beforeRequest
            // Gson builds an ArrayList for this type token, which the cast below depends on.
            val listBean: List<DutyInfo> = gson.fromJson(organList.toString(),
                    DoctorHospitalFragmentNewBookingListToken().type)
            AppointmentRecordActivity.jumpIntent(
                    mContext,
                    AppointmentRecordActivity::class.java,
                    listBean as java.util.ArrayList<DutyInfo>
            )
        }
    }


    private fun updateHeadArea(info: HeadAreaInfo) {
        //存本地
        saveHomeData(info)

        //1.提示图片
        showSurveyImage(info)

        //2.欢迎新医生卡片
        showWelcomeCard(info)
        // The statistics area reads backgroundColor here and again in setStatisticsBackground
        // below.
        updateStatisticsVisibility(info.doctorHomePageShowInfo, info.backgroundColor)

        //3.医生信息banner
        bindDoctorInfo(info.doctorInfo, info.nameConfig)
        loadHomeBackground(info.backPicture, info.nextFlushTime, info.day)

        setStatisticsBackground(info.backgroundColor)
        showGreetingToast(info.welcomeMessage, info.day)
    }

    private fun loadDoctorImages(doctorInfo: DoctorInfo?) {
        if (doctorInfo == null) return
        // The honor image is made visible and loaded only when its URL is not empty.
        if (!TextUtils.isEmpty(doctorInfo.honorImageUrl)) {
            mBinding.ivHonor.visibility = View.VISIBLE
            ImgLoadUtil.loadNoDefault(requireContext(), doctorInfo.honorImageUrl, mBinding.ivHonor)
        }
        // The circular head image always loads from headUrlWithVerifying.
        ImgLoadUtil.loadDefaultCircle(
                this,
                doctorInfo.headUrlWithVerifying,
                mBinding.ivDoctorHead
        )
    }

    fun updateTodo(todoBean: ToDoListBean) {
        // 没权限
        if (!todoBean.showTodoList) {
            mBinding.layoutTodo.visibility = View.GONE
            mBinding.layoutTodo.clearData()
            return
        }
        mBinding.layoutTodo.visibility = View.VISIBLE
        canRefresh = todoBean.homeRealFlush
        pageSize = todoBean.homeFlushDelaySeconds
        // A null tabs list keeps the section visible with the refresh settings updated, but
        // redraws nothing.
        val tabs =
                todoBean.tabs ?: return
        if (tabs.isEmpty()) {
            mBinding.layoutTodo.showViewAllTips()
            return
        }
        // Only the first tab drives the count and the item types.
        val oneTab = tabs[0]
        // A total of -1 shows the view-all tips instead of a count.
        if (oneTab.totalItems == -1) {
            mBinding.layoutTodo.showViewAllTips()
        } else {
            val makeSpannable = changeTextAppearance(
                    ResKit.s(R.string.view_all),
                    String.format("%d%s", oneTab.totalItems, "项"),
                    R.style.tvAppearanceBlack16,
                    R.style.tvAppearanceOrange16
            )
            mBinding.layoutTodo.visibility = View.VISIBLE
            // Throws if changeTextAppearance returned null.
            mBinding.layoutTodo.changeTodoNum(makeSpannable!!, oneTab.totalItems)
        }
        // The first tab's items are parsed whether or not a count was shown.
        mBinding.layoutTodo.parseTodoType(oneTab.items) // 具体类型
    }

    // 更多功能弹窗的列表
    private fun bindMoreFuncView(view: View) {
        val viewBinding = LayoutHomeViewMoreBinding.bind(view)
        // A four-column grid that uses the same moreFuncItemDecoration instance as the service dialog
        // list.
        viewBinding.rvFuncItem.layoutManager = GridLayoutManager(mContext, 4)
        viewBinding.rvFuncItem.addItemDecoration(moreFuncItemDecoration)
        viewBinding.rvFuncItem.adapter = functionAdapter
    }

    // 更多服务弹窗的列表
    private fun bindMoreServiceView(view: View) {
        val viewBinding = LayoutHomeViewMoreBinding.bind(view)
        viewBinding.rvFuncItem.layoutManager = GridLayoutManager(mContext, 4)
        viewBinding.rvFuncItem.addItemDecoration(moreFuncItemDecoration)
        viewBinding.rvFuncItem.adapter = moreServiceAdapter
    }

    private fun onMoreFuncClick(funcBean: FunctionBean) {
        // A tap in the more-functions dialog goes to the shared function handler with the flag set
        // to true.
        handleFunctionClick(funcBean, true)
    }

    private fun onMoreServiceClick(serviceBean: FunctionBean) {
        // A tap in the more-services dialog goes to the shared service handler with the flag set
        // to true.
        handleServiceClick(serviceBean, true)
    }

    private fun onDynamicAdEvent(advert: DynamicAdvertBean, event: Int, vararg obj: Any) {
        // Event 1000 reveals the ad container. Event 39 passes the advert's dynamicParams to it as
        // JSON. Any other event is ignored.
        when (event) {
            1000 -> {
                mBinding.flAd.show()
            }

            39 -> {
                mBinding.flAd.receivedNativeData(gson.toJson(advert.dynamicParams))
            }
        }
    }

    private fun resetStatusBar() {
        // Sets a white status bar in light mode, then clears statusBarUpdated.
        StatusBarUtil.setColor(mContext, Color.WHITE)
        StatusBarUtil.setLightMode(mContext)
        statusBarUpdated = false
    }

    fun initData() {
        XLLog.d(TAG, "initData -------- ");
        initTime = System.currentTimeMillis()
        // Records the start time, then issues each view model request in this order and ends with
        // loadHelperNotice.
        getViewModel().getHeadAreaInfo()
        //3.请求-医生主页待办
        getViewModel().getTodo()
        //3.请求-[功能列表]根据TAB去分配不同UI展示 3
        getViewModel().getFuncList()

        //4.请求-[Service服务]服务展洗 4
        getViewModel().getServiceList()

        //运营部分
        //1.请求-Banner图  2
        getViewModel().getBannerList()

        getViewModel().getMainPageExt()

        //查询模块权限
        getViewModel().getModuleLimit()

        loadHelperNotice()
    }

    fun getViewModel(): DoctorHospitalFragmentNewViewModel {
        // The first access creates the view model. viewModels() throws if this runs before the
        // fragment is attached.
        return viewModel
    }

    fun bindDoctorInfo(doctorInfo: DoctorInfo?, nameConfig: NameConfigBean?) {
        // Null info returns at once, so the earlier doctorInfo and the BaseConfigration flags stay
        // as they were.
        if (doctorInfo == null) {
            return
        }
        this.doctorInfo = doctorInfo
        // A missing doctorPoped or reservist resets the flag to false rather than keeping the old
        // value.
        BaseConfigration.reservist = doctorInfo.doctorPoped?.reservist ?: false
        BaseConfigration.verifyStatus = doctorInfo.verifyStatus
        var doctorName = doctorInfo.doctorName
        doctorName = MainPageTitleABTest.dealName(doctorName)
        loadDoctorImages(doctorInfo)
        // Null patient data counts as 0, so the new-contacts icon is only turned on for a count of
        // at least 1; this method never turns it off.
        if ((doctorInfo.doctorNewPatientData?.newPatientNum ?: 0) > 0) {
            (mContext as DoctorEntryActivity).showContactsNewIcon(true)
        }
        mBinding.tvDoctorName.text = doctorName
        nameConfig?.let {
            // The textSize setter takes sp, so a null size gives 20sp, and a null colour falls
            // back to #444444. A malformed colour string makes Color.parseColor throw
            // IllegalArgumentException.
            mBinding.tvDoctorName.textSize = it.nameFontSize?.toFloat() ?: 20f
            mBinding.tvDoctorName.setTextColor(Color.parseColor(it.nameColor ?: "#444444"))
            // Only an explicit true makes the name bold; null and false both give the default
            // typeface.
            mBinding.tvDoctorName.typeface = if (it.nameBold == true) {
                Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                Typeface.DEFAULT
            }
            if (it.nameShadow == true) {
                // 设置文字阴影：半径，x偏移，y偏移，颜色
                mBinding.tvDoctorName.setShadowLayer(5f, 0f, DeviceUtil.dip2px(2f).toFloat(), Color.parseColor("#88000000"))
            }
        }
    }


    fun initBoardViews() {
        // Only the service board uses this gap; the function board passes 0 for the same
        // decoration slot.
        val itemSpace = ResKit.d(com.zenmerix.amap.R.dimen.x4)
        // 设置功能板块列表监听器
        mBinding.rvFunctionList.setListener(object : BoardView2.Board2ViewListener() {
            // The board calls this to build its adapter, and the unchecked cast makes the
            // FunctionBean adapter fit the generic signature; taps go to handleFunctionClick.
            override fun <T : BoardView2.DragItemBean, VH : DragItemAdapter.ViewHolder> createAdapter(): DragItemAdapter<T, VH> {
                val adapter = MoreFuncAdapter<FunctionBean>().apply {
                    setOnItemClickListener { this@DoctorHospitalFragmentNew.handleFunctionClick(it, false) }
                }
                return adapter as DragItemAdapter<T, VH>
            }

            override fun createItemDecoration(): RecyclerView.ItemDecoration {
                return MoreFuncItemDecoration(4, 0, 0)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Board positions start at 0 and the tracking call gets position plus 1, so the
                // first page reports 1.
                HomeDataTrack.trackNineSquareSlide(position + 1)
            }
        })

        // 设置服务项板块列表监听器
        mBinding.rvServiceList.setListener(object : BoardView2.Board2ViewListener() {
            override fun <T : BoardView2.DragItemBean, VH : DragItemAdapter.ViewHolder> createAdapter(): DragItemAdapter<T, VH> {
                val adapter = MoreFuncAdapter<FunctionBean>().apply {
                    setOnItemClickListener { this@DoctorHospitalFragmentNew.handleServiceClick(it, false) }
                }
                return adapter as DragItemAdapter<T, VH>
            }

            override fun createItemDecoration(): RecyclerView.ItemDecoration {
                return MoreFuncItemDecoration(4, 0, itemSpace)
            }
        })

        // 设置配置
        mBinding.rvFunctionList.setConfig(
            BoardView2.Config(
                com.zenmerix.doctor.R.drawable.shape_f8e8e3_4,
                com.zenmerix.doctor.R.drawable.shape_f54d23_4
            ))

        // Both boards get the same two drawables.
        mBinding.rvServiceList.setConfig(
            BoardView2.Config(
                com.zenmerix.doctor.R.drawable.shape_f8e8e3_4,
                com.zenmerix.doctor.R.drawable.shape_f54d23_4
            ))
        // Either list may be null and is still wrapped in a FunctionListBean.
        fillFunctionList(FunctionListBean(functionBeans2))
        fillServiceList(FunctionListBean(functionList))
    }


    @SuppressLint("CheckResult")
    fun loadHomeBackground(homeUrl: String?, delay: Long, autoRefresh: Boolean) {
        // A null URL returns before autoRefresh changes or any refresh is scheduled.
        if (homeUrl == null) return
        val checkReplaceUrlHost = homeUrl.checkReplaceUrlHost()
        this.autoRefresh = autoRefresh
        // The current image is used as the placeholder, so the old background stays visible while
        // the new one loads. requestOptions is shared, so each call replaces the placeholder set
        // by the last one.
        requestOptions.placeholder(mBinding.ivHomeBg.drawable)
        Glide.with(this).load(checkReplaceUrlHost).apply(requestOptions).transform(offsetTransformation).into(mBinding.ivHomeBg)
        // The status bar is only updated when getDoctorNameBottom returns a positive value.
        if (doctorNameBottom > 0) {
            updateStatusBar()
        }
        // Runs on every call with a non-null URL, whatever autoRefresh is.
        scheduleRefresh(delay)
    }

    fun initItemDecoration() {
        // Uses the same first argument, 4, as the board decorations, with an x8 gap.
        moreFuncItemDecoration = MoreFuncItemDecoration(4, 0, ResKit.d(com.zenmerix.amap.R.dimen.x8))
    }

    /**
     * 设置统计区域的背景颜色
     *
     * 使用线性渐变从上到下，顶部为传入的颜色，底部为白色
     *
     * @param scrollColor 传入的渐变背后色
     */
    fun setStatisticsBackground(scrollColor: BackgroundColor?) {
        if(scrollColor==null) return

       // Both colours must be non-empty; otherwise the existing background is left as it is.
       if(scrollColor.startColor.isNotEmpty() &&scrollColor.endColor.isNotEmpty()) {

           // GradientDrawable spaces four colours evenly. The start colour sits at the top, the
           // end colour a third of the way down, and white at two thirds and at the bottom, so the
           // lower third is solid white.
           val gradientDrawable = GradientDrawable(
               GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                   color(scrollColor.startColor),  // 顶部颜色
                   color(scrollColor.endColor),
                   ResKit.c(com.zenmerix.amap.R.color.white),  // 底部颜色
                   ResKit.c(com.zenmerix.amap.R.color.white)  // 底部颜色
               )
           )
           gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT

           // A 1-unit half-white border is drawn around the card.
           gradientDrawable.setStroke(
               ResKit.d(com.zenmerix.amap.R.dimen.x1),
               ResKit.c(com.zenmerix.doctor.R.color.white50)
           )

           val radius = ResKit.d(com.zenmerix.amap.R.dimen.x8)
           // All four corners get the same x8 radius through the cornerRadii helper.
           gradientDrawable.cornerRadii = cornerRadii(
               radius.toFloat(),
               radius.toFloat(),
               radius.toFloat(),
               radius.toFloat()
           )

           mBinding.layoutStatistics.background = gradientDrawable

       }
    }

    /**
     * 初始化相册配置
     */

    fun initGalleryConfig() {
        val themeConfig = ThemeConfig.ZENMERIX

        val functionConfig =  FunctionConfig.Builder()
            .setEnableEdit(true)
            .setEnableRotate(true)
            .setEnableCrop(true)
            .setCropReplaceSource(false)
            .build()

        val imageLoader = UILImageLoader()
        val iPauseOnScrollListener = UILPauseOnScrollListener(
            false,
            true
        )

        // This uses mContext, so it depends on the fragment having a context when called.
        val coreConfig = CoreConfig.Builder(mContext, imageLoader, themeConfig)
            .setFunctionConfig(functionConfig)
            .setPauseOnScrollListener(iPauseOnScrollListener)
            .setNoAnimcation(true)
            .build()
        GalleryFinal.init(coreConfig)
    }


    fun updateStatisticsVisibility(shownData: HomePageDoctorDataBean?, scrollColor: BackgroundColor?) {
        if (shownData == null) {
            mBinding.layoutStatistics.gone()
            mBinding.layoutTodo.setGradientColor(scrollColor)
        } else {

            mBinding.layoutStatistics.visibility = if (shownData.shown == true){
                mBinding.layoutTodo.clearGradient()
                autoRefresh2 = true
                View.VISIBLE
            }else{
                mBinding.layoutTodo.setGradientColor(scrollColor)
                autoRefresh2 = false
                View.GONE
            }

            // Runs for any non-null data, even when the card has just been hidden.
            setStatistics(shownData)
        }
    }

    /**
     * Reads binding and both launchers, so calling this before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    @SuppressLint("CheckResult")
    fun initListeners() {
        mBinding.btnHomeConfig.onClick {
            // A true result means the doctor is blocked, so the settings screen opens only for
            // null-safe, verified or reservist doctors.
            if (checkDoctorVerified(doctorInfo)) {
                return@onClick
            }
            galleryLauncher.launch("HomeSetting")
            HomeDataTrack.trackHomeSettingsClick()
            hideConfigDot()
        }
        mBinding.btnAdviser.onClick {
            adviserIntroduceUrl?.let { url ->
                if (url.isNotEmpty()) {
                    // The launcher receives the URL joined with whatever XLUtil.getParams derives
                    // from that same URL.
                    jumpToWelcomeCard.launch(url + XLUtil.getParams(url))
                }
            }
        }
        mBinding.btnNotification.onClick {
            // Does nothing when doctorInfo or its homeSurvey is null.
            doctorInfo?.homeSurvey?.let { survey ->
                BaseWebViewActivity.jumpIntent(mContext, survey.pageUrl)
            }
        }
        mBinding.ivDoctorHead.onClick {
            jumpToEditProfile()
        }
        // Every scroll callback asks for a refresh, with no throttling in this method.
        mBinding.scrollView.setOnScrollCallback {
            notifySub()
        }
        mBinding.layoutTodo.setTodoClickListener(object : ToDoView.OnToDoClickListener {
            override fun onToDoItemClick(item: ItemBean) {
                handleTodoClick(item, false)
            }

            override fun onViewAllClick(todoCount: Int) {
                // Tracked before the verification check, so blocked taps are still counted.
                HomeDataTrack.trackViewAllClick(todoCount)
                if (checkDoctorVerified(doctorInfo)) return
                mContext.startActivity(Intent(mContext, ToDoListActivity::class.java))
            }
        })

        mBinding.layoutService.onClick {
            if (checkDoctorVerified(doctorInfo)) return@onClick
            // Order matters: verification is checked before the account restriction, and only if
            // both pass is the remind dot hidden and the list opened.
            if (AccountUtil.getInstance().cantUse(ResKit.s(R.string.Home_ConsultCount))) return@onClick
            mBinding.imgOrderRemind.visibility = View.GONE
            HomeDataTrack.trackNums(
                ResKit.s(R.string.numPresc), ResKit.s(R.string.titlePrescription)
            )
            PVUtil.trackClick(ResKit.s(R.string.numPresc))
            // Opens the order list at index 0.
            OrderListActivity.jumpIntent(mContext, 0)
        }

        mBinding.layoutPatientNum.onClick {
            if (checkDoctorVerified(doctorInfo)) return@onClick
            if (AccountUtil.getInstance().cantUse(ResKit.s(R.string.Home_PatientCount))) return@onClick
            HomeDataTrack.trackNums(ResKit.s(R.string.numPatient), "患者通讯录")
            PVUtil.trackClick(ResKit.s(R.string.numPatient))
            // Switches screens by broadcasting a null-payload event instead of starting an
            // activity here.
            MsgCenter.fireNull("changeToContacts")
        }
        mBinding.layoutComments.onClick {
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
                functionBeans2 = functionListBean.buttonList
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
                functionList = functionListBean.buttonList
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    fun registerMsgListeners() {
        // Handles "appBackground" and "updateHeadUrl" through onAppMsg.
        msgListener = MsgListener { o, msg, os ->
            onAppMsg(msg)
        }

        // Handles the main-screen event names through onMainMsg.
        endAuthListener = MsgListener { o, msg, os ->
            onMainMsg(msg)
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

    /**
     * Both launchers must be registered before the fragment reaches the created state, or AndroidX
     * throws IllegalStateException when registering.
     */
    private fun registerActivityResult() {
        // The boolean grant result goes straight to onLauncherResult.
        permissionLauncher = registerForActivityResult(
            RequestPermission()
        ) { isGranted -> onLauncherResult(isGranted) }
        // Custom contract: a String selects which settings screen to open, and the output is only
        // the activity's result code.
        galleryLauncher = registerForActivityResult(object :
            ActivityResultContract<String, Int>() {
            override fun createIntent(context: Context, input: String?): Intent {
                // Only the exact input "HomeSetting" opens HomeSettingActivity; any other string,
                // including null, opens ServiceSettingActivity.
                return if ("HomeSetting" == input) {
                    val intent = Intent(mContext, HomeSettingActivity::class.java)
                    // A null list passes the nullable cast and is put as a null extra.
                    intent.putParcelableArrayListExtra(
                        "functionItemList",
                        functionBeans2 as java.util.ArrayList<out Parcelable?>?
                    )
                    intent.putParcelableArrayListExtra(
                        "serviceItemList",
                        functionList as java.util.ArrayList<out Parcelable?>?
                    )
                    // Defaults to true when no to-do response has arrived yet.
                    intent.putExtra("showToDo", toDoList?.showTodoList ?: true)
                    intent.putExtra("showHomeData", autoRefresh2)
                    intent
                } else {
                    Intent(mContext, ServiceSettingActivity::class.java)
                }
            }

            // Any data in the returned intent is ignored; the caller sees only the code, for
            // example -1 for RESULT_OK.
            override fun parseResult(resultCode: Int, intent: Intent?): Int {
                return resultCode
            }
        }) { noopInteger(it) }
        // The adviser's page opens in the web view; coming back refreshes the home page.
        jumpToWelcomeCard = registerForActivityResult(
            DoctorHospitalFragmentNewActivityResultContract()
        ) { onLauncherResult(it) }
    }

    /**
     * Observing with viewLifecycleOwner stops delivery once the view is destroyed, and reading it
     * before onCreateView returns a view throws.
     */
    private fun initObservers() {
        viewModel.mFuncData.observe(viewLifecycleOwner) { bean ->
            when (bean) {
                is StateBean.SuccessState<*> -> {
                    val t = bean.t
                    fillFunctionList(t as FunctionListBean?)
                }

                else -> {
                    // Every non-success state is handled as an ErrorState.
                    val state = bean as StateBean.ErrorState<*>
                    XLLog.e(TAG, "get funcList ${state.code} --- ${state.msg}")
                }
            }
            // The pull-to-refresh spinner is cleared here only, on success and failure alike, so
            // the function-list response marks the end of a refresh.
            mBinding.swipelayout.isRefreshing = false
        }
        viewModel.mServiceData.observe(viewLifecycleOwner) { bean ->
            when (bean) {
                is StateBean.SuccessState<*> -> {
                    val t = bean.t
                    fillServiceList(t as FunctionListBean?)
                }

                else -> {
                    val state = bean as StateBean.ErrorState<*>
                    XLLog.e(TAG, "get serviceList ${state.code} --- ${state.msg}")
                }
            }
        }
        viewModel.mBannerData.observe(viewLifecycleOwner) { bean ->
            when (bean) {
                is StateBean.SuccessState<*> -> {
                    val t = bean.t as AdsBean
                    fillBanner(t)
                    // The ads area is shown only after a banner loads; on error it is hidden.
                    mBinding.layoutAds.visibility = View.VISIBLE
                }

                else -> {
                    val state = bean as StateBean.ErrorState<*>
                    XLLog.e(TAG, "get serviceList ${state.code} --- ${state.msg}")
                    mBinding.layoutAds.visibility = View.GONE
                }
            }

        }
        viewModel.mHomeTopData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is StateBean.SuccessState<*> -> {
                    val info = state.t as HeadAreaInfo
                    updateHeadArea(info)
                }
                else -> {
                    val error = state as StateBean.ErrorState<*>
                    XLLog.e(TAG, "getHomeTopData ${error.code} --- ${error.msg}")
                }
            }
        }

        viewModel.mTodoLiveData.observe(viewLifecycleOwner) { stateBean ->
            when (stateBean) {
                is StateBean.SuccessState<*> -> {
                    val bean = stateBean.t as ToDoListBean
                    // Stored before updateTodo so a later HomeSetting launch reads this response's
                    // showTodoList.
                    toDoList = bean
                    updateTodo(bean)
                }

                else -> {
                    val state = stateBean as StateBean.ErrorState<*>
                    XLLog.e(TAG, "getTodo failed ${state.code} --- ${state.msg}")
                    // A failed to-do load hides the whole to-do section rather than keeping stale
                    // items.
                    mBinding.layoutTodo.visibility = View.GONE
                }
            }
        }
        // The progress dialog is hidden before the result is checked; the cast requires the host
        // activity to be a DoctorEntryActivity.
        viewModel.mToDoClickData.observe(viewLifecycleOwner) { stateBean->
            (activity as DoctorEntryActivity).hideProgressDialog()
            when (stateBean) {
                is StateBean.SuccessState<*> -> {
                    val data = stateBean.t as TodoJumpBean?
                    // Falls back to the saved itemBean when the response data or its item is null.
                    handleTodoClick(data?.item ?: itemBean, true)
                }

                else -> {
                    val state = stateBean as StateBean.ErrorState<*>
                    XLLog.e(TAG, "Todo click error ${state.msg} ${state.code}")
                    //此处如果点击失败了 那么谁还之前保存的数据去跳转 先这样吧
                    handleTodoClick(itemBean, true)
                }
            }
        }
        // Only success updates the local module limits; errors are dropped without logging.
        viewModel.mModuleLimitData.observe(viewLifecycleOwner){ stateBean->
            if(stateBean is StateBean.SuccessState<*>) {
                viewModel.updateLocaleModuleLimit(stateBean.t as ModuleLimitModel?)
            }
        }
        viewModel.mMainExtData.observe(viewLifecycleOwner) { stateBean ->
            when (stateBean) {
                is StateBean.SuccessState<*> -> {
                    mainPageExt = stateBean.t as MainPageExt
                    // The whole MainPageExt is broadcast on EventBus first; the fields below are
                    // then copied into singletons, preferences and MiniRouter.
                    EventBus.getDefault().post(mainPageExt)
                    mainPageExt?.let {
                        showAdviser(it.adviserInfoVO)
                        DoctorInfoSingle.getInstance(mContext).setSupportDefriendSearch(it.supportDefriendSearch)
                        DoctorInfoSingle.getInstance(mContext).setInviteH5(it.inviteDoctorH5Url)
                        DocBaseSingle.getInstance(mContext).setWeComDoctor(it.weComDoctor)
                        XLUtil.updateSensorTinyParam(it.weComDoctor)
                        // apply() commits to memory at once and writes to disk in the background,
                        // so readers in this process see the new count immediately.
                        val editor = ZhongYiBangApplication.preferences.edit()
                        editor.putInt("commodityTotalNum", it.commodityTotalNum)
                        editor.apply()
                        MiniRouter.mPresPagePath = it.prescPath
                        // Receivers get showTeamList as a string, for example "true" or "false",
                        // and must parse it back.
                        EventBus.getDefault().post(
                            MessageEvent(
                                "EVENT_ACTION_CHANGE_SHOW_TEAM_LIST", it.showTeamList.toString()
                            )
                        )
                        showBlockPop(it.blockPop)
                        DoctorInfoSingle.getInstance(mContext).setChatTextMsgBigWordSwitch(it.bigWordSwitch)
                    }
                }

                else -> {
                    val state = stateBean as StateBean.ErrorState<*>
                    XLLog.d(TAG, "getMainExt failed ${state.msg} --- ${state.code}")
                }
            }
        }
    }

    /**
     * The isInitialized checks avoid UninitializedPropertyAccessException when a listener was
     * never assigned; each registered listener is removed from MsgCenter.
     */
    private fun unregisterMsgListeners() {
        if (::msgListener.isInitialized) MsgCenter.remove(msgListener)
        if (::endAuthListener.isInitialized) MsgCenter.remove(endAuthListener)

    }

    private fun hideConfigDot() {
        // The early return makes the preference write happen once per hide; persisting true for
        // "showConfigRedDot" keeps showConfigDotIfNeeded from showing the dot again.
        if (mBinding.ivConfigDot.visibility == View.GONE)
            return
        mBinding.ivConfigDot.visibility = View.GONE
        SharedPreferencesUtil.editBooleanSharedPreference(mContext,"showConfigRedDot",true)
    }

    private fun scheduleRefresh(seconds: Long) {
        // 0 and -1 mean no timed reload, and returning here also leaves any earlier scheduled
        // reload in place; for example, 30 posts animateHomeBg after 30,000 ms.
        if (seconds == 0L || seconds == -1L) return

        // Passing null removes every pending runnable and message on this handler, so at most one
        // reload from this method is ever pending.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            animateHomeBg()
        }, seconds * 1000)
    }

    private fun animateHomeBg() {
        // Fades the background to transparent and back over 2 s; the head area request below
        // starts at once, not when the animation ends.
        ObjectAnimator.ofFloat(mBinding.ivHomeBg,"alpha",1f,0f,1f)
            .setDuration(2000)
            .start()

        getViewModel().getHeadAreaInfo()
    }

    private fun showAdviser(adviserInfoVO:AdviserInfoVO?){

        if(adviserInfoVO == null){
            mBinding.btnAdviser.visibility = View.GONE
            return
        }

        adviserIntroduceUrl = adviserInfoVO.adviserIntroduceUrl ?: ""
        mBinding.btnAdviser.visibility = View.VISIBLE

        ImgLoadUtil.loadDefaultSquare(mContext,adviserInfoVO.adviserImageUrl,imageView)

    }

    private fun cacheFunctionList(data:FunctionListBean?){
        // The key joins "newHomeFuncs" with the app version, so a cache written under another
        // version is stored under a different key.
        SharedPreferencesUtil.editSharedPreference(mContext,"newHomeFuncs"+ZhongYiBangUtil.getVersion(mContext),Gson().toJson(data))
    }

    private fun setStatistics(data: HomePageDoctorDataBean?) {
        if (data == null) return

        // Null counts are shown as 0.
        val commentCount = data.commentedCount ?: 0
        val diagnosisCount = data.diagnosisCount ?: 0
        val patientsCount = data.patientsCount ?: 0

        mBinding.txtComment.text = commentCount.toString()//未回复点评数
        mBinding.txtService.text = diagnosisCount.toString() //未接诊订单数
        mBinding.txtCollection.text = patientsCount.toString()//新增收藏数

        // The order reminder dot appears only when redSplit is positive.
        mBinding.imgOrderRemind.visibility = if (data.redSplit > 0) View.VISIBLE else View.GONE

        //隐藏商城数显示
        if (AccountUtil.getInstance().cantUse(ResKit.s(R.string.Home_MallCount), false)) {
            mBinding.layoutMallNum.visibility = View.GONE
            mBinding.lineMall.visibility = View.GONE
        } else {
            mBinding.layoutMallNum.visibility = View.VISIBLE
            mBinding.lineMall.visibility = View.VISIBLE

            mBinding.tvMallNum.text = (data.mallCount ?: 0).toString()
            // The click handler is set again on every render; when checkDoctorVerified returns
            // true, the click stops before tracking and navigation.
            mBinding.layoutMallNum.onClick {
                if (checkDoctorVerified(doctorInfo)) return@onClick
                HomeDataTrack.trackNums(
                    ResKit.s(R.string.mall_num),
                    ResKit.s(R.string.mall_num)
                )
                PVUtil.trackClick(ResKit.s(R.string.mall_num))
                val url =
                    BaseConfig.HOST + "/baihe/prescGoods/mallOrders"
                BaseWebViewActivity.jumpIntent(
                    mContext,
                    url + XLUtil.getParams(url)
                )
            }
        }
    }

    fun checkShowBlockPop() {
        // The flag must be set before showBlockPop, which returns early until it is true.
        hasLoaded = true
        mainPageExt?.blockPop?.let {
            showBlockPop(it)
        }
    }


    private fun cacheServiceList(funcList: FunctionListBean?) {
        SharedPreferencesUtil.editSharedPreference(mContext,"newHomeService"+ZhongYiBangUtil.getVersion(mContext),Gson().toJson(funcList))
    }

    fun updateStatusBar() {
        if (!isHomeSelected()) return

        // True picks the day status bar drawable and false picks the night one; nothing changes
        // unless the home tab is selected.
        if (autoRefresh) {
            StatusBarUtil.setDrawable(
                activity,
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.bg_home_status_day,
                    null
                )
            )
        } else {
            StatusBarUtil.setDrawable(
                activity,
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.bg_home_status_night,
                    null
                )
            )
        }
    }

    private fun isContactsBlocked() =
        AccountUtil.getInstance().cantUse(ResKit.s(R.string.Home_Contacts))

    private fun initSwipeRefresh() {
        mBinding.swipelayout.setColorSchemeResources(com.zenmerix.amap.R.color.main_color_orange)
        refreshListener = SwipeRefreshLayout.OnRefreshListener { initData() }
        mBinding.swipelayout.setOnRefreshListener(refreshListener)
    }

    private fun showBlockPop(blockPop: BlockPopBean?) {
        if (!hasLoaded) return
        blockPop?.let { bean ->
            if (dialogHelper?.isShowing == true) return
            // The isShowing check happens at post time, not when the 500 ms delayed runnable
            // fires.
            try {
                mBinding.root.postDelayed({
                    showBlockPopDialog(bean)
                }, 500)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun postDecorAction() {
        if(!isHomeSelected()) return
        if ("channel_doctor_jpush".contains("vivo")) return
        if (decorRunnable == null) decorRunnable = Runnable { checkClipboard() }
        // Posting to the decor view runs checkClipboard later on the UI thread, after the
        // view works through its queued messages.
        mContext.window.decorView.post(decorRunnable)
    }

    private fun isHomeSelected(): Boolean {
        // The cast throws ClassCastException if the host activity is not a DoctorEntryActivity.
        return (mContext as DoctorEntryActivity).selectedType == "home"
    }

    @JvmOverloads
    fun gotoRefresh(fromEntry: Boolean = true) {
        // fromEntry is stored before onRefresh, so anything that reads autoRefreshEnabled during
        // this refresh sees the new value.
        autoRefreshEnabled = fromEntry
        refreshListener?.onRefresh()
        // The weak reference keeps this request from holding the context strongly.
        ABConfig.requestABConfig(WeakReference(context))
        XLLog.d(TAG, "gotoRefresh")
    }

    private fun showConfigDotIfNeeded(){
        // The default is false, so on first run the dot shows until hideConfigDot persists true.
        val shown = SharedPreferencesUtil.get(mContext, "showConfigRedDot", false) as Boolean
        if(!shown){
            mBinding.ivConfigDot.visibility = View.VISIBLE
        }
    }

    private fun showGreetingToast(text:String?,isDay: Boolean?){
        // Null or empty text is ignored and does not advance currentPosition.
        if(text.isNullOrEmpty()) return
        mBinding.greetingToastView.show(text,isDay)
        currentPosition++
    }

    private fun clickVideo(){
        // When videoSwitch is 1, the video order list opens directly without a request.
        if ((mainPageExt != null) && (mainPageExt?.videoSwitch == 1)) {
            VideoOrderListActivity.jump(mContext, "1", false, false)
            return
        }
        BeforeApi.beforeRequest(
            mContext,
            "GET",
            "v2/doctor/mainPageExt",
            HashMap<String, Any>(),
            MainPageExt::class.java,
            false,
            false,
            null
        ) {
            // The decision is made from the fetched response; when it or openVideo is null, the
            // list opens, and only an explicit false leads to video settings.
            val openVideo = it?.openVideo ?: true
            if(openVideo){
                VideoOrderListActivity.jump(mContext, "1", false, false)
                return@beforeRequest
            }

            VideoSettingsActivity.open(mContext)
        }
    }

    fun showServiceGuide(autoRefreshView: View?){
        if(autoRefreshView == null) return

        val rect = Rect()
        autoRefreshView.getLocalVisibleRect(rect)

        val roundRadius = resources.getDimension(com.zenmerix.amap.R.dimen.x13).toInt() //图高亮的圆角

        val builder = HighlightOptions.Builder()
            .setOnHighlightDrewListener { canvas, rectF ->
                drawHighlightBorder(roundRadius,canvas,rectF)
            }

        val location = IntArray(2)
        autoRefreshView.getLocationOnScreen(location)

        val rectF = RectF()

        // The highlight is a square whose side equals the view height, centred horizontally; for a
        // view at x=100 with width 300 and height 100, startX = 100 + 100 = 200 and endX = 100 +
        // 100 + 100 = 300.
        val startX = location[0].plus((autoRefreshView.width - autoRefreshView.height)/2)
        val endX = location[0].plus(autoRefreshView.height).plus((autoRefreshView.width - autoRefreshView.height)/2)

        // Vertical edges are moved up by the status bar height, so the rectangle leaves the status
        // bar out; at y=500 with a 60 px bar the rectangle spans 440 to 540.
        val startY = location[1] - StatusBarUtil.getStatusBarHeight(mContext)
        val endY = location[1].plus(autoRefreshView.height).minus(StatusBarUtil.getStatusBarHeight(mContext))

        rectF.set(
            startX.toFloat(),
            startY.toFloat(),
            endX.toFloat(),
            endY.toFloat()
        )
        //高亮区域底部到屏幕底部的距离不足时，引导布局显示在上方
        val isTop = (application.resources.displayMetrics.heightPixels - rectF.bottom )  < ResKit.d(com.zenmerix.amap.R.dimen.x156)

        // The label together with setShowCounts(1) limits this guide to being shown once.
        NewbieGuide.with(this)
            .setLabel("serviceSetting")
            .setShowCounts(1)
            .addGuidePage(GuidePage.newInstance()
                .addHighLightWithOptions(rectF, HighLight.Shape.ROUND_RECTANGLE, roundRadius,
                    builder.build()) // 高亮的类型 HighLight.Shape.ROUND_RECTANGLE:矩形  默认为圆形
                .setEverywhereCancelable(true) //点击消失
                .setLayoutRes(if(isTop) R.layout.layout_guide_service_set_top else R.layout.layout_guide_service_set,R.id.cl_layout) //指定一个引导页的布局文件
                .setOnLayoutInflatedListener { view, controller ->
                    layoutGuideView(rectF, autoRefreshView, isTop, view)
                }
            )
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                // Restores the day or night status bar drawable, which the dark colour set in
                // onShowed had replaced.
                override fun onRemoved(controller: Controller) {//将要关闭的时候
                    updateStatusBar()
                }

                override fun onShowed(controller: Controller) {
                    StatusBarUtil.setColor(mContext, ResKit.c(R.color.black_67))
                }
            })
            .show()
    }

    private fun initView() {
        // The child-count guard keeps repeated initView calls from inflating a second adviser
        // view, and imageView is set only on the first inflation.
        if (mBinding.btnAdviser.getChildCount() == 0) {
            val findViewById = LayoutInflater.from(mContext).inflate(R.layout.view_adviser, null)
            imageView = findViewById.findViewById<View>(R.id.img_adviser) as ImageView
            mBinding.btnAdviser.addView(findViewById)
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

    /**
     * Does nothing unless isHomeSelected reports true. Posting to the decor view queues
     * showTasksOrEmpty on the main thread's message queue instead of running it inline.
     */
    private fun postRefresh() {
        if (!isHomeSelected()) return
        if (postRefreshTask == null) {
            postRefreshTask = Runnable { showTasksOrEmpty() }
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
                    TemplateTypeActivity.jumpIntent(mContext, TemplateTypeActivity::class.java)
                } else {
                    ToolbarBaseActivity.jumpIntent(mContext, TplTypeActivity::class.java)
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
                OrganListActivity.jumpIntent(mContext, OrganListActivity::class.java)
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
                    jumpToMeetRecord(
                        1, EnumMeetType.ALL.meetStatus,
                        EnumMeetToday.ALL.meetStatus
                    )
                } else {
                    jumpToMeetRecord(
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
                InquiryActivity.jumpIntent(mContext, "")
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
                ToolbarBaseActivity.jumpIntent(mContext, SecretRecipeListActivity::class.java)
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
            .setCustomListener { view -> bindMoreFuncView(view) }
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
            mBinding.btnNotification.visibility = View.VISIBLE
            val imgUrl = it.imgUrl
            ImgLoadUtil.loadDefaultSquare(this@DoctorHospitalFragmentNew, imgUrl, mBinding.btnNotification)
        }
    }

    /**
     * 更多服务弹窗
     */
    private fun showMoreServiceDialog() {
        // Mirrors showMoreFuncDialog but keeps its own helper and fills the shared layout through
        // bindMoreServiceView.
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
            .setCustomListener { view -> bindMoreServiceView(view) }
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
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mMqttReceiver, IntentFilter("Home_MQTT"))
        registerActivityResult()
        registerMsgListeners()
        // The subject is created before the throttle subscription so that pushed values reach it.
        refreshSubject = PublishSubject.create()
        // throttleLast emits the latest value in each 100 ms window. Five refresh requests within
        // 100 ms give one postRefresh, run on the main thread because of observeOn.
        refreshDisposable = refreshSubject
            .throttleLast(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { postRefresh() }
    }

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
        refreshDisposable?.dispose()
        unregisterMsgListeners()
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mMqttReceiver)
        super.onDestroy()
    }

    /**
     * Runs once per new view, after initView: the status bar is set up the first time and the
     * home-config guide is offered, while the block pop-up is let through from now on.
     */
    private fun initLayout() {
        loadDataOnce()
        checkShowBlockPop()
        showHomeConfigGuide()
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
                viewModel.reset()
                assistantPresenter = null
            }
        }
    }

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

    private fun handleServiceClick(data: FunctionBean, dismiss: Boolean) {
        // 统计首页功能入口点击
        HomeDataTrack.trackConsultationClick(data.buttonName, data.remindType != 4)
        if (dismiss) {
            moreServiceDialogHelper.dismiss()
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
                    viewModel.todoClick(orderId, true)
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

    override fun openUrl(url: String) {
        // The prefix test also matches https; every other string, such as a bare page path, is
        // treated as a mini route.
        if (url.startsWith("http")) {
            BaseWebViewActivity.jumpIntent(mContext, url + XLUtil.getParams(url))
        } else {
            MiniRouter.goAnimationPage(url, mContext)
        }
    }




    private fun trackFunctionExposure() {
        functionBeans.forEach {
            HomeDataTrack.trackMoreFuncExposure(it.buttonName)
        }
    }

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

    /**
     * Guarded by statusBarUpdated, so updateStatusBar runs at most once per fragment instance.
     */
    private fun loadDataOnce() {
        if (statusBarUpdated) {
            return
        }
        updateStatusBar()
        // The flag is set only after updateStatusBar returns, so if that call throws, the next
        // call retries.
        statusBarUpdated = true
    }

    private fun trackMoreServiceExposures() {
        // Sends one exposure event per overflow service item, in list order; nothing is sent
        // before fillServiceList has filled moreItems.
        for (item in moreItems) {
            HomeDataTrack.trackMoreServiceExposure(item.buttonName)
        }
    }

    /**
     * 填充广告banner
     */
    private fun fillBanner(bean: AdsBean) {
        // 动态广告
        val dynamicAdvert = bean.dynamicAdverts
        // 判断动态广告url是否为空，是否重复加载，url为空时隐藏flAd
        if (dynamicAdvert != null) {
            // A dynamic ad needs both a non-empty URL and non-null params; otherwise the container
            // is hidden.
            if (!dynamicAdvert.dynamicUrl.isNullOrEmpty() && dynamicAdvert.dynamicParams != null) {
                // The tag holds the last loaded URL, so the same URL is not reloaded while the
                // container is visible.
                if (mBinding.flAd.visibility == View.GONE || mBinding.flAd.tag != dynamicAdvert.dynamicUrl) {
                    // JS callbacks from the page are routed to onDynamicAdEvent together with the
                    // current ad bean.
                    mBinding.flAd.init(JSInvoker(JSCallback { callbackNumber, parameters -> onDynamicAdEvent(dynamicAdvert, callbackNumber, *parameters) }, mBinding.flAd))
                    mBinding.flAd.tag = dynamicAdvert.dynamicUrl
                    // The loaded address is dynamicUrl with the string from XLUtil.getParams
                    // appended to it.
                    mBinding.flAd.loadUrl(dynamicAdvert.dynamicUrl + XLUtil.getParams(dynamicAdvert.dynamicUrl))
                }
            } else {
                mBinding.flAd.gone()
            }
        }
        if (bean.dynamicAdverts == null) {
            mBinding.flAd.gone()
        }
        // 存在静态广告且广告列表不为空列表时才展示
        if (bean.homeAdverts != null && bean.adverts?.size != 0) {
            // Without clearing, each refresh would append a second set of cards.
            mBinding.layoutAds.removeAllViews() // 更新之前清空item
            for ((index, value) in bean.homeAdverts.withIndex()) {
                val advert = value
                val item =
                    LayoutInflater.from(mContext).inflate(R.layout.item_home_ad, null)
                val imgBg:ImageView = item.findViewById(R.id.img_bg)
                // All four corners use the same x6 dimension as their radius.
                ImgLoadUtil.loadSquareWithCorners(mContext, advert.backgroundImageUrl, imgBg, ResKit.dimenPx(com.zenmerix.amap.R.dimen.x6),ResKit.dimenPx(com.zenmerix.amap.R.dimen.x6),ResKit.dimenPx(com.zenmerix.amap.R.dimen.x6),ResKit.dimenPx(com.zenmerix.amap.R.dimen.x6))
                item.onClick(block = DoctorHospitalFragmentNewFillBanner2(value, this))
                mBinding.layoutAds.addView(item)
                // The loop stops after index 4, so at most five cards are added; for example,
                // eight adverts give cards 0 to 4.
                if (index == 4) {
                    break
                }
            }
            // The view-all button is always added last, after the cards, and opens the full banner
            // list through DoctorHospitalFragmentNewFillBanner3.
            val item =  LayoutInflater.from(mContext).inflate(R.layout.layout_btn_all, null)
            val tv_more:TextView = item.findViewById(R.id.tv_more)
            item.onClick(block = DoctorHospitalFragmentNewFillBanner3(bean, this))
            mBinding.layoutAds.addView(item)
            mBinding.horizontalScrollView.visibility = View.VISIBLE
            mBinding.horizontalScrollView.finishData()
            mBinding.horizontalScrollView.setOnDragListener(object : DragEdgeScrollView.OnDragListener {
                // Both drawables are loaded once per listener and reused on every drag change.
                val enterDrawable: Drawable?=ResourcesCompat.getDrawable(resources, R.drawable.icon_ad_more_left, null)
                val exitDrawable: Drawable?=ResourcesCompat.getDrawable(resources, R.drawable.icon_ad_more, null)
                override fun onDragTextChange(isHold: Boolean) {
                    when {
                        // While the user holds the drag at the edge, the button shows the release
                        // prompt and icon.
                        isHold -> {
                            tv_more.text = ResKit.stringRes(R.string.ad_view_more_release)
                            tv_more.setCompoundDrawablesWithIntrinsicBounds(null, null, null, enterDrawable)
                        }
                        else -> {
                            tv_more.text = ResKit.stringRes(R.string.ad_view_more)
                            tv_more.setCompoundDrawablesWithIntrinsicBounds(null, null, null, exitDrawable)
                        }
                    }
                }
                override fun onRelease() {
                    tv_more.text = ResKit.stringRes(R.string.ad_view_more)
                    tv_more.setCompoundDrawablesWithIntrinsicBounds(null, null, null, exitDrawable)
                    // Releasing the drag restores the normal text and icon, then fires the
                    // view-all click, just like a tap.
                    item.performClick()
                }
            })

        } else {
            mBinding.horizontalScrollView.visibility = View.GONE
        }
    }

    /**
     * 上报首页停留时长（秒）
     */
    fun trackHomeStay() {
        // Integer division drops the fraction, so 90500 ms since lastFlushTime reports 90 seconds.
        HomeDataTrack.trackCorePage(
            "首页",
            (System.currentTimeMillis() - lastFlushTime) / 1000
        )
    }

    fun postDecorRunnable() {
        // The runnable is created once and reused, so every post schedules the same resetStatusBar
        // task.
        if (null == dismissTask) {
            dismissTask = Runnable {
                resetStatusBar()
            }
        }
        // Posting to the decor view defers resetStatusBar until the window's view queue runs it.
        mContext.window.decorView.post(dismissTask)
    }

    /**
     * 更多功能
     */
    private fun fillFunctionList(functionListBean: FunctionListBean?) {
        // A null bean or a null buttonList leaves the grid, the adapter and the cache unchanged.
        if (functionListBean != null && functionListBean.buttonList != null) {
            doctorFunctions.clear()
            functionBeans.clear()
            lastFuncIndex = -1
            functionBeans2 = functionListBean.buttonList
            functionBeans2?.forEach{ bean ->
                if (bean.isViewMore) {
                    functionBeans.add(bean)
                } else {
                    doctorFunctions.add(bean)
                    // valueOf throws IllegalArgumentException when buttonKey is not a constant
                    // name; for repeated matches the last position wins.
                    if (EnumHomeFunctionMenu.valueOf(bean.buttonKey) == EnumHomeFunctionMenu.HomeViewMore) {
                        lastFuncIndex = doctorFunctions.size - 1
                    }
                }
            }
            // When no overflow items exist, the view-more button (if any) is removed from the
            // grid.
            if (functionBeans.isEmpty()) {
                // 这里做兼容处理，当显示更多按钮，但是没有更多功能时候去掉更多图标
                if (lastFuncIndex != -1 && doctorFunctions.isNotEmpty()) {
                    doctorFunctions.removeAt(lastFuncIndex)
                }
            } else {
                // A new adapter replaces the old one each time overflow items exist; it uses
                // functionBeans as its single data source.
                functionAdapter = MoreFuncAdapter()
                functionAdapter?.apply {
                    setUseSingleDataSource(true)
                    setOnItemClickListener { onMoreFuncClick(it) }
                    setData(functionBeans)
                }
            }
            mBinding.rvFunctionList.setNewData(doctorFunctions)
            // More than eight icons (for example nine) get bottom padding of x6; eight or fewer
            // get none.
            if (doctorFunctions.size > 8) {
                mBinding.rvFunctionList.setPadding(0, 0, 0, ResKit.dimenPx(com.zenmerix.amap.R.dimen.x6))
            } else {
                mBinding.rvFunctionList.setPadding(0, 0, 0, 0)
            }
            // The raw server bean is cached, not the split lists.
            cacheFunctionList(functionListBean)
        }
    }

    /**
     * 常用服务
     */
    private fun fillServiceList(functionListBean: FunctionListBean?) {
        // Mirrors fillFunctionList for services, using serviceItems, moreItems, lastIndex and the
        // SettingViewMore key.
        if (functionListBean != null && functionListBean.buttonList != null) {
            serviceItems.clear()
            moreItems.clear()
            lastIndex = -1
            functionList = functionListBean.buttonList
            functionList.orEmpty().forEach { bean ->
                if (bean.isViewMore) {
                    moreItems.add(bean)
                } else {
                    serviceItems.add(bean)
                    if (EnumHomeServiceMenu.valueOf(bean.buttonKey) == EnumHomeServiceMenu.SettingViewMore) {
                        lastIndex = serviceItems.size - 1
                    }
                }
            }

            // Same rule as the function grid: drop the view-more button when there is nothing to
            // show behind it.
            if (moreItems.isEmpty()) {
                // 这里做兼容处理，当显示更多按钮，但是没有更多功能时候去掉更多图标
                if (lastIndex != -1 && serviceItems.isNotEmpty()) {
                    serviceItems.removeAt(lastIndex)
                }
            } else {
                moreServiceAdapter = MoreFuncAdapter()
                moreServiceAdapter?.apply {
                    setUseSingleDataSource(true)
                    setOnItemClickListener { onMoreServiceClick(it) }
                    setData(moreItems)
                }
            }
            mBinding.rvServiceList.setNewData(serviceItems)
            if (serviceItems.size > 8) {
                mBinding.rvServiceList.setPadding(0, 0, 0, ResKit.dimenPx(com.zenmerix.amap.R.dimen.x6))
            } else {
                mBinding.rvServiceList.setPadding(0, 0, 0, 0)
            }
            cacheServiceList(functionListBean)
        }
    }

    /**
     * 按左上、右上、右下、左下的顺序生成圆角半径数组
     */
    fun cornerRadii(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float): FloatArray {
        // Each corner appears twice, as an x and y radius pair; cornerRadii(1, 2, 3, 4) yields [1,
        // 1, 2, 2, 4, 4, 3, 3], so bottom-right comes before bottom-left.
        return floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
    }
}
