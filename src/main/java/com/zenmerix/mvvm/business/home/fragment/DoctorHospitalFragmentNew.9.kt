/*
 * Builds a home-page fragment with three parts: a dynamic web ad, a row of static ad cards with a
 * view-all button, and two icon grids for functions and services. In each grid, items marked
 * isViewMore are moved into a separate adapter. fillBanner, fillFunctionList and fillServiceList
 * each take a server bean and rebuild their views from it, and the grid methods also cache that
 * bean. The grid lists are fields that every call clears and refills, so each call replaces the
 * previous data. Status-bar work runs once through loadDataOnce, and again when a runnable posted
 * to the window's decor view runs.
 */
package com.zenmerix.mvvm.business.home.fragment

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.gson.Gson
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.doctor.R
import com.zenmerix.doctor.callback.JSCallback
import com.zenmerix.doctor.databinding.FragmentDoctorHospitalFragmentNewBinding
import com.zenmerix.doctor.fragments.BaseFragment
import com.zenmerix.doctor.javascript.JSInvoker
import com.zenmerix.doctor.models.MainPageExt
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.widgets.DragEdgeScrollView
import com.zenmerix.mvvm.business.home.adapter.MoreFuncAdapter
import com.zenmerix.mvvm.business.home.bean.AdsBean
import com.zenmerix.mvvm.business.home.bean.FunctionBean
import com.zenmerix.mvvm.business.home.bean.FunctionListBean
import com.zenmerix.mvvm.datatrack.HomeDataTrack
import com.zenmerix.mvvm.enumBean.EnumHomeFunctionMenu
import com.zenmerix.mvvm.enumBean.EnumHomeServiceMenu
import io.reactivex.subjects.PublishSubject

class DoctorHospitalFragmentNew : BaseFragment() {
    private var flagState = false
    private var dismissTask: Runnable? = null
    private lateinit var imageView: ImageView
    private var mainPageExt: MainPageExt? = null
    private var functionBeans2: List<FunctionBean>? = null
    private var functionAdapter: MoreFuncAdapter<FunctionBean>? = null
    private var moreFuncDialogHelper: DialogHelper? = null
    private var moreServiceAdapter: MoreFuncAdapter<FunctionBean>? = null
    private var moreServiceDialogHelper: DialogHelper? = null
    private var autoRefresh2 = true
    private val gson: Gson = Gson()
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var mBinding: FragmentDoctorHospitalFragmentNewBinding
    private var adviserIntroduceUrl: String? = ""
    /**
     * Items shown in rvFunctionList; functionBeans holds the isViewMore items that go to the
     * more-function adapter instead.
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
     * Start of the stay period in milliseconds, read by trackHomeStay.
     */
    private var lastFlushTime = -1L

    private lateinit var publishSubject: PublishSubject<String>
    private var hasLoaded2 = false
    /**
     * Guarded by hasLoaded2, so updateStatusBar runs at most once per fragment instance.
     */
    private fun loadDataOnce() {
        if (hasLoaded2) {
            return
        }
        updateStatusBar()
        // The flag is set only after updateStatusBar returns, so if that call throws, the next
        // call retries.
        hasLoaded2 = true
    }

    private fun trackMoreServiceExposures() {
        // Sends one exposure event per overflow service item, in list order; nothing is sent
        // before fillServiceList has filled moreItems.
        for (item in moreItems) {
            HomeDataTrack.trackMoreServiceExposure(item.buttonName)
        }
    }

    private var functionList: List<FunctionBean>? = null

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
                    mBinding.flAd.init(JSInvoker(JSCallback { callbackNumber, parameters -> onDynamicAdEvent(this, dynamicAdvert, callbackNumber, parameters) }, mBinding.flAd))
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
                item.onClick(BannerClickHandler(value, this))
                mBinding.layoutAds.addView(item)
                // The loop stops after index 4, so at most five cards are added; for example,
                // eight adverts give cards 0 to 4.
                if (index == 4) {
                    break
                }
            }
            // The view-all button is always added last, after the cards, and opens the full banner
            // list through OpenBannerListHandler.
            val item =  LayoutInflater.from(mContext).inflate(R.layout.layout_btn_all, null)
            val tv_more:TextView = item.findViewById(R.id.tv_more)
            item.onClick(OpenBannerListHandler(bean, this))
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
            // When no overflow items exist, the view-more button is removed from the grid. If
            // there is no such button either, the method returns before updating the grid or the
            // cache.
            if (functionBeans.isEmpty()) {
                // 这里做兼容处理，当显示更多按钮，但是没有更多功能时候去掉更多图标
                if (lastFuncIndex != -1 && doctorFunctions.isNotEmpty()) {
                    doctorFunctions.removeAt(lastFuncIndex)
                } else {
                    // 当点击更多内容为0 直接退出
                    return
                }
            } else {
                // A new adapter replaces the old one each time overflow items exist; it uses
                // functionBeans as its single data source.
                functionAdapter = MoreFuncAdapter()
                functionAdapter?.apply {
                    setUseSingleDataSource(true)
                    onItemClickListener = MoreFuncAdapter.OnItemClickListener { onFuncItemClick(this@DoctorHospitalFragmentNew, it) }
                    data = functionBeans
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
            // show behind it, or return without updating the grid.
            if (moreItems.isEmpty()) {
                // 这里做兼容处理，当显示更多按钮，但是没有更多功能时候去掉更多图标
                if (lastIndex != -1 && serviceItems.isNotEmpty()) {
                    serviceItems.removeAt(lastIndex)
                } else {
                    // 当点击更多内容为0 直接退出
                    return
                }
            } else {
                moreServiceAdapter = MoreFuncAdapter()
                moreServiceAdapter?.apply {
                    setUseSingleDataSource(true)
                    onItemClickListener = MoreFuncAdapter.OnItemClickListener { onServiceItemClick(this@DoctorHospitalFragmentNew, it) }
                    data = moreItems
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

    companion object {
        @JvmStatic
        private val TAG = DoctorHospitalFragmentNew::class.java.simpleName

        private fun noopInteger(integer: Int?) {}
        /**
         * Returns a fresh fragment with no arguments; all state starts at its field defaults.
         */
        @JvmStatic
        fun newInstance(): DoctorHospitalFragmentNew {
            return DoctorHospitalFragmentNew()
        }
    }
}
