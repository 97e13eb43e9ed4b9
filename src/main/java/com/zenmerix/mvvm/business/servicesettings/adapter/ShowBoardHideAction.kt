/*
 * Closes the price keypad: the field loses focus and shows the given drawable on its right side,
 * then a ServiceSettingsShowBoardEvent with false, 0 and the adapter's service type is posted.
 */
package com.zenmerix.mvvm.business.servicesettings.adapter

import android.graphics.drawable.Drawable
import android.widget.EditText
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsShowBoardEvent
import org.greenrobot.eventbus.EventBus

internal class ShowBoardHideAction(
    private val editText: EditText,
    private val drawable: Drawable,
    private val adapter: ServiceSettingsAdapter,
) : () -> Unit {
    override fun invoke() {
        editText.clearFocus()
        editText.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            drawable,
            null
        )
        EventBus.getDefault().post(ServiceSettingsShowBoardEvent(false, 0, adapter.serviceType))
    }
}
