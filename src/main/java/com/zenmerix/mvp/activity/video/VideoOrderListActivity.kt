/*
 * Shows a doctor's video orders as a row of tab views in layoutTab, paired one-to-one with the
 * pages of a ViewPager2, and keeps both in step with tab data fetched from the server. onResume
 * and certain EventBus events call srGetTab, and onSuccess parses its response and hands it to
 * fillUI. The first fillUI call builds the tabs; later calls only insert or remove the type "2"
 * tab and refresh the counts. Tab clicks drive the pager and page changes select the matching tab,
 * so a tab's index must always equal its page index. A share button fades in or out, and
 * canShowShare keeps the same animation from starting twice.
 */
package com.zenmerix.mvp.activity.video

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuicallkit.VideoSingle
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.utils.WeakReferenceHandler
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.activities.BaseActivity
import com.zenmerix.doctor.activities.DoctorEntryActivity
import com.zenmerix.doctor.application.ZhongYiBangApplication
import com.zenmerix.doctor.config.BaseConfigration
import com.zenmerix.doctor.databinding.ActivityVideoOrderListBinding
import com.zenmerix.doctor.databinding.TabVideoConfirmBinding
import com.zenmerix.doctor.databinding.TabVideoFinishedBinding
import com.zenmerix.doctor.databinding.TabVideoServerBinding
import com.zenmerix.doctor.utils.ZhongYiBangUtil
import com.zenmerix.doctor.views.FloatWindowCallingService
import com.zenmerix.mvp.adapter.video.order.VideoOrderFragmentAdapter
import com.zenmerix.mvp.bean.video.VideoOrderTab
import com.zenmerix.mvp.bean.video.VideoOrderTabBean
import com.zenmerix.mvp.fragment.video.videoOrder.VideoOrderServerFragment
import com.zenmerix.mvp.function.pvClick.PvPresenter
import com.zenmerix.mvp.processor.ShareProcessor
import com.zenmerix.mvvm.business.servicesettings.activity.VideoSettingsActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class VideoOrderListActivity : BaseActivity() {

    companion object {
        /**
         * onCreate reads back "tab" and "backToVideo", and onNewIntent reads "backToVideo" and
         * "refreshService". A tab of "2" makes the first tab response switch the pager to page 1.
         */
        fun jump(
            context: Context,
            tab: String = "1",
            backToVideo: Boolean = false,
            refreshService: Boolean = false
        ) {
            val intent = Intent(context, VideoOrderListActivity::class.java).apply {
                putExtra("tab", tab)
                putExtra("backToVideo", backToVideo)
                putExtra("refreshService", refreshService)
            }
            context.startActivity(intent)
        }
    }

    lateinit var viewBinding: ActivityVideoOrderListBinding

    /**
     * Tab requested by the launching intent. The first successful tab response uses it once and
     * then clears it, so later refreshes never move the pager.
     */
    private var pendingTab: String? = null
    /**
     * When false, every onResume calls ZhongYiBangUtil.jumpToDiagnosis. Each new intent sets it
     * again.
     */
    private var backToVideo = false
    /**
     * doctorVideoMode from the previous tab response. A value of 0 means no response has been seen
     * yet, so the first response never triggers a mode change on the page-0 fragment.
     */
    private var lastDoctorVideoMode = 0

    private val handler by lazy { WeakReferenceHandler(this@VideoOrderListActivity, this::handleMessage) }

    /**
     * Records the share button's intended state. It becomes true when a fade-in is scheduled and
     * false when a fade-out starts or the button is hidden outright. showShareBtn returns early
     * when the requested state already matches.
     */
    private var canShowShare = false

    private fun handleMessage(msg: Message) {

    }

    /**
     * Maps videoType to the view that shows that tab's count: the title TextView for "1", the
     * number badge for "2" and the red dot for "3". fillUI treats an empty map as "tabs not built
     * yet" and compares its size with the tab list to detect an added or removed tab.
     */
    private val tabViews = hashMapOf<String, View>()

    private val pvPresenter by lazy { PvPresenter(this) }

    private val gson = Gson()

    /**
     * When isOnlyPage is true, DoctorEntryActivity is started before closing, so the user lands on
     * the entry page.
     */
    override fun finish() {
        val hasIns = ZhongYiBangApplication.getInstance().isOnlyPage
        if (hasIns) startActivity(Intent(this, DoctorEntryActivity::class.java))
        super.finish()
    }

    /**
     * Hides the red dot of the type "3" tab. Does nothing if that tab hasn't been built.
     */
    fun hideFinishedRedIcon() {
        tabViews["3"]?.visibility = View.GONE
    }

    @SuppressLint("CheckResult")
    fun initUI() {
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        // The 1500 passed to onClick throttles repeated clicks.
        viewBinding.ivVideoSetting.onClick(1500) {
            VideoSettingsActivity.open(this)
        }
        viewBinding.tvShare.onClick(1500) {
            ShareProcessor.share(this, "1", viewBinding.layoutAlbumContainer)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventIM(event: MessageEvent<*>) {
        // Tab data is fetched again after an explicit update event, when the network comes back,
        // or when an "actionMQTT" event carries "statusConnectSuccess". For "actionMQTT", event.t
        // is cast to String, so a non-String payload throws.
        when (event.action) {
            "videoUpdateTab", "netWorkWorking" -> {
                srGetTab()
            }

            "actionMQTT" -> {
                val action = event.t as String
                if (action == "statusConnectSuccess") {
                    srGetTab()
                }
            }

            else -> {}
        }
    }

    /**
     * Only one tab is selected at a time. Clearing the currently selected child before another is
     * selected keeps that rule.
     */
    fun cleanTabViewSelected() {
        val selectedView = viewBinding.layoutTab.children.firstOrNull { it.isSelected }
        selectedView?.isSelected = false
    }

    /**
     * Clicking an already selected tab does nothing. Otherwise the clicked view's position among
     * the layoutTab children becomes the pager index, which relies on each tab sitting at the same
     * index as its page. For example, clicking the third child gives setCurrentItem(2).
     */
    private fun setTabClickListener(view: View) {
        view.setOnClickListener { v ->
            if (v.isSelected) {
                return@setOnClickListener
            }
            cleanTabViewSelected()
            v.isSelected = true
            var index = 0
            viewBinding.layoutTab.children.forEach {
                if (it == view) {
                    viewBinding.viewpager.setCurrentItem(index, true)
                }
                index++
            }

        }
    }

    private fun addConfirmTab(tabBean: VideoOrderTabBean, index: Int) {
        val layoutConfirm = TabVideoConfirmBinding.inflate(layoutInflater, viewBinding.layoutTab, false)
        layoutConfirm.tvContent.text = tabBean.title
        // Counts above 99 are capped: a num of 150 shows "99+", and a num of 0 hides the badge.
        layoutConfirm.tvNum.text = if (tabBean.num > 99) "99+" else tabBean.num.toString()
        layoutConfirm.tvNum.visibility = if (tabBean.num > 0) View.VISIBLE else View.GONE
        tabViews[tabBean.videoType] = layoutConfirm.tvNum
        viewBinding.layoutTab.addView(layoutConfirm.root, index)
        setTabClickListener(layoutConfirm.root)
    }

    private fun addFinishedTab(tabBean: VideoOrderTabBean, index: Int) {
        val layoutFinished = TabVideoFinishedBinding.inflate(layoutInflater, viewBinding.layoutTab, false)
        layoutFinished.tvContent.text = tabBean.title
        layoutFinished.ivRed.visibility = if (tabBean.num > 0) View.VISIBLE else View.GONE
        tabViews[tabBean.videoType] = layoutFinished.ivRed
        viewBinding.layoutTab.addView(layoutFinished.root, index)
        setTabClickListener(layoutFinished.root)
    }

    private fun addServerTab(tabBean: VideoOrderTabBean, index: Int) {
        val layoutTabServer = TabVideoServerBinding.inflate(layoutInflater, viewBinding.layoutTab, false)
        // The count goes into the title: title "X" with num 5 becomes "X(5)", with 120 becomes
        // "X(99+)", and with 0 stays "X".
        layoutTabServer.tvContent.text = if (tabBean.num > 99) {
            tabBean.title + "(99+)"
        } else if (tabBean.num > 0) {
            tabBean.title + "(" + tabBean.num + ")"
        } else {
            tabBean.title
        }
        setTabClickListener(layoutTabServer.root)
        viewBinding.layoutTab.addView(layoutTabServer.root, index)
        tabViews[tabBean.videoType] = layoutTabServer.tvContent
    }

    /**
     * Takes one of two paths depending on whether tabViews is empty. On the first call it sets the
     * adapter, builds one tab view per list entry at the same index, and registers the page
     * callback. On later calls the list may have gained or lost only the type "2" tab at index 1;
     * that tab is inserted into or removed from both the tab row and the adapter, and then every
     * tab's count view is refreshed.
     */
    fun fillUI(bean: VideoOrderTab) {
        val tabList: List<VideoOrderTabBean> = bean.tabList
        if (tabViews.isEmpty()) {
            viewBinding.viewpager.adapter = VideoOrderFragmentAdapter(bean, this)

            // Any videoType other than "1" or "2" gets a finished-style tab.
            for (i in 0..tabList.lastIndex) {
                when (tabList[i].videoType) {
                    "1" -> {
                        addServerTab(tabList[i], i)
                    }
                    "2" -> {
                        addConfirmTab(tabList[i], i)
                    }
                    else -> {
                        addFinishedTab(tabList[i], i)
                    }
                }
            }
            // A page change selects the tab at the same index. Page 0 hides the floating calling
            // window, and any other page shows it.
            viewBinding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    XLLog.d("orderFragment", "pageSelected-$position")
                    cleanTabViewSelected()
                    viewBinding.layoutTab[position].isSelected = true

                    if (position == 0) {
                        FloatWindowCallingService.hideWindow()
                        showShareBtn(true)
                    } else {
                        FloatWindowCallingService.showWindow()
                    }
                    showShareBtn(true)
                }
            })
        } else {
            // A list longer than tabViews means the type "2" tab has reappeared, assumed to be at
            // index 1. If the pager was on page 1, it moves to page 2, so the page that was
            // showing stays in view after the insertion.
            if (tabList.size > tabViews.size) {
                addConfirmTab(tabList[1], 1) // 只有待确认新增
                val currentItem: Int = viewBinding.viewpager.currentItem
                val position: Int = if (currentItem == 1) {
                    2
                } else {
                    -1
                }
                val adapter = viewBinding.viewpager.adapter as VideoOrderFragmentAdapter
                adapter.addConfirm(tabList[1])

                if (position > -1) {
                    viewBinding.viewpager.setCurrentItem(position, false)
                }
            } else if (tabList.size < tabViews.size) {
                viewBinding.layoutTab.removeViewAt(1) // 只有待确认会被删除
                tabViews.remove("2")
                val currentItem = viewBinding.viewpager.currentItem
                val position: Int = if (currentItem == 1) {
                    0
                } else if (currentItem == 2) {
                    1
                } else {
                    -1
                }
                val adapter = viewBinding.viewpager.adapter as VideoOrderFragmentAdapter
                adapter.removeConfirm()
                if (position > -1) {
                    viewBinding.viewpager.setCurrentItem(position, false)
                }
            }
            // Counts are refreshed for every tab, including one just inserted. The casts rely on
            // tabViews holding a TextView for types "1" and "2", and type "3" expects its view to
            // exist.
            for (tabBean in tabList) {
                val redView = tabViews[tabBean.videoType]
                when (tabBean.videoType) {
                    "1" -> {
                        val serviceView = redView as TextView
                        serviceView.text =
                            if (tabBean.num > 99) {
                                tabBean.title + "(99+)"
                            } else if (tabBean.num > 0) {
                                tabBean.title + "(" + tabBean.num + ")"
                            } else {
                                tabBean.title
                            }
                    }
                    "2" -> {
                        val confirmView = redView as TextView
                        confirmView.text = if (tabBean.num > 99) "99+" else tabBean.num.toString()
                        confirmView.visibility = if (tabBean.num > 0) View.VISIBLE else View.GONE
                    }
                    "3" -> {
                        redView!!.visibility = if (tabBean.num > 0) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    /**
     * For these two request codes with RESULT_OK, the result is forwarded to the fragment on the
     * current page. That fragment is found in fragmentList by the adapter's item id for the
     * current position. If no adapter is set, the method returns.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            5004 -> {
                if (resultCode == RESULT_OK) {
                    val currentPosition: Int = viewBinding.viewpager.currentItem
                    val itemId = viewBinding.viewpager.adapter?.getItemId(currentPosition) ?: return
                    val fragment: Fragment? = (viewBinding.viewpager.adapter as VideoOrderFragmentAdapter).fragmentList[itemId]
                    fragment?.onActivityResult(requestCode, resultCode, data)
                }
            }

            5007 -> {
                if (resultCode == RESULT_OK) {
                    val currentPosition: Int = viewBinding.viewpager.currentItem
                    val itemId = viewBinding.viewpager.adapter?.getItemId(currentPosition) ?: return
                    val fragment: Fragment? = (viewBinding.viewpager.adapter as VideoOrderFragmentAdapter).fragmentList[itemId]
                    fragment?.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A data Uri on the launch intent is passed to pvPresenter.
        intent.data?.let {
            // 处理页面访问打点
            pvPresenter.commonPvClick(it)
        }
        // If BaseConfigration.LOGIN is false, the activity finishes. Otherwise CallKit logs in
        // when TUILogin reports no logged-in user.
        if (BaseConfigration.LOGIN) {
            if (!TUILogin.isUserLogined()) {
                CallKit.getInstance(applicationContext).login(null)
            }
        } else {
            finish()
        }
        viewBinding = ActivityVideoOrderListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        pendingTab = intent.getStringExtra("tab")
        backToVideo = intent.getBooleanExtra("backToVideo", false)
        initUI()
        // Pairs with the unregister call in onDestroy. eventIM only receives events while
        // registered.
        EventBus.getDefault().register(this)
        CallKit.getInstance(applicationContext).init()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * An intent that reaches the existing instance always returns the pager to page 0. If
     * refreshService is true, the fragment with item id 1 is cast to VideoOrderServerFragment and
     * told to reload its list. Any exception from that lookup or cast is caught and ignored.
     */
    override fun onNewIntent(newIntent: Intent?) {
        super.onNewIntent(newIntent)

        viewBinding.viewpager.setCurrentItem(0, true)
        try {
            backToVideo = newIntent?.getBooleanExtra("backToVideo", false) ?: false
            if (newIntent?.getBooleanExtra("refreshService", false) ?: false) {
                val adapter = viewBinding.viewpager.adapter as VideoOrderFragmentAdapter
                (adapter.fragmentList["1".toLong()] as VideoOrderServerFragment)
                    .srGetList(true)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Tab data is fetched again on every resume, so the counts reflect changes made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        srGetTab()
        if (!backToVideo) {
            ZhongYiBangUtil.jumpToDiagnosis(this)

        }
    }

    /**
     * Only the getVideoTab response is handled here, and its "datas" object must be present. The
     * order matters: fillUI builds or updates the tabs and the adapter before pendingTab can
     * select page 1 or the page-0 fragment can be told about a mode change.
     */
    override fun onSuccess(json: JSONObject, url: String) {
        super.onSuccess(json, url)
        if (url.contains("v4p0/video/getVideoTab")) {
            val datas = json.optJSONObject("datas")!!
            val tab = gson.fromJson(datas.toString(), VideoOrderTab::class.java)
            fillUI(tab)
            pendingTab?.let {
                if (it == "2") {
                    viewBinding.viewpager.setCurrentItem(1, true)
                }
                pendingTab = null
            }
            // Example: a previous mode of 1 and a new mode of 2 make the page-0 fragment switch to
            // mode 2. On the first response, lastDoctorVideoMode is 0, so the mode is only
            // recorded.
            if (lastDoctorVideoMode != 0 && lastDoctorVideoMode != tab.doctorVideoMode) {
                val adapter = viewBinding.viewpager.adapter as VideoOrderFragmentAdapter
                val itemId = adapter.getItemId(0)
                (adapter.fragmentList[itemId] as VideoOrderServerFragment).changeMode(tab.doctorVideoMode)
            }
            lastDoctorVideoMode = tab.doctorVideoMode
        }
    }

    /**
     * The response comes back to onSuccess through okHttpCallback, which matches it by URL.
     */
    fun srGetTab() {
        DoctorAPI.getVideoTab(okHttpCallback)
    }

    /**
     * When page 0's tab is selected and VideoSingle's listCall is true, the button is hidden at
     * once, whatever show says. Showing sets canShowShare and schedules animateShareIn on the
     * handler after 300 ms. Hiding fades alpha from 1 to 0 over 300 ms, clearing canShowShare when
     * the fade starts and setting GONE when it ends.
     */
    fun showShareBtn(show: Boolean) {
        XLLog.d("animator", "show : $show")
        if (viewBinding.layoutTab[0].isSelected && VideoSingle.getInstance().listCall) {
            canShowShare = false
            viewBinding.tvShare.visibility = View.GONE
            return
        }
        if (show) {
            XLLog.d("animator", "show - canShowShare : $canShowShare")
            if (canShowShare) {
                return
            }
            XLLog.d("animator", "show - canShowShare : $canShowShare")
            canShowShare = true
            handler.postDelayed({ animateShareIn(this) }, 300)
        } else {
            XLLog.d("animator", "hide - canShowShare : $canShowShare")
            if (!canShowShare) {
                return
            }
            val alphaAnim = ObjectAnimator.ofFloat(viewBinding.tvShare, "alpha", 1f, 0f)
            alphaAnim.duration = 300
            alphaAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    XLLog.d("animator", "hide - canShowShare : start")
                    canShowShare = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    XLLog.d("animator", "hide - canShowShare : end")
                    viewBinding.tvShare.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            alphaAnim.start()
        }
    }

    /**
     * Runs after a delay, so it checks canShowShare again: a hide requested in the meantime
     * cancels the fade-in, and a button that is already visible isn't animated again.
     * ShareButtonShowListener sets VISIBLE when the animation starts.
     */
    private fun animateShareIn(activity: VideoOrderListActivity) {
        if (activity.canShowShare) {
            if (activity.viewBinding.tvShare.visibility == View.VISIBLE) {
                return
            }
            XLLog.d("animator", "show - canShowShare : ${activity.canShowShare}")
            val alpha = ObjectAnimator.ofFloat(activity.viewBinding.tvShare, "alpha", 0f, 1f)
            alpha.addListener(ShareButtonShowListener(activity))
            alpha.start()

        }
    }
}
