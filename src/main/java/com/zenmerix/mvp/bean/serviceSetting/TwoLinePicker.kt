/*
 * Option with an integer value, a display label and a description, usable as a BaseDialogBean
 * item.
 */
package com.zenmerix.mvp.bean.serviceSetting

import com.zenmerix.mvp.bean.dialog.BaseDialogBean

data class TwoLinePicker(
    val value: Int,
    val copyWriting: String,
    val desc: String
) : BaseDialogBean<TwoLinePicker>() {
    /**
     * Only copyWriting is shown; value and desc are left out of it.
     */
    override fun getShowContent(): String = copyWriting
}
