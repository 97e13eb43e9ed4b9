/*
 * Declares outcomes of a pharmacy switch: edit success as an org.json JSONObject, regular success
 * with the send parameters, template success, and an error carrying code, message and Gson data.
 */
package com.zenmerix.mvp.function.prescribe.pharmacyList

import com.zenmerix.mvp.bean.prescribe.PrescribeDetailBean

import com.google.gson.JsonObject
import com.zenmerix.mvp.bean.prescribe.ConsultInfo

import org.json.JSONObject

interface IPharmacyListSwitchView {

    fun successPharmacySwitchEdit(json: JSONObject)

    fun <T : ConsultInfo> successPharmacySwitch(bean: PrescribeDetailBean<T>, listSendParam: Map<String, Any>)

    fun <T : ConsultInfo> successPharmacySwitchTpl(bean: T)

    fun errorPharmacySwitch(code: String, message: String, data: JsonObject)

}
