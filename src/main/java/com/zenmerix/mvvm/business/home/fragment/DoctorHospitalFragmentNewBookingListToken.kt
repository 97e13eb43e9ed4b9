/*
 * Gives Gson the generic List<DutyInfo> type for deserializing duty lists.
 */
package com.zenmerix.mvvm.business.home.fragment

import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.models.DutyInfo

class DoctorHospitalFragmentNewBookingListToken : TypeToken<List<DutyInfo>>()
