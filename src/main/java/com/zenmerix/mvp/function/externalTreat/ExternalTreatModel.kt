/*
 * Wraps the external-treatment endpoints of IExternalTreatApi. Each method builds a request from
 * the api proxy and hands it, with the caller's callback, to the inherited requestApi, which
 * delivers the result. ExternalTreatPresenter is the caller that supplies these callbacks.
 */
package com.zenmerix.mvp.function.externalTreat

import android.content.Context
import com.zenmerix.mvp.api.IExternalTreatApi
import com.zenmerix.mvp.bean.externalTreat.ExternalTreatBean
import com.zenmerix.mvp.bean.settingCommon.SettingDialogBean
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

class ExternalTreatModel(context: Context) : BaseModel(context) {

    val api = getApi(IExternalTreatApi::class.java)


    fun configExternal(params: HashMap<String, Any>, callback: ApiInterface<SettingDialogBean>) {
        val flowableData = api.getDoctorServiceConfig(params)
        requestApi(flowableData, callback, false, true, false)
    }

    fun editDoctorExternalTreatment(params: HashMap<String, Any>, callback: ApiInterface<HashMap<String, Any>>) {
        val flowableData = api.editDoctorExternalTreatment(params)
        requestApi(flowableData, callback, false, true)
    }

    fun getExternalTreatList(callback: ApiInterface<ExternalTreatBean>) {
        val flowableData = api.externalTreatList()
        requestApi(flowableData, callback, false, true, false)
    }

    fun updateDoctorServiceStatus(params: HashMap<String, Any>, callback: ApiInterface<Any>) {
        val flowableData = api.updateDoctorServiceStatus(params)
        // Unlike the other three calls, this one passes isSubscribe = false. Only
        // editDoctorExternalTreatment leaves isNetDetected at requestApi's default.
        requestApi(flowableData, callback, false, false, false)
    }

}
