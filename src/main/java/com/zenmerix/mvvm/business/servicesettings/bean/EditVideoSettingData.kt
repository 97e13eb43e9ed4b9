/*
 * Mutable video service settings record; every property has a default, so it can be built empty
 * and filled in field by field.
 */
package com.zenmerix.mvvm.business.servicesettings.bean

import androidx.annotation.Keep
import com.zenmerix.doctor.models.PeriodData

/**
 * Keep stops shrinking tools from removing or renaming it; switchVideo alone defaults to 1, the
 * other ints to 0.
 */
@Keep
data class EditVideoSettingData(var opeType: Int = 0,
                               var switchVideo: Int = 1,
                               var modeList: MutableList<Int> = mutableListOf(),
                               var configItemList: List<ServiceSettingsEvent> = mutableListOf(),
                               var periodTimeList: MutableList<PeriodData> = mutableListOf(),
                               var videoCoverUrl: String? = null,
                               var closeServiceConfirm: Int = 0,
                               var volunteerConfirm: Int = 0,
                               var consultAppointmentConfirm: Int = 0)
