/*
 * A click listener that posts a ServiceSettingsClickEvent for one setting item, repeating another
 * item's current value in both value arguments, along with the adapter's service type.
 */
package com.zenmerix.mvvm.business.servicesettings.adapter

import android.view.View
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsClickEvent
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsItemBean
import org.greenrobot.eventbus.EventBus

class PostSettingValue(private val bean: ServiceSettingsItemBean, private val valueBean: ServiceSettingsItemBean, private val adapter: ServiceSettingsAdapter) : (View) -> Unit {
    override fun invoke(it: View) {
        // What it posts matches PostSettingClickWithValues exactly.
        EventBus.getDefault().post(ServiceSettingsClickEvent(bean, valueBean.value, valueBean.value, serviceType = adapter.serviceType))
    }
}
