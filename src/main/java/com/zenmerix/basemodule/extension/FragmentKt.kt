/*
 * Fragment versions of the keyboard and loading helpers. They forward to the host Activity or
 * Context and do nothing when the fragment is null or not attached.
 */
@file:JvmName("FragmentKt")

package com.zenmerix.basemodule.extension

import androidx.fragment.app.Fragment
import com.zenmerix.basemodule.utils.LoadingProgressUtil

/**
 * 隐藏虚拟软键盘
 */
fun Fragment?.hideInputMethod() {
    this?.activity?.hideInputMethod()
}


/*
* 显示虚拟键盘
* */
fun Fragment?.showInputMethod() {
    this?.activity?.showInputMethod()
}



//显示全局加载框
fun Fragment?.showLoading(msg: String? = null) {
    // Uses context rather than activity, so any attached context is enough.
    this?.context?.let {
        LoadingProgressUtil.showLoading(it, msg)
    }
}
