/*
 * Turns untyped assistant responses into results that callers can use. Each method gives
 * AssistantModel an ApiErrorCodeInterface. On success, the data is turned back into JSON with the
 * shared Gson instance and then read again as a model class, a list, a JSONObject or a plain
 * string. Every error handler is empty, so on failure the caller's lambda is never called.
 */
package com.zenmerix.mvp.function.assistant

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.basemodule.utils.GsonSingle
import com.zenmerix.doctor.models.AllPrivilege
import com.zenmerix.doctor.models.NewHomeDataModel
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface

import org.json.JSONObject

class AssistantPresenter(context: Context) : BasePresenter(context) {
    val context = context
    private val model = AssistantModel(context)
    val gson: Gson = GsonSingle.instance

    public fun helperPrivilege(callback: (AllPrivilege) -> Unit) {
        this.model.helperPrivilege(object : ApiErrorCodeInterface<Any>() {
            override fun success(data: Any?) {
                // Writing the data to JSON and reading it back turns the generic data into
                // AllPrivilege. If fromJson gives null, for example because null data was written
                // as "null", the method returns without calling back.
                val gsonStr = this@AssistantPresenter.gson.toJson(data)
                val result = this@AssistantPresenter.gson.fromJson(gsonStr, AllPrivilege::class.java)
                result ?: return
                callback(result)
            }

            override fun error(data: Any?, errorCode: String?, message: String?) {
            }
        })
    }

    public fun helperMainPage(callback: (String) -> Unit) {
        this.model.helperMainPage(object : ApiErrorCodeInterface<Any>() {
            override fun success(data: Any?) {
                // There is no null check here. Null data is written as the string "null", and that
                // string is still passed to the callback.
                val gsonStr = this@AssistantPresenter.gson.toJson(data)
                callback(gsonStr)
            }

            override fun error(data: Any?, errorCode: String?, message: String?) {
            }
        })
    }

    public fun listAdverts(callback: (List<NewHomeDataModel.AdvertsBean>) -> Unit) {
        this.model.listAdverts(object : ApiErrorCodeInterface<Any>() {
            override fun success(data: Any?) {
                val jsonStr = this@AssistantPresenter.gson.toJson(data)
                // This check runs before JSONObject parsing, so null data never reaches the
                // JSONObject constructor.
                data ?: return
                val result = JSONObject(jsonStr)
                // If "adverts" is missing or is not an array, the method stops without calling
                // back. An empty array gives an empty list, which is still delivered.
                val adverts = result.optJSONArray("adverts") ?: return
                // The TypeToken keeps the generic element type, so Gson builds AdvertsBean items
                // instead of maps.
                val gsonStr = this@AssistantPresenter.gson.fromJson<List<NewHomeDataModel.AdvertsBean>>(
                    adverts.toString(),
                    object :
                        TypeToken<List<NewHomeDataModel.AdvertsBean>>() {}.type
                )
                gsonStr ?: return
                callback(gsonStr)
            }

            override fun error(data: Any?, errorCode: String?, message: String?) {
            }
        })
    }

    public fun authorityVerify(patientId: String, authorityModule: String, callback: (String, Int) -> Unit) {
        this.model.authorityVerify(patientId, authorityModule, object : ApiErrorCodeInterface<Any>() {
            override fun success(data: Any?) {
                val jsonStr = this@AssistantPresenter.gson.toJson(data)
                data ?: return
                val result = JSONObject(jsonStr)
                // optString and optInt return "" and 0 when a key is missing, so the callback runs
                // for any non-null object; for example, {} gives ("", 0).
                val limitText = result.optString("limitText")
                val limitStatus = result.optInt("limitStatus")
                callback(limitText, limitStatus)
            }

            override fun error(data: Any?, errorCode: String?, message: String?) {
            }
        })
    }

    public fun getCommonConfig(callback: (JSONObject) -> Unit) {
        this.model.getCommonConfig(object : ApiErrorCodeInterface<Any>() {
            override fun success(data: Any?) {
                val jsonStr = this@AssistantPresenter.gson.toJson(data)
                data ?: return
                // The callback receives the whole response object, and the caller picks out its
                // own config keys.
                val result = JSONObject(jsonStr)
                callback(result)
            }

            override fun error(data: Any?, errorCode: String?, message: String?) {
            }
        })
    }
}
