/*
 * A string callback that posts a ServiceSettingsClickEvent. The string it receives is the new
 * value, sent next to another item's current value and the adapter's service type.
 */
package com.zenmerix.mvvm.business.servicesettings.adapter

import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsClickEvent
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsItemBean
import org.greenrobot.eventbus.EventBus

class PostCoverViewValue(private val bean: ServiceSettingsItemBean, private val valueBean: ServiceSettingsItemBean, private val adapter: ServiceSettingsAdapter) : (String) -> Unit {
    override fun invoke(it: String) {
        EventBus.getDefault().post(ServiceSettingsClickEvent(bean, it, valueBean.value, serviceType = adapter.serviceType))
    }
}
