/*
 * Drives a doctor's home screen hosted in DoctorEntryActivity. It fills the statistics strip,
 * adviser button and mall count from fetched beans, caches function and service lists in shared
 * preferences, and schedules timed reloads on a main-looper Handler. Pull-to-refresh is wired in
 * initSwipeRefresh and reused by gotoRefresh. The block pop-up waits until checkShowBlockPop sets
 * hasLoaded. A one-shot guide highlights a service view and darkens the status bar while it is
 * visible; updateStatusBar restores it afterwards.
 */
package com.zenmerix.mvvm.business.home.fragment

import android.animation.ObjectAnimator
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.google.gson.Gson
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.basemodule.utils.application
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.abtest.ABConfig
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.activities.DoctorEntryActivity
import com.zenmerix.doctor.databinding.FragmentDoctorHospitalFragmentNewBinding
import com.zenmerix.doctor.fragments.BaseFragment
import com.zenmerix.doctor.models.AdviserInfoVO
import com.zenmerix.doctor.models.BlockPopBean
import com.zenmerix.doctor.models.MainPageExt
import com.zenmerix.doctor.utils.AccountUtil
import com.zenmerix.doctor.utils.PVUtil
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.doctor.utils.ZhongYiBangUtil
import com.zenmerix.mvp.activity.video.VideoOrderListActivity
import com.zenmerix.mvp.function.BeforeApi
import com.zenmerix.mvvm.business.home.bean.DoctorInfo
import com.zenmerix.mvvm.business.home.bean.FunctionBean
import com.zenmerix.mvvm.business.home.bean.FunctionListBean
import com.zenmerix.mvvm.business.home.bean.HomePageDoctorDataBean
import com.zenmerix.mvvm.business.servicesettings.activity.VideoSettingsActivity
import com.zenmerix.mvvm.datatrack.HomeDataTrack
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.HashMap

class DoctorHospitalFragmentNew : BaseFragment() {
    var doctorInfo: DoctorInfo? = null
    lateinit var mBinding: FragmentDoctorHospitalFragmentNewBinding
    lateinit var publishSubject: PublishSubject<String>
    lateinit var mImgAdviser: ImageView
    private lateinit var msgListener: MsgListener

    private var functionBeans = mutableListOf<FunctionBean>()

    private var dialogHelper: DialogHelper? = null
    private var hasLoaded = false

    private val gson = Gson()
    private var autoRefreshEnabled = true

    private var adviserIntroduceUrl: String? = ""

    /**
     * Counts greetings actually shown; showGreetingToast increments it only when the text is
     * non-empty.
     */
    private var currentPosition = 0

    private var autoRefresh = true
    private var autoRefresh2 = true
    /**
     * Bound to the main looper, so delayed reloads run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var location = intArrayOf(0, 0)

    /**
     * While this is null, checkShowBlockPop shows nothing and clickVideo always goes through the
     * request path.
     */
    private var mainPageExt:MainPageExt? = null

    private var functionSettingGuideDone = false

    private var isRefreshing = false

    private var scrollOffset = 0

    /**
     * Kept so gotoRefresh can trigger the same reload as a user pull; it stays null until
     * initSwipeRefresh runs, and until then gotoRefresh's onRefresh call is skipped.
     */
    private var refreshListener: SwipeRefreshLayout.OnRefreshListener? = null

    companion object {
        val TAG = DoctorHospitalFragmentNew::class.java.simpleName

        fun newInstance(): DoctorHospitalFragmentNew {
            return DoctorHospitalFragmentNew()
        }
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
        // reload in place; for example, 30 posts reloadFromTick after 30,000 ms.
        if (seconds == 0L || seconds == -1L) return

        // Passing null removes every pending runnable and message on this handler, so at most one
        // reload from this method is ever pending.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            reloadFromTick()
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

        ImgLoadUtil.loadDefaultSquare(mContext,adviserInfoVO.adviserImageUrl,mImgAdviser)

    }

    private fun cacheFunctionList(data:FunctionListBean?){
        // The key joins "newHomeFuncs" with the app version, so a cache written under another
        // version is stored under a different key.
        SharedPreferencesUtil.editSharedPreference(mContext,"newHomeFuncs"+ZhongYiBangUtil.getVersion(mContext),Gson().toJson(data))
    }

    private fun setStatistics(data: HomePageDoctorDataBean?) {
        if (data == null) return

        // Null counts are shown as 0.
        val commentCount = data.getCommentedCount() ?: 0
        val diagnosisCount = data.getDiagnosisCount() ?: 0
        val patientsCount = data.getPatientsCount() ?: 0

        mBinding.txtComment.text = commentCount.toString()//未回复点评数
        mBinding.txtService.text = diagnosisCount.toString() //未接诊订单数
        mBinding.txtCollection.text = patientsCount.toString()//新增收藏数

        // The order reminder dot appears only when redSplit is positive.
        mBinding.imgOrderRemind.visibility = if (data.getRedSplit() > 0) View.VISIBLE else View.GONE

        //隐藏商城数显示
        if (AccountUtil.getInstance().cantUse(ResKit.s(R.string.Home_MallCount), false)) {
            mBinding.layoutMallNum.visibility = View.GONE
            mBinding.lineMall.visibility = View.GONE
        } else {
            mBinding.layoutMallNum.visibility = View.VISIBLE
            mBinding.lineMall.visibility = View.VISIBLE

            mBinding.tvMallNum.text = (data.getMallCount() ?: 0).toString()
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
        refreshListener = SwipeRefreshLayout.OnRefreshListener { reloadLater() }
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

    /**
     * Created lazily once, so repeated posts reuse the same runnable.
     */
    private var decorRunnable: Runnable? = null

    private fun postDecorAction() {
        if(!isHomeSelected()) return
        if ("channel_doctor_jpush".contains("vivo")) return
        if (decorRunnable == null) decorRunnable = Runnable { handleClipboardLink() }
        // Posting to the decor view runs handleClipboardLink later on the UI thread, after the
        // view works through its queued messages.
        mContext.window.decorView.post(decorRunnable)
    }

    private fun isHomeSelected(): Boolean {
        // The cast throws ClassCastException if the host activity is not a DoctorEntryActivity.
        return (mContext as DoctorEntryActivity).currentSelectType == "home"
    }

    fun gotoRefresh(fromEntry: Boolean) {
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

    private fun showGreetingToast(text:String?,alter: Boolean?){
        // Null or empty text is ignored and does not advance currentPosition.
        if(text.isNullOrEmpty()) return
        mBinding.greetingToastView.show(text,alter)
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
            // The decision is made from the mainPageExt field; when it or openVideo is null, the
            // list opens, and only an explicit false leads to video settings.
            val openVideo = mainPageExt?.openVideo ?: true
            if(openVideo){
                VideoOrderListActivity.jump(mContext, "1", false, false)
                return@beforeRequest
            }

            VideoSettingsActivity.open(mContext)
        }
    }

    private fun showServiceGuide(autoRefreshView: View?){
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
                    layoutGuideView(rectF, autoRefreshView, isTop, view, controller)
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

}
