/*
 * Base fragment that builds a new ViewBinding in every onCreateView and runs initView,
 * initDataObserver and initEvents there before returning its root. EventBus registration happens
 * in onCreateView and is undone in onDestroyView under the same isRegisterEventBus flag, so the
 * fragment is registered only while its view exists. mIsHide mirrors the last onHiddenChanged
 * value, and lifecycle and visibility callbacks are forwarded to the analytics fragment tracker.
 */
package com.zenmerix.basemodule.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<T : ViewBinding> : Fragment() {

    /**
     * Reassigned on each onCreateView, so it holds the binding of the current view; reading it
     * before the first onCreateView throws.
     */
    lateinit var mBinding: T
    /**
     * Set in onAttach(Context); mLayoutInflater depends on it, so both are usable only after
     * attach.
     */
    lateinit var mContext: Context
    val mLayoutInflater: LayoutInflater by lazy { LayoutInflater.from(mContext) }
    lateinit var mActivity: Activity
    var mIsHide: Boolean = false

    override fun onAttach(context: Context) {
        mContext = context
        super.onAttach(context)
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        mActivity = activity
        super.onAttach(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Unlike BaseDialog, the hooks run inside onCreateView, before onViewCreated and before
        // the returned view is added to its container.
        mBinding = getLayoutBinding()
        initView()
        initDataObserver()
        initEvents()
        /** 注册EventBus */
        if (isRegisterEventBus()) {
            // Since onDestroyView unregisters, a view recreated after a back-stack return
            // registers again without a duplicate registration.
            EventBus.getDefault().register(this)
        }
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        /** EventBus注销 */
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 是否注册EventBus
     */
    open fun isRegisterEventBus() = false

    abstract fun getLayoutBinding(): T

    abstract fun initView()

    open fun initDataObserver() {}

    open fun initEvents() {}

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Starts false and keeps the last reported hidden state; it is not reset when the view is
        // recreated.
        mIsHide = hidden
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
