/*
 * Option pairing an integer mode with a title and tip, usable wherever BaseDialogBean items are
 * expected.
 */
package com.zenmerix.mvp.bean.serviceSetting

import com.zenmerix.mvp.bean.dialog.BaseDialogBean

data class ChooseMode(
    val mode: Int,
    val title: String,
    val tip: String
) : BaseDialogBean<ChooseMode>() {
    /**
     * Only title feeds showContent; tip is left out of it.
     */
    override fun getShowContent(): String = title
}
