/*
 * Holds one A/B plan entry from the server and can write it back out as a JSON string.
 */
package com.zenmerix.doctor.abtest

import androidx.annotation.Keep

import org.json.JSONException
import org.json.JSONObject

@Keep
data class ABConfigBean(
    // 配置段ID
    val pointId: String?,
    // 计划ID
    val testId: String?,
    // 请求计划后计划返回该值
    val ab: String?,
    // 配置段路径
    val path: String?,
    //自定义参数
    val trackParamsStr: Any?

){
    @Throws(JSONException::class)
    fun toJsonStr(): String {
        val obj = JSONObject()
        obj.putOpt("id", pointId)
        obj.putOpt("testId", testId)
        // Keys differ from field names, with pointId written as id and ab as AB; putOpt skips null
        // values, so absent fields are left out.
        obj.putOpt("AB", ab)
        obj.putOpt("path", path)
        return obj.toString()
    }

}
