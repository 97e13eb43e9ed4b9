/*
 * A click listener that posts a ServiceSettingsClickEvent on the default EventBus for one setting
 * item. It passes another item's current value in both value arguments, along with the adapter's
 * service type.
 */
package com.zenmerix.mvvm.business.servicesettings.adapter

import android.view.View
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsClickEvent
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsItemBean
import org.greenrobot.eventbus.EventBus

class PostSettingClickWithValues(private val bean: ServiceSettingsItemBean, private val valueBean: ServiceSettingsItemBean, private val adapter: ServiceSettingsAdapter) : (View) -> Unit {
    override fun invoke(it: View) {
        // Both value arguments are the same, so the event carries no difference between them.
        EventBus.getDefault().post(ServiceSettingsClickEvent(bean, valueBean.value, valueBean.value, serviceType = adapter.serviceType))
    }
}
