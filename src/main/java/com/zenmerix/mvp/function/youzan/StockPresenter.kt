/*
 * Connects stock-related screens to StockModel and turns its responses into toasts and Kotlin
 * callbacks. In all three methods, the error handler shows the server message only when an error
 * code is present; a null code is ignored without any feedback. Success handling differs by
 * method: the recommendation toggle ignores the result, the stock report confirms with a toast,
 * and the recommendation list decodes into Commodity objects.
 */
package com.zenmerix.mvp.function.youzan

import android.content.Context

import com.google.gson.Gson
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.models.Commodity
import com.zenmerix.doctor.models.RecommendGoods
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface

import java.util.ArrayList

class StockPresenter(val context: Context) : BasePresenter(context) {
    private val model: StockModel = StockModel(context)

    var viewContext: Context = context


    val gson = Gson()













    /**
     * 是否推荐提示(我不再提醒)
     */
    fun notPopRecommend(notPop: Boolean = false) {
        // Fire-and-forget call: success does nothing, so callers get no confirmation. When no
        // argument is given, false is sent.
        model.notPopRecommend(notPop, object : ApiErrorCodeInterface<Any>() {
            override fun success(t: Any?) {
            }

            override fun error(t: Any?, code: String?, msg: String?) {
                code ?: return
                ToastUtil.t(msg)
            }

        })
    }

    /**
     * 商品缺货登记
     */
    fun outOfStockReport(commodityName: String, commodityBrand: String, callback: (Boolean) -> Unit) {
        model.outOfStockReport(commodityName, commodityBrand, object : ApiErrorCodeInterface<Any>() {
            override fun success(t: Any?) {
                // A null body returns early, so neither the toast nor callback(true) runs. The
                // callback is never invoked with false, because the error path does not call it.
                t ?: return

                ToastUtil.t("登记提交成功")

                callback.invoke(true)
            }

            override fun error(t: Any?, code: String?, msg: String?) {
                code ?: return
                ToastUtil.t(msg)
            }

        })
    }


    /**
     * 商品推荐
     */
    fun recommendedList(diagnosisId: String, patientId: String, callback: (ArrayList<Commodity>) -> Unit) {
        model.recommendedList(diagnosisId, patientId, object : ApiErrorCodeInterface<Any>() {
            override fun success(t: Any?) {
                t ?: return

                // The untyped payload is re-serialized and parsed as RecommendGoods just to reach
                // its commodityList.
                val json = gson.toJson(t)
                val models = gson.fromJson(json, RecommendGoods::class.java)

                val commodityList = models.commodityList
                // A null or empty list yields a fresh empty ArrayList, so the callback never
                // receives null.
                if (commodityList.isNullOrEmpty()) {
                    callback.invoke(arrayListOf())
                } else {
                    commodityList.forEach {
                        // Every returned commodity is marked selected before it reaches the
                        // caller.
                        it.selected = true
                    }
                    callback.invoke(commodityList as ArrayList<Commodity>)
                }

            }

            override fun error(t: Any?, code: String?, msg: String?) {
                code ?: return
                ToastUtil.t(msg)
            }

        })
    }
}
