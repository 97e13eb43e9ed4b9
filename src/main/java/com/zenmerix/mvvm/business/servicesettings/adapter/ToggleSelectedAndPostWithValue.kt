/*
 * Works like ToggleSelectedAndPost, but also writes the new selected state into one item's value
 * and posts the event under a second item.
 */
package com.zenmerix.mvvm.business.servicesettings.adapter

import android.view.View
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsClickEvent
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsItemBean
import org.greenrobot.eventbus.EventBus

class ToggleSelectedAndPostWithValue(private val view: View, private val bean: ServiceSettingsItemBean, private val eventBean: ServiceSettingsItemBean, private val adapter: ServiceSettingsAdapter) : (View) -> Unit {
    override fun invoke(it: View) {
        view.isSelected = !view.isSelected
        // The value is stored before the post, so by the time the event is handled, bean.value
        // already holds the new "true" or "false".
        bean.value = view.isSelected.toString()
        EventBus.getDefault().post(ServiceSettingsClickEvent(eventBean, view.isSelected.toString(), (!view.isSelected).toString(), adapter.serviceType))
    }
}
