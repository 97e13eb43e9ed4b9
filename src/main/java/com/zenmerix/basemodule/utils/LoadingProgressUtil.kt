/*
 * Keeps at most one loading dialog on screen: each show call dismisses the previous dialog first.
 * A weak reference means this object never keeps a dialog, or its context, from being collected.
 */
package com.zenmerix.basemodule.utils

import android.content.Context
import com.zenmerix.basemodule.dialog.CustomProgressDialog
import java.lang.ref.WeakReference

object LoadingProgressUtil {

    private var dialogRef: WeakReference<CustomProgressDialog>? = null

    /**
     * 隐藏 loading
     */
    fun hideLoading() {
        dialogRef?.get()?.dismiss()
    }

    /**
     * 显示 loading
     */
    fun showLoading(context: Context, msg: String? = null) {
        hideLoading()

        val progressDialog = CustomProgressDialog(context)
        dialogRef = WeakReference(progressDialog)
        if (msg != null) progressDialog.setMessage(msg)
        progressDialog.show()
    }
}
