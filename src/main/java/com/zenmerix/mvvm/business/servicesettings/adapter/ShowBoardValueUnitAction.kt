/*
 * Resets the field text to the bean's value followed by its unit, with no number formatting.
 */
package com.zenmerix.mvvm.business.servicesettings.adapter

import android.widget.EditText
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsItemBean

internal class ShowBoardValueUnitAction(
    private val editText: EditText,
    private val bean: ServiceSettingsItemBean,
) : () -> Unit {
    override fun invoke() {
        editText.setText(bean.value + bean.unit)
    }
}
