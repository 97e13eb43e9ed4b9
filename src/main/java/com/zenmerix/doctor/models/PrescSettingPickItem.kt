/*
 * Pairs an index with a description, which getShowContent returns as the item's shown content.
 */
package com.zenmerix.doctor.models

import com.zenmerix.mvp.bean.dialog.BaseDialogBean

class PrescSettingPickItem(val idx: Int, val desc: String) : BaseDialogBean<PrescSettingPickItem>() {
    override fun getShowContent() = desc
}
