/*
 * Base DialogFragment whose view is the root of a lazily built ViewBinding; onViewCreated applies
 * setDialogStyle, runs initView, initDataObserver and initEvents, then registers with EventBus
 * when isRegisterEventBus says so, and onDestroyView unregisters under the same flag. The
 * show(manager) helper uses one tag per concrete class and dismisses any fragment already under
 * that tag first. An optional dismissCallback runs after dismiss(). Resume, pause, hidden and
 * visibility changes are forwarded to the analytics fragment tracker.
 */
package com.zenmerix.basemodule.base

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.greenrobot.eventbus.EventBus

abstract class BaseDialog<T : ViewBinding>(
    /**
     * 关闭弹窗回调
     */
    private val dismissCallback: (() -> Unit)? = null,
) : DialogFragment() {

    /**
     * Created once per dialog instance by the lazy delegate; every onCreateView call returns the
     * root of this same binding.
     */
    val mBinding: T by lazy { getLayoutBinding() }
    /**
     * Set in onAttach(Context); mLayoutInflater reads it, so neither may be used before attach.
     */
    lateinit var mContext: Context
    val mLayoutInflater: LayoutInflater by lazy { LayoutInflater.from(mContext) }
    /**
     * Assigned only by the deprecated onAttach(Activity) override.
     */
    lateinit var mActivity: Activity

    override fun onAttach(context: Context) {
        mContext = context
        super.onAttach(context)
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        mActivity = activity
        super.onAttach(activity)
    }

    override fun dismiss() {
        super.dismiss()
        // Invoked after the base dismiss has run, and only from this method.
        dismissCallback?.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        (mBinding.root.parent as? ViewGroup)?.removeView(mBinding.root)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        /** EventBus注销 */
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Styling comes before the subclass hooks, so setDialogStyle cannot depend on views
        // prepared in initView.
        setDialogStyle()
        initView()
        initDataObserver()
        initEvents()
        // Registration follows the hooks; because onDestroyView checks the same flag to
        // unregister, isRegisterEventBus must return the same value both times.
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this)
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * 是否注册EventBus
     */
    open fun isRegisterEventBus() = false

    abstract fun getLayoutBinding(): T

    abstract fun initView()

    open fun initDataObserver() {}

    open fun initEvents() {}

    /**
     * 设置Dialog相关信息，在onViewCreated中调用
     * 如果有其他需要动态设置的信息也可以添加这里
     */
    open fun setDialogStyle() {
        // dialog is null when the fragment is not shown as a dialog, and then none of these
        // settings are applied.
        dialog?.let { dialog ->
            dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(true)
        }
    }

    fun show(manager: FragmentManager) {
        // Example: a subclass named ShareDialog gets the tag dialog_ShareDialog, so a second show
        // through this method replaces the first.
        val tag = "dialog_" + javaClass.simpleName
        try {
            (manager.findFragmentByTag(tag) as? DialogFragment)?.dismissAllowingStateLoss()
            show(manager, tag)
        } catch (e: Exception) {
            // Exceptions, such as showing after the host has saved its state, are printed and
            // swallowed, and the dialog then does not appear.
            e.printStackTrace()
        }
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
