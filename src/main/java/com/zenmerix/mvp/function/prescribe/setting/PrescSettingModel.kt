/*
 * Fetches the prescription settings in two ways: getPresenterSetting hands the
 * prescriptionApi.prescSetting call to the base class's requestApiConsumer with the caller's
 * callback, while prescSetting is a suspend function that returns the ISettingApi response
 * directly.
 */
package com.zenmerix.mvp.function.prescribe.setting

import android.content.Context
import com.zenmerix.mvp.api.IPrescriptionApi
import com.zenmerix.doctor.retrofit.base.BaseEntity
import com.zenmerix.mvp.api.ISettingApi
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

class PrescSettingModel(context: Context?) : BaseModel(context) {
    private val prescriptionApi: IPrescriptionApi =
        getApi(IPrescriptionApi::class.java) as IPrescriptionApi

    fun getPresenterSetting(apiInterface: ApiInterface<Any>?) {
        requestApiConsumer(prescriptionApi.prescSetting, apiInterface)
    }

    suspend fun prescSetting() : BaseEntity<Any>? {
        return getApi(ISettingApi::class.java).getPrescSetting()
    }
}
