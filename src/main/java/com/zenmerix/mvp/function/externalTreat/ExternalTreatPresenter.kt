/*
 * Exposes ExternalTreatModel calls to screens as plain Kotlin lambdas. Each method wraps its
 * lambda in an ApiErrorCodeInterface and passes it to the matching model method, so the screen
 * never handles the callback types. The first three calls pass only the success payload on, while
 * updateDoctorServiceStatus also routes the error code and message to a second lambda.
 */
package com.zenmerix.mvp.function.externalTreat

import android.content.Context
import com.zenmerix.mvp.bean.externalTreat.ExternalTreatBean
import com.zenmerix.mvp.bean.settingCommon.SettingDialogBean
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface

class ExternalTreatPresenter(val context: Context) : BasePresenter(context) {

    /**
     * Built with the same context as the presenter, and every request goes through this one model.
     */
    private val model = ExternalTreatModel(context)


    fun configExternal(params: HashMap<String, Any>, callback: (SettingDialogBean) -> Unit) {
        model.configExternal(params, object : ApiErrorCodeInterface<SettingDialogBean>() {
            override fun success(t: SettingDialogBean) {
                callback(t)
            }

            override fun error(t: SettingDialogBean?, code: String?, msg: String?) {

            }

        })
    }

    fun editDoctorExternalTreatment(params: HashMap<String, Any>, callback: (HashMap<String, Any>) -> Unit) {
        model.editDoctorExternalTreatment(params, object : ApiErrorCodeInterface<HashMap<String, Any>>() {
            override fun success(t: HashMap<String, Any>) {
                callback(t)
            }

            override fun error(t: HashMap<String, Any>?, code: String?, msg: String?) {

            }

        })
    }

    fun getList(callback: (ExternalTreatBean) -> Unit) {
        model.getExternalTreatList(object : ApiErrorCodeInterface<ExternalTreatBean>() {
            override fun success(t: ExternalTreatBean) {
                callback(t)
            }

            override fun error(t: ExternalTreatBean, code: String?, msg: String?) {

            }

        })
    }

    // 外治内容修改状态
    fun updateDoctorServiceStatus(params: HashMap<String, Any>, successCallback: (t: Any?) -> Unit, errorCallback: (t: Any?, code: String, msg: String?) -> Unit) {
        // The success payload here may be null, so successCallback takes Any? and receives it
        // unchanged. The error payload, code and message go straight to errorCallback.
        model.updateDoctorServiceStatus(params, object : ApiErrorCodeInterface<Any>() {
            override fun error(t: Any?, code: String, msg: String?) {
                errorCallback(t, code, msg)
            }

            override fun success(t: Any?) {
                successCallback(t)
            }

        })
    }


}
