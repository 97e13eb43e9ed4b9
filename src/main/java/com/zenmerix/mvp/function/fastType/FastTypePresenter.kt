/*
 * Turns FastTypeModel responses into forms the screen can use. Recognition results are
 * re-serialized with Gson and parsed as a JSONArray, and filter results are reduced to the
 * filterText string. Error messages appear as centered toasts on toastContext.
 */
package com.zenmerix.mvp.function.fastType

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface
import org.json.JSONArray
import org.json.JSONObject

class FastTypePresenter(val context: Context) : BasePresenter(context) {
    private val model = FastTypeModel(context)
    private var toastContext: Context = context
    val gson = Gson()
    fun discernHerb(fromTpl: Boolean, phoneNumber: String, pharmacyId: String, patientSex: String, patientAge: String, fastTypingHerbText: String, fastTypingType: Int, patientId: String, callback: (JSONArray) -> Unit) {
        model.discernHerb(fromTpl, phoneNumber, pharmacyId, patientSex, patientAge, fastTypingHerbText, fastTypingType, patientId, object : ApiErrorCodeInterface<Any>() {
            override fun error(t: Any?, code: String?, msg: String?) {
                if (!TextUtils.isEmpty(msg)) ToastUtil.showCenter(toastContext, msg)
            }

            override fun success(t: Any?) {
                val json = gson.toJson(t)
                try {
                    // Throws unless the response serializes to a JSON array, and the catch then
                    // drops it, so callback runs only for array results.
                    val jsonArray = JSONArray(json)
                    callback(jsonArray)
                } catch (e: Exception) {

                }
            }

        })
    }

    // 文本过滤
    fun filterText(isToast: Boolean = false, fastTypingHerbText: String, fastTypingType: Int, callback: (String) -> Unit) {
        model.filterText(fastTypingHerbText, fastTypingType, isToast.not(), object : ApiErrorCodeInterface<Any>() {
            override fun success(t: Any?) {
                val json = gson.toJson(t)
                val jsonObject = JSONObject(json)
                // optString yields an empty string when the key is absent, so the callback always
                // receives a String.
                val filterText = jsonObject.optString("filterText")
                callback(filterText)
            }

            override fun error(t: Any?, code: String?, msg: String?) {
                if (!TextUtils.isEmpty(msg) && isToast.not()) ToastUtil.showCenter(toastContext, msg)
                // After an error the caller receives an empty string, but after fail() below it
                // gets its own text back. For example, input "abc" yields "" after an error and
                // "abc" after a failure.
                callback("")
            }

            override fun fail() {
                super.fail()
                callback(fastTypingHerbText)
            }

        })
    }


}
