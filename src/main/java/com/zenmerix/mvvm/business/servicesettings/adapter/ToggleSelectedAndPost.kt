/*
 * A click listener that flips a view's selected state and posts the change as a
 * ServiceSettingsClickEvent on the default EventBus, tagged with the adapter's service type.
 */
package com.zenmerix.mvvm.business.servicesettings.adapter

import android.view.View
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsClickEvent
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsItemBean
import org.greenrobot.eventbus.EventBus

class ToggleSelectedAndPost(private val view: View, private val bean: ServiceSettingsItemBean, private val adapter: ServiceSettingsAdapter) : (View) -> Unit {
    override fun invoke(it: View) {
        view.isSelected = !view.isSelected
        // The new state is sent as "true" or "false", followed by the previous state. For example,
        // going from unselected sends "true" and then "false".
        EventBus.getDefault().post(ServiceSettingsClickEvent(bean, view.isSelected.toString(), (!view.isSelected).toString(), adapter.serviceType))
    }
}
