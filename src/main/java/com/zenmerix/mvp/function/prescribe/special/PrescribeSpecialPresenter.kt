/*
 * Connects one screen to its model for the concentrated, powder or paste special-requirement flow.
 * Which secondary constructor runs decides the single view and model pair that is set; every
 * request goes through that nullable pair, so calls meant for another flow do nothing. Successful
 * responses arrive untyped, are converted by Gson into a JSON tree and decoded into beans before
 * reaching the view. Only success callbacks are overridden here.
 */
package com.zenmerix.mvp.function.prescribe.special

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zenmerix.mvp.bean.prescribe.PackageInfo
import com.zenmerix.mvp.bean.prescribe.PowderMakeMethodList
import com.zenmerix.mvp.bean.prescribe.PowderRefresh
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.function.prescribe.paste.IPasteView
import com.zenmerix.mvp.function.prescribe.paste.PasteModel
import com.zenmerix.mvp.interfaces.ApiInterface

/**
 * 浓缩、制粉、膏方处方的特殊要求
 */
class PrescribeSpecialPresenter constructor(private val context: Context) : BasePresenter(context) {

    /**
     * One Gson instance shared by the member callbacks and the companion helper, which reaches it
     * through its presenter argument.
     */
    private val gson: Gson = Gson()

    /**
     * Each view and model pair is set together by one secondary constructor; the primary
     * constructor alone leaves all six null.
     */
    private var concentratedView: IConcentratedView? = null
    private var concentratedModel: ConcentratedModel? = null

    private var powderView: IPowderView? = null
    private var powderModel: PowderModel? = null

    private var pasteView: IPasteView? = null
    private var pasteModel: PasteModel? = null

    /**
     * A view whose static type is IPowderView picks the more specific constructor below instead of
     * this one.
     */
    constructor(context: Context, view: IConcentratedView) : this(context) {
        this.concentratedView = view
        this.concentratedModel = ConcentratedModel(context)
    }

    constructor(context: Context, view: IPowderView) : this(context) {
        this.powderView = view
        this.powderModel = PowderModel(context)
    }

    constructor(context: Context, view: IPasteView) : this(context) {
        this.pasteView = view
        this.pasteModel = PasteModel(context)
    }

    /**
     * 获取包装和取药方式
     *
     * @param prescType     处方类型
     * @param pharmacyId    药房ID
     * @param powderMakeMethod 制粉方式
     */
    fun drugPackageItems(prescType: String, pharmacyId: String, powderMakeMethod: String = "") {
        // Called for all three pairs; the safe call in the helper skips null models, so at most
        // one request goes out.
        requestDrugPackageItems(prescType, pharmacyId, powderMakeMethod, this, concentratedModel, concentratedView)
        requestDrugPackageItems(prescType, pharmacyId, powderMakeMethod, this, powderModel, powderView)
        requestDrugPackageItems(prescType, pharmacyId, powderMakeMethod, this, pasteModel, pasteView)
    }

    companion object {

        /**
         * Generic so one parse serves any model extending ConcentratedModel with its matching
         * view, e.g. PowderModel with IPowderView.
         */
        fun <M : ConcentratedModel, V : IConcentratedView> requestDrugPackageItems(prescType: String, pharmacyId: String, powderMakeMethod: String, presenter: PrescribeSpecialPresenter, model: M?, view: V?) {
            model?.drugPackageItems(prescType, pharmacyId, powderMakeMethod, object : ApiInterface<Any>() {
                override fun success(t: Any?) {
                    // A null response is dropped without notifying the view.
                    t?.let { data ->
                        val items: JsonArray = presenter.gson.toJsonTree(data).asJsonObject["items"].asJsonArray
                        // The items array is turned back into a string and decoded with a
                        // TypeToken so the PackageInfo element type survives generic erasure.
                        val list = presenter.gson.fromJson<List<PackageInfo>>(items.toString(), object : TypeToken<List<PackageInfo>>() {}.type)
                        view?.successGetPackingPicker(list)
                    }
                }
            })
        }
    }

    fun getContext(): Context {
        return this.context
    }

    /**
     * 获取制粉处理方法
     *
     * @param params 相关入参
     */
    fun makeMethodList(params: Map<String, Any>) {
        // Only a presenter built with an IPowderView has powderModel set.
        powderModel?.makeMethodList(params, object : ApiInterface<Any>() {
            override fun success(t: Any?) {
                t?.let {
                    // Expects an object whose makeMethodList field is an array, decoded the same
                    // way as the packaging items.
                    val makeMethodList: JsonArray = gson.toJsonTree(it).asJsonObject["makeMethodList"].asJsonArray
                    val list = gson.fromJson<List<PowderMakeMethodList>>(makeMethodList.toString(), object : TypeToken<List<PowderMakeMethodList>>() {}.type)
                    powderView?.successGetMakeMethodList(list)
                }

            }
        })
    }

    /**
     * 提交处理要求和特殊要求
     *
     * @param params 相关入参
     */
    fun makeMethodParam(params: Map<String, Any>) {
        // Only the concentrated flow sends this; the response is ignored, so the view gets no
        // confirmation.
        concentratedModel?.makeMethodParam(params, object : ApiInterface<Any>() {
            override fun success(t: Any?) {
            }
        })
    }

    /**
     * 调整制粉规则刷新页面
     *
     * @param params 相关入参
     */
    fun powderRefresh(params: Map<String, Any>) {
        powderModel?.powderRefresh(params, object : ApiInterface<Any>() {
            override fun success(t: Any?) {
                t?.let {
                    // The whole response object, not a nested field, is decoded into
                    // PowderRefresh.
                    val json: JsonObject = gson.toJsonTree(it).asJsonObject
                    val bean = gson.fromJson<PowderRefresh>(json.toString(), object : TypeToken<PowderRefresh>() {}.type)
                    powderView?.successRefreshPowder(bean)
                }
            }
        })
    }
}
