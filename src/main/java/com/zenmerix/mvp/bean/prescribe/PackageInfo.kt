/*
 * Serializable packaging option that dialogs built on BaseDialogBean display by its name.
 */
package com.zenmerix.mvp.bean.prescribe

import com.zenmerix.mvp.bean.dialog.BaseDialogBean
import java.io.Serializable

/**
 *包装方式
 */
data class PackageInfo(var id: String, var name: String, var checked: Boolean) : BaseDialogBean<PackageInfo>(), Serializable {
    /**
     * The dialog text is the name alone, without the id or checked state.
     */
    override fun getShowContent(): String {
        return name
    }
}
