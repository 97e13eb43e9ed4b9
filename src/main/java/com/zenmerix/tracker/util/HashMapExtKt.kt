/*
 * Serializes a map to a JSON object string keyed by each key's toString; putOpt skips null values,
 * and on error the entries added so far remain.
 */
@file:JvmName("HashMapExtKt")

package com.zenmerix.tracker.util

import org.json.JSONObject

fun HashMap<*, *>.toJsonStr(): String {
    val jsonParams = JSONObject()
    try {
        for (key in this.keys) {
            jsonParams.putOpt(key.toString(), this[key])
        }
    } catch (e: Exception) {
        LogUtil.e("${this} toJsonStr error", e)
    }
    return jsonParams.toString()
}
