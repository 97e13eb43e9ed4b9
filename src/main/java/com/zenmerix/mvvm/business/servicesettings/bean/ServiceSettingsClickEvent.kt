/*
 * Carries a clicked settings row, its new and old values, and optional service type and work time.
 */
package com.zenmerix.mvvm.business.servicesettings.bean

import androidx.annotation.Keep
import com.zenmerix.doctor.models.WorkTime

@Keep
data class ServiceSettingsClickEvent(val bean: ServiceSettingsItemBean, var value: String? = null, val oldValue: String? = null, val serviceType: String? = null, val workItem: WorkTime? = null)
