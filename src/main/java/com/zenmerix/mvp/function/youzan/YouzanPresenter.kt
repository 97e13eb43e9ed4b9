/*
 * Presenter that forwards commodity, collection, guidance and category requests to a YouzanModel
 * built from the same context, giving each request an ApiErrorCodeInterface handler. Handlers turn
 * the untyped response into the caller's shape by serializing it with the shared Gson and parsing
 * it back, then invoke the supplied callback. Errors usually show a toast. Only the V2 listing
 * skips the handler; it is awaited as a suspend call instead.
 */
package com.zenmerix.mvp.function.youzan

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.models.YouzanCate
import com.zenmerix.doctor.models.YouzanGoods
import com.zenmerix.doctor.models.YouzanGoodsV2
import com.zenmerix.doctor.retrofit.base.BaseEntity
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class YouzanPresenter(context: Context) : BasePresenter(context) {
    val context = context
    private val model: YouzanModel = YouzanModel(context)
    private var currentContext: Context = context
    /**
     * Shared by every handler for the serialize-then-parse round trip that turns an untyped
     * response into JSON text or a model class.
     */
    val gson = Gson()

    fun commodityDetail(commodityId: String, callback: ((Boolean, String) -> Unit)) {
        val handler =
            object : ApiErrorCodeInterface<Any>() {
                override fun success(t: Any?) {
                    t?: return
                    val str = gson.toJson(t)
                    // optBoolean yields false when "collected" is missing, so a response without
                    // that key is reported as not collected; the full JSON text is passed along
                    // too.
                    val isCollected = JSONObject(str).optBoolean("collected")
                    callback(isCollected, str)
                }

                override fun error(t: Any?, code: String?, message: String?) {
                    // No toast is shown when the error carries no code.
                    code?: return
                    ToastUtil.t(message)
                }
            }
        model.commodityDetail(commodityId, "APP", handler)
    }

    fun collectOperate(from: String, commodityId: String, operateType: Int, callback: (() -> Unit)) {
        val handler =
            object : ApiErrorCodeInterface<Any>() {
                override fun success(t: Any?) {
                    // The caller's callback runs before the event is posted, and subscribers to
                    // CollectOkNative receive the commodity id plus an array of operateType then
                    // from.
                    callback()
                    EventBus.getDefault().post(
                        MessageEvent(
                            "CollectOkNative",
                            commodityId,
                            arrayOf(operateType, from)
                        )
                    )
                }

                override fun error(t: Any?, code: String?, message: String?) {
                    ToastUtil.t(message)
                }
            }
        model.collectOperate(commodityId, operateType, handler)
    }


    fun listCheckPermiss(
        map: HashMap<String, Any>,
        pageNo: Int,
        pageSize: Int
    ) {
        val handler = object :
            ApiErrorCodeInterface<Any>() {
            override fun success(t: Any?) {
            }

            override fun error(t: Any?, code: String?, message: String?) {
            }
        }
        model.listCheckPermiss(map, pageNo, pageSize, handler)
    }

    fun sendGuidance(map: HashMap<String, Any>,commodities:String, callback: ((Boolean) -> Unit)) {
        val handler =
            object : ApiErrorCodeInterface<Any>() {
                override fun success(t: Any?) {
                    callback(true)
                }

                // The callback receives false after the toast, so callers learn of failure as well
                // as success.
                override fun error(t: Any?, code: String?, message: String?) {
                    ToastUtil.t(message)
                    callback(false)
                }
            }
        model.sendGuidance(map,commodities, handler)
    }

    fun saveGuidance(map: HashMap<String, Any>,commodities:String, callback: (() -> Unit)) {
        val handler =
            object : ApiErrorCodeInterface<Any>() {
                override fun success(t: Any?) {
                    callback()
                }

                // Unlike the other handlers, this one runs the callback on success, fail and error
                // alike, so the caller is released whatever the outcome; fail runs the base
                // behaviour first.
                override fun fail() {
                    super.fail()
                    callback()
                }

                override fun error(t: Any?, code: String?, message: String?) {
                    ToastUtil.t(message)
                    callback()
                }
            }
        model.saveGuidance(map,commodities, handler)
    }

    fun listGuidanceCommodity(map: HashMap<String, Any>, callback: (YouzanGoods) -> Unit) {
        val handler =
            object : ApiErrorCodeInterface<Any>() {
                override fun success(t: Any?) {
                    t?:return
                    // Round-tripping through JSON converts the loosely typed response into a
                    // YouzanGoods instance.
                    val re = gson.fromJson(gson.toJson(t), YouzanGoods::class.java)
                    callback(re)
                }

                override fun error(t: Any?, code: String?, message: String?) {
                    code?: return
                    ToastUtil.t(message)
                }
            }
        model.listGuidanceCommodity(map, handler)
    }

    suspend fun listGuidanceCommodityV2(
        map: HashMap<String, Any>,
        pageNo: Int,
        pageSize: Int
    ): BaseEntity<YouzanGoodsV2> {
        // Returns the model's entity as is; callers must be inside a coroutine.
        return model.listGuidanceCommodityV2(map, pageNo, pageSize)
    }

    fun listYouZanCategory(map: HashMap<String, Any>, callback: (ArrayList<YouzanCate>) -> Unit) {
        val handler =
            object : ApiErrorCodeInterface<Any>() {
                override fun success(t: Any?) {
                    t?:return
                    // A TypeToken keeps the ArrayList element type, which a plain class literal
                    // would lose to erasure, so the items parse as YouzanCate.
                    val re =
                        gson.fromJson<ArrayList<YouzanCate>>(
                            gson.toJson(t),
                            object : TypeToken<ArrayList<YouzanCate>>() {}.type
                        )
                    // Gson can return null, for instance when the JSON is the literal null, and in
                    // that case the callback is skipped.
                    re?:return
                    callback(re)
                }

                override fun error(t: Any?, code: String?, message: String?) {
                    code?: return
                    ToastUtil.t(message)
                }

            }
        model.listYouZanCategory(map, handler)
    }
}
