/*
 * Sends fast-typing herb text to IFastTypeApi for recognition or filtering. The integer typing
 * type is turned into a string before the call, and the request is handed to the inherited
 * requestApi.
 */
package com.zenmerix.mvp.function.fastType

import android.content.Context
import com.zenmerix.mvp.api.IFastTypeApi
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

class FastTypeModel(context: Context) : BaseModel(context) {

    val api = getApi(IFastTypeApi::class.java)

    fun discernHerb(fromTpl: Boolean, phoneNumber: String, pharmacyId: String, patientSex: String, patientAge: String, fastTypingHerbText: String, fastTypingType: Int, patientId: String, callback: ApiInterface<Any>) {
        val flowableData = api.discernHerb(fromTpl, phoneNumber, pharmacyId, patientSex, patientAge, fastTypingHerbText, fastTypingType.toString(), patientId)
        requestApi(flowableData, callback, false, true, false)
    }

    fun filterText(fastTypingHerbText: String, fastTypingType: Int, showError: Boolean, callback: ApiInterface<Any>) {
        val flowableData = api.filterText(fastTypingHerbText, fastTypingType.toString())
        // isSubscribe follows the caller's showError flag. FastTypePresenter passes isToast.not(),
        // so a call that suppresses toasts also sets it false.
        requestApi(flowableData, callback, false, showError, false)
    }


}
