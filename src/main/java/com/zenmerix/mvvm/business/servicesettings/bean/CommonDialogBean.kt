/*
 * Immutable dialog data: title, sections, and whether several items may be selected.
 */
package com.zenmerix.mvvm.business.servicesettings.bean

import androidx.annotation.Keep

@Keep
data class CommonDialogBean(
    val mulSelect: Boolean,
    val sections: List<Section>,
    val title: String
)
