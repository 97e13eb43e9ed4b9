/*
 * Extensions that take a possibly-null Activity and either toggle the soft keyboard for the
 * focused view or show the shared loading dialog. Each one does nothing when the receiver is null.
 */
@file:JvmName("ActivityKt")

package com.zenmerix.basemodule.extension

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.zenmerix.basemodule.utils.LoadingProgressUtil

/**
 * 隐藏虚拟软键盘
 */
fun Activity?.hideInputMethod() {
    this?.let { act ->
        val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null && imm.isActive && act.currentFocus != null) {
            act.currentFocus?.windowToken?.apply {
                imm.hideSoftInputFromWindow(this, 0)
            }
        }
    }
}

/*
* 显示虚拟键盘
* */
fun Activity?.showInputMethod() {
    this?.let {
        val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null && imm.isActive && it.currentFocus != null) {
            // SHOW_IMPLICIT marks the request as not explicitly made by the user, so the system
            // may decline it.
            imm.showSoftInput(it.currentFocus, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

//显示全局加载框
fun Activity?.showLoading(msg: String? = null) {
    this?.let {
        LoadingProgressUtil.showLoading(it, msg)
    }
}

//隐藏全局加载框
fun hideLoading() {
    // Needs no Activity because it goes straight to LoadingProgressUtil; the Fragment helpers rely
    // on this one as well.
    LoadingProgressUtil.hideLoading()
}
