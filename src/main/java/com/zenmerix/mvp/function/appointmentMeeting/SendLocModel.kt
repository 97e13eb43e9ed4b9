/*
 * Forwards a longitude, a latitude and a patient id string as one location-sending call to the
 * inherited requestApi, passing false, then true, as its two flags.
 */
package com.zenmerix.mvp.function.appointmentMeeting

import android.content.Context

import com.zenmerix.mvp.api.ISendLocApi
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

class SendLocModel(context: Context) : BaseModel(context) {
    private val api = getApi(ISendLocApi::class.java)

    fun sendLoc(
            longitude: String,
            latitude: String,
            patientIds: String,
            callback: ApiInterface<Any>
    ){
        requestApi(api.sendLoc(longitude, latitude, patientIds), callback, false, true)
    }
}
