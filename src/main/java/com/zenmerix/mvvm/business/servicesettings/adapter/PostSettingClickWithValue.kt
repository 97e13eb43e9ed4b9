/*
 * A click listener that posts a ServiceSettingsClickEvent on the default EventBus for one setting
 * item. The event carries another item's current value and the adapter's service type.
 */
package com.zenmerix.mvvm.business.servicesettings.adapter

import android.view.View
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsClickEvent
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsItemBean
import org.greenrobot.eventbus.EventBus

class PostSettingClickWithValue(private val bean: ServiceSettingsItemBean, private val valueBean: ServiceSettingsItemBean, private val adapter: ServiceSettingsAdapter) : (View) -> Unit {
    override fun invoke(it: View) {
        // Only one value is passed, so the event's third argument keeps its default, unlike
        // PostSettingValue and PostSettingClickWithValues.
        EventBus.getDefault().post(ServiceSettingsClickEvent(bean, valueBean.value, serviceType = adapter.serviceType))
    }
}
