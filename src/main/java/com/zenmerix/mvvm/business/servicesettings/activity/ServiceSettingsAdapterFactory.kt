/*
 * Builds a new ServiceSettingsParentAdapter on every call, so each caller gets its own adapter
 * instance.
 */
package com.zenmerix.mvvm.business.servicesettings.activity

import com.zenmerix.mvvm.business.servicesettings.adapter.ServiceSettingsParentAdapter

object ServiceSettingsAdapterFactory : (() -> ServiceSettingsParentAdapter) {
    override fun invoke(): ServiceSettingsParentAdapter {
        return ServiceSettingsParentAdapter()
    }
}
