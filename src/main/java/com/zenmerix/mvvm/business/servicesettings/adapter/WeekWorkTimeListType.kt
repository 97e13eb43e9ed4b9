/*
 * A Gson type token that keeps the full List<WeekWorkTime> type for deserialising generic lists.
 */
package com.zenmerix.mvvm.business.servicesettings.adapter

import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.models.WeekWorkTime

class WeekWorkTimeListType : TypeToken<List<WeekWorkTime>>()
