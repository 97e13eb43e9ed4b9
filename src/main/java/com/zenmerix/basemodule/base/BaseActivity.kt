/*
 * Base activity whose content view is the root of a subclass-supplied ViewBinding, and whose
 * onCreate runs a fixed sequence: content view, status bar, toolbar, then the subclass hooks
 * initView, initDataObserver and initEvents. EventBus registration in onCreate and unregistration
 * in onDestroy both depend on isRegisterEventBus, so that method must return the same value for
 * the activity's whole life. Page tracking is reported on create, resume and pause.
 */
package com.zenmerix.basemodule.base

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenmerix.basemodule.R
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.mvp.widgets.XLToolbar
import com.zenmerix.tracker.page.PageTrack
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {

    /**
     * Built once by getLayoutBinding on first access, which in onCreate is setContentView, so
     * every later hook sees this same binding.
     */
    val mBinding: T by lazy { getLayoutBinding() }
    val mLayoutInflater: LayoutInflater by lazy { LayoutInflater.from(this) }
    /**
     * Create tracking reads getExtraParameters, which subclasses may override, but pause and
     * resume tracking read this field directly, so an override is not reflected in those two
     * events.
     */
    var extraParams: Map<String, Any> = HashMap()
    open fun getExtraParameters(): Map<String, Any> = extraParams

    var mToolbar: XLToolbar? = null

    @SuppressLint("强制使用’toolbar‘作为控件id")
    fun initToolbar() {
        // Looks up the view with id toolbar; if the layout has none, mToolbar stays null and no
        // back handler is attached.
        mToolbar = findViewById(R.id.toolbar)
        mToolbar?.let { toolbar ->
            toolbar.imgBack.setOnClickListener { view ->
                onBackPressed()
                // The click is reported to analytics after the back action has already run.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // Runs before the subclass hooks, so a subclass overriding setStatusBar has its styling
        // applied before initView.
        setStatusBar(-1)
        initToolbar()
        initView()
        initDataObserver()
        initEvents()
        /** 注册EventBus */
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this)
        }
        // 锁定竖屏，Android 26 不锁定方向
        if (isScreenOrientationPortrait() && Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The observer receives this activity and is notified of its lifecycle changes from this
        // point on.
        lifecycle.addObserver(BaseActivityObserver(this))
        // Runs after all hooks, so getPageName and getExtraParameters may rely on state set in
        // initView or initEvents.
        PageTrack.trackOnCreate(getPageName(), getExtraParameters())
    }

    override fun onDestroy() {
        super.onDestroy()
        /** EventBus注销 */
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Unlike create and resume tracking, no page name is passed here, only isFinishing and the
        // extra parameters.
        PageTrack.trackOnPause(isFinishing, extraParams)
    }

    override fun onResume() {
        super.onResume()
        PageTrack.trackOnResume(getPageName(), extraParams)
    }

    /**
     * 设置状态栏颜色
     */
    open fun setStatusBar(@ColorInt color: Int) {
        StatusBarUtil.setColor(this, color)
        StatusBarUtil.setLightMode(this)
    }

    /**
     * 是否注册EventBus
     */
    open fun isRegisterEventBus() = false

    /**
     * 是否强制竖屏
     */
    open fun isScreenOrientationPortrait(): Boolean {
        return true
    }

    /**
     * 获取布局
     */
    abstract fun getLayoutBinding(): T

    /**
     * 初始化视图
     */
    abstract fun initView()

    /**
     * 初始化页面数据监听
     */
    abstract fun initDataObserver()

    /**
     * 初始化事件操作
     */
    open fun initEvents() {}

    /**
     * 当前页面的Name
     * 用于统计
     */
    open fun getPageName(): String = ""

}
